/*
 * Creates MonthPagerContainerStoreFactory objects for Dagger from five providers. create() only
 * stores the providers. Each get() resolves four of them to values, passes the StoreFactory
 * provider through unresolved, and delegates to newInstance(), which runs the constructor. The
 * class keeps no instance, so every get() returns a new factory. The scope metadata names
 * MonthPagerContainerScope, but nothing in this class applies it.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager_container.store;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService;
import ru.gardetra.sbis.motivation_screens.features.common.statistics.StatisticsNode;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.month_pager_container.di.MonthPagerContainerScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthPagerContainerStoreFactory_Factory implements Factory<MonthPagerContainerStoreFactory> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<FragmentOpenArgs> openArgsProvider;

  private final Provider<MotivationStatisticsService> statisticsServiceProvider;

  private final Provider<StatisticsNode> statisticsNodeProvider;

  // Only stores the providers; none of them is called until get().
  public MonthPagerContainerStoreFactory_Factory(Provider<Fragment> fragmentProvider,
      Provider<StoreFactory> storeFactoryProvider, Provider<FragmentOpenArgs> openArgsProvider,
      Provider<MotivationStatisticsService> statisticsServiceProvider,
      Provider<StatisticsNode> statisticsNodeProvider) {
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.openArgsProvider = openArgsProvider;
    this.statisticsServiceProvider = statisticsServiceProvider;
    this.statisticsNodeProvider = statisticsNodeProvider;
  }

  @Override
  public MonthPagerContainerStoreFactory get() {
    // Fragment, open args, statistics service and statistics node are fetched again on every call.
    // storeFactoryProvider is handed over as a provider, so no StoreFactory is obtained at this
    // point and the created factory decides when to ask for one.
    return newInstance(fragmentProvider.get(), storeFactoryProvider, openArgsProvider.get(), statisticsServiceProvider.get(), statisticsNodeProvider.get());
  }

  public static MonthPagerContainerStoreFactory_Factory create(
      Provider<Fragment> fragmentProvider, Provider<StoreFactory> storeFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider,
      Provider<MotivationStatisticsService> statisticsServiceProvider,
      Provider<StatisticsNode> statisticsNodeProvider) {
    return new MonthPagerContainerStoreFactory_Factory(fragmentProvider, storeFactoryProvider, openArgsProvider, statisticsServiceProvider, statisticsNodeProvider);
  }

  // Does no null checks on its arguments, unlike the PayoutsModule factories, which route module
  // results through Preconditions. Callers that already hold the resolved values can call it
  // directly.
  public static MonthPagerContainerStoreFactory newInstance(Fragment fragment,
      Provider<StoreFactory> storeFactoryProvider, FragmentOpenArgs openArgs,
      MotivationStatisticsService statisticsService, StatisticsNode statisticsNode) {
    return new MonthPagerContainerStoreFactory(fragment, storeFactoryProvider, openArgs, statisticsService, statisticsNode);
  }
}
