/*
 * Wires the dependency graph for the signature registry screen and injects its fragment. A caller
 * gets a Factory from factory(), then create() builds a RegistryDiComponentImpl from a store owner
 * and a parent CertificateEntitiesDiComponent. The impl's constructor runs initialize(), which
 * assigns every provider field in order. Module-backed providers are mostly wrapped in
 * DoubleCheck, so each yields one instance per component. The nested Provide*Provider classes
 * forward to the parent component on each call. inject() then gives the fragment a controller
 * factory, and that factory reaches the store factory and everything feeding it through these
 * shared providers.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.di;

import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent;
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent;
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent;
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi;
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.component.UnregisteredCertificatesComponent;
import ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiComponent;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor;
import ru.gardetra.sbis.e_signatures.screens.base.utils.CertificateEntityDataHelper;
import ru.gardetra.sbis.e_signatures.screens.base.utils.NfcCertificateMapper;
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RegistryInteractor;
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RequestsInteractor;
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryController_Factory;
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.store.RegistryStoreFactory;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.RegistryFragment;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.RegistryFragment_MembersInjector;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryMapper;
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent;

import unnamed.AccessMarker;

/**
 * Only an entry point: the private constructor below means no instance exists, and callers go
 * through the static factory().
 */
@DaggerGenerated
public final class DaggerRegistryDiComponent {
    private DaggerRegistryDiComponent() {
    }

    /**
     * Each call returns a new Factory; the marker argument is null and is not read by that
     * constructor.
     */
    public static RegistryDiComponent.Factory factory() {
        return new Factory(null);
    }

    public static final class Factory implements RegistryDiComponent.Factory {
        /**
         * Accepts an AccessMarker only to reach the private constructor; the marker is ignored.
         */
        public Factory(AccessMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Both arguments are checked first, so a null owner or parent fails with
         * NullPointerException before any wiring happens.
         */
        @Override
        public RegistryDiComponent create(ViewModelStoreOwner owner,
                CertificateEntitiesDiComponent component) {
            Preconditions.checkNotNull(owner);
            Preconditions.checkNotNull(component);
            // A fresh RegistryDiModule is made on every call, so two components never share module
            // state or any of the DoubleCheck-cached instances built from it.
            return new RegistryDiComponentImpl(new RegistryDiModule(), component, owner, null);
        }
    }

    /**
     * One instance holds one graph: each create() call builds a separate impl whose providers are
     * fixed once the constructor finishes.
     */
    public static final class RegistryDiComponentImpl implements RegistryDiComponent {
        private final RegistryDiComponentImpl registryDiComponentImpl = this;

        /**
         * Every provider field is set exactly once in initialize(). Those wrapped by
         * DoubleCheck.provider compute on the first get() and return that same object afterwards.
         * Those built from the nested Provide*Provider classes call the parent component on every
         * get().
         */
        private Provider<StoreFactory> provideStoreFactoryProvider;

        private Provider<ViewModelStoreOwner> storeOwnerProvider;

        private Provider<SignatureAuthorityListComponent> provideSignatureAuthorityListComponentProvider;

        private Provider<CryptoOperationComponent> provideCryptoOperationComponentProvider;

        private Provider<UnregisteredCertificatesComponent> provideUnregisteredCertificatesComponentProvider;

        private Provider<CertificateEntityDataHelper> provideCertificateEntityDataHelperProvider;

        private Provider<RegistryMapper> provideRegistryMapperProvider;

        private Provider<CertificateEntityInteractor> provideCertificateEntityInteractorProvider;

        private Provider<RequestsInteractor> provideRequestsInteractorProvider;

        private Provider<Lazy<RegistrySignaturesApi>> provideRegistrySignaturesApiProvider;

        private Provider<RegistryInteractor> provideRegistryInteractorProvider;

        private Provider<MetricsInteractor> provideMetricsInteractorProvider;

        private Provider<CertificateCopyingComponent> provideCertificateCopyingComponentProvider;

        private Provider<CertificatesBackupComponent> provideCertificatesBackupComponentProvider;

        private Provider<NetworkUtils> provideNetworkUtilsProvider;

        private Provider<NfcMediaComponent> provideNfcMediaComponentProvider;

        private Provider<NfcCertificateMapper> provideNfcCertificateMapperProvider;

        private Provider<Lazy<ResourceProvider>> provideResourceProvider;

        private Provider<RegistryStoreFactory> provideRegistryStoreFactoryProvider;

        /**
         * This controller factory is not wrapped in DoubleCheck, so each controller request builds
         * a new controller from the shared scoped inputs.
         */
        private RegistryController_Factory registryControllerProvider;

        private Provider<RegistryControllerAssistedFactory> registryControllerAssistedFactoryProvider;

        /**
         * Public route into construction; the marker is ignored and may be null, as create()
         * passes it.
         */
        public RegistryDiComponentImpl(RegistryDiModule registryDiModuleParam,
                CertificateEntitiesDiComponent certificateEntitiesDiComponentParam,
                ViewModelStoreOwner storeOwnerParam, AccessMarker marker) {
            this(registryDiModuleParam, certificateEntitiesDiComponentParam, storeOwnerParam);
        }

        private RegistryDiComponentImpl(RegistryDiModule registryDiModuleParam,
                CertificateEntitiesDiComponent certificateEntitiesDiComponentParam,
                ViewModelStoreOwner storeOwnerParam) {

            // Wiring happens eagerly here, but no dependency object is built yet: the lines in
            // initialize() only create provider objects, and real instances appear on the first
            // get().
            initialize(registryDiModuleParam, certificateEntitiesDiComponentParam, storeOwnerParam);

        }

        private void initialize(final RegistryDiModule registryDiModuleParam,
                final CertificateEntitiesDiComponent certificateEntitiesDiComponentParam,
                final ViewModelStoreOwner storeOwnerParam) {
            this.provideCertificateEntityDataHelperProvider = new ProvideCertificateEntityDataHelperProvider(certificateEntitiesDiComponentParam);
            this.provideRegistryMapperProvider = DoubleCheck.provider(RegistryDiModule_ProvideRegistryMapperFactory.create(registryDiModuleParam, provideCertificateEntityDataHelperProvider));
            this.storeOwnerProvider = InstanceFactory.create(storeOwnerParam);
            this.provideSignatureAuthorityListComponentProvider = DoubleCheck.provider(RegistryDiModule_ProvideSignatureAuthorityListComponentFactory.create(registryDiModuleParam, storeOwnerProvider));
            this.provideStoreFactoryProvider = DoubleCheck.provider(RegistryDiModule_ProvideStoreFactoryFactory.create(registryDiModuleParam));
            this.provideCertificateEntityInteractorProvider = new ProvideCertificateEntityInteractorProvider(certificateEntitiesDiComponentParam);
            this.provideRequestsInteractorProvider = new ProvideRequestsInteractorProvider(certificateEntitiesDiComponentParam);
            this.provideRegistrySignaturesApiProvider = new ProvideRegistrySignaturesApiProvider(certificateEntitiesDiComponentParam);
            // The registry interactor gets the parent's Lazy wrapper rather than the API object
            // itself.
            this.provideRegistryInteractorProvider = DoubleCheck.provider(RegistryDiModule_ProvideRegistryInteractorFactory.create(registryDiModuleParam, provideRegistrySignaturesApiProvider));
            this.provideMetricsInteractorProvider = new ProvideMetricsInteractorProvider(certificateEntitiesDiComponentParam);
            this.provideCryptoOperationComponentProvider = DoubleCheck.provider(RegistryDiModule_ProvideCryptoOperationComponentFactory.create(registryDiModuleParam, storeOwnerProvider));
            this.provideUnregisteredCertificatesComponentProvider = DoubleCheck.provider(RegistryDiModule_ProvideUnregisteredCertificatesComponentFactory.create(registryDiModuleParam, storeOwnerProvider));
            this.provideCertificateCopyingComponentProvider = DoubleCheck.provider(RegistryDiModule_ProvideCertificateCopyingComponentFactory.create(registryDiModuleParam, storeOwnerProvider));
            this.provideCertificatesBackupComponentProvider = DoubleCheck.provider(RegistryDiModule_ProvideCertificatesBackupComponentFactory.create(registryDiModuleParam, storeOwnerProvider));
            this.provideNetworkUtilsProvider = new ProvideNetworkUtilsProvider(certificateEntitiesDiComponentParam);
            this.provideNfcMediaComponentProvider = DoubleCheck.provider(RegistryDiModule_ProvideNfcMediaComponentFactory.create(registryDiModuleParam, storeOwnerProvider));
            this.provideNfcCertificateMapperProvider = new ProvideNfcCertificateMapperProvider(certificateEntitiesDiComponentParam);
            this.provideResourceProvider = new ProvideResourceProviderProvider(certificateEntitiesDiComponentParam);
            // The store factory receives 15 providers, and each of them must already be assigned
            // above. Because it is wrapped in DoubleCheck, the mapper, interactors and child
            // components it pulls are the same cached objects that the controller factory on the
            // next line sees.
            this.provideRegistryStoreFactoryProvider = DoubleCheck.provider(RegistryDiModule_ProvideRegistryStoreFactoryFactory.create(registryDiModuleParam, provideStoreFactoryProvider, provideCertificateEntityInteractorProvider, provideRequestsInteractorProvider, provideRegistryInteractorProvider, provideMetricsInteractorProvider, provideRegistryMapperProvider, provideCryptoOperationComponentProvider, provideUnregisteredCertificatesComponentProvider, provideSignatureAuthorityListComponentProvider, provideCertificateCopyingComponentProvider, provideCertificatesBackupComponentProvider, provideNetworkUtilsProvider, provideNfcMediaComponentProvider, provideNfcCertificateMapperProvider, provideResourceProvider));
            // The controller shares provideRegistryMapperProvider and
            // provideSignatureAuthorityListComponentProvider with the store factory, so both sides
            // get identical instances of those.
            this.registryControllerProvider = RegistryController_Factory.create(provideRegistryMapperProvider, provideSignatureAuthorityListComponentProvider, provideRegistryStoreFactoryProvider);
            // The raw controller factory is wrapped in an assisted factory, so the fragment can
            // supply its own runtime arguments when it creates a controller.
            this.registryControllerAssistedFactoryProvider = RegistryControllerAssistedFactory_Impl.createFactoryProvider(registryControllerProvider);
        }

        @Override
        public void inject(RegistryFragment registryFragment) {
            injectRegistryFragment(registryFragment);
        }

        private RegistryFragment injectRegistryFragment(RegistryFragment instance) {
            // The fragment receives a factory, not a controller. InstanceFactory returns the same
            // RegistryControllerAssistedFactory_Impl each time, and a controller is only built
            // when the fragment calls create on it.
            RegistryFragment_MembersInjector.injectControllerFactory(instance, registryControllerAssistedFactoryProvider.get());
            return instance;
        }

        /**
         * Bridges a parent-component method into this graph. Each get() asks the parent again,
         * with no caching here. checkNotNullFromComponent throws NullPointerException if the
         * parent returns null.
         */
        public static final class ProvideCertificateEntityDataHelperProvider implements Provider<CertificateEntityDataHelper> {
            private final CertificateEntitiesDiComponent certificateEntitiesDiComponent;

            public ProvideCertificateEntityDataHelperProvider(
                    CertificateEntitiesDiComponent certificateEntitiesDiComponent) {
                this.certificateEntitiesDiComponent = certificateEntitiesDiComponent;
            }

            @Override
            public CertificateEntityDataHelper get() {
                return Preconditions.checkNotNullFromComponent(certificateEntitiesDiComponent.provideCertificateEntityDataHelper());
            }
        }

        /**
         * Same forwarding as above; a new parent call on every get(), consumed by the registry
         * store factory.
         */
        public static final class ProvideCertificateEntityInteractorProvider implements Provider<CertificateEntityInteractor> {
            private final CertificateEntitiesDiComponent certificateEntitiesDiComponent;

            public ProvideCertificateEntityInteractorProvider(
                    CertificateEntitiesDiComponent certificateEntitiesDiComponent) {
                this.certificateEntitiesDiComponent = certificateEntitiesDiComponent;
            }

            @Override
            public CertificateEntityInteractor get() {
                return Preconditions.checkNotNullFromComponent(certificateEntitiesDiComponent.provideCertificateEntityInteractor());
            }
        }

        /**
         * Forwards to the parent on every get(); used only as an input of the registry store
         * factory.
         */
        public static final class ProvideRequestsInteractorProvider implements Provider<RequestsInteractor> {
            private final CertificateEntitiesDiComponent certificateEntitiesDiComponent;

            public ProvideRequestsInteractorProvider(
                    CertificateEntitiesDiComponent certificateEntitiesDiComponent) {
                this.certificateEntitiesDiComponent = certificateEntitiesDiComponent;
            }

            @Override
            public RequestsInteractor get() {
                return Preconditions.checkNotNullFromComponent(certificateEntitiesDiComponent.provideRequestsInteractor());
            }
        }

        /**
         * Here the value passed on is a kotlin Lazy wrapper. The null check covers the wrapper
         * only, not the API object it yields later.
         */
        public static final class ProvideRegistrySignaturesApiProvider implements Provider<Lazy<RegistrySignaturesApi>> {
            private final CertificateEntitiesDiComponent certificateEntitiesDiComponent;

            public ProvideRegistrySignaturesApiProvider(
                    CertificateEntitiesDiComponent certificateEntitiesDiComponent) {
                this.certificateEntitiesDiComponent = certificateEntitiesDiComponent;
            }

            @Override
            public Lazy<RegistrySignaturesApi> get() {
                return Preconditions.checkNotNullFromComponent(certificateEntitiesDiComponent.provideRegistrySignaturesApi());
            }
        }

        /**
         * Forwards to the parent on every get() with a null check; feeds the registry store
         * factory.
         */
        public static final class ProvideMetricsInteractorProvider implements Provider<MetricsInteractor> {
            private final CertificateEntitiesDiComponent certificateEntitiesDiComponent;

            public ProvideMetricsInteractorProvider(
                    CertificateEntitiesDiComponent certificateEntitiesDiComponent) {
                this.certificateEntitiesDiComponent = certificateEntitiesDiComponent;
            }

            @Override
            public MetricsInteractor get() {
                return Preconditions.checkNotNullFromComponent(certificateEntitiesDiComponent.provideMetricsInteractor());
            }
        }

        /**
         * Forwards to the parent on every get() with a null check; feeds the registry store
         * factory.
         */
        public static final class ProvideNetworkUtilsProvider implements Provider<NetworkUtils> {
            private final CertificateEntitiesDiComponent certificateEntitiesDiComponent;

            public ProvideNetworkUtilsProvider(
                    CertificateEntitiesDiComponent certificateEntitiesDiComponent) {
                this.certificateEntitiesDiComponent = certificateEntitiesDiComponent;
            }

            @Override
            public NetworkUtils get() {
                return Preconditions.checkNotNullFromComponent(certificateEntitiesDiComponent.provideNetworkUtils());
            }
        }

        /**
         * Forwards to the parent on every get() with a null check; feeds the registry store
         * factory.
         */
        public static final class ProvideNfcCertificateMapperProvider implements Provider<NfcCertificateMapper> {
            private final CertificateEntitiesDiComponent certificateEntitiesDiComponent;

            public ProvideNfcCertificateMapperProvider(
                    CertificateEntitiesDiComponent certificateEntitiesDiComponent) {
                this.certificateEntitiesDiComponent = certificateEntitiesDiComponent;
            }

            @Override
            public NfcCertificateMapper get() {
                return Preconditions.checkNotNullFromComponent(certificateEntitiesDiComponent.provideNfcCertificateMapper());
            }
        }

        /**
         * As with the signatures API, a Lazy wrapper is forwarded, so the null check applies to
         * the wrapper and not to the resource provider inside it.
         */
        public static final class ProvideResourceProviderProvider implements Provider<Lazy<ResourceProvider>> {
            private final CertificateEntitiesDiComponent certificateEntitiesDiComponent;

            public ProvideResourceProviderProvider(
                    CertificateEntitiesDiComponent certificateEntitiesDiComponent) {
                this.certificateEntitiesDiComponent = certificateEntitiesDiComponent;
            }

            @Override
            public Lazy<ResourceProvider> get() {
                return Preconditions.checkNotNullFromComponent(certificateEntitiesDiComponent.provideResourceProvider());
            }
        }
    }
}
