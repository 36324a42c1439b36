/*
 * Supplies the MVIKotlin StoreFactory from the module's no-argument provideStoreFactory, with no
 * inputs of its own. The component wraps it in DoubleCheck, so the dashboard store factory
 * receives one shared StoreFactory however many times it is built.
 */
package ru.gardetra.sbis.dashboard_builder.screen.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.dashboard_builder.screen.di.DashboardScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardScreenModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final DashboardScreenModule module;

  public DashboardScreenModule_ProvideStoreFactoryFactory(DashboardScreenModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static DashboardScreenModule_ProvideStoreFactoryFactory create(
      DashboardScreenModule module) {
    return new DashboardScreenModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(DashboardScreenModule instance) {
    // The module's result is checked for null, so a missing StoreFactory fails at the first
    // request instead of inside store creation.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
