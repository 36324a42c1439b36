/*
 * Builds the object graph for the representative card screen and exposes an injector that turns a
 * fragment plus an open mode into a controller. The nested Factory checks its three arguments and
 * creates one component, whose initialize method wires providers in dependency order: the clients
 * feature, store factory and card store factory are cached once per component, while the router
 * and the controller are built fresh on each request. The injector is the only entry point, and it
 * is handed out as the same instance on every call.
 */
package ru.gardetra.sbis.clients_representative_card.di;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.clients_representative_card.store.RepresentativeCardStoreFactory;
import ru.gardetra.sbis.clients_representative_card.ui.RepresentativeCardController_Factory;
import ru.gardetra.sbis.clients_representative_card.ui.RepresentativeCardView;
import ru.gardetra.sbis.clients_representative_card.ui.router.RepresentativeCardRouter;
import ru.gardetra.sbis.clients_representative_card.ui.router.RepresentativeCardRouter_Factory;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class DaggerRepresentativeCardComponent {
    // Private so that the static factory method is the only way in.
    private DaggerRepresentativeCardComponent() {
    }

    public static RepresentativeCardComponent.Factory factory() {
        return new Factory();
    }

    // Stateless entry point; each create call yields an independent component with its own cached
    // providers.
    public static final class Factory implements RepresentativeCardComponent.Factory {
        private Factory() {
        }

        @Override
        public RepresentativeCardComponent create(Fragment fragment,
                                                  Function1<? super View, ? extends RepresentativeCardView> viewFactory,
                                                  CommonSingletonComponent commonSingletonComponent) {
            // Fails fast with a NullPointerException here rather than later, when a provider first
            // runs.
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(viewFactory);
            Preconditions.checkNotNull(commonSingletonComponent);
            // A new module instance per component, so module-provided objects are not shared
            // between two cards.
            return new RepresentativeCardComponentImpl(new RepresentativeCardModule(), commonSingletonComponent, fragment, viewFactory);
        }
    }

    // Holds the providers for one card; its cached values live as long as this object.
    public static final class RepresentativeCardComponentImpl implements RepresentativeCardComponent {
        private final RepresentativeCardComponentImpl representativeCardComponentImpl = this;

        private Provider<ClientsFeature> provideClientsFeatureProvider;

        private Provider<RepresentativeCardRouter> representativeCardRouterProvider;

        private Provider<Function1<? super View, ? extends RepresentativeCardView> > viewFactoryProvider;

        private Provider<StoreFactory> provideStoreFactoryProvider;

        private Provider<RepresentativeCardStoreFactory> provideClientDetailsHostStoreFactoryProvider;

        private RepresentativeCardController_Factory representativeCardControllerProvider;

        private Provider<RepresentativeCardComponent.Injector> injectorProvider;

        private RepresentativeCardComponentImpl(RepresentativeCardModule representativeCardModuleParam,
                                                CommonSingletonComponent commonSingletonComponentParam,
                                                Fragment fragmentParam,
                                                Function1<? super View, ? extends RepresentativeCardView> viewFactoryParam) {

            initialize(representativeCardModuleParam, commonSingletonComponentParam, fragmentParam, viewFactoryParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final RepresentativeCardModule representativeCardModuleParam,
                                final CommonSingletonComponent commonSingletonComponentParam,
                                final Fragment fragmentParam,
                                final Function1<? super View, ? extends RepresentativeCardView> viewFactoryParam) {
            // DoubleCheck caches the first result, so the router and the controller factory below
            // share one clients feature per component.
            this.provideClientsFeatureProvider = DoubleCheck.provider(RepresentativeCardModule_ProvideClientsFeatureFactory.create(representativeCardModuleParam));
            // Not wrapped in DoubleCheck, so each controller gets a new router; it must follow the
            // clients feature provider, since it captures that field's current value.
            this.representativeCardRouterProvider = RepresentativeCardRouter_Factory.create(provideClientsFeatureProvider);
            // Wraps the caller's view factory so it can be passed where a Provider is expected;
            // every get returns that same function.
            this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
            this.provideStoreFactoryProvider = DoubleCheck.provider(RepresentativeCardModule_ProvideStoreFactoryFactory.create(representativeCardModuleParam));
            // Depends on the store factory provider set just above; swapping these two lines would
            // pass null into the module factory.
            this.provideClientDetailsHostStoreFactoryProvider = DoubleCheck.provider(RepresentativeCardModule_ProvideClientDetailsHostStoreFactoryFactory.create(representativeCardModuleParam, provideStoreFactoryProvider));
            // Uses all four providers built above, so this line must come after them.
            this.representativeCardControllerProvider = RepresentativeCardController_Factory.create(representativeCardRouterProvider, viewFactoryProvider, provideClientDetailsHostStoreFactoryProvider, provideClientsFeatureProvider);
            // The injector is created once here, which is why injector() always returns the same
            // object.
            this.injectorProvider = RepresentativeCardComponent_Injector_Impl.createFactoryProvider(representativeCardControllerProvider);
        }

        @Override
        public RepresentativeCardComponent.Injector injector() {
            // Cheap after construction: it only reads the instance already wrapped in initialize.
            return injectorProvider.get();
        }
    }
}
