/*
 * Exposes MonthPagerModule.provideStoreFactory as a Dagger Factory tied to one module instance.
 * get does not cache anything. DaggerMonthPagerDiComponent wraps this factory in DoubleCheck so
 * that each component sees a single StoreFactory.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.month_pager.di.MonthPagerScope")
@QualifierMetadata
@DaggerGenerated
public final class MonthPagerModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final MonthPagerModule module;

  public MonthPagerModule_ProvideStoreFactoryFactory(MonthPagerModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static MonthPagerModule_ProvideStoreFactoryFactory create(MonthPagerModule module) {
    return new MonthPagerModule_ProvideStoreFactoryFactory(module);
  }

  /**
   * A null result from the module method is turned into a NullPointerException by
   * checkNotNullFromProvides instead of being returned.
   */
  public static StoreFactory provideStoreFactory(MonthPagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
