/*
 * Builds the dependency graph for the representative-creation screen. Factory.create rejects null
 * arguments and then hands them to a component that wires all providers once, in initialize. The
 * store factory, the RepresentativeCreateStoreFactory and the router are wrapped in DoubleCheck,
 * so each is built at most once per component instance. injector() returns a single injector that
 * builds a controller for each fragment it is given.
 */
package ru.gardetra.sbis.clients_representative_create.di;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.clients_representative_create.store.RepresentativeCreateStoreFactory;
import ru.gardetra.sbis.clients_representative_create.ui.RepresentativeCreateController_Factory;
import ru.gardetra.sbis.clients_representative_create.ui.RepresentativeCreateView;
import ru.gardetra.sbis.clients_representative_create.ui.router.RepresentativeCreateRouter;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRepresentativeCreateComponent {
    // The class is only a namespace; factory() is its sole entry point.
    private DaggerRepresentativeCreateComponent() {
    }

    public static RepresentativeCreateComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements RepresentativeCreateComponent.Factory {
        private Factory() {
        }

        @Override
        public RepresentativeCreateComponent create(Fragment fragment,
                Function1<? super View, ? extends RepresentativeCreateView> viewFactory,
                UUID clientId, CommonSingletonComponent commonComponent) {
            // Each check throws NullPointerException on null, so a bad argument fails here instead
            // of deep inside a provider.
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(viewFactory);
            Preconditions.checkNotNull(clientId);
            Preconditions.checkNotNull(commonComponent);
            // Each component gets its own module instance, so scoped objects are not shared
            // between components.
            return new RepresentativeCreateComponentImpl(new RepresentativeCreateModule(), commonComponent, fragment, viewFactory, clientId);
        }
    }

    public static final class RepresentativeCreateComponentImpl implements RepresentativeCreateComponent {
        private final RepresentativeCreateComponentImpl representativeCreateComponentImpl = this;

        private Provider<Function1<? super View, ? extends RepresentativeCreateView>> viewFactoryProvider;

        private Provider<StoreFactory> provideStoreFactoryProvider;

        private Provider<NetworkUtils> getNetworkUtilsProvider;

        private Provider<UUID> clientIdProvider;

        private Provider<RepresentativeCreateStoreFactory> provideClientDetailsHostStoreFactoryProvider;

        private Provider<Fragment> fragmentProvider;

        private Provider<RepresentativeCreateRouter> provideRouterProvider;

        private RepresentativeCreateController_Factory representativeCreateControllerProvider;

        private Provider<RepresentativeCreateComponent.Injector> injectorProvider;

        private RepresentativeCreateComponentImpl(RepresentativeCreateModule representativeCreateModuleParam, CommonSingletonComponent commonSingletonComponentParam, Fragment fragmentParam, Function1<? super View, ? extends RepresentativeCreateView> viewFactoryParam, UUID clientIdParam) {

            initialize(representativeCreateModuleParam, commonSingletonComponentParam, fragmentParam, viewFactoryParam, clientIdParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final RepresentativeCreateModule representativeCreateModuleParam,
                final CommonSingletonComponent commonSingletonComponentParam,
                final Fragment fragmentParam,
                final Function1<? super View, ? extends RepresentativeCreateView> viewFactoryParam,
                final UUID clientIdParam) {
            // InstanceFactory returns the same bound object on every get.
            this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
            // DoubleCheck creates the value on first get and caches it, so later calls reuse it.
            this.provideStoreFactoryProvider = DoubleCheck.provider(RepresentativeCreateModule_ProvideStoreFactoryFactory.create(representativeCreateModuleParam));
            // Asks the common component for NetworkUtils on every get; no caching happens here.
            this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(commonSingletonComponentParam);
            this.clientIdProvider = InstanceFactory.create(clientIdParam);
            // Needs the three providers assigned above, which is why it comes after them in
            // initialize. Its DoubleCheck wrapper also means the client id is read only once.
            this.provideClientDetailsHostStoreFactoryProvider = DoubleCheck.provider(RepresentativeCreateModule_ProvideClientDetailsHostStoreFactoryFactory.create(representativeCreateModuleParam, provideStoreFactoryProvider, getNetworkUtilsProvider, clientIdProvider));
            this.fragmentProvider = InstanceFactory.create(fragmentParam);
            this.provideRouterProvider = DoubleCheck.provider(RepresentativeCreateModule_ProvideRouterFactory.create(representativeCreateModuleParam, fragmentProvider));
            // Unscoped: every inject call goes through this factory with the view factory, the
            // store factory and the router.
            this.representativeCreateControllerProvider = RepresentativeCreateController_Factory.create(viewFactoryProvider, provideClientDetailsHostStoreFactoryProvider, provideRouterProvider);
            // Built last because it wraps the controller factory, and it returns the same injector
            // on every get.
            this.injectorProvider = RepresentativeCreateComponent_Injector_Impl.create(representativeCreateControllerProvider);
        }

        @Override
        public RepresentativeCreateComponent.Injector injector() {
            return injectorProvider.get();
        }

        public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
            private final CommonSingletonComponent commonSingletonComponent;

            public GetNetworkUtilsProvider(CommonSingletonComponent commonSingletonComponentParam) {
                this.commonSingletonComponent = commonSingletonComponentParam;
            }

            @Override
            public NetworkUtils get() {
                // Throws if the common component returns null NetworkUtils, instead of passing
                // null on to the store factory.
                return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
            }
        }
    }
}
