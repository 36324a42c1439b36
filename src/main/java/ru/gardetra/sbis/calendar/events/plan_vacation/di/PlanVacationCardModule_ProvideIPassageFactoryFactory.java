/*
 * Supplies a ControllerFactory<IPassage> from the module's provideIPassageFactory, with no
 * dependency besides the module. Both get() and the static method call the module afresh and
 * null-check the result.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class PlanVacationCardModule_ProvideIPassageFactoryFactory implements Factory<ControllerFactory<IPassage>> {
  /**
   * The only dependency; the ControllerFactory<IPassage> comes entirely from this module.
   */
  private final PlanVacationCardModule module;

  public PlanVacationCardModule_ProvideIPassageFactoryFactory(PlanVacationCardModule module) {
    this.module = module;
  }

  @Override
  public ControllerFactory<IPassage> get() {
    return provideIPassageFactory(module);
  }

  public static PlanVacationCardModule_ProvideIPassageFactoryFactory create(
      PlanVacationCardModule module) {
    // Creating the factory does not touch the module; the controller factory is obtained only on
    // get().
    return new PlanVacationCardModule_ProvideIPassageFactoryFactory(module);
  }

  public static ControllerFactory<IPassage> provideIPassageFactory(PlanVacationCardModule instance) {
    // A null ControllerFactory from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIPassageFactory());
  }
}
