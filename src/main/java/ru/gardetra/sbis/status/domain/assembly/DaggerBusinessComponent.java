/*
 * Builds the status feature's dependency graph with Dagger. The nested Factory checks five
 * external objects for null and hands them to BusinessComponentImpl, which wires its providers
 * once in its constructor and serves objects through the BusinessComponent getters. Login, string,
 * network and feature-toggle objects are returned exactly as passed in. The data source and the
 * chooser provider come from DoubleCheck-wrapped providers, so each is created on first request
 * and then reused for the life of one component instance.
 */
package ru.gardetra.sbis.status.domain.assembly;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.custom_status.generated.CustomStatusController;
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSource;
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserFragmentProvider;
import ru.gardetra.sbis.status.contract.StatusDependency;
import ru.gardetra.sbis.status.domain.services.StatusDataSourceImpl;
import ru.gardetra.sbis.status.domain.services.StatusDataSourceImpl_Factory;
import ru.gardetra.sbis.status.domain.services.StatusEditableDataSource;
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class DaggerBusinessComponent {
  private DaggerBusinessComponent() {
  }

  public static BusinessComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BusinessComponent.Factory {
    private Factory() {
    }

    @Override
    public BusinessComponent create(StatusDependency statusDependency, LoginInterface loginInterface,
        StringProvider stringProvider, NetworkUtils networkUtils,
        UniversalFeatureToggleService featureService) {
      // Fails fast with a NullPointerException on any missing argument, before a component is
      // built.
      Preconditions.checkNotNull(statusDependency);
      Preconditions.checkNotNull(loginInterface);
      Preconditions.checkNotNull(stringProvider);
      Preconditions.checkNotNull(networkUtils);
      Preconditions.checkNotNull(featureService);
      // Each call yields a new component with its own DependencyModule and its own cached
      // instances; nothing is shared between components.
      return new BusinessComponentImpl(new DependencyModule(), statusDependency, loginInterface, stringProvider, networkUtils, featureService);
    }
  }

  public static final class BusinessComponentImpl implements BusinessComponent {
    private final BusinessComponentImpl businessComponentImpl = this;

    private Provider<CustomStatusController> provideCustomStatusControllerProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<StringProvider> stringProvider2;

    private Provider<StatusDataSourceImpl> statusDataSourceImplProvider;

    private Provider<StatusEditableDataSource> provideStatusEditableDataSourceProvider;

    private Provider<StatusDependency> dependencyProvider;

    private Provider<StatusChooserFragmentProvider> provideStatusChooserFragmentProvider;

    private final LoginInterface loginInterface;

    private final StringProvider stringProvider;

    private final NetworkUtils networkUtils;

    private final UniversalFeatureToggleService featureChecker;

    private BusinessComponentImpl(DependencyModule dependencyModule,
        StatusDependency statusDependencyParam, LoginInterface loginInterfaceParam,
        StringProvider stringProviderParam, NetworkUtils networkUtilsParam,
        UniversalFeatureToggleService featureCheckerParam) {
      this.loginInterface = loginInterfaceParam;
      this.stringProvider = stringProviderParam;
      this.featureChecker = featureCheckerParam;
      this.networkUtils = networkUtilsParam;
      initialize(dependencyModule, statusDependencyParam, loginInterfaceParam, stringProviderParam, networkUtilsParam, featureCheckerParam);

    }

    /**
     * Order matters: the controller, network and string providers must exist before
     * StatusDataSourceImpl_Factory.create receives them, and that factory must exist before the
     * DoubleCheck that wraps it.
     */
    private void initialize(final DependencyModule dependencyModule,
        final StatusDependency statusDependencyParam, final LoginInterface loginInterfaceParam,
        final StringProvider stringProviderParam, final NetworkUtils networkUtilsParam,
        final UniversalFeatureToggleService featureCheckerParam) {
      // DoubleCheck caches the first controller the module builds, so the controller is built at
      // most once per component.
      this.provideCustomStatusControllerProvider = DoubleCheck.provider(DependencyModule_ProvideCustomStatusControllerFactory.create(dependencyModule));
      this.networkUtilsProvider = InstanceFactory.create(networkUtilsParam);
      this.stringProvider2 = InstanceFactory.create(stringProviderParam);
      this.statusDataSourceImplProvider = StatusDataSourceImpl_Factory.create(provideCustomStatusControllerProvider, networkUtilsProvider, stringProvider2);
      // The raw cast lets the StatusDataSourceImpl provider stand in for StatusEditableDataSource.
      // Wrapped in DoubleCheck, it builds only one implementation instance per component.
      this.provideStatusEditableDataSourceProvider = DoubleCheck.provider((Provider) statusDataSourceImplProvider);
      this.dependencyProvider = InstanceFactory.create(statusDependencyParam);
      // No module method is involved here: the StatusDependency passed to create is itself handed
      // out as the StatusChooserFragmentProvider, through a raw provider cast.
      this.provideStatusChooserFragmentProvider = DoubleCheck.provider((Provider) dependencyProvider);
    }

    @Override
    public StatusChooserFragmentProvider getStatusChooserFragmentProvider() {
      // Returns the StatusDependency object given to create, cast at this call to
      // StatusChooserFragmentProvider.
      return provideStatusChooserFragmentProvider.get();
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return networkUtils;
    }

    @Override
    public UniversalFeatureToggleService getFeatureService() {
      return featureChecker;
    }

    @Override
    public StringProvider getStringProvider() {
      return stringProvider;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    @Override
    public StatusEditableDataSource getStatusEditableDataSource() {
      return provideStatusEditableDataSourceProvider.get();
    }

    @Override
    public StatusDataSource getStatusDataSource() {
      // Returns the same cached object as getStatusEditableDataSource, so both getters share one
      // data source instance.
      return provideStatusEditableDataSourceProvider.get();
    }
  }
}
