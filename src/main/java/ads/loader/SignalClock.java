/*
 * An empty clock interface; AdSignalComponent stores one, and the example passes an anonymous
 * instance.
 */
package ads.loader;

public interface SignalClock {}
