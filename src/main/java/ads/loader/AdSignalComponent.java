/*
 * Holds the ten services a signal component uses, each stored exactly as it is passed to the
 * constructor. Nothing is checked, so nulls are kept, as CallerPartsTest does for most services.
 * AdSignalComponentFactory.create gives one of these, which the tests cast back.
 */
package ads.loader;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdSignalComponent {

    public final Context context;
    public final Executor executor;
    public final SignalClock signalClock;
    public final SignalStore store;
    /**
     * Fully qualified because ComponentBuilder lives in ads.client. CallerPartsTest expects each
     * created component to hold its own instance.
     */
    public final ads.client.ComponentBuilder builder;
    public final SignalRecord record;
    public final EventBus eventBus;
    public final ConfigReader configReader;
    public final TokenSource tokenSource;
    public final ServiceLocator serviceLocator;

    public AdSignalComponent(Context context, Executor executor, SignalClock signalClock, SignalStore store,
    ads.client.ComponentBuilder builder, SignalRecord record, EventBus eventBus, ConfigReader configReader,
    TokenSource tokenSource, ServiceLocator serviceLocator) {
        this.context = context;
        this.executor = executor;
        this.signalClock = signalClock;
        this.store = store;
        this.builder = builder;
        this.record = record;
        this.eventBus = eventBus;
        this.configReader = configReader;
        this.tokenSource = tokenSource;
        this.serviceLocator = serviceLocator;
    }
}
