/*
 * Creates a CreateFactVacationUseCase by passing a VacationCrud from its provider into the
 * module's provideCreateUse method.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanVacationCardModule_ProvideCreateUseFactory implements Factory<CreateFactVacationUseCase> {
  private final PlanVacationCardModule module;

  // This is the same VacationCrud provider the other vacation use cases in the component receive,
  // so with the cached provider they all share one crud.
  private final Provider<VacationCrud> crudProvider;

  public PlanVacationCardModule_ProvideCreateUseFactory(PlanVacationCardModule module,
      Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  // The crud is fetched before the module call, so if the crud provider throws, the module method
  // is never reached.
  @Override
  public CreateFactVacationUseCase get() {
    return provideCreateUse(module, crudProvider.get());
  }

  public static PlanVacationCardModule_ProvideCreateUseFactory create(
      PlanVacationCardModule module, Provider<VacationCrud> crudProvider) {
    return new PlanVacationCardModule_ProvideCreateUseFactory(module, crudProvider);
  }

  public static CreateFactVacationUseCase provideCreateUse(PlanVacationCardModule instance,
      VacationCrud crud) {
    // Rejects a null return from the module with NullPointerException, so a null use case is never
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateUse(crud));
  }
}
