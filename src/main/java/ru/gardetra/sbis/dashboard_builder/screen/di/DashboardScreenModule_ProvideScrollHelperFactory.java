/*
 * Supplies an optional ScrollHelper from the module, built from the DashboardDependency passed in
 * through its provider. Unlike the other module factories beside it, this one does no null check.
 * The module may therefore return null, and that null flows on to the store factory that takes the
 * helper.
 */
package ru.gardetra.sbis.dashboard_builder.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.dashboard_builder.DashboardDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.dashboard_builder.screen.di.DashboardScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardScreenModule_ProvideScrollHelperFactory implements Factory<ScrollHelper> {
  private final DashboardScreenModule module;

  private final Provider<DashboardDependency> dependencyProvider;

  public DashboardScreenModule_ProvideScrollHelperFactory(DashboardScreenModule module,
      Provider<DashboardDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @Nullable
  public ScrollHelper get() {
    // Reads the dependency on each call and re-runs the module method; the component's DoubleCheck
    // wrapper keeps the first result.
    return provideScrollHelper(module, dependencyProvider.get());
  }

  public static DashboardScreenModule_ProvideScrollHelperFactory create(
      DashboardScreenModule module, Provider<DashboardDependency> dependencyProvider) {
    return new DashboardScreenModule_ProvideScrollHelperFactory(module, dependencyProvider);
  }

  @Nullable
  public static ScrollHelper provideScrollHelper(DashboardScreenModule instance,
      DashboardDependency dependency) {
    // Returned as-is: null is a valid result here, so code receiving the helper has to handle its
    // absence.
    return instance.provideScrollHelper(dependency);
  }
}
