/*
 * An empty options object that each SignalTokenTask takes at construction.
 */
package ads.loader;

public final class TaskOptions {}
