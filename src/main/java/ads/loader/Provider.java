/*
 * Supplies one value per get call; the factories take one provider per service.
 */
package ads.loader;

public interface Provider<T> {

    T get();
}
