/*
 * An empty record type; the example makes a new one per component with SignalRecord::new.
 */
package ads.loader;

public final class SignalRecord {}
