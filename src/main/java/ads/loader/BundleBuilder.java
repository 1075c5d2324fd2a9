/*
 * The callback a SignalCollector uses to build its bundle and to submit its entries.
 */
package ads.loader;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;

public interface BundleBuilder {

    Bundle buildBundle(Context context, SignalCollector collector);

    void submitEntries(HashSet<SignalEntry> entries);
}
