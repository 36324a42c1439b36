/*
 * Supplies the dashboard configuration by calling the module's provideConfiguration with a themed
 * context read from its provider. It adds no caching itself; the component wraps it in
 * DoubleCheck, so the configuration is built once per component.
 */
package ru.gardetra.sbis.dashboard_builder.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.dashboard_builder.config.DashboardConfiguration;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.dashboard_builder.screen.di.DashboardScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardScreenModule_ProvideConfigurationFactory implements Factory<DashboardConfiguration> {
  private final DashboardScreenModule module;

  private final Provider<SbisThemedContext> themedContextProvider;

  public DashboardScreenModule_ProvideConfigurationFactory(DashboardScreenModule module,
      Provider<SbisThemedContext> themedContextProvider) {
    this.module = module;
    this.themedContextProvider = themedContextProvider;
  }

  @Override
  public DashboardConfiguration get() {
    // The themed context is read on every get, so each call runs the module method again with
    // whatever the provider returns.
    return provideConfiguration(module, themedContextProvider.get());
  }

  public static DashboardScreenModule_ProvideConfigurationFactory create(
      DashboardScreenModule module, Provider<SbisThemedContext> themedContextProvider) {
    return new DashboardScreenModule_ProvideConfigurationFactory(module, themedContextProvider);
  }

  public static DashboardConfiguration provideConfiguration(DashboardScreenModule instance,
      SbisThemedContext themedContext) {
    // A null from the module method is turned into a NullPointerException here, so consumers never
    // receive a null configuration.
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration(themedContext));
  }
}
