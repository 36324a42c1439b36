/*
 * Builds CalendarVacationDictRepository from four inputs: login, the vacation CRUD, and the
 * position-by-year and vacation-by-year controller wrappers. All four are held as Providers and
 * resolved only when get runs, then passed to the module's
 * provideScheduleVacationSingleRepository. Nothing is cached, so every get resolves all four again
 * and asks the module for a repository.
 */
package ru.gardetra.sbis.calendar.vacation.dict.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.vacation.dict.data.repository.CalendarVacationDictRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.wtm_doc.generated.PositionByYearController;
import ru.gardetra.sbis.wtm_doc.generated.VacationByYearController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.vacation.dict.di.ScheduleVacationSingle")
public final class CalendarVacationDictModule_ProvideScheduleVacationSingleRepositoryFactory implements Factory<CalendarVacationDictRepository> {
  private final CalendarVacationDictModule module;

  /**
   * Read first in get; its value becomes the login argument.
   */
  private final Provider<LoginInterface> loginProvider;

  /**
   * Supplies the VacationCrud argument, resolved on each get.
   */
  private final Provider<VacationCrud> vacationCrudProvider;

  /**
   * Holds the position-by-year wrapper. Its generic type differs from the vacation-by-year one, so
   * the compiler rejects swapping the two arguments.
   */
  private final Provider<DependencyProvider<PositionByYearController>> positionByYearControllerProvider;

  /**
   * Resolved last, just before the module call.
   */
  private final Provider<DependencyProvider<VacationByYearController>> vacByYearControllerProvider;

  public CalendarVacationDictModule_ProvideScheduleVacationSingleRepositoryFactory(
      CalendarVacationDictModule module, Provider<LoginInterface> loginProvider,
      Provider<VacationCrud> vacationCrudProvider,
      Provider<DependencyProvider<PositionByYearController>> positionByYearControllerProvider,
      Provider<DependencyProvider<VacationByYearController>> vacByYearControllerProvider) {
    this.module = module;
    this.loginProvider = loginProvider;
    this.vacationCrudProvider = vacationCrudProvider;
    this.positionByYearControllerProvider = positionByYearControllerProvider;
    this.vacByYearControllerProvider = vacByYearControllerProvider;
  }

  @Override
  public CalendarVacationDictRepository get() {
    // The providers are read in argument order: login, CRUD, position, vacation. If any get
    // throws, the later providers and the module are not called, and no repository is built.
    return provideScheduleVacationSingleRepository(module, loginProvider.get(), vacationCrudProvider.get(), positionByYearControllerProvider.get(), vacByYearControllerProvider.get());
  }

  public static CalendarVacationDictModule_ProvideScheduleVacationSingleRepositoryFactory create(
      CalendarVacationDictModule module, Provider<LoginInterface> loginProvider,
      Provider<VacationCrud> vacationCrudProvider,
      Provider<DependencyProvider<PositionByYearController>> positionByYearControllerProvider,
      Provider<DependencyProvider<VacationByYearController>> vacByYearControllerProvider) {
    // create does nothing beyond calling the constructor with the same five arguments.
    return new CalendarVacationDictModule_ProvideScheduleVacationSingleRepositoryFactory(module, loginProvider, vacationCrudProvider, positionByYearControllerProvider, vacByYearControllerProvider);
  }

  public static CalendarVacationDictRepository provideScheduleVacationSingleRepository(
      CalendarVacationDictModule instance, LoginInterface login, VacationCrud vacationCrud,
      DependencyProvider<PositionByYearController> positionByYearController,
      DependencyProvider<VacationByYearController> vacByYearController) {
    // A null repository from the module becomes a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleVacationSingleRepository(login, vacationCrud, positionByYearController, vacByYearController));
  }
}
