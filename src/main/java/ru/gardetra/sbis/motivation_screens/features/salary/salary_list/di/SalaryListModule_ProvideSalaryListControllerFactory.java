/*
 * Creates the SalaryListController, the top of the salary list wiring. It gathers the fragment,
 * the view factory, the open arguments, the settlement type storage, the result keys and the
 * store, then hands them to SalaryListModule. The view factory's own binding needs the component
 * holder, which needs the wrapper and mapper. So one get() here can pull in most of the other
 * salary list bindings, depending on what the component caches. Each call runs the module method
 * anew and rejects a null result.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.motivation_screens.features.common.data.SettlementTypeStorage;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.SalaryListFragment;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.SalaryListController;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view.SalaryListView;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.SalaryListStore;

/**
 * Dagger factory for the controller binding in SalaryListScope. It keeps no instance, so any reuse
 * within the scope is up to the caller.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.SalaryListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryListModule_ProvideSalaryListControllerFactory implements Factory<SalaryListController> {
  // Module that performs the construction. A null module surfaces only as a NullPointerException
  // on get().
  private final SalaryListModule module;

  private final Provider<SalaryListFragment> fragmentProvider;

  // Supplies SalaryListView.Factory, which its binding builds from the fragment, the component
  // holder, the toolbar data and the payouts flag.
  private final Provider<SalaryListView.Factory> viewFactoryProvider;

  private final Provider<FragmentOpenArgs> openArgsProvider;

  // Storage that its own binding derives from the same SalaryListFragment type.
  private final Provider<SettlementTypeStorage> settlementTypeStorageProvider;

  private final Provider<ResultKeys> resultKeysProvider;

  // SalaryListStore is also a dependency of the SalaryListMapper binding. Whether the mapper and
  // the controller share one store depends on how the component scopes it.
  private final Provider<SalaryListStore> storeProvider;

  // Stores the six providers without calling them, so nothing is resolved until get().
  public SalaryListModule_ProvideSalaryListControllerFactory(SalaryListModule module,
      Provider<SalaryListFragment> fragmentProvider,
      Provider<SalaryListView.Factory> viewFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider,
      Provider<SettlementTypeStorage> settlementTypeStorageProvider,
      Provider<ResultKeys> resultKeysProvider, Provider<SalaryListStore> storeProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.openArgsProvider = openArgsProvider;
    this.settlementTypeStorageProvider = settlementTypeStorageProvider;
    this.resultKeysProvider = resultKeysProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SalaryListController get() {
    // Resolves the dependencies in parameter order: fragment, view factory, open args, storage,
    // result keys, store. Resolving the view factory may already build the holder, the wrapper and
    // the mapper before the store provider is reached.
    return provideSalaryListController(module, fragmentProvider.get(), viewFactoryProvider.get(), openArgsProvider.get(), settlementTypeStorageProvider.get(), resultKeysProvider.get(), storeProvider.get());
  }

  // Static creation path equivalent to the constructor.
  public static SalaryListModule_ProvideSalaryListControllerFactory create(
      SalaryListModule module, Provider<SalaryListFragment> fragmentProvider,
      Provider<SalaryListView.Factory> viewFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider,
      Provider<SettlementTypeStorage> settlementTypeStorageProvider,
      Provider<ResultKeys> resultKeysProvider, Provider<SalaryListStore> storeProvider) {
    return new SalaryListModule_ProvideSalaryListControllerFactory(module, fragmentProvider, viewFactoryProvider, openArgsProvider, settlementTypeStorageProvider, resultKeysProvider, storeProvider);
  }

  // Direct entry point for callers that already hold every dependency; get() routes through it.
  public static SalaryListController provideSalaryListController(SalaryListModule instance,
      SalaryListFragment fragment, SalaryListView.Factory viewFactory, FragmentOpenArgs openArgs,
      SettlementTypeStorage settlementTypeStorage, ResultKeys resultKeys,
      SalaryListStore store) {
    // A null controller from the module becomes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSalaryListController(fragment, viewFactory, openArgs, settlementTypeStorage, resultKeys, store));
  }
}
