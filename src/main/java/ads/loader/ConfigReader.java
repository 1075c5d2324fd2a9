/*
 * An empty service interface that AdSignalComponent holds; callers pass anonymous instances.
 */
package ads.loader;

public interface ConfigReader {}
