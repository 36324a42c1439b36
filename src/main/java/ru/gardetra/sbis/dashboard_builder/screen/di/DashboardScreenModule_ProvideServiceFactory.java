/*
 * Supplies the DashboardStatefulService by passing the module two providers, one for the title
 * provider and one for the widget filter store, rather than their values. This lets the module
 * decide when, or whether, to read each dependency. In the component both providers are
 * DoubleCheck-wrapped, so any read returns the same instance for that component.
 */
package ru.gardetra.sbis.dashboard_builder.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.dashboard_builder.internal.DashboardStatefulService;
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardTitleProvider;
import ru.gardetra.sbis.widget_player.converter.filter.WidgetFilterStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.dashboard_builder.screen.di.DashboardScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardScreenModule_ProvideServiceFactory implements Factory<DashboardStatefulService> {
  private final DashboardScreenModule module;

  private final Provider<DashboardTitleProvider> titleProvider;

  private final Provider<WidgetFilterStore> filterStoreProvider;

  public DashboardScreenModule_ProvideServiceFactory(DashboardScreenModule module,
      Provider<DashboardTitleProvider> titleProvider,
      Provider<WidgetFilterStore> filterStoreProvider) {
    this.module = module;
    this.titleProvider = titleProvider;
    this.filterStoreProvider = filterStoreProvider;
  }

  @Override
  public DashboardStatefulService get() {
    // Neither provider is read here, so building the service does not by itself create the title
    // provider or the filter store.
    return provideService(module, titleProvider, filterStoreProvider);
  }

  public static DashboardScreenModule_ProvideServiceFactory create(DashboardScreenModule module,
      Provider<DashboardTitleProvider> titleProvider,
      Provider<WidgetFilterStore> filterStoreProvider) {
    return new DashboardScreenModule_ProvideServiceFactory(module, titleProvider, filterStoreProvider);
  }

  public static DashboardStatefulService provideService(DashboardScreenModule instance,
      Provider<DashboardTitleProvider> titleProvider,
      Provider<WidgetFilterStore> filterStoreProvider) {
    // A null service from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideService(titleProvider, filterStoreProvider));
  }
}
