/*
 * Supplies the WidgetFilterStore by passing the dashboard request from its provider to the
 * module's provideFilterStore. Each get reads the request and calls the module again. The
 * component caches the result through DoubleCheck, and the service factory then reaches that same
 * store through its provider.
 */
package ru.gardetra.sbis.dashboard_builder.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest;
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
public final class DashboardScreenModule_ProvideFilterStoreFactory implements Factory<WidgetFilterStore> {
  private final DashboardScreenModule module;

  private final Provider<DashboardRequest> requestProvider;

  public DashboardScreenModule_ProvideFilterStoreFactory(DashboardScreenModule module,
      Provider<DashboardRequest> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  @Override
  public WidgetFilterStore get() {
    return provideFilterStore(module, requestProvider.get());
  }

  public static DashboardScreenModule_ProvideFilterStoreFactory create(
      DashboardScreenModule module, Provider<DashboardRequest> requestProvider) {
    return new DashboardScreenModule_ProvideFilterStoreFactory(module, requestProvider);
  }

  public static WidgetFilterStore provideFilterStore(DashboardScreenModule instance,
      DashboardRequest request) {
    // Rejects a null return from the module with a NullPointerException, so the service that reads
    // the filter store never gets null.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterStore(request));
  }
}
