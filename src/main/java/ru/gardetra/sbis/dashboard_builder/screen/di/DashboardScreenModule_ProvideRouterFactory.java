/*
 * Supplies the DashboardScreenRouter by giving the module's provideRouter the navigation container
 * id provider taken from its own provider. The id provider is a caller-supplied object bound as a
 * fixed value in the component, so every get passes the same one. The component's DoubleCheck
 * wrapper makes the router itself a single instance per screen component.
 */
package ru.gardetra.sbis.dashboard_builder.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.dashboard_builder.screen.ui.navigation.DashboardNavigationContainerIdProvider;
import ru.gardetra.sbis.dashboard_builder.screen.ui.navigation.DashboardScreenRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.dashboard_builder.screen.di.DashboardScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardScreenModule_ProvideRouterFactory implements Factory<DashboardScreenRouter> {
  private final DashboardScreenModule module;

  private final Provider<DashboardNavigationContainerIdProvider> navigationContainerIdProvider;

  public DashboardScreenModule_ProvideRouterFactory(DashboardScreenModule module,
      Provider<DashboardNavigationContainerIdProvider> navigationContainerIdProvider) {
    this.module = module;
    this.navigationContainerIdProvider = navigationContainerIdProvider;
  }

  @Override
  public DashboardScreenRouter get() {
    // Runs the module method again on each call; only the DoubleCheck wrapper outside prevents
    // duplicate routers.
    return provideRouter(module, navigationContainerIdProvider.get());
  }

  public static DashboardScreenModule_ProvideRouterFactory create(DashboardScreenModule module,
      Provider<DashboardNavigationContainerIdProvider> navigationContainerIdProvider) {
    return new DashboardScreenModule_ProvideRouterFactory(module, navigationContainerIdProvider);
  }

  public static DashboardScreenRouter provideRouter(DashboardScreenModule instance,
      DashboardNavigationContainerIdProvider navigationContainerIdProvider) {
    // A null router from the module fails here with a NullPointerException instead of reaching the
    // controller.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(navigationContainerIdProvider));
  }
}
