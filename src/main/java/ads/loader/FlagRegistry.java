/*
 * One shared registry whose getValue always returns the flag's default, so no flag changes at
 * runtime.
 */
package ads.loader;

public final class FlagRegistry {

    private static final FlagRegistry INSTANCE = new FlagRegistry();

    public static FlagRegistry getInstance() {
        return INSTANCE;
    }

    public <T> T getValue(Flag<T> flag) {
        return flag.defaultValue;
    }
}
