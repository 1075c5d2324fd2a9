/*
 * Holds a server signal string. hasValue is true for any non-null value, including a zero-length
 * one.
 */
package ads.loader;

public final class ServerSignal {

    private final String value;

    public ServerSignal(String value) {
        this.value = value;
    }

    public boolean hasValue() {
        return this.value != null;
    }

    public String getValue() {
        return this.value;
    }
}
