/*
 * Obtains a DeleteNotificationUseCase from the module's parameterless
 * provideDeleteNotificationUseCase method, keeping only the module as state.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.usecase.vacation.DeleteNotificationUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanVacationCardModule_ProvideDeleteNotificationUseCaseFactory implements Factory<DeleteNotificationUseCase> {
  private final PlanVacationCardModule module;

  public PlanVacationCardModule_ProvideDeleteNotificationUseCaseFactory(
      PlanVacationCardModule module) {
    this.module = module;
  }

  @Override
  public DeleteNotificationUseCase get() {
    // No caching at this level; the component's DoubleCheck wrapper makes the module method run
    // once per component.
    return provideDeleteNotificationUseCase(module);
  }

  public static PlanVacationCardModule_ProvideDeleteNotificationUseCaseFactory create(
      PlanVacationCardModule module) {
    return new PlanVacationCardModule_ProvideDeleteNotificationUseCaseFactory(module);
  }

  public static DeleteNotificationUseCase provideDeleteNotificationUseCase(
      PlanVacationCardModule instance) {
    // Throws NullPointerException if the module returns null, so a null use case never reaches the
    // store factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteNotificationUseCase());
  }
}
