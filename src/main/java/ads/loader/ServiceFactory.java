/*
 * Builds one object per create call; the result is typed Object, so callers cast it.
 */
package ads.loader;

public interface ServiceFactory {

    Object create();
}
