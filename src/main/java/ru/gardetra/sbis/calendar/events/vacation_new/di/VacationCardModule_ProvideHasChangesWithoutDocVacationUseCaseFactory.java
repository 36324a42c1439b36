/*
 * Supplies HasChangesWithoutDocVacationUseCase to the vacation card graph by calling the
 * no-argument module method VacationCardModule.provideHasChangesWithoutDocVacationUseCase. The
 * instance-bound get() and the static create/provide pair are two ways into the same call. The
 * first serves provider chains, and the second serves direct use when a module is already at hand.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VacationCardModule_ProvideHasChangesWithoutDocVacationUseCaseFactory implements Factory<HasChangesWithoutDocVacationUseCase> {
  private final VacationCardModule module;

  public VacationCardModule_ProvideHasChangesWithoutDocVacationUseCaseFactory(
      VacationCardModule module) {
    this.module = module;
  }

  @Override
  public HasChangesWithoutDocVacationUseCase get() {
    return provideHasChangesWithoutDocVacationUseCase(module);
  }

  public static VacationCardModule_ProvideHasChangesWithoutDocVacationUseCaseFactory create(
      VacationCardModule module) {
    return new VacationCardModule_ProvideHasChangesWithoutDocVacationUseCaseFactory(module);
  }

  public static HasChangesWithoutDocVacationUseCase provideHasChangesWithoutDocVacationUseCase(
      VacationCardModule instance) {
    // The module's result is checked for null before it is returned, so the use case is never
    // handed out as null.
    return Preconditions.checkNotNullFromProvides(instance.provideHasChangesWithoutDocVacationUseCase());
  }
}
