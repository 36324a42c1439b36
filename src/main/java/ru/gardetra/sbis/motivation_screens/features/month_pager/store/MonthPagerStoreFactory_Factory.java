/*
 * Supplies MonthPagerStoreFactory objects from an MVIKotlin StoreFactory, an initial month Date
 * and a MonthRepositoryProvider. The month and repository provider are resolved on each get call.
 * The StoreFactory provider itself is passed through unresolved, so MonthPagerStoreFactory decides
 * when, and how often, it obtains a StoreFactory. The class does not cache its result; the
 * DaggerMonthPagerDiComponent adds that caching with DoubleCheck.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthRepositoryProvider;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.month_pager.di.MonthPagerScope")
@QualifierMetadata
@DaggerGenerated
public final class MonthPagerStoreFactory_Factory implements Factory<MonthPagerStoreFactory> {
  /**
   * This provider is kept and forwarded as is, not resolved in get.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Date> initialMonthProvider;

  private final Provider<MonthRepositoryProvider> monthRepositoryProvider;

  public MonthPagerStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Date> initialMonthProvider,
      Provider<MonthRepositoryProvider> monthRepositoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.initialMonthProvider = initialMonthProvider;
    this.monthRepositoryProvider = monthRepositoryProvider;
  }

  /**
   * If the component passes a DoubleCheck-wrapped StoreFactory provider, every
   * MonthPagerStoreFactory it creates shares one StoreFactory when it calls get.
   */
  @Override
  public MonthPagerStoreFactory get() {
    return newInstance(storeFactoryProvider, initialMonthProvider.get(), monthRepositoryProvider.get());
  }

  public static MonthPagerStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Date> initialMonthProvider,
      Provider<MonthRepositoryProvider> monthRepositoryProvider) {
    return new MonthPagerStoreFactory_Factory(storeFactoryProvider, initialMonthProvider, monthRepositoryProvider);
  }

  /**
   * Takes the StoreFactory as a Provider rather than a value, unlike the other two arguments, to
   * match the MonthPagerStoreFactory constructor.
   */
  public static MonthPagerStoreFactory newInstance(Provider<StoreFactory> storeFactoryProvider,
      Date initialMonth, MonthRepositoryProvider monthRepositoryProvider) {
    return new MonthPagerStoreFactory(storeFactoryProvider, initialMonth, monthRepositoryProvider);
  }
}
