/*
 * Builds the version-checking object graph. A factory checks the objects the caller supplies and
 * passes them to a component. The component wires module-backed providers in dependency order.
 * Each module value is made on its first request and then reused for the life of that component
 * instance, so every getter and both fragment subcomponents share one interactor, one repository
 * and one settings object. The public entry point is factory() followed by create().
 */
package ru.gardetra.sbis.v_checker.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collection;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.apps_service_decl.AppsService;
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService;
import ru.gardetra.sbis.v_checker.LocalMarketProvider;
import ru.gardetra.sbis.v_checker.contract.VersioningSettings;
import ru.gardetra.sbis.v_checker.data.VersionRepository;
import ru.gardetra.sbis.v_checker.data.VersionStorage;
import ru.gardetra.sbis.v_checker.di.sub.RecommendedUpdateFragmentComponent;
import ru.gardetra.sbis.v_checker.di.sub.SettingsFragmentComponent;
import ru.gardetra.sbis.v_checker.domain.VersionInteractor;
import ru.gardetra.sbis.v_checker.ui.VersionScreensOpenerImpl;
import ru.gardetra.sbis.v_checker.ui.recommended.RecommendedUpdateFragment;
import ru.gardetra.sbis.v_checker.ui.recommended.RecommendedUpdateFragment_MembersInjector;
import ru.gardetra.sbis.v_checker.ui.recommended.RecommendedUpdateManagerFactoryImpl;
import ru.gardetra.sbis.v_checker.ui.settings.VersionSettingsFragment;
import ru.gardetra.sbis.v_checker.ui.settings.VersionSettingsFragment_MembersInjector;
import ru.gardetra.sbis.v_checker.ui.settings.VersionSettingsVmFactory;
import ru.gardetra.sbis.v_checker.util.DispatcherProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVersioningSingletonComponent {
  private DaggerVersioningSingletonComponent() {
  }

  // Returns a new stateless factory. Each create() call on it yields a separate component with its
  // own cached values, so two create() calls give two unrelated graphs.
  public static VersioningSingletonComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements VersioningSingletonComponent.Factory {
    @Override
    public VersioningSingletonComponent create(Application context,
        VersioningSettings.Provider appSettings, AppsService appsService,
        LoginInterface loginInterface, UniversalFeatureToggleService featureToggleService,
        Collection<LocalMarketProvider.MarketSpec> marketSpecs) {
      // These checks throw a NullPointerException at creation instead of later inside a provider.
      // marketSpecs is not checked and is later wrapped as a nullable instance, so a null
      // collection is accepted.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(appSettings);
      Preconditions.checkNotNull(appsService);
      Preconditions.checkNotNull(loginInterface);
      Preconditions.checkNotNull(featureToggleService);
      // Each component gets a new module instance, and all of its module-backed values come from
      // that instance.
      return new VersioningSingletonComponentImpl(new VersioningSingletonModule(), context, appSettings, appsService, loginInterface, featureToggleService, marketSpecs);
    }
  }

  private static final class VersioningSingletonComponentImpl implements VersioningSingletonComponent {
    /**
     * This self reference is handed to each subcomponent so that it can read this component's
     * providers.
     */
    private final VersioningSingletonComponentImpl versioningSingletonComponentImpl = this;

    /**
     * Kept as a plain field so getMarketSpecs can return it directly. It may be null, because
     * create() does not check it.
     */
    private final Collection<LocalMarketProvider.MarketSpec> marketSpecs;

    /**
     * The instance providers wrap the create() arguments as given. The provide* fields are cached
     * wrappers, and they stay null until initialize assigns them.
     */
    private Provider<VersioningSettings.Provider> appSettingsProvider;

    private Provider<AppsService> appServiceProvider;

    private Provider<Application> applicationProvider;

    private Provider<VersioningDebugActivator> provideDebugActivatorProvider;

    private Provider<VersioningSettings> provideAppSettingsProvider;

    private Provider<DispatcherProvider> provideDispatchersProvider;

    private Provider<VersionStorage> provideVerStorageProvider;

    private Provider<VersionRepository> provideRepoProvider;

    private Provider<LoginInterface> loginInterfaceProvider;

    private Provider<UniversalFeatureToggleService> featureToggleServiceProvider;

    private Provider<CoroutineScope> provideScopeProvider;

    private Provider<Collection<LocalMarketProvider.MarketSpec>> marketSpecsProvider;

    private Provider<VersionInteractor> provideInteractorProvider;

    private Provider<RecommendedUpdateManagerFactoryImpl> provideRecommendedUpdManagerFactoryProvider;

    private Provider<VersionScreensOpenerImpl> provideScreenOpenerProvider;

    private VersioningSingletonComponentImpl(VersioningSingletonModule versioningSingletonModule,
        Application context, VersioningSettings.Provider appSettings, AppsService appsService,
        LoginInterface loginInterface, UniversalFeatureToggleService featureToggleService,
        Collection<LocalMarketProvider.MarketSpec> marketSpecs) {

      // initialize must finish before any getter or subcomponent is used, because the provider
      // fields are null until it runs.
      this.marketSpecs = marketSpecs;
      initialize(versioningSingletonModule, context, appSettings, appsService, loginInterface, featureToggleService, marketSpecs);

    }

    /**
     * Each provider is built after the providers it depends on, because the module factories store
     * the provider references when they are created. For example, moving the repo line above the
     * storage line would store a null storage provider, and the first get() would then fail.
     * DoubleCheck defers every module call until first use, so nothing the module makes is created
     * here.
     */
    private void initialize(final VersioningSingletonModule versioningSingletonModule,
        final Application context, final VersioningSettings.Provider appSettings,
        final AppsService appsService, final LoginInterface loginInterface,
        final UniversalFeatureToggleService featureToggleService,
        final Collection<LocalMarketProvider.MarketSpec> marketSpecs) {
      this.provideDebugActivatorProvider = DoubleCheck.provider(VersioningSingletonModule_ProvideDebugActivatorFactory.create(versioningSingletonModule));
      // InstanceFactory.create rejects null, which matches the checks in create(). The other
      // non-nullable instance wrappers below behave the same way.
      this.appSettingsProvider = InstanceFactory.create(appSettings);
      this.provideAppSettingsProvider = DoubleCheck.provider(VersioningSingletonModule_ProvideAppSettingsFactory.create(versioningSingletonModule, appSettingsProvider));
      this.appServiceProvider = InstanceFactory.create(appsService);
      this.applicationProvider = InstanceFactory.create(context);
      this.provideVerStorageProvider = DoubleCheck.provider(VersioningSingletonModule_ProvideVerStorageFactory.create(versioningSingletonModule, applicationProvider));
      this.provideDispatchersProvider = DoubleCheck.provider(VersioningSingletonModule_ProvideDispatchersFactory.create(versioningSingletonModule));
      // The repo needs the apps service, storage and dispatchers providers, and all three are
      // already assigned above. The interactor and the settings view model factory then share this
      // one repo.
      this.provideRepoProvider = DoubleCheck.provider(VersioningSingletonModule_ProvideRepoFactory.create(versioningSingletonModule, appServiceProvider, provideVerStorageProvider, provideDispatchersProvider));
      this.loginInterfaceProvider = InstanceFactory.create(loginInterface);
      this.featureToggleServiceProvider = InstanceFactory.create(featureToggleService);
      this.provideScopeProvider = DoubleCheck.provider(VersioningSingletonModule_ProvideScopeFactory.create(versioningSingletonModule));
      // createNullable is used because marketSpecs may be null. In that case the interactor
      // factory receives null from this provider.
      this.marketSpecsProvider = InstanceFactory.createNullable(marketSpecs);
      this.provideInteractorProvider = DoubleCheck.provider(VersioningSingletonModule_ProvideInteractorFactory.create(versioningSingletonModule, provideRepoProvider, provideAppSettingsProvider, loginInterfaceProvider, featureToggleServiceProvider, provideScopeProvider, marketSpecsProvider));
      // This depends on the cached interactor, so the manager factory and the recommended fragment
      // get the same interactor instance.
      this.provideRecommendedUpdManagerFactoryProvider = DoubleCheck.provider(VersioningSingletonModule_ProvideRecommendedUpdManagerFactoryFactory.create(versioningSingletonModule, provideInteractorProvider));
      this.provideScreenOpenerProvider = DoubleCheck.provider(VersioningSingletonModule_ProvideScreenOpenerFactory.create(versioningSingletonModule));
    }

    /**
     * Each getter delegates to a cached provider. The first call builds the value and later calls
     * return that same instance.
     */
    @Override
    public VersioningDebugActivator getDebugActivator() {
      return provideDebugActivatorProvider.get();
    }

    @Override
    public VersioningSettings getAppSettings() {
      return provideAppSettingsProvider.get();
    }

    @Override
    public VersionInteractor getInteractor() {
      return provideInteractorProvider.get();
    }

    @Override
    public RecommendedUpdateManagerFactoryImpl getRecommendedManagerFactory() {
      return provideRecommendedUpdManagerFactoryProvider.get();
    }

    @Override
    public VersionScreensOpenerImpl getScreenOpener() {
      return provideScreenOpenerProvider.get();
    }

    /**
     * Returns the stored collection unchanged, including null, without going through its provider.
     */
    @Override
    public Collection<LocalMarketProvider.MarketSpec> getMarketSpecs() {
      return marketSpecs;
    }

    /**
     * Creates a new subcomponent on every call. It keeps no state of its own beyond the parent
     * reference, so what it injects is always the parent's cached values.
     */
    @Override
    public RecommendedUpdateFragmentComponent recommendedFragmentFactory() {
      return new RecommendedUpdateFragmentComponentImpl(versioningSingletonComponentImpl);
    }

    @Override
    public SettingsFragmentComponent settingsFragmentFactory() {
      return new SettingsFragmentComponentImpl(versioningSingletonComponentImpl);
    }
  }

  private static final class RecommendedUpdateFragmentComponentImpl implements RecommendedUpdateFragmentComponent {
    private final RecommendedUpdateFragmentComponentImpl recommendedUpdateFragmentComponentImpl = this;

    private final VersioningSingletonComponentImpl versioningSingletonComponentImpl;

    private RecommendedUpdateFragmentComponentImpl(
        VersioningSingletonComponentImpl versioningSingletonComponentImpl) {
      this.versioningSingletonComponentImpl = versioningSingletonComponentImpl;

    }

    /**
     * Sets the interactor on the given fragment and returns that same fragment. Injecting twice
     * assigns the same cached interactor again.
     */
    private RecommendedUpdateFragment injectRecommendedUpdateFragment(
        RecommendedUpdateFragment instance) {
      RecommendedUpdateFragment_MembersInjector.injectInteractor(instance, versioningSingletonComponentImpl.provideInteractorProvider.get());
      return instance;
    }

    @Override
    public void inject(RecommendedUpdateFragment fragment) {
      injectRecommendedUpdateFragment(fragment);
    }
  }

  // Injects the settings fragment with the parent's cached settings and repo. The only thing it
  // builds itself is the view model factory.
  private static final class SettingsFragmentComponentImpl implements SettingsFragmentComponent {
    private final SettingsFragmentComponentImpl settingsFragmentComponentImpl = this;

    private final VersioningSingletonComponentImpl versioningSingletonComponentImpl;

    private SettingsFragmentComponentImpl(
        VersioningSingletonComponentImpl versioningSingletonComponentImpl) {
      this.versioningSingletonComponentImpl = versioningSingletonComponentImpl;

    }

    private VersionSettingsFragment injectVersionSettingsFragment(
        VersionSettingsFragment instance) {
      VersionSettingsFragment_MembersInjector.injectAppSettings(instance, versioningSingletonComponentImpl.provideAppSettingsProvider.get());
      // Every injected fragment gets a new VersionSettingsVmFactory, but each of them wraps the
      // same shared repository.
      VersionSettingsFragment_MembersInjector.injectFactory(instance, versionSettingsVmFactory());
      return instance;
    }

    private VersionSettingsVmFactory versionSettingsVmFactory() {
      return new VersionSettingsVmFactory(versioningSingletonComponentImpl.provideRepoProvider.get());
    }

    @Override
    public void inject(VersionSettingsFragment fragment) {
      injectVersionSettingsFragment(fragment);
    }
  }
}
