/*
 * Carries one integer status to a StateChangeListener; the status is final.
 */
package ads.loader;

public final class StateChange {

    public final int status;

    public StateChange(int status) {
        this.status = status;
    }
}
