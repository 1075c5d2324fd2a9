/*
 * Empty request options; each loader config keeps the instance exactly as given.
 */
package ads.loader;

public final class RequestConfig {}
