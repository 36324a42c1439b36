/*
 * Adapts the controller factory to the component's Injector interface, so callers pass only the
 * runtime values, a fragment and an open mode, while the factory supplies the rest from its
 * providers.
 */
package ru.gardetra.sbis.clients_representative_card.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_representative_card.data.RepresentativeOpenMode;
import ru.gardetra.sbis.clients_representative_card.ui.RepresentativeCardController;
import ru.gardetra.sbis.clients_representative_card.ui.RepresentativeCardController_Factory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class RepresentativeCardComponent_Injector_Impl implements RepresentativeCardComponent.Injector {
    // Holds the providers for router, view factory, store factory and clients feature; it is
    // shared by every inject call.
    private final RepresentativeCardController_Factory delegateFactory;

    public RepresentativeCardComponent_Injector_Impl(RepresentativeCardController_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public RepresentativeCardController inject(Fragment fragmentParam, RepresentativeOpenMode representativeOpenModeParam) {
        // Returns a new controller on each call; nothing is cached here.
        return delegateFactory.get(fragmentParam, representativeOpenModeParam);
    }

    // Both creators wrap one new injector in an InstanceFactory and differ only in which Provider
    // type they return.
    public static Provider<RepresentativeCardComponent.Injector> create(RepresentativeCardController_Factory delegateFactory) {
        return InstanceFactory.create(new RepresentativeCardComponent_Injector_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<RepresentativeCardComponent.Injector> createFactoryProvider(
            RepresentativeCardController_Factory delegateFactory) {
        return InstanceFactory.create(new RepresentativeCardComponent_Injector_Impl(delegateFactory));
    }
}
