/*
 * Supplies an IntentHandler for the host screen's Intent type by handing a
 * SalaryMasterDetailHostStore to the module's provideIntentHandler. The factory holds the module
 * and a store provider. On every call, get asks that provider for a store, so whether handlers
 * share one store depends on the provider given to create.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_common.common.IntentHandler;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.Intent;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.SalaryMasterDetailHostStore;

/**
 * The scope metadata names SalaryMasterDetailScope, the same scope recorded on the other host
 * module factories.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di.SalaryMasterDetailScope")
@QualifierMetadata
@DaggerGenerated
public final class SalaryMasterDetailHostModule_ProvideIntentHandlerFactory implements Factory<IntentHandler<Intent>> {
  private final SalaryMasterDetailHostModule module;

  private final Provider<SalaryMasterDetailHostStore> storeProvider;

  public SalaryMasterDetailHostModule_ProvideIntentHandlerFactory(
      SalaryMasterDetailHostModule module, Provider<SalaryMasterDetailHostStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public IntentHandler<Intent> get() {
    return provideIntentHandler(module, storeProvider.get());
  }

  public static SalaryMasterDetailHostModule_ProvideIntentHandlerFactory create(
      SalaryMasterDetailHostModule module, Provider<SalaryMasterDetailHostStore> storeProvider) {
    return new SalaryMasterDetailHostModule_ProvideIntentHandlerFactory(module, storeProvider);
  }

  public static IntentHandler<Intent> provideIntentHandler(SalaryMasterDetailHostModule module,
      SalaryMasterDetailHostStore store) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null handler.
    return Preconditions.checkNotNullFromProvides(module.provideIntentHandler(store));
  }
}
