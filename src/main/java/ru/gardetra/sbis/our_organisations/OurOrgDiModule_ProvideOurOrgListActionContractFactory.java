/*
 * Supplies the OurOrgListActionContract by delegating to
 * OurOrgDiModule.provideOurOrgListActionContract, which needs no other dependencies.
 */
package ru.gardetra.sbis.our_organisations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.our_organisations.host.OurOrgListActionContract;

/**
 * The Singleton scope is recorded but not enforced here, because get() calls the module method on
 * every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OurOrgDiModule_ProvideOurOrgListActionContractFactory implements Factory<OurOrgListActionContract> {
  private final OurOrgDiModule module;

  public OurOrgDiModule_ProvideOurOrgListActionContractFactory(OurOrgDiModule module) {
    this.module = module;
  }

  @Override
  public OurOrgListActionContract get() {
    return provideOurOrgListActionContract(module);
  }

  public static OurOrgDiModule_ProvideOurOrgListActionContractFactory create(
      OurOrgDiModule module) {
    return new OurOrgDiModule_ProvideOurOrgListActionContractFactory(module);
  }

  public static OurOrgListActionContract provideOurOrgListActionContract(OurOrgDiModule instance) {
    // Throws NullPointerException if the module returns null, rather than passing the null on to
    // whatever receives the contract.
    return Preconditions.checkNotNullFromProvides(instance.provideOurOrgListActionContract());
  }
}
