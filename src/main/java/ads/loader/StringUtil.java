/*
 * Treats a null reference and a zero-length string alike as empty.
 */
package ads.loader;

public final class StringUtil {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
