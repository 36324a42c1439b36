/*
 * Wires the month pager dependency graph, reached through the static factory method.
 * Factory.create rejects a null month or repository provider and builds a component around a new
 * MonthPagerModule. The component's initialize step turns the two bound values into constant
 * providers. It caches the module's StoreFactory with DoubleCheck and feeds both into a
 * DoubleCheck-cached MonthPagerStoreFactory provider. As a result, getStoreFactory returns one
 * shared MonthPagerStoreFactory for the whole life of a component instance.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Date;

import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthRepositoryProvider;
import ru.gardetra.sbis.motivation_screens.features.month_pager.store.MonthPagerStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.month_pager.store.MonthPagerStoreFactory_Factory;

@DaggerGenerated
public final class DaggerMonthPagerDiComponent {
  /**
   * The private constructor allows no instances; the class is only a holder for factory().
   */
  private DaggerMonthPagerDiComponent() {
  }

  public static MonthPagerDiComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MonthPagerDiComponent.Factory {
    @Override
    public MonthPagerDiComponent create(Date initialMonth,
        MonthRepositoryProvider monthRepositoryProvider) {
      // Preconditions.checkNotNull throws NullPointerException here, so a missing argument fails
      // at creation instead of when the store factory is first used.
      Preconditions.checkNotNull(initialMonth);
      Preconditions.checkNotNull(monthRepositoryProvider);
      return new MonthPagerDiComponentImpl(new MonthPagerModule(), initialMonth, monthRepositoryProvider);
    }
  }

  public static final class MonthPagerDiComponentImpl implements MonthPagerDiComponent {
    private final MonthPagerDiComponentImpl monthPagerDiComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Date> initialMonthProvider;

    private Provider<MonthRepositoryProvider> monthRepositoryProvider;

    private Provider<MonthPagerStoreFactory> monthPagerStoreFactoryProvider;

    private MonthPagerDiComponentImpl(MonthPagerModule monthPagerModuleParam,
        Date initialMonthParam, MonthRepositoryProvider monthRepositoryProviderParam) {

      initialize(monthPagerModuleParam, initialMonthParam, monthRepositoryProviderParam);
    }

    private void initialize(final MonthPagerModule monthPagerModuleParam,
        final Date initialMonthParam, final MonthRepositoryProvider monthRepositoryProviderParam) {
      // DoubleCheck makes the module's StoreFactory lazy and computed at most once per component,
      // no matter how many consumers call get.
      this.provideStoreFactoryProvider = DoubleCheck.provider(MonthPagerModule_ProvideStoreFactoryFactory.create(monthPagerModuleParam));
      this.initialMonthProvider = InstanceFactory.create(initialMonthParam);
      this.monthRepositoryProvider = InstanceFactory.create(monthRepositoryProviderParam);
      // This line must come after the three providers above are assigned; otherwise
      // MonthPagerStoreFactory_Factory would capture null fields.
      this.monthPagerStoreFactoryProvider = DoubleCheck.provider(MonthPagerStoreFactory_Factory.create(provideStoreFactoryProvider, initialMonthProvider, monthRepositoryProvider));
    }

    @Override
    public MonthPagerStoreFactory getStoreFactory() {
      // The DoubleCheck wrapper means that the first call builds the store factory and later calls
      // return that same instance.
      return monthPagerStoreFactoryProvider.get();
    }
  }
}
