/*
 * Supplies the EmployeeFilterContainerInteractor for the employee filter scope, built by
 * EmployeeFilterModule from a CalendarSettingsCrud. get() takes the crud from its Provider when it
 * is called and passes it to the static provide method. That method returns the module's result
 * after rejecting null. Unlike the department filter factories in this package, this one is tied
 * to EmployeeFilterModule and EmployeeFilterScope.
 */
package ru.gardetra.sbis.calendar.department.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.department.interactor.EmployeeFilterContainerInteractor;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.EmployeeFilterScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeeFilterModule_ProvideContainerInteractor$calendar_department_releaseFactory implements Factory<EmployeeFilterContainerInteractor> {
  private final EmployeeFilterModule module;

  /**
   * Settings crud handed to the module; it is resolved on each get() call, not at construction.
   */
  private final Provider<CalendarSettingsCrud> settingsCrudProvider;

  public EmployeeFilterModule_ProvideContainerInteractor$calendar_department_releaseFactory(
      EmployeeFilterModule module, Provider<CalendarSettingsCrud> settingsCrudProvider) {
    this.module = module;
    this.settingsCrudProvider = settingsCrudProvider;
  }

  @Override
  public EmployeeFilterContainerInteractor get() {
    return provideContainerInteractor$calendar_department_release(module, settingsCrudProvider.get());
  }

  public static EmployeeFilterModule_ProvideContainerInteractor$calendar_department_releaseFactory create(
      EmployeeFilterModule module, Provider<CalendarSettingsCrud> settingsCrudProvider) {
    return new EmployeeFilterModule_ProvideContainerInteractor$calendar_department_releaseFactory(module, settingsCrudProvider);
  }

  public static EmployeeFilterContainerInteractor provideContainerInteractor$calendar_department_release(
      EmployeeFilterModule instance, CalendarSettingsCrud settingsCrud) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideContainerInteractor$calendar_department_release(settingsCrud));
  }
}
