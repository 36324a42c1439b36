/*
 * Builds SalaryMasterDetailHostViewController objects. get() resolves the fragment, router and
 * result keys eagerly but hands the store over as a Lazy, so the store is created only when the
 * controller first asks for it. newInstance takes the already built values and calls the
 * constructor.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.SalaryMasterDetailHostFragment;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.SalaryMasterDetailHostStore;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di.SalaryMasterDetailScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryMasterDetailHostViewController_Factory implements Factory<SalaryMasterDetailHostViewController> {
  private final Provider<SalaryMasterDetailHostFragment> fragmentProvider;

  private final Provider<SalaryMasterDetailHostRouter> routerProvider;

  private final Provider<ResultKeys> resultKeysProvider;

  // Kept as a provider so get() can wrap it in a Lazy instead of resolving it.
  private final Provider<SalaryMasterDetailHostStore> storeProvider;

  public SalaryMasterDetailHostViewController_Factory(
      Provider<SalaryMasterDetailHostFragment> fragmentProvider,
      Provider<SalaryMasterDetailHostRouter> routerProvider,
      Provider<ResultKeys> resultKeysProvider, Provider<SalaryMasterDetailHostStore> storeProvider) {
    this.fragmentProvider = fragmentProvider;
    this.routerProvider = routerProvider;
    this.resultKeysProvider = resultKeysProvider;
    this.storeProvider = storeProvider;
  }

  // The Lazy from DoubleCheck.lazy pulls the store from storeProvider on its first get() and
  // returns that same store on later calls. Building the controller therefore never forces the
  // store into existence, and the controller sees one store through that Lazy.
  @Override
  public SalaryMasterDetailHostViewController get() {
    return newInstance(fragmentProvider.get(), routerProvider.get(), resultKeysProvider.get(), DoubleCheck.lazy(storeProvider));
  }

  public static SalaryMasterDetailHostViewController_Factory create(
      Provider<SalaryMasterDetailHostFragment> fragmentProvider,
      Provider<SalaryMasterDetailHostRouter> routerProvider,
      Provider<ResultKeys> resultKeysProvider, Provider<SalaryMasterDetailHostStore> storeProvider) {
    return new SalaryMasterDetailHostViewController_Factory(fragmentProvider, routerProvider, resultKeysProvider, storeProvider);
  }

  // Takes the store as a Lazy rather than a value, so a caller that already has a store must wrap
  // it first.
  public static SalaryMasterDetailHostViewController newInstance(
      SalaryMasterDetailHostFragment fragment, SalaryMasterDetailHostRouter router,
      ResultKeys resultKeys, Lazy<SalaryMasterDetailHostStore> store) {
    return new SalaryMasterDetailHostViewController(fragment, router, resultKeys, store);
  }
}
