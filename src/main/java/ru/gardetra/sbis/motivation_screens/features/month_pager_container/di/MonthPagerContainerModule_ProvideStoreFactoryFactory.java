/*
 * Exposes MonthPagerContainerModule.provideStoreFactory as a Dagger Factory of MVIKotlin
 * StoreFactory, either bound to one module through create and get, or through the static
 * provideStoreFactory. The scope metadata names MonthPagerContainerScope; this class calls the
 * module method on every get, and once-per-component reuse comes from the DoubleCheck wrapper the
 * component puts around it.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager_container.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.month_pager_container.di.MonthPagerContainerScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthPagerContainerModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final MonthPagerContainerModule module;

  public MonthPagerContainerModule_ProvideStoreFactoryFactory(MonthPagerContainerModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static MonthPagerContainerModule_ProvideStoreFactoryFactory create(
      MonthPagerContainerModule module) {
    return new MonthPagerContainerModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(MonthPagerContainerModule instance) {
    // A null returned by the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
