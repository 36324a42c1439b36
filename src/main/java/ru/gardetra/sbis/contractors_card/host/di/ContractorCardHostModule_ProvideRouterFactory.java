/*
 * Supplies the host scope's ContractorHostRouter from ContractorCardHostModule.provideRouter. It
 * keeps the module passed at construction and reaches it through a static helper on each get.
 */
package ru.gardetra.sbis.contractors_card.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.contractors_card.host.ContractorHostRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("ru.gardetra.sbis.contractors_card.host.di.ContractorCardHostScope")
@QualifierMetadata
public final class ContractorCardHostModule_ProvideRouterFactory implements Factory<ContractorHostRouter> {
  private final ContractorCardHostModule module;

  public ContractorCardHostModule_ProvideRouterFactory(ContractorCardHostModule module) {
    this.module = module;
  }

  @Override
  public ContractorHostRouter get() {
    // No caching happens here; each get reaches the module again.
    return provideRouter(module);
  }

  public static ContractorCardHostModule_ProvideRouterFactory create(
      ContractorCardHostModule module) {
    return new ContractorCardHostModule_ProvideRouterFactory(module);
  }

  public static ContractorHostRouter provideRouter(ContractorCardHostModule instance) {
    // A null router from the module becomes a NullPointerException here, so a component using this
    // provider never injects a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
