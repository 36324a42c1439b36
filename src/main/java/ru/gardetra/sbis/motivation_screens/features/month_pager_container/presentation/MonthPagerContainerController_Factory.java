/*
 * Creates MonthPagerContainerController instances for Dagger from ten providers, one per
 * constructor argument. create only stores the providers; get pulls a value from each in
 * constructor order and passes them to newInstance, which calls the constructor directly. Nothing
 * is cached here, so every get re-queries each provider and yields a new controller.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager_container.presentation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthRepositoryProvider;
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract.MonthContentFragmentFactory;
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract.MonthPagerContainerResult;
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.store.MonthPagerContainerStoreFactory;

/**
 * The qualifier metadata records that some constructor argument carries a javax.inject.Named
 * qualifier, and the empty scope metadata means the controller binding is unscoped.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthPagerContainerController_Factory implements Factory<MonthPagerContainerController> {
  // These are javax.inject.Provider fields, so any standard Provider implementation can be
  // supplied for each argument.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MonthContentFragmentFactory> contentFragmentFactoryProvider;

  private final Provider<MonthPagerContainerView.Factory> viewFactoryProvider;

  private final Provider<MonthPagerContainerStoreFactory> storeFactoryProvider;

  private final Provider<Date> initialMonthProvider;

  private final Provider<MonthRepositoryProvider> monthsRepositoryProviderProvider;

  // Yields a boxed Boolean; a null from this provider makes get throw NullPointerException when
  // newInstance unboxes it to the primitive parameter.
  private final Provider<Boolean> useLargeMonthTitleProvider;

  private final Provider<MonthPagerContainerResult.Factory> resultFactoryProvider;

  private final Provider<ResultKeys> resultKeysProvider;

  private final Provider<FragmentOpenArgs> openArgsProvider;

  public MonthPagerContainerController_Factory(Provider<Fragment> fragmentProvider,
      Provider<MonthContentFragmentFactory> contentFragmentFactoryProvider,
      Provider<MonthPagerContainerView.Factory> viewFactoryProvider,
      Provider<MonthPagerContainerStoreFactory> storeFactoryProvider,
      Provider<Date> initialMonthProvider,
      Provider<MonthRepositoryProvider> monthsRepositoryProviderProvider,
      Provider<Boolean> useLargeMonthTitleProvider,
      Provider<MonthPagerContainerResult.Factory> resultFactoryProvider,
      Provider<ResultKeys> resultKeysProvider,
      Provider<FragmentOpenArgs> openArgsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.contentFragmentFactoryProvider = contentFragmentFactoryProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.initialMonthProvider = initialMonthProvider;
    this.monthsRepositoryProviderProvider = monthsRepositoryProviderProvider;
    this.useLargeMonthTitleProvider = useLargeMonthTitleProvider;
    this.resultFactoryProvider = resultFactoryProvider;
    this.resultKeysProvider = resultKeysProvider;
    this.openArgsProvider = openArgsProvider;
  }

  @Override
  public MonthPagerContainerController get() {
    // Each provider is called once per get, so scoped providers hand back shared objects while
    // unscoped ones hand back new ones for every controller.
    return newInstance(fragmentProvider.get(), contentFragmentFactoryProvider.get(), viewFactoryProvider.get(), storeFactoryProvider.get(), initialMonthProvider.get(), monthsRepositoryProviderProvider.get(), useLargeMonthTitleProvider.get(), resultFactoryProvider.get(), resultKeysProvider.get(), openArgsProvider.get());
  }

  // Only forwards to the constructor; no provider is read until get is called.
  public static MonthPagerContainerController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<MonthContentFragmentFactory> contentFragmentFactoryProvider,
      Provider<MonthPagerContainerView.Factory> viewFactoryProvider,
      Provider<MonthPagerContainerStoreFactory> storeFactoryProvider,
      Provider<Date> initialMonthProvider,
      Provider<MonthRepositoryProvider> monthsRepositoryProviderProvider,
      Provider<Boolean> useLargeMonthTitleProvider,
      Provider<MonthPagerContainerResult.Factory> resultFactoryProvider,
      Provider<ResultKeys> resultKeysProvider,
      Provider<FragmentOpenArgs> openArgsProvider) {
    return new MonthPagerContainerController_Factory(fragmentProvider, contentFragmentFactoryProvider, viewFactoryProvider, storeFactoryProvider, initialMonthProvider, monthsRepositoryProviderProvider, useLargeMonthTitleProvider, resultFactoryProvider, resultKeysProvider, openArgsProvider);
  }

  // Builds a controller from values already resolved, with no providers involved; the flag is a
  // primitive boolean here, so a Boolean from get is auto-unboxed at the call.
  public static MonthPagerContainerController newInstance(Fragment fragment,
      MonthContentFragmentFactory contentFragmentFactory,
      MonthPagerContainerView.Factory viewFactory,
      MonthPagerContainerStoreFactory storeFactory, Date initialMonth,
      MonthRepositoryProvider monthsRepositoryProvider, boolean useLargeMonthTitle,
      MonthPagerContainerResult.Factory resultFactory, ResultKeys resultKeys,
      FragmentOpenArgs openArgs) {
    return new MonthPagerContainerController(fragment, contentFragmentFactory, viewFactory, storeFactory, initialMonth, monthsRepositoryProvider, useLargeMonthTitle, resultFactory, resultKeys, openArgs);
  }
}
