/*
 * An empty service interface that AdSignalComponent holds alongside its other services.
 */
package ads.loader;

public interface ServiceLocator {}
