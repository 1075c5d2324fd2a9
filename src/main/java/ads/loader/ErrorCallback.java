/*
 * A callback with one success and one failure method, typed by the result.
 */
package ads.loader;

public interface ErrorCallback<T> {

    void onSuccess(T result);

    void onFailure(Throwable t);
}
