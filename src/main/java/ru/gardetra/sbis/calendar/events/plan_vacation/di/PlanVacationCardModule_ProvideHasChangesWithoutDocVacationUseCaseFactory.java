/*
 * Supplies a HasChangesWithoutDocVacationUseCase from the module's parameterless
 * provideHasChangesWithoutDocVacationUseCase. Holding only the module, get() forwards to the
 * static method, which calls the module on each request and rejects a null result.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase;

/**
 * Scope name recorded for Dagger; no qualifier applies because QualifierMetadata is empty.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class PlanVacationCardModule_ProvideHasChangesWithoutDocVacationUseCaseFactory implements Factory<HasChangesWithoutDocVacationUseCase> {
  /**
   * The module instance every get() call delegates to; it is fixed at construction.
   */
  private final PlanVacationCardModule module;

  public PlanVacationCardModule_ProvideHasChangesWithoutDocVacationUseCaseFactory(
      PlanVacationCardModule module) {
    this.module = module;
  }

  @Override
  public HasChangesWithoutDocVacationUseCase get() {
    return provideHasChangesWithoutDocVacationUseCase(module);
  }

  public static PlanVacationCardModule_ProvideHasChangesWithoutDocVacationUseCaseFactory create(
      PlanVacationCardModule module) {
    return new PlanVacationCardModule_ProvideHasChangesWithoutDocVacationUseCaseFactory(module);
  }

  public static HasChangesWithoutDocVacationUseCase provideHasChangesWithoutDocVacationUseCase(
      PlanVacationCardModule instance) {
    // Throws NullPointerException when the module hands back null, so injection fails at the point
    // of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideHasChangesWithoutDocVacationUseCase());
  }
}
