/*
 * Wires the logging feature's object graph with Dagger. The builder takes a required application
 * context and an optional delivery-screen provider, and build() creates a component whose
 * module-backed services and interactors are each created once and then cached. The component
 * hands out these objects, the screen provider as given, and builders for a log-settings
 * subcomponent. That subcomponent takes a fragment and an optional parent category. It reuses the
 * parent's cached delivery interactor to make a view-model factory and injects the resulting view
 * model into a LogSettingsFragment.
 */
package ru.gardetra.sbis.logging;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.logging.domain.LogDeliveryService;
import ru.gardetra.sbis.logging.domain.LogPackageService;
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor;
import ru.gardetra.sbis.logging.settings.di.LogSettingsComponent;
import ru.gardetra.sbis.logging.settings.di.LogSettingsModule;
import ru.gardetra.sbis.logging.settings.di.LogSettingsModule_ProvideViewModelFactory;
import ru.gardetra.sbis.logging.settings.di.LogSettingsViewModelFactory;
import ru.gardetra.sbis.logging.settings.di.LogSettingsViewModelFactory_Factory;
import ru.gardetra.sbis.logging.settings.model.CategoryVm;
import ru.gardetra.sbis.logging.settings.view.LogSettingsFragment;
import ru.gardetra.sbis.logging.settings.view.LogSettingsFragment_MembersInjector;
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel;
import ru.gardetra.sbis.toolbox_decl.logging.ForceLogDeliveryScreenProvider;
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoggingComponent {
  private DaggerLoggingComponent() {
  }

  public static LoggingComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements LoggingComponent.Builder {
    private Context appContext;

    private ForceLogDeliveryScreenProvider forceLogDeliveryScreenProvider;

    private Builder() {
    }

    @Override
    public Builder appContext(Context appContextParam) {
      // A null context throws a NullPointerException here at once; build() separately fails if
      // this setter was never called.
      this.appContext = Preconditions.checkNotNull(appContextParam);
      return this;
    }

    @Override
    public Builder forceLogDeliveryScreenProvider(
        ForceLogDeliveryScreenProvider forceLogDeliveryScreenProvider) {
      // There is no null check, so this provider is optional, may stay null, and is handed back
      // unchanged by getForceLogDeliveryScreenProvider.
      this.forceLogDeliveryScreenProvider = forceLogDeliveryScreenProvider;
      return this;
    }

    @Override
    public LoggingComponent build() {
      // Rejects a builder whose appContext setter was never called, throwing an
      // IllegalStateException that names Context.
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      return new LoggingComponentImpl(new LoggingComponentModule(), appContext, forceLogDeliveryScreenProvider);
    }
  }

  // Collects the arguments for one log-settings subcomponent and keeps the parent component, so
  // the subcomponent can reuse the parent's cached providers.
  public static final class LogSettingsComponentBuilder implements LogSettingsComponent.Builder {
    private final LoggingComponentImpl loggingComponentImpl;

    private CategoryVm parentCategory;

    private BaseFragment with;

    private LogSettingsComponentBuilder(LoggingComponentImpl loggingComponentImpl) {
      this.loggingComponentImpl = loggingComponentImpl;
    }

    @Override
    public LogSettingsComponentBuilder parentCategory(CategoryVm parentCategory) {
      // Stored without a null check, so the parent category is optional.
      this.parentCategory = parentCategory;
      return this;
    }

    @Override
    public LogSettingsComponentBuilder with(BaseFragment with) {
      this.with = Preconditions.checkNotNull(with);
      return this;
    }

    @Override
    public LogSettingsComponent build() {
      // The fragment is the one required input; build() throws an IllegalStateException if with()
      // was never called.
      Preconditions.checkBuilderRequirement(with, BaseFragment.class);
      return new LogSettingsComponentImpl(loggingComponentImpl, new LogSettingsModule(), with, parentCategory);
    }
  }

  public static final class LogSettingsComponentImpl implements LogSettingsComponent {
    private final LogSettingsComponentImpl logSettingsComponentImpl = this;

    private final LoggingComponentImpl loggingComponentImpl;

    private Provider<BaseFragment> withProvider;

    private Provider<LogSettingsViewModelFactory> logSettingsViewModelFactoryProvider;

    private Provider<LogSettingsViewModel> provideViewModelProvider;

    private LogSettingsComponentImpl(LoggingComponentImpl loggingComponentImpl,
        LogSettingsModule logSettingsModuleParam, BaseFragment withParam,
        CategoryVm parentCategoryParam) {
      this.loggingComponentImpl = loggingComponentImpl;

      initialize(logSettingsModuleParam, withParam, parentCategoryParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LogSettingsModule logSettingsModuleParam,
        final BaseFragment withParam, final CategoryVm parentCategoryParam) {
      this.withProvider = InstanceFactory.<BaseFragment>create(withParam);
      // This takes the parent's DoubleCheck provider, so any LogDeliveryInteractor the view-model
      // factory obtains is the instance the parent's logDeliveryInteractor() returns. The factory
      // itself is cached for this subcomponent.
      this.logSettingsViewModelFactoryProvider = DoubleCheck.provider(LogSettingsViewModelFactory_Factory.create(loggingComponentImpl.provideLogDeliveryInteractorProvider));
      // The fragment and view-model factory providers must already be assigned above. Because the
      // view model is cached, injecting two fragments through one subcomponent gives both the same
      // LogSettingsViewModel.
      this.provideViewModelProvider = DoubleCheck.provider(LogSettingsModule_ProvideViewModelFactory.create(logSettingsModuleParam, withProvider, logSettingsViewModelFactoryProvider));
    }

    @Override
    public void inject(LogSettingsFragment logSettingsFragment) {
      injectLogSettingsFragment(logSettingsFragment);
    }

    private LogSettingsFragment injectLogSettingsFragment(LogSettingsFragment instance) {
      // Each call sets the fragment's view model from the cached provider. The view model is
      // created on the first injection, not when the subcomponent is built.
      LogSettingsFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }
  }

  public static final class LoggingComponentImpl implements LoggingComponent {
    private final LoggingComponentImpl loggingComponentImpl = this;

    private final ForceLogDeliveryScreenProvider forceLogDeliveryScreenProvider;

    private Provider<LoggingFeature> provideLoggingFeatureProvider;

    private Provider<LogPackageService> provideLogPackageServiceProvider;

    private Provider<LogDeliveryService> provideLogDeliveryServiceProvider;

    private Provider<LogPackageInteractor> provideLogPackageInteractorProvider;

    private Provider<LogDeliveryInteractor> provideLogDeliveryInteractorProvider;

    private LoggingComponentImpl(LoggingComponentModule loggingComponentModuleParam,
        Context appContextParam, ForceLogDeliveryScreenProvider forceLogDeliveryScreenProviderParam) {
      this.forceLogDeliveryScreenProvider = forceLogDeliveryScreenProviderParam;

      initialize(loggingComponentModuleParam, appContextParam, forceLogDeliveryScreenProviderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoggingComponentModule loggingComponentModuleParam,
        final Context appContextParam,
        final ForceLogDeliveryScreenProvider forceLogDeliveryScreenProviderParam) {
      // Every provider here is wrapped in DoubleCheck, so each getter below returns one instance
      // for the component's lifetime. The interactors are assigned after the services because
      // their factories take those service providers.
      this.provideLoggingFeatureProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLoggingFeatureFactory.create(loggingComponentModuleParam));
      this.provideLogPackageServiceProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLogPackageServiceFactory.create(loggingComponentModuleParam));
      this.provideLogDeliveryServiceProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLogDeliveryServiceFactory.create(loggingComponentModuleParam));
      // This gets the same cached provider that logPackageService() reads, so any service the
      // interactor obtains from it is that shared instance.
      this.provideLogPackageInteractorProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLogPackageInteractorFactory.create(loggingComponentModuleParam, provideLogPackageServiceProvider));
      this.provideLogDeliveryInteractorProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLogDeliveryInteractorFactory.create(loggingComponentModuleParam, provideLogDeliveryServiceProvider));
    }

    @Override
    public ForceLogDeliveryScreenProvider getForceLogDeliveryScreenProvider() {
      return forceLogDeliveryScreenProvider;
    }

    @Override
    public LoggingFeature getLoggingFeature() {
      return provideLoggingFeatureProvider.get();
    }

    @Override
    public LogPackageService logPackageService() {
      return provideLogPackageServiceProvider.get();
    }

    @Override
    public LogDeliveryService logDeliveryService() {
      return provideLogDeliveryServiceProvider.get();
    }

    @Override
    public LogPackageInteractor logPackageInteractor() {
      return provideLogPackageInteractorProvider.get();
    }

    @Override
    public LogDeliveryInteractor logDeliveryInteractor() {
      return provideLogDeliveryInteractorProvider.get();
    }

    @Override
    public LogSettingsComponent.Builder logSettingsComponentBuilder() {
      // Returns a fresh builder on every call, each tied to this component; subcomponents built
      // from separate builders keep separate view-model caches.
      return new LogSettingsComponentBuilder(loggingComponentImpl);
    }
  }
}
