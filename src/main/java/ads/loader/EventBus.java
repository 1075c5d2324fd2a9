/*
 * An empty service interface that AdSignalComponent holds; the example passes an anonymous
 * instance.
 */
package ads.loader;

public interface EventBus {}
