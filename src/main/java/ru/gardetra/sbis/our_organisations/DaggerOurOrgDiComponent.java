/*
 * Builds the object graph for the our-organisations feature: a top-level component made from a
 * LoginInterface and NetworkUtils, and a per-fragment list component opened from it. The top-level
 * component wires its module factories once in initialize and caches the data service wrapper, the
 * feature and the list action contract, so each is built at most once per component. The list
 * component reads the parent's module, login interface and network utilities, and it builds a new
 * store factory and interactor on each injection. Callers go through factory().create, then inject
 * the host fragment or open a list component for a list fragment.
 */
package ru.gardetra.sbis.our_organisations;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper;
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.our_organisations.host.OurOrgListActionContract;
import ru.gardetra.sbis.our_organisations.host.OurOrgSelectionHostFragment;
import ru.gardetra.sbis.our_organisations.host.OurOrgSelectionHostFragment_MembersInjector;
import ru.gardetra.sbis.our_organisations.list.data.DispatcherProvider;
import ru.gardetra.sbis.our_organisations.list.di.OurOrgListComponent;
import ru.gardetra.sbis.our_organisations.list.interactor.OurOrgListInteractor;
import ru.gardetra.sbis.our_organisations.list.store.OurOrgListStoreFactory;
import ru.gardetra.sbis.our_organisations.list.view.OurOrgListFragment;
import ru.gardetra.sbis.our_organisations.list.view.OurOrgListFragment_MembersInjector;
import ru.gardetra.sbis.ourorg.generated.OurorgController;
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOurOrgDiComponent {
  private DaggerOurOrgDiComponent() {
  }

  // Each call returns a new Factory; it carries no state, so instances are interchangeable.
  public static OurOrgDiComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements OurOrgDiComponent.Factory {
    private Factory() {
    }

    /**
     * Both arguments are required, and a null one throws a NullPointerException here before any
     * wiring. A new OurOrgDiModule is created for each component.
     */
    @Override
    public OurOrgDiComponent create(LoginInterface loginInterface, NetworkUtils networkUtils) {
      Preconditions.checkNotNull(loginInterface);
      Preconditions.checkNotNull(networkUtils);
      return new OurOrgDiComponentImpl(new OurOrgDiModule(), loginInterface, networkUtils);
    }
  }

  public static final class OurOrgDiComponentImpl extends OurOrgDiComponent {
    /**
     * Self reference that is handed to each list component factory so child components can read
     * this component's fields.
     */
    private final OurOrgDiComponentImpl ourOrgDiComponentImpl = this;

    /**
     * Unscoped, so every get calls the module's list-controller method again; only the wrapper
     * built on top of it is cached.
     */
    private Provider<Lazy<OurorgController>> provideOurOrgListControllerProvider;

    private Provider<OurOrgDataServiceWrapper> provideOurOrgDataServiceWrapperProvider;

    private Provider<AreaSyncInformer> provideAreaSyncInformerProvider;

    private Provider<DispatcherProvider> provideCoroutineDispatcherProvider;

    private Provider<OurOrgFeature> provideFeatureProvider;

    private Provider<OurOrgListActionContract> provideOurOrgListActionContractProvider;

    private final LoginInterface loginInterface;

    private final OurOrgDiModule ourOrgDiModule;

    private final NetworkUtils networkUtils;

    private OurOrgDiComponentImpl(OurOrgDiModule ourOrgDiModuleParam,
        LoginInterface loginInterfaceParam, NetworkUtils networkUtilsParam) {

      this.loginInterface = loginInterfaceParam;
      this.ourOrgDiModule = ourOrgDiModuleParam;
      this.networkUtils = networkUtilsParam;
      // Fields are set before initialize so that the provider graph and the later injection
      // methods use the same module and collaborators.
      initialize(ourOrgDiModuleParam, loginInterfaceParam, networkUtilsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OurOrgDiModule ourOrgDiModuleParam,
        final LoginInterface loginInterfaceParam, final NetworkUtils networkUtilsParam) {
      // These three plain providers are assigned first because the data service wrapper below
      // takes them as inputs. Moving them after it would hand null fields to its factory.
      this.provideOurOrgListControllerProvider = OurOrgDiModule_ProvideOurOrgListControllerFactory.create(ourOrgDiModuleParam);
      this.provideAreaSyncInformerProvider = OurOrgDiModule_ProvideAreaSyncInformerFactory.create(ourOrgDiModuleParam);
      this.provideCoroutineDispatcherProvider = OurOrgDiModule_ProvideCoroutineDispatcherFactory.create(ourOrgDiModuleParam);

      // DoubleCheck keeps the first result, so every get in this component returns the same
      // wrapper and its module method runs only once.
      this.provideOurOrgDataServiceWrapperProvider = DoubleCheck.provider(OurOrgDiModule_ProvideOurOrgDataServiceWrapperFactory.create(ourOrgDiModuleParam, provideOurOrgListControllerProvider, provideAreaSyncInformerProvider, provideCoroutineDispatcherProvider));

      // The feature depends on the cached wrapper and is cached as well, so getFeature returns one
      // OurOrgFeature per component.
      this.provideFeatureProvider = DoubleCheck.provider(OurOrgDiModule_ProvideFeatureFactory.create(ourOrgDiModuleParam, provideOurOrgDataServiceWrapperProvider));

      // Cached like the feature, although its module method takes no other bindings.
      this.provideOurOrgListActionContractProvider = DoubleCheck.provider(OurOrgDiModule_ProvideOurOrgListActionContractFactory.create(ourOrgDiModuleParam));
    }

    private OurOrgSelectionHostFragment injectOurOrgSelectionHostFragment(
        OurOrgSelectionHostFragment instance) {
      // Only the login interface is set on the host fragment; nothing else from the graph is
      // injected into it.
      OurOrgSelectionHostFragment_MembersInjector.injectLoginInterface(instance, loginInterface);
      return instance;
    }

    @Override
    public OurOrgListActionContract ourOrgListActionContract$my() {
      return provideOurOrgListActionContractProvider.get();
    }

    @Override
    public OurOrgFeature getFeature() {
      return provideFeatureProvider.get();
    }

    @Override
    public void injector$my(OurOrgSelectionHostFragment fragment) {
      injectOurOrgSelectionHostFragment(fragment);
    }

    @Override
    public OurOrgListComponent.Factory ourOrgListComponent$my() {
      // Returns a new list component factory on each call, and every one points back to this
      // component.
      return new OurOrgListComponentFactory(ourOrgDiComponentImpl);
    }
  }

  public static final class OurOrgListComponentFactory implements OurOrgListComponent.Factory {
    private final OurOrgDiComponentImpl ourOrgDiComponentImpl;

    private OurOrgListComponentFactory(OurOrgDiComponentImpl ourOrgDiComponentImpl) {
      this.ourOrgDiComponentImpl = ourOrgDiComponentImpl;
    }

    @Override
    public OurOrgListComponent create(OurOrgParams initParams, OurOrgListFragment fragment,
        boolean isFirstOpenScreen) {
      // A null initParams or fragment throws a NullPointerException. isFirstOpenScreen is a
      // primitive that is boxed for the check.
      Preconditions.checkNotNull(initParams);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(isFirstOpenScreen);
      return new OurOrgListComponentImpl(ourOrgDiComponentImpl, initParams, fragment, isFirstOpenScreen);
    }
  }

  public static final class OurOrgListComponentImpl implements OurOrgListComponent {
    private final OurOrgListComponentImpl ourOrgListComponentImpl = this;

    private final OurOrgDiComponentImpl ourOrgDiComponentImpl;

    private final OurOrgParams initParams;

    private final Boolean isFirstOpenScreen;

    /**
     * The fragment parameter is accepted but not stored; only the parent, the params and the flag
     * are kept.
     */
    private OurOrgListComponentImpl(OurOrgDiComponentImpl ourOrgDiComponentImplParam,
        OurOrgParams initParamsParam, OurOrgListFragment fragmentParam,
        Boolean isFirstOpenScreenParam) {

      this.ourOrgDiComponentImpl = ourOrgDiComponentImplParam;
      this.initParams = initParamsParam;
      this.isFirstOpenScreen = isFirstOpenScreenParam;

    }

    /**
     * Calls the module's provide methods directly instead of the parent's provider fields, so each
     * interactor gets fresh results from the module rather than cached ones.
     */
    private OurOrgListInteractor getOurOrgListInteractor() {
      return new OurOrgListInteractor(
          OurOrgDiModule_ProvideOurOrgListControllerFactory.provideOurOrgListController(ourOrgDiComponentImpl.ourOrgDiModule),
          OurOrgDiModule_ProvideCoroutineDispatcherFactory.provideCoroutineDispatcher(ourOrgDiComponentImpl.ourOrgDiModule));
    }

    /**
     * Builds a fresh store factory, including a fresh interactor, every time. Its dispatcher comes
     * from a separate module call from the one used inside the interactor.
     */
    private OurOrgListStoreFactory getOurOrgListStoreFactory() {
      return new OurOrgListStoreFactory(initParams,
          OurOrgDiModule_ProvideCoroutineDispatcherFactory.provideCoroutineDispatcher(ourOrgDiComponentImpl.ourOrgDiModule),
          OurOrgDiModule_ProvideStoreFactoryFactory.provideStoreFactory(ourOrgDiComponentImpl.ourOrgDiModule),
          getOurOrgListInteractor(), ourOrgDiComponentImpl.networkUtils, isFirstOpenScreen);
    }

    /**
     * Sets the store factory and then the login interface, so each injection hands the fragment a
     * newly built store factory.
     */
    private OurOrgListFragment injectOurOrgListFragment(OurOrgListFragment instance) {
      OurOrgListFragment_MembersInjector.injectOurOrgListStoreFactory(instance, getOurOrgListStoreFactory());
      OurOrgListFragment_MembersInjector.injectLoginInterface(instance, ourOrgDiComponentImpl.loginInterface);
      return instance;
    }

    @Override
    public void injector(OurOrgListFragment fragment) {
      injectOurOrgListFragment(fragment);
    }
  }
}
