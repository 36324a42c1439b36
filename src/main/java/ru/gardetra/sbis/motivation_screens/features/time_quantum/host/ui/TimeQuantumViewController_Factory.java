/*
 * Builds TimeQuantumViewController objects for dependency injection from six providers. The
 * constructor and create() only store the providers, so nothing is resolved until get() runs. Each
 * get() then pulls one value from every provider in a fixed order and passes them through
 * newInstance() to the controller's constructor. newInstance() also lets a caller that already
 * holds the six values build a controller without any providers.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.contract.TimeQuantumContentFactory;
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.TimeQuantumHostFragment;
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store.TimeQuantumHostStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.view.TimeQuantumView;

/**
 * Both metadata annotations are empty, so no scope or qualifier is recorded here, and every get()
 * call constructs a new controller rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeQuantumViewController_Factory implements Factory<TimeQuantumViewController> {
    /**
     * Providers are stored instead of resolved values so that each get() asks them again; whether
     * a provider hands back a fresh or a shared object depends on that provider.
     */
    private final Provider<TimeQuantumView.Factory> viewFactoryProvider;

    private final Provider<TimeQuantumHostStoreFactory> storeFactoryProvider;

    private final Provider<TimeQuantumContentFactory> contentFragmentFactoryProvider;

    private final Provider<TimeQuantumHostFragment> fragmentProvider;

    private final Provider<TimeQuantumRouter> routerProvider;

    private final Provider<FragmentOpenArgs> openArgsProvider;

    public TimeQuantumViewController_Factory(Provider<TimeQuantumView.Factory> viewFactoryProvider,
                                             Provider<TimeQuantumHostStoreFactory> storeFactoryProvider,
                                             Provider<TimeQuantumContentFactory> contentFragmentFactoryProvider,
                                             Provider<TimeQuantumHostFragment> fragmentProvider,
                                             Provider<TimeQuantumRouter> routerProvider,
                                             Provider<FragmentOpenArgs> openArgsProvider) {
        this.viewFactoryProvider = viewFactoryProvider;
        this.storeFactoryProvider = storeFactoryProvider;
        this.contentFragmentFactoryProvider = contentFragmentFactoryProvider;
        this.fragmentProvider = fragmentProvider;
        this.routerProvider = routerProvider;
        this.openArgsProvider = openArgsProvider;
    }

    /**
     * Same as calling the constructor; the six providers are kept in the same parameter order.
     */
    public static TimeQuantumViewController_Factory create(
            Provider<TimeQuantumView.Factory> viewFactoryProvider,
            Provider<TimeQuantumHostStoreFactory> storeFactoryProvider,
            Provider<TimeQuantumContentFactory> contentFragmentFactoryProvider,
            Provider<TimeQuantumHostFragment> fragmentProvider,
            Provider<TimeQuantumRouter> routerProvider,
            Provider<FragmentOpenArgs> openArgsProvider) {
        return new TimeQuantumViewController_Factory(viewFactoryProvider, storeFactoryProvider, contentFragmentFactoryProvider, fragmentProvider, routerProvider, openArgsProvider);
    }

    /**
     * Passes the values straight to the controller's constructor in the same order. It is the only
     * place that constructs the controller, and get() goes through it too.
     */
    public static TimeQuantumViewController newInstance(TimeQuantumView.Factory viewFactory,
                                                        TimeQuantumHostStoreFactory storeFactory,
                                                        TimeQuantumContentFactory contentFragmentFactory,
                                                        TimeQuantumHostFragment fragment,
                                                        TimeQuantumRouter router,
                                                        FragmentOpenArgs openArgs) {
        return new TimeQuantumViewController(viewFactory, storeFactory, contentFragmentFactory, fragment, router, openArgs);
    }

    @Override
    public TimeQuantumViewController get() {
        // Each provider is called exactly once per get(), left to right, from the view factory to
        // the open args. If any provider throws, construction stops and no controller is built.
        return newInstance(viewFactoryProvider.get(), storeFactoryProvider.get(), contentFragmentFactoryProvider.get(), fragmentProvider.get(), routerProvider.get(), openArgsProvider.get());
    }
}
