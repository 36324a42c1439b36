/*
 * Creates the LoadDaysDataInteractor from a CRUD over GroupOfDays plus three settings: Device,
 * CallingScreen and GroupOfDayType. Those three are the types that other factories in this package
 * return. The constructor stores the four providers. get() resolves them in order and hands them,
 * with the module, to the static provide method, which calls the module and rejects null. The
 * presenter factory takes the resulting interactor type as its last input.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.CallingScreen;
import ru.gardetra.sbis.calendar.generated.Device;
import ru.gardetra.sbis.calendar.generated.GroupOfDayType;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
public final class CalendarCustomisedMonthModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseFactory implements Factory<LoadDaysDataInteractor> {
  private final CalendarCustomisedMonthModule module;

  /**
   * A CalendarDaysCrud bound to GroupOfDays. A CRUD with another type argument is a separate key.
   */
  private final Provider<CalendarDaysCrud<GroupOfDays>> crudProvider;

  /**
   * It is named deviceType but typed Device, the same type the Context-based device factory
   * returns.
   */
  private final Provider<Device> deviceTypeProvider;

  private final Provider<CallingScreen> callingScreenProvider;

  private final Provider<GroupOfDayType> groupOfDayTypeProvider;

  public CalendarCustomisedMonthModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> crudProvider,
      Provider<Device> deviceTypeProvider, Provider<CallingScreen> callingScreenProvider,
      Provider<GroupOfDayType> groupOfDayTypeProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.callingScreenProvider = callingScreenProvider;
    this.groupOfDayTypeProvider = groupOfDayTypeProvider;
  }

  @Override
  public LoadDaysDataInteractor get() {
    // Each call resolves the CRUD and all three settings again before calling the module. Whatever
    // those providers return at that moment goes into the new interactor.
    return provideLoadDaysDataInteractor$calendar_events_month_year_customized_release(module, crudProvider.get(), deviceTypeProvider.get(), callingScreenProvider.get(), groupOfDayTypeProvider.get());
  }

  public static CalendarCustomisedMonthModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> crudProvider,
      Provider<Device> deviceTypeProvider, Provider<CallingScreen> callingScreenProvider,
      Provider<GroupOfDayType> groupOfDayTypeProvider) {
    return new CalendarCustomisedMonthModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseFactory(module, crudProvider, deviceTypeProvider, callingScreenProvider, groupOfDayTypeProvider);
  }

  public static LoadDaysDataInteractor provideLoadDaysDataInteractor$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthModule instance, CalendarDaysCrud<GroupOfDays> crud, Device deviceType,
      CallingScreen callingScreen, GroupOfDayType groupOfDayType) {
    // A null from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadDaysDataInteractor$calendar_events_month_year_customized_release(crud, deviceType, callingScreen, groupOfDayType));
  }
}
