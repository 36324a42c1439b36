/*
 * Wraps the ScheduleVacationCrud in a ScheduleVacationRepository through the module's
 * provideRepository. The crud input has the type that the crud factory in this package makes with
 * no inputs. get resolves the crud first and then calls the module, and a null repository becomes
 * a NullPointerException.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationListModule_ProvideRepositoryFactory implements Factory<ScheduleVacationRepository> {
  private final ScheduleVacationListModule module;

  private final Provider<ScheduleVacationCrud> crudProvider;

  public ScheduleVacationListModule_ProvideRepositoryFactory(ScheduleVacationListModule module,
      Provider<ScheduleVacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public ScheduleVacationRepository get() {
    // Each call of get resolves the crud again, so whether repositories share one crud depends on
    // how crudProvider is bound.
    return provideRepository(module, crudProvider.get());
  }

  public static ScheduleVacationListModule_ProvideRepositoryFactory create(
      ScheduleVacationListModule module, Provider<ScheduleVacationCrud> crudProvider) {
    return new ScheduleVacationListModule_ProvideRepositoryFactory(module, crudProvider);
  }

  public static ScheduleVacationRepository provideRepository(ScheduleVacationListModule instance,
      ScheduleVacationCrud crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(crud));
  }
}
