/*
 * Supplies a kotlin Lazy wrapping OurorgController from OurOrgDiModule. The data service wrapper
 * factory and the list interactor factory both take this Lazy<OurorgController> type.
 */
package ru.gardetra.sbis.our_organisations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.ourorg.generated.OurorgController;

/**
 * No scope is recorded, so each get() asks the module for a Lazy again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OurOrgDiModule_ProvideOurOrgListControllerFactory implements Factory<Lazy<OurorgController>> {
  private final OurOrgDiModule module;

  public OurOrgDiModule_ProvideOurOrgListControllerFactory(OurOrgDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<OurorgController> get() {
    return provideOurOrgListController(module);
  }

  public static OurOrgDiModule_ProvideOurOrgListControllerFactory create(OurOrgDiModule module) {
    return new OurOrgDiModule_ProvideOurOrgListControllerFactory(module);
  }

  public static Lazy<OurorgController> provideOurOrgListController(OurOrgDiModule instance) {
    // A null Lazy from the module fails here with NullPointerException. The check looks only at
    // the Lazy reference and does not read its value, so the controller is still not created.
    return Preconditions.checkNotNullFromProvides(instance.provideOurOrgListController());
  }
}
