/*
 * A typed flag that carries only its default value, fixed at construction.
 */
package ads.loader;

public final class Flag<T> {

    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
