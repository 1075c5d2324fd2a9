/*
 * An empty entry type with no equals, so every new entry is a distinct member of a set.
 */
package ads.loader;

public final class SignalEntry {}
