/*
 * An empty token source interface that AdSignalComponent holds with its other services.
 */
package ads.loader;

public interface TokenSource {}
