/*
 * Produces the SettlementTypeStorage from the SalaryListFragment through SalaryListModule. The
 * storage is one of the controller's dependencies. Each get() runs the module method again, and a
 * null result fails with NullPointerException.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.common.data.SettlementTypeStorage;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.SalaryListFragment;

/**
 * Dagger factory for the settlement type storage binding. The scope is metadata only; the class
 * does not cache.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.SalaryListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryListModule_ProvideSettlementTypeStorageFactory implements Factory<SettlementTypeStorage> {
  private final SalaryListModule module;

  // Fragment source, the same type that the controller, view factory and component holder bindings
  // also take.
  private final Provider<SalaryListFragment> fragmentProvider;

  public SalaryListModule_ProvideSettlementTypeStorageFactory(SalaryListModule module,
      Provider<SalaryListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SettlementTypeStorage get() {
    // Resolves the fragment only when asked, then delegates.
    return provideSettlementTypeStorage(module, fragmentProvider.get());
  }

  // Static creation path with the same behaviour as the constructor.
  public static SalaryListModule_ProvideSettlementTypeStorageFactory create(SalaryListModule module,
      Provider<SalaryListFragment> fragmentProvider) {
    return new SalaryListModule_ProvideSettlementTypeStorageFactory(module, fragmentProvider);
  }

  // Callable with an existing fragment; get() goes through here.
  public static SettlementTypeStorage provideSettlementTypeStorage(SalaryListModule instance,
      SalaryListFragment fragment) {
    // Throws NullPointerException instead of returning null storage.
    return Preconditions.checkNotNullFromProvides(instance.provideSettlementTypeStorage(fragment));
  }
}
