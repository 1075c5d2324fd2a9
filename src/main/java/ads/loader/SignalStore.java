/*
 * An empty store interface; SignalStoreProvider hands out the single instance it holds.
 */
package ads.loader;

public interface SignalStore {}
