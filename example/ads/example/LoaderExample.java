/*
 * Runs each loader part once under Robolectric and prints what comes out. It fetches a token into
 * a shared key manager, builds a component from providers, feeds a collector two entries and a
 * status, loads loaders for three format keys, and logs a failure with ShadowLog sent to standard
 * output.
 */
package ads.example;

import ads.loader.*;
import ads.stubs.SignalProgram;
import android.content.Context;
import android.os.Bundle;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

/** An app using each job; see the README. */
@RunWith(RobolectricTestRunner.class)
public class LoaderExample implements BundleBuilder {

    /**
     * Enum constants serve as format keys, so the second BANNER load uses the same key as the
     * first.
     */
    enum Format implements AdFormatKey { BANNER, VIDEO }

    /**
     * Stores the collector's entry count under the package name as the key, so two entries give 2.
     */
    public Bundle buildBundle(Context context, SignalCollector collector) {
        Bundle bundle = new Bundle();
        bundle.putInt(context.getPackageName(), collector.entries.size());
        return bundle;
    }

    public void submitEntries(HashSet<SignalEntry> entries) {
        System.out.println("submitted entries: " + entries.size());
    }

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        SignalKeyManager keys = new SignalKeyManager();
        // The task writes its token into keys, which is why the same manager is read just after.
        new SignalTokenTask(new SignalProgram(new ServerSignal("server")), "", "", keys, 0, 0, context,
        new TaskOptions()).fetchSignal();
        System.out.println("token: " + keys.token);

        // Runnable::run runs tasks on the calling thread. The context provider must be a
        // ContextProvider, because CallerPartsTest expects a lambda there to fail with
        // ClassCastException.
        Object component = new AdSignalComponentFactory(new ContextProvider(context), () -> Runnable::run,
        () -> new SignalClock() {}, new SignalStoreProvider(new SignalStore() {}), ComponentBuilderModule::provideBuilder,
        SignalRecord::new, () -> new EventBus() {}, () -> new ConfigReader() {}, () -> new TokenSource() {},
        () -> new ServiceLocator() {}).create();
        System.out.println("component: " + component);

        SignalCollector collector = new SignalCollector(context, this);
        collector.setEntries(new HashSet<>(Set.of(new SignalEntry(), new SignalEntry())));
        System.out.println("bundle: " + collector.createBundle());
        // Status 1 is not 3, so per CallerPartsTest the collector submits its last entries here.
        collector.onStateChange(new StateChange(1));

        AdLoaderCache cache = new AdLoaderCache();
        for (Format format : List.of(Format.BANNER, Format.VIDEO, Format.BANNER)) {
            System.out.println(format + " loader: " + cache.load(format, context, new RequestConfig(), null));
        }

        // Set before the failure so that the error log line reaches standard output.
        ShadowLog.stream = System.out;
        new TagErrorListener("LoaderExample").onFailure(new IllegalStateException("ad request failed"));
    }
}
