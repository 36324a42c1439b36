/*
 * Supplies the host scope's MVIKotlin StoreFactory from
 * ContractorCardHostModule.provideStoreFactory. It keeps the module passed at construction and
 * reaches it through a static helper on each get.
 */
package ru.gardetra.sbis.contractors_card.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("ru.gardetra.sbis.contractors_card.host.di.ContractorCardHostScope")
@QualifierMetadata
public final class ContractorCardHostModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ContractorCardHostModule module;

  public ContractorCardHostModule_ProvideStoreFactoryFactory(ContractorCardHostModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Each get reaches the module again; any single-instance guarantee comes from whatever wraps
    // this factory.
    return provideStoreFactory(module);
  }

  public static ContractorCardHostModule_ProvideStoreFactoryFactory create(
      ContractorCardHostModule module) {
    return new ContractorCardHostModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ContractorCardHostModule instance) {
    // A null StoreFactory from the module fails here with a NullPointerException instead of
    // reaching the store factory that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
