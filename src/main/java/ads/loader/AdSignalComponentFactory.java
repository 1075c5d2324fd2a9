/*
 * Builds a new AdSignalComponent on each create() call from providers handed to the constructor.
 * Eight providers are stored and queried only when create() runs, so a provider's failure shows up
 * there rather than at construction. The component builder comes from ComponentBuilderModule, and
 * the SignalRecord is made fresh inside create(); neither comes from a stored provider. Arguments
 * are passed to the component in the constructor's parameter order.
 */
package ads.loader;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdSignalComponentFactory implements ServiceFactory {

    /**
     * Must be a ContextProvider at runtime, because create() casts it and calls getContext(); any
     * other Provider implementation fails there with ClassCastException.
     */
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<SignalClock> signalClockProvider;
    /**
     * Must likewise be a SignalStoreProvider, since create() casts it and reads it through
     * getStore() rather than get().
     */
    public final Provider<SignalStore> storeProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<ConfigReader> configReaderProvider;
    public final Provider<TokenSource> tokenSourceProvider;
    public final Provider<ServiceLocator> serviceLocatorProvider;
    
    // builderProvider and recordProvider are not kept; create() builds those values directly.
    public AdSignalComponentFactory(Provider<Context> contextProvider,
    Provider<Executor> executorProvider,
    Provider<SignalClock> signalClockProvider,
    Provider<SignalStore> storeProvider,
    Provider<ads.client.ComponentBuilder> builderProvider,
    Provider<SignalRecord> recordProvider,
    Provider<EventBus> eventBusProvider,
    Provider<ConfigReader> configReaderProvider,
    Provider<TokenSource> tokenSourceProvider,
    Provider<ServiceLocator> serviceLocatorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.signalClockProvider = signalClockProvider;
        this.storeProvider = storeProvider;
        this.eventBusProvider = eventBusProvider;
        this.configReaderProvider = configReaderProvider;
        this.tokenSourceProvider = tokenSourceProvider;
        this.serviceLocatorProvider = serviceLocatorProvider;
    }

    @Override
    public final Object create() {
        // Every other stored provider is read with get(), once per create() call.
        return new AdSignalComponent(((ContextProvider) this.contextProvider).getContext(), this.executorProvider.get(), this.signalClockProvider.get(), ((SignalStoreProvider) this.storeProvider).getStore(), ComponentBuilderModule.provideBuilder(),
        new SignalRecord(), this.eventBusProvider.get(), this.configReaderProvider.get(), this.tokenSourceProvider.get(), this.serviceLocatorProvider.get());
    }
}
