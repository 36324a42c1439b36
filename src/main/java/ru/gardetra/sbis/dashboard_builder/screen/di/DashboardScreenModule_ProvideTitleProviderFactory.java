/*
 * Supplies the DashboardTitleProvider by handing the module's provideTitleProvider the
 * DashboardDependency from its provider. The component caches the result with DoubleCheck, and the
 * service factory reaches it lazily through that cached provider.
 */
package ru.gardetra.sbis.dashboard_builder.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.dashboard_builder.DashboardDependency;
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardTitleProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.dashboard_builder.screen.di.DashboardScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardScreenModule_ProvideTitleProviderFactory implements Factory<DashboardTitleProvider> {
  private final DashboardScreenModule module;

  private final Provider<DashboardDependency> dependencyProvider;

  public DashboardScreenModule_ProvideTitleProviderFactory(DashboardScreenModule module,
      Provider<DashboardDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DashboardTitleProvider get() {
    // Each call reads the dependency, which is a fixed value bound in the component, and calls the
    // module again.
    return provideTitleProvider(module, dependencyProvider.get());
  }

  public static DashboardScreenModule_ProvideTitleProviderFactory create(
      DashboardScreenModule module, Provider<DashboardDependency> dependencyProvider) {
    return new DashboardScreenModule_ProvideTitleProviderFactory(module, dependencyProvider);
  }

  public static DashboardTitleProvider provideTitleProvider(DashboardScreenModule instance,
      DashboardDependency dependency) {
    // A null title provider from the module throws a NullPointerException here rather than
    // surfacing inside the service.
    return Preconditions.checkNotNullFromProvides(instance.provideTitleProvider(dependency));
  }
}
