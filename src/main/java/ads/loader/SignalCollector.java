/*
 * Holds a set of signal entries and a context, and passes itself to a BundleBuilder to produce a
 * Bundle. On a state change it resubmits its current entries to that builder.
 */
package ads.loader;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;

public final class SignalCollector implements StateChangeListener {
    
    public final HashSet<SignalEntry> entries = new HashSet<>();
    public final BundleBuilder bundleBuilder;
    public final Context context;
    
    public SignalCollector(Context context,  BundleBuilder bundleBuilder) {
        this.context = context;
        this.bundleBuilder = bundleBuilder;
    }
    
    public final Bundle createBundle() {
        return bundleBuilder.buildBundle(this.context, this);
    }
    
    /**
     * Replaces the contents rather than the field, so the final set stays the same object. Being
     * synchronized with onStateChange, a submit never sees a half-replaced set.
     */
    public final synchronized void setEntries(HashSet<SignalEntry> entries) {
        this.entries.clear();
        this.entries.addAll(entries);
    }
    
    @Override
    public final synchronized void onStateChange(StateChange state) {
        // Status 3 skips submission, and any other status sends the current entries.
        if (state.status != 3) {
            this.bundleBuilder.submitEntries(this.entries);
        }
    }
}
