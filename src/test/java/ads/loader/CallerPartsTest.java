/*
 * Robolectric tests for the component factory, the signal collector, the loader cache and the
 * error listener. The test class is itself the collector's BundleBuilder and records every
 * callback argument in calls, in order, so assertions can compare the exact sequence. JUnit makes
 * a new instance for each test, so calls, store and collector start empty each time.
 */
package ads.loader;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CallerPartsTest implements BundleBuilder {

    final Context context = RuntimeEnvironment.getApplication();
    final SignalStore store = new SignalStore() {};
    /**
     * context is declared above this field, so it is already set when the collector is built with
     * this.
     */
    final SignalCollector collector = new SignalCollector(context, this);
    final List<Object> calls = new ArrayList<>();

    public Bundle buildBundle(Context context, SignalCollector collector) {
        // Records two items per build, then returns the shared empty bundle so a test can check
        // that the collector hands back the builder's bundle unchanged.
        calls.add(context);
        calls.add(collector);
        return Bundle.EMPTY;
    }

    public void submitEntries(HashSet<SignalEntry> entries) {
        // Copies the set, so later changes to the collector's set cannot alter what was recorded.
        calls.add(new HashSet<>(entries));
    }

    AdSignalComponentFactory factory(Provider<Context> contexts) {
        // Only the context and store providers matter here. The other eight suppliers return null,
        // so the tests rely on create accepting null services.
        return new AdSignalComponentFactory(contexts, () -> null, () -> null, new SignalStoreProvider(store),
        () -> null, () -> null, () -> null, () -> null, () -> null, () -> null);
    }

    @Test
    public void createBuildsFromTheProvidersWithAFreshBuilderAndRecord() {
        AdSignalComponentFactory factory = factory(new ContextProvider(context));
        AdSignalComponent first = (AdSignalComponent) factory.create();
        AdSignalComponent second = (AdSignalComponent) factory.create();
        assertSame(context, first.context);
        assertSame(store, first.store);
        // The builder and record suppliers here return null, yet the two components must hold
        // different objects. So create is expected to make its own new builder and record each
        // time.
        assertNotSame(first.builder, second.builder);
        assertNotSame(first.record, second.record);
    }

    @Test
    public void createRefusesAPlainContextProvider() {
        // A lambda is a Provider but not a ContextProvider, so create is expected to fail the
        // cast.
        assertThrows(ClassCastException.class, factory(() -> context)::create);
    }

    @Test
    public void theCollectorBuildsThroughItsBuilderAndSubmitsItsLastEntriesOnEveryStatusButThree() {
        SignalEntry entry = new SignalEntry();
        collector.setEntries(new HashSet<>(Set.of(new SignalEntry())));
        collector.setEntries(new HashSet<>(Set.of(entry)));
        collector.onStateChange(new StateChange(3));
        assertSame(Bundle.EMPTY, collector.createBundle());
        collector.onStateChange(new StateChange(2));
        assertEquals(List.of(context, collector, Set.of(entry)), calls);
    }

    @Test
    public void eachFormatKeepsTheLoaderOfItsFirstCall() {
        AdFormatKey banner = new AdFormatKey() {};
        RequestConfig config = new RequestConfig();
        AdLoaderListener<AdContent> listener = new AdLoaderListener<>() {};
        AdLoaderCache cache = new AdLoaderCache();
        AdLoader<AdContent> loader = cache.load(banner, context, config, listener);
        // A null context and a different config still return the first loader, so only the key
        // picks the cached loader.
        assertSame(loader, cache.load(banner, null, new RequestConfig(), null));
        assertSame(banner, loader.requests.sources.format);
        assertSame(context, loader.requests.sources.context);
        assertSame(config, loader.config.requestConfig);
        assertSame(listener, loader.config.listener);
        // A new anonymous key is a different object with no equals, so it gets its own loader.
        assertNotSame(loader, cache.load(new AdFormatKey() {}, context, config, listener));
    }

    @Test
    public void aFailureIsLoggedAsAnErrorUnderTheTagAndASuccessIsNot() {
        TagErrorListener listener = new TagErrorListener("AdsTag");
        Throwable failure = new RuntimeException();
        // A success must log nothing; only the failure gives one ERROR item carrying that same
        // throwable.
        listener.onSuccess("done");
        listener.onFailure(failure);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdsTag");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertSame(failure, logs.get(0).throwable);
    }
}
