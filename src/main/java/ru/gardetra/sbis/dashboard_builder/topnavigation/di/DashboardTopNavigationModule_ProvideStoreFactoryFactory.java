/*
 * Exposes DashboardTopNavigationModule's provideStoreFactory method as a Factory of StoreFactory.
 * get calls the module method every time and does no caching of its own. The scope metadata names
 * DashboardTopNavigationScope, and the component wraps this factory in DoubleCheck to keep one
 * instance.
 */
package ru.gardetra.sbis.dashboard_builder.topnavigation.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.dashboard_builder.topnavigation.di.DashboardTopNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardTopNavigationModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final DashboardTopNavigationModule module;

  public DashboardTopNavigationModule_ProvideStoreFactoryFactory(
      DashboardTopNavigationModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static DashboardTopNavigationModule_ProvideStoreFactoryFactory create(
      DashboardTopNavigationModule module) {
    return new DashboardTopNavigationModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(DashboardTopNavigationModule instance) {
    // If the module method returns null, this throws instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
