/*
 * Adapts RegistryController_Factory to RegistryControllerAssistedFactory, so the fragment can
 * build a controller by passing itself, a config and a view producer. The other dependencies come
 * from the delegate's providers.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryController;
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryController_Factory;
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryView;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.RegistryFragment;
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryConfig;

@DaggerGenerated
public final class RegistryControllerAssistedFactory_Impl implements RegistryControllerAssistedFactory {
    private final RegistryController_Factory delegateFactory;

    public RegistryControllerAssistedFactory_Impl(RegistryController_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * The interface takes (fragment, config, viewProducer), while the delegate's get expects
     * (fragment, viewProducer, config). The two trailing arguments are swapped on purpose, and
     * changing either signature means rechecking this call. Every call yields a new controller.
     */
    @Override
    public RegistryController create(RegistryFragment fragment, SignaturesRegistryConfig config,
            Function1<? super View, RegistryView> viewProducer) {
        return delegateFactory.get(fragment, viewProducer, config);
    }

    /**
     * Both static methods wrap a new impl in InstanceFactory. This one is typed as
     * javax.inject.Provider, while createFactoryProvider below returns dagger.internal.Provider,
     * the form DaggerRegistryDiComponent uses.
     */
    public static javax.inject.Provider<RegistryControllerAssistedFactory> create(
            RegistryController_Factory delegateFactory) {
        return InstanceFactory.create(new RegistryControllerAssistedFactory_Impl(delegateFactory));
    }

    public static Provider<RegistryControllerAssistedFactory> createFactoryProvider(
            RegistryController_Factory delegateFactory) {
        return InstanceFactory.create(new RegistryControllerAssistedFactory_Impl(delegateFactory));
    }
}
