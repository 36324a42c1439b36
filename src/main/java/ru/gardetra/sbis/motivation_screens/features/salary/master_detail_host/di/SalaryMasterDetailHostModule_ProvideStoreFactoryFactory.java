/*
 * Supplies the MVIKotlin StoreFactory that the host store factory uses, taken from the module's
 * provideStoreFactory with no other inputs.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di.SalaryMasterDetailScope")
@QualifierMetadata
@DaggerGenerated
public final class SalaryMasterDetailHostModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final SalaryMasterDetailHostModule module;

  public SalaryMasterDetailHostModule_ProvideStoreFactoryFactory(
      SalaryMasterDetailHostModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Calls the module on every get; the component keeps one instance only by wrapping this
    // factory in DoubleCheck.
    return provideStoreFactory(module);
  }

  public static SalaryMasterDetailHostModule_ProvideStoreFactoryFactory create(
      SalaryMasterDetailHostModule module) {
    return new SalaryMasterDetailHostModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(SalaryMasterDetailHostModule module) {
    // A null from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideStoreFactory());
  }
}
