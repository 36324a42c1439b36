/*
 * Wires the dependency graph for the selection feature on three levels: a root component built
 * from a SelectionData and a list of SelectionPolicy, a screen component built per SelectionHost
 * and SelectionNavigationController, and five page components (certificates list, petitions list,
 * EnterPoa, poas list and stub) built from a screen. Control starts at factory(), whose create
 * builds the root. The root injects SelectionFragment and hands out screen factories, and a
 * screen's SelectionScreenFactory receives one provider per page factory. Each page component
 * keeps references to its root and its screen and reads their provider fields directly, so the
 * root's DoubleCheck-cached objects are shared by every screen and page made from that root. Each
 * component fills its providers in its constructor, and those fields are read only later, when a
 * child is built or a fragment is injected.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlin.Lazy;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData;
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy;
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.di.EnterPoaControllerFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.di.EnterPoaDiComponent;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi.EnterPoaStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui.EnterPoaFragment;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui.EnterPoaFragment_MembersInjector;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.di.CertificatesListControllerAssistedFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.di.CertificatesListControllerAssistedFactory_Impl;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.di.CertificatesListDiComponent;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi.CertificatesListController_Factory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi.CertificatesListStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi.CertificatesListStoreFactory_Factory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatePlaceholderFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatesListFragment;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatesListFragment_MembersInjector;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.item.CertificatesListMapper;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.di.PetitionsListControllerAssistedFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.di.PetitionsListControllerAssistedFactory_Impl;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.di.PetitionsListDiComponent;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi.PetitionsListController_Factory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi.PetitionsListStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi.PetitionsListStoreFactory_Factory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.PetitionsListFragment;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.PetitionsListFragment_MembersInjector;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.item.PetitionsListMapper_Factory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.di.PoasListControllerFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.di.PoasListDiComponent;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi.PoasListStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.PoaPlaceholderFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.PoasListFragment;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.PoasListFragment_MembersInjector;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.item.PoasListMapper;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.di.StubControllerAssistedFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.di.StubControllerAssistedFactory_Impl;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.di.StubDiComponent;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi.StubController_Factory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi.StubStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi.StubStoreFactory_Factory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.ui.StubFragment;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.ui.StubFragment_MembersInjector;
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionController_Factory;
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost;
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionStoreFactory_Factory;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.SelectionFragment;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.SelectionFragment_MembersInjector;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.SelectionNavigationController;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreenFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreenFactory_Factory;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController_Factory;
import ru.gardetra.sbis.cryptography.generated.ICryptoApi;

/**
 * Holds no state and cannot be instantiated; factory() is its only public way in.
 */
@DaggerGenerated
public final class DaggerSelectionDiComponent {
  private DaggerSelectionDiComponent() {
  }

  /**
   * Each call returns a new Factory with no state. Each create on it builds an independent root,
   * so two roots share no cached objects.
   */
  public static SelectionDiComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SelectionDiComponent.Factory {
    private Factory() {
    }

    @Override
    public SelectionDiComponent create(SelectionData data, List<SelectionPolicy> policies) {
      // A null SelectionData or policy list fails here with a NullPointerException, before any
      // provider is wired.
      Preconditions.checkNotNull(data);
      Preconditions.checkNotNull(policies);
      // A new SelectionDiModule is made for each root, and the DoubleCheck wrappers in initialize
      // cache the objects it provides. Those objects are therefore scoped to this root.
      return new SelectionDiComponentImpl(new SelectionDiModule(), data, policies);
    }
  }

  /**
   * Root of the graph. It owns the providers shared by every screen and page made from it, and
   * child components read its private fields directly, which is allowed because all these classes
   * are nested in one outer class.
   */
  public static final class SelectionDiComponentImpl implements SelectionDiComponent {
    /**
     * Self-reference passed to screen factories so that they, and the pages they build, can reach
     * this root's provider fields.
     */
    private final SelectionDiComponentImpl selectionDiComponentImpl = this;

    /**
     * CertificatesListMapper, cached once per root and built from the certificate placeholder
     * factory provider.
     */
    private Provider<CertificatesListMapper> provideSelectionMapperProvider;

    private Provider<CertificatePlaceholderFactory> provideCertificatePlaceholderFactoryProvider;

    /**
     * Wraps the SelectionData given to create; get returns that same object each time.
     */
    private Provider<SelectionData> dataProvider;

    /**
     * One StoreFactory per root. It is shared by the selection store factory and by every
     * certificates, petitions, EnterPoa, poas list and stub store factory built under this root.
     */
    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ICryptoApi> provideCryptoApiProvider;

    /**
     * Caches the Lazy wrapper, so all stores under one root get the same Lazy, built on the root's
     * single ICryptoApi.
     */
    private Provider<Lazy<SelectionInteractor>> provideSelectionInteractorProvider;

    /**
     * One NetworkUtils per root. The selection, certificates, EnterPoa and poas list stores use
     * it, and so does the stub controller.
     */
    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    /**
     * Wraps the policy list given to create; both the selection store factory and the selection
     * controller factory read it.
     */
    private Provider<List<SelectionPolicy>> policiesProvider;

    /**
     * Not wrapped in DoubleCheck, so no caching is added at this level.
     */
    private Provider<SelectionStoreFactory> selectionStoreFactoryProvider;

    /**
     * Kept as the concrete factory type because that is the type
     * SelectionControllerAssistedFactory_Impl.createFactoryProvider is given.
     */
    private SelectionController_Factory selectionControllerProvider;

    private Provider<SelectionControllerAssistedFactory> selectionControllerAssistedFactoryProvider;

    /**
     * One toolbar controller per root. The same instance is injected into SelectionFragment and
     * passed to every page controller, so all pages drive one toolbar object.
     */
    private Provider<SelectionToolbarController> selectionToolbarControllerProvider;

    private Provider<PoaPlaceholderFactory> providePoaPlaceholderFactoryProvider;

    /**
     * Cached poas list mapper, built from the poa placeholder factory. The EnterPoa and poas list
     * controller factories both receive it.
     */
    private Provider<PoasListMapper> providePoasListMapperProvider;

    /**
     * All wiring happens here. DoubleCheck delays each wrapped provider's first get until
     * something asks for it, so the module's provide methods are not reached through those
     * wrappers during construction.
     */
    private SelectionDiComponentImpl(SelectionDiModule selectionDiModuleParam,
        SelectionData dataParam, List<SelectionPolicy> policies) {

      initialize(selectionDiModuleParam, dataParam, policies);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectionDiModule selectionDiModuleParam,
        final SelectionData dataParam, final List<SelectionPolicy> policies) {
      // Each factory below captures the Provider references it is given at the moment of the call,
      // so a provider must be assigned before any line that passes it on. For example, moving the
      // crypto API assignment below the interactor one would hand a null provider to the
      // interactor factory.
      this.policiesProvider = InstanceFactory.create(policies);
      this.provideStoreFactoryProvider = DoubleCheck.provider(SelectionDiModule_ProvideStoreFactoryFactory.create(selectionDiModuleParam));
      this.provideCryptoApiProvider = DoubleCheck.provider(SelectionDiModule_ProvideCryptoApiFactory.create(selectionDiModuleParam));
      // Depends on provideCryptoApiProvider, which is assigned just above.
      this.provideSelectionInteractorProvider = DoubleCheck.provider(SelectionDiModule_ProvideSelectionInteractorFactory.create(selectionDiModuleParam, provideCryptoApiProvider));
      this.provideNetworkUtilsProvider = DoubleCheck.provider(SelectionDiModule_ProvideNetworkUtilsFactory.create(selectionDiModuleParam));
      // The data and policies providers must exist before the next line, which is the only place
      // the data provider is consumed.
      this.dataProvider = InstanceFactory.create(dataParam);
      // Needs five providers already assigned: the store factory, the interactor lazy, network
      // utils, data and policies.
      this.selectionStoreFactoryProvider = SelectionStoreFactory_Factory.create(provideStoreFactoryProvider, provideSelectionInteractorProvider, provideNetworkUtilsProvider, dataProvider, policiesProvider);
      // The controller gets the policies both directly and through the store factory provider.
      this.selectionControllerProvider = SelectionController_Factory.create(policiesProvider, selectionStoreFactoryProvider);
      // Turns the controller factory into the provider of SelectionControllerAssistedFactory that
      // SelectionFragment receives.
      this.selectionControllerAssistedFactoryProvider = SelectionControllerAssistedFactory_Impl.createFactoryProvider(selectionControllerProvider);
      // Takes no module input and no other provider, yet it is cached per root like the
      // module-backed objects.
      this.selectionToolbarControllerProvider = DoubleCheck.provider(SelectionToolbarController_Factory.create());
      this.provideCertificatePlaceholderFactoryProvider = DoubleCheck.provider(SelectionDiModule_ProvideCertificatePlaceholderFactoryFactory.create(selectionDiModuleParam));
      // Built from the certificate placeholder provider, which must be assigned first. The
      // certificates list controller receives both this mapper and that placeholder factory, and
      // because both are cached they are the same objects.
      this.provideSelectionMapperProvider = DoubleCheck.provider(SelectionDiModule_ProvideSelectionMapperFactory.create(selectionDiModuleParam, provideCertificatePlaceholderFactoryProvider));
      this.providePoaPlaceholderFactoryProvider = DoubleCheck.provider(SelectionDiModule_ProvidePoaPlaceholderFactoryFactory.create(selectionDiModuleParam));
      // Same ordering rule as the certificate mapper: the poa placeholder provider has to be
      // assigned on the line before.
      this.providePoasListMapperProvider = DoubleCheck.provider(SelectionDiModule_ProvidePoasListMapperFactory.create(selectionDiModuleParam, providePoaPlaceholderFactoryProvider));
    }

    /**
     * Fills SelectionFragment's fields from this root; the returned instance is discarded.
     */
    @Override
    public void inject(SelectionFragment selectionFragment) {
      injectSelectionFragment(selectionFragment);
    }

    @Override
    public SelectionScreenDiComponent.Factory screenDiComponentFactory() {
      // Each call returns a new factory tied to this root. For example, two calls give two
      // factories, yet screens made by either share the root's StoreFactory, interactor lazy and
      // toolbar controller.
      return new SelectionScreenDiComponentFactory(selectionDiComponentImpl);
    }

    private SelectionFragment injectSelectionFragment(SelectionFragment instance) {
      // The controller factory is taken at injection time from the root's assisted-factory
      // provider; the toolbar controller is the root's cached one.
      SelectionFragment_MembersInjector.injectControllerFactory(instance, selectionControllerAssistedFactoryProvider.get());
      SelectionFragment_MembersInjector.injectToolbarController(instance, selectionToolbarControllerProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the root reference. Each create builds an independent screen component for one host
   * and navigation controller.
   */
  public static final class SelectionScreenDiComponentFactory implements SelectionScreenDiComponent.Factory {
    private final SelectionDiComponentImpl selectionDiComponentImpl;

    private SelectionScreenDiComponentFactory(SelectionDiComponentImpl selectionDiComponentImplParam) {
      this.selectionDiComponentImpl = selectionDiComponentImplParam;
    }

    @Override
    public SelectionScreenDiComponent create(SelectionHost selectionHost,
        SelectionNavigationController navigationController) {
      // A null host or navigation controller fails immediately with a NullPointerException.
      Preconditions.checkNotNull(selectionHost);
      Preconditions.checkNotNull(navigationController);
      return new SelectionScreenDiComponentImpl(selectionDiComponentImpl, selectionHost, navigationController);
    }
  }

  /**
   * One screen-level graph. It adds the host and navigation controller to the root's objects and
   * hands out page component factories through SelectionScreenFactory.
   */
  public static final class SelectionScreenDiComponentImpl implements SelectionScreenDiComponent {
    /**
     * Self-reference captured by the anonymous page-factory providers and passed to every page
     * component.
     */
    private final SelectionScreenDiComponentImpl selectionScreenDiComponentImpl = this;

    private final SelectionDiComponentImpl selectionDiComponentImpl;

    /**
     * Kept as a plain field as well as wrapped in selectionHostProvider. The EnterPoa and poas
     * list components read this field directly, while the certificates, petitions and stub
     * components go through the provider.
     */
    private final SelectionHost selectionHost;

    /**
     * Same dual use as selectionHost: read raw by EnterPoa and poas list, and through
     * navigationControllerProvider by certificates and petitions.
     */
    private final SelectionNavigationController navigationController;

    /**
     * Each of the five page-factory providers is an anonymous provider with no caching. They are
     * created in initialize and passed only to the SelectionScreenFactory.
     */
    private Provider<CertificatesListDiComponent.Factory> certificatesListDiComponentFactoryProvider;

    private Provider<PetitionsListDiComponent.Factory> petitionsListDiComponentFactoryProvider;

    private Provider<EnterPoaDiComponent.Factory> enterPoaDiComponentFactoryProvider;

    /**
     * Cached per screen component, so getScreenFactory returns one object for the life of this
     * screen.
     */
    private Provider<SelectionScreenFactory> selectionScreenFactoryProvider;

    private Provider<SelectionHost> selectionHostProvider;

    private Provider<SelectionNavigationController> navigationControllerProvider;

    private Provider<PoasListDiComponent.Factory> poasListDiComponentFactoryProvider;

    private Provider<StubDiComponent.Factory> stubDiComponentFactoryProvider;

    /**
     * Fields are set before initialize because the anonymous providers built there read
     * selectionDiComponentImpl when their get runs.
     */
    private SelectionScreenDiComponentImpl(SelectionDiComponentImpl selectionDiComponentImplParam,
        SelectionHost selectionHostParam,
        SelectionNavigationController navigationControllerParam) {
      this.selectionDiComponentImpl = selectionDiComponentImplParam;
      this.selectionHost = selectionHostParam;
      this.navigationController = navigationControllerParam;

      initialize(selectionHostParam, navigationControllerParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectionHost selectionHostParam,
        final SelectionNavigationController navigationControllerParam) {
      // Each get builds a new CertificatesListDiComponentFactory bound to this root and screen.
      // Its only state is those two references, so factories from repeated gets behave the same.
      this.certificatesListDiComponentFactoryProvider = new Provider<CertificatesListDiComponent.Factory>() {
        @Override
        public CertificatesListDiComponent.Factory get() {
          return new CertificatesListDiComponentFactory(selectionDiComponentImpl, selectionScreenDiComponentImpl);
        }
      };
      this.petitionsListDiComponentFactoryProvider = new Provider<PetitionsListDiComponent.Factory>() {
        @Override
        public PetitionsListDiComponent.Factory get() {
          return new PetitionsListDiComponentFactory(selectionDiComponentImpl, selectionScreenDiComponentImpl);
        }
      };
      this.enterPoaDiComponentFactoryProvider = new Provider<EnterPoaDiComponent.Factory>() {
        @Override
        public EnterPoaDiComponent.Factory get() {
          return new EnterPoaDiComponentFactory(selectionDiComponentImpl, selectionScreenDiComponentImpl);
        }
      };
      this.poasListDiComponentFactoryProvider = new Provider<PoasListDiComponent.Factory>() {
        @Override
        public PoasListDiComponent.Factory get() {
          return new PoasListDiComponentFactory(selectionDiComponentImpl, selectionScreenDiComponentImpl);
        }
      };
      // Follows the same pattern as the four providers above: a fresh factory on every get, with
      // no caching.
      this.stubDiComponentFactoryProvider = new Provider<StubDiComponent.Factory>() {
        @Override
        public StubDiComponent.Factory get() {
          return new StubDiComponentFactory(selectionDiComponentImpl, selectionScreenDiComponentImpl);
        }
      };
      // Built lazily from the five page-factory providers. DoubleCheck defers the first
      // construction until getScreenFactory is called.
      this.selectionScreenFactoryProvider = DoubleCheck.provider(SelectionScreenFactory_Factory.create(certificatesListDiComponentFactoryProvider, petitionsListDiComponentFactoryProvider, enterPoaDiComponentFactoryProvider, poasListDiComponentFactoryProvider, stubDiComponentFactoryProvider));
      // Assigned after the screen factory, which is harmless. Page components read
      // selectionHostProvider and navigationControllerProvider only while they are being built,
      // and they can only be built through the screen factory after this method has returned.
      this.selectionHostProvider = InstanceFactory.create(selectionHostParam);
      this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    }

    @Override
    public SelectionScreenFactory getScreenFactory() {
      // The first call builds the SelectionScreenFactory and later calls return that same
      // instance.
      return selectionScreenFactoryProvider.get();
    }
  }

  /**
   * Has no state besides its two parents. Each create builds a new certificates list component
   * with its own providers.
   */
  public static final class CertificatesListDiComponentFactory implements CertificatesListDiComponent.Factory {
    private final SelectionDiComponentImpl selectionDiComponentImpl;

    private final SelectionScreenDiComponentImpl selectionScreenDiComponentImpl;

    private CertificatesListDiComponentFactory(SelectionDiComponentImpl selectionDiComponentImplParam,
        SelectionScreenDiComponentImpl selectionScreenDiComponentImplParam) {
      this.selectionDiComponentImpl = selectionDiComponentImplParam;
      this.selectionScreenDiComponentImpl = selectionScreenDiComponentImplParam;
    }

    @Override
    public CertificatesListDiComponent create() {
      return new CertificatesListDiComponentImpl(selectionDiComponentImpl, selectionScreenDiComponentImpl);
    }
  }

  /**
   * Certificates page graph. It owns its store and controller providers, and everything else it
   * reads from its root and screen.
   */
  public static final class CertificatesListDiComponentImpl implements CertificatesListDiComponent {
    private final CertificatesListDiComponentImpl certificatesListDiComponentImpl = this;

    private final SelectionDiComponentImpl selectionDiComponentImpl;

    private final SelectionScreenDiComponentImpl selectionScreenDiComponentImpl;

    /**
     * Local to this page component, so two certificates list components made from one screen have
     * separate providers. Both are still built on the root's single StoreFactory.
     */
    private Provider<CertificatesListStoreFactory> certificatesListStoreFactoryProvider;

    private CertificatesListController_Factory certificatesListControllerProvider;

    private Provider<CertificatesListControllerAssistedFactory> certificatesListControllerAssistedFactoryProvider;

    private CertificatesListDiComponentImpl(SelectionDiComponentImpl selectionDiComponentImplParam,
        SelectionScreenDiComponentImpl selectionScreenDiComponentImplParam) {
      this.selectionDiComponentImpl = selectionDiComponentImplParam;
      this.selectionScreenDiComponentImpl = selectionScreenDiComponentImplParam;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The store factory combines three root providers (StoreFactory, the interactor lazy and
      // NetworkUtils) with the screen's host provider. Those fields must already be set, which
      // holds because parents finish their own initialize before any page component is created.
      this.certificatesListStoreFactoryProvider = CertificatesListStoreFactory_Factory.create(selectionDiComponentImpl.provideStoreFactoryProvider, selectionDiComponentImpl.provideSelectionInteractorProvider, selectionScreenDiComponentImpl.selectionHostProvider, selectionDiComponentImpl.provideNetworkUtilsProvider);
      // The controller receives the host, navigation, toolbar, store factory, mapper and
      // placeholder factory providers. The mapper and placeholder factory are the root's cached
      // instances.
      this.certificatesListControllerProvider = CertificatesListController_Factory.create(selectionScreenDiComponentImpl.selectionHostProvider, selectionScreenDiComponentImpl.navigationControllerProvider, selectionDiComponentImpl.selectionToolbarControllerProvider, certificatesListStoreFactoryProvider, selectionDiComponentImpl.provideSelectionMapperProvider, selectionDiComponentImpl.provideCertificatePlaceholderFactoryProvider);
      // Produces the assisted-factory provider that injection reads from.
      this.certificatesListControllerAssistedFactoryProvider = CertificatesListControllerAssistedFactory_Impl.createFactoryProvider(certificatesListControllerProvider);
    }

    @Override
    public void inject(CertificatesListFragment certificatesListFragment) {
      injectCertificatesListFragment(certificatesListFragment);
    }

    private CertificatesListFragment injectCertificatesListFragment(CertificatesListFragment instance) {
      // Only the controller factory is injected, taken from this component's provider at injection
      // time.
      CertificatesListFragment_MembersInjector.injectControllerFactory(instance, certificatesListControllerAssistedFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the certificates factory: each create yields a separate petitions list
   * component.
   */
  public static final class PetitionsListDiComponentFactory implements PetitionsListDiComponent.Factory {
    private final SelectionDiComponentImpl selectionDiComponentImpl;

    private final SelectionScreenDiComponentImpl selectionScreenDiComponentImpl;

    private PetitionsListDiComponentFactory(SelectionDiComponentImpl selectionDiComponentImplParam,
        SelectionScreenDiComponentImpl selectionScreenDiComponentImplParam) {
      this.selectionDiComponentImpl = selectionDiComponentImplParam;
      this.selectionScreenDiComponentImpl = selectionScreenDiComponentImplParam;
    }

    @Override
    public PetitionsListDiComponent create() {
      return new PetitionsListDiComponentImpl(selectionDiComponentImpl, selectionScreenDiComponentImpl);
    }
  }

  /**
   * Petitions page graph. Apart from its own providers, it reads only the root's store factory and
   * toolbar controller and the screen's host and navigation providers.
   */
  public static final class PetitionsListDiComponentImpl implements PetitionsListDiComponent {
    private final PetitionsListDiComponentImpl petitionsListDiComponentImpl = this;

    private final SelectionDiComponentImpl selectionDiComponentImpl;

    private final SelectionScreenDiComponentImpl selectionScreenDiComponentImpl;

    private Provider<PetitionsListStoreFactory> petitionsListStoreFactoryProvider;

    private PetitionsListController_Factory petitionsListControllerProvider;

    private Provider<PetitionsListControllerAssistedFactory> petitionsListControllerAssistedFactoryProvider;

    private PetitionsListDiComponentImpl(SelectionDiComponentImpl selectionDiComponentImplParam,
        SelectionScreenDiComponentImpl selectionScreenDiComponentImplParam) {
      this.selectionDiComponentImpl = selectionDiComponentImplParam;
      this.selectionScreenDiComponentImpl = selectionScreenDiComponentImplParam;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Needs only the root's StoreFactory. It takes no interactor, network utils or host.
      this.petitionsListStoreFactoryProvider = PetitionsListStoreFactory_Factory.create(selectionDiComponentImpl.provideStoreFactoryProvider);
      // Unlike the certificates mapper, the petitions mapper comes from
      // PetitionsListMapper_Factory.create() directly, with no DoubleCheck wrapper, so it is not
      // cached on the root.
      this.petitionsListControllerProvider = PetitionsListController_Factory.create(selectionScreenDiComponentImpl.selectionHostProvider, selectionScreenDiComponentImpl.navigationControllerProvider, selectionDiComponentImpl.selectionToolbarControllerProvider, petitionsListStoreFactoryProvider, PetitionsListMapper_Factory.create());
      this.petitionsListControllerAssistedFactoryProvider = PetitionsListControllerAssistedFactory_Impl.createFactoryProvider(petitionsListControllerProvider);
    }

    @Override
    public void inject(PetitionsListFragment petitionsListFragment) {
      injectPetitionsListFragment(petitionsListFragment);
    }

    private PetitionsListFragment injectPetitionsListFragment(PetitionsListFragment instance) {
      PetitionsListFragment_MembersInjector.injectControllerFactory(instance, petitionsListControllerAssistedFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Each create yields a separate EnterPoa component.
   */
  public static final class EnterPoaDiComponentFactory implements EnterPoaDiComponent.Factory {
    private final SelectionDiComponentImpl selectionDiComponentImpl;

    private final SelectionScreenDiComponentImpl selectionScreenDiComponentImpl;

    private EnterPoaDiComponentFactory(SelectionDiComponentImpl selectionDiComponentImplParam,
        SelectionScreenDiComponentImpl selectionScreenDiComponentImplParam) {
      this.selectionDiComponentImpl = selectionDiComponentImplParam;
      this.selectionScreenDiComponentImpl = selectionScreenDiComponentImplParam;
    }

    @Override
    public EnterPoaDiComponent create() {
      return new EnterPoaDiComponentImpl(selectionDiComponentImpl, selectionScreenDiComponentImpl);
    }
  }

  /**
   * Has no provider fields and no initialize step. All of its objects are built on demand inside
   * the inject path.
   */
  public static final class EnterPoaDiComponentImpl implements EnterPoaDiComponent {
    private final EnterPoaDiComponentImpl enterPoaDiComponentImpl = this;

    private final SelectionDiComponentImpl selectionDiComponentImpl;

    private final SelectionScreenDiComponentImpl selectionScreenDiComponentImpl;

    private EnterPoaDiComponentImpl(SelectionDiComponentImpl selectionDiComponentImplParam,
        SelectionScreenDiComponentImpl selectionScreenDiComponentImplParam) {
      this.selectionDiComponentImpl = selectionDiComponentImplParam;
      this.selectionScreenDiComponentImpl = selectionScreenDiComponentImplParam;


    }

    @Override
    public void inject(EnterPoaFragment enterPoaFragment) {
      injectEnterPoaFragment(enterPoaFragment);
    }

    private EnterPoaFragment injectEnterPoaFragment(EnterPoaFragment instance) {
      // A new controller factory is built on every inject call, so two injected fragments never
      // share one.
      EnterPoaFragment_MembersInjector.injectControllerFactory(instance, enterPoaControllerFactory());
      return instance;
    }

    private EnterPoaControllerFactory enterPoaControllerFactory() {
      // Takes the host and navigation controller straight from the screen's fields. The toolbar
      // controller and poas list mapper come from the root's cached providers at injection time,
      // and a fresh store factory is added for this call.
      return new EnterPoaControllerFactory(selectionScreenDiComponentImpl.selectionHost, selectionScreenDiComponentImpl.navigationController, selectionDiComponentImpl.selectionToolbarControllerProvider.get(), enterPoaStoreFactory(), selectionDiComponentImpl.providePoasListMapperProvider.get());
    }

    private EnterPoaStoreFactory enterPoaStoreFactory() {
      // A new EnterPoaStoreFactory is built on each call, and it is built on the root's shared
      // StoreFactory, interactor lazy and NetworkUtils plus the screen's host.
      return new EnterPoaStoreFactory(selectionDiComponentImpl.provideStoreFactoryProvider.get(), selectionDiComponentImpl.provideSelectionInteractorProvider.get(), selectionScreenDiComponentImpl.selectionHost, selectionDiComponentImpl.provideNetworkUtilsProvider.get());
    }
  }

  /**
   * Each create yields a separate poas list component.
   */
  public static final class PoasListDiComponentFactory implements PoasListDiComponent.Factory {
    private final SelectionDiComponentImpl selectionDiComponentImpl;

    private final SelectionScreenDiComponentImpl selectionScreenDiComponentImpl;

    private PoasListDiComponentFactory(SelectionDiComponentImpl selectionDiComponentImplParam,
        SelectionScreenDiComponentImpl selectionScreenDiComponentImplParam) {
      this.selectionDiComponentImpl = selectionDiComponentImplParam;
      this.selectionScreenDiComponentImpl = selectionScreenDiComponentImplParam;
    }

    @Override
    public PoasListDiComponent create() {
      return new PoasListDiComponentImpl(selectionDiComponentImpl, selectionScreenDiComponentImpl);
    }
  }

  /**
   * Like EnterPoa, it keeps no providers and builds its controller factory and store factory
   * freshly on every inject call.
   */
  public static final class PoasListDiComponentImpl implements PoasListDiComponent {
    private final PoasListDiComponentImpl poasListDiComponentImpl = this;

    private final SelectionDiComponentImpl selectionDiComponentImpl;

    private final SelectionScreenDiComponentImpl selectionScreenDiComponentImpl;

    private PoasListDiComponentImpl(SelectionDiComponentImpl selectionDiComponentImplParam,
        SelectionScreenDiComponentImpl selectionScreenDiComponentImplParam) {
      this.selectionDiComponentImpl = selectionDiComponentImplParam;
      this.selectionScreenDiComponentImpl = selectionScreenDiComponentImplParam;


    }

    @Override
    public void inject(PoasListFragment poasListFragment) {
      injectPoasListFragment(poasListFragment);
    }

    private PoasListFragment injectPoasListFragment(PoasListFragment instance) {
      // Each injection gets its own PoasListControllerFactory.
      PoasListFragment_MembersInjector.injectControllerFactory(instance, poasListControllerFactory());
      return instance;
    }

    private PoasListControllerFactory poasListControllerFactory() {
      // Gets the same cached poas list mapper as EnterPoa, plus the root's cached poa placeholder
      // factory and toolbar controller. The host and navigation controller are read from the
      // screen's fields.
      return new PoasListControllerFactory(selectionScreenDiComponentImpl.selectionHost, selectionScreenDiComponentImpl.navigationController, selectionDiComponentImpl.selectionToolbarControllerProvider.get(), poasListStoreFactory(), selectionDiComponentImpl.providePoasListMapperProvider.get(), selectionDiComponentImpl.providePoaPlaceholderFactoryProvider.get());
    }

    private PoasListStoreFactory poasListStoreFactory() {
      // Takes the same four inputs as the EnterPoa store factory, but builds a
      // PoasListStoreFactory; one is built for each controller factory.
      return new PoasListStoreFactory(selectionDiComponentImpl.provideStoreFactoryProvider.get(), selectionDiComponentImpl.provideSelectionInteractorProvider.get(), selectionScreenDiComponentImpl.selectionHost, selectionDiComponentImpl.provideNetworkUtilsProvider.get());
    }
  }

  /**
   * Each create yields a separate stub component.
   */
  public static final class StubDiComponentFactory implements StubDiComponent.Factory {
    private final SelectionDiComponentImpl selectionDiComponentImpl;

    private final SelectionScreenDiComponentImpl selectionScreenDiComponentImpl;

    private StubDiComponentFactory(SelectionDiComponentImpl selectionDiComponentImplParam,
        SelectionScreenDiComponentImpl selectionScreenDiComponentImplParam) {
      this.selectionDiComponentImpl = selectionDiComponentImplParam;
      this.selectionScreenDiComponentImpl = selectionScreenDiComponentImplParam;
    }

    @Override
    public StubDiComponent create() {
      return new StubDiComponentImpl(selectionDiComponentImpl, selectionScreenDiComponentImpl);
    }
  }

  /**
   * Stub page graph. It wires its own store and controller providers from root and screen
   * providers.
   */
  public static final class StubDiComponentImpl implements StubDiComponent {
    private final StubDiComponentImpl stubDiComponentImpl = this;

    private final SelectionDiComponentImpl selectionDiComponentImpl;

    private final SelectionScreenDiComponentImpl selectionScreenDiComponentImpl;

    private Provider<StubStoreFactory> stubStoreFactoryProvider;

    private StubController_Factory stubControllerProvider;

    private Provider<StubControllerAssistedFactory> stubControllerAssistedFactoryProvider;

    private StubDiComponentImpl(SelectionDiComponentImpl selectionDiComponentImplParam,
        SelectionScreenDiComponentImpl selectionScreenDiComponentImplParam) {
      this.selectionDiComponentImpl = selectionDiComponentImplParam;
      this.selectionScreenDiComponentImpl = selectionScreenDiComponentImplParam;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Like the petitions store factory, it needs only the root's StoreFactory.
      this.stubStoreFactoryProvider = StubStoreFactory_Factory.create(selectionDiComponentImpl.provideStoreFactoryProvider);
      // The stub controller takes NetworkUtils directly rather than through a store factory, along
      // with the host provider, the toolbar provider and the local store factory provider.
      this.stubControllerProvider = StubController_Factory.create(selectionDiComponentImpl.provideNetworkUtilsProvider, selectionScreenDiComponentImpl.selectionHostProvider, selectionDiComponentImpl.selectionToolbarControllerProvider, stubStoreFactoryProvider);
      // Produces the assisted-factory provider that StubFragment receives.
      this.stubControllerAssistedFactoryProvider = StubControllerAssistedFactory_Impl.createFactoryProvider(stubControllerProvider);
    }

    @Override
    public void inject(StubFragment stubFragment) {
      injectStubFragment(stubFragment);
    }

    private StubFragment injectStubFragment(StubFragment instance) {
      // The controller factory is read from the provider at injection time; the returned instance
      // is not used by inject.
      StubFragment_MembersInjector.injectControllerFactory(instance, stubControllerAssistedFactoryProvider.get());
      return instance;
    }
  }
}
