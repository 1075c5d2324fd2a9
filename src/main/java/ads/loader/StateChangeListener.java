/*
 * Receives status changes; SignalCollector takes one StateChange per call.
 */
package ads.loader;

public interface StateChangeListener {

    void onStateChange(StateChange state);
}
