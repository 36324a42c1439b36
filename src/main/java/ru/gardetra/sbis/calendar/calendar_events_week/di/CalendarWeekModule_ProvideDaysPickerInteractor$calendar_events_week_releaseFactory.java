/*
 * Assembles the LoadDaysDataInteractor for the days picker from four inputs: a CalendarDaysCrud of
 * GroupOfDays, the Device type, a CallingScreen and a GroupOfDayType. The constructor stores the
 * module and one provider per input. get() resolves all four providers and passes the values to
 * the static helper, which calls the matching CalendarWeekModule method and rejects null. Each
 * get() therefore makes four provider lookups and one module call, with no caching inside this
 * class.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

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

/**
 * The Named qualifier separates this interactor from the events-list factory below. That factory
 * has the same type and the same four inputs but calls a different module method.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalendarWeekModule_ProvideDaysPickerInteractor$calendar_events_week_releaseFactory implements Factory<LoadDaysDataInteractor> {
  private final CalendarWeekModule module;

  private final Provider<CalendarDaysCrud<GroupOfDays>> crudProvider;

  private final Provider<Device> deviceTypeProvider;

  private final Provider<CallingScreen> callingScreenProvider;

  private final Provider<GroupOfDayType> groupOfDayTypeProvider;

  public CalendarWeekModule_ProvideDaysPickerInteractor$calendar_events_week_releaseFactory(
      CalendarWeekModule module, Provider<CalendarDaysCrud<GroupOfDays>> crudProvider,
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
    // Providers are read left to right, crud first and groupOfDayType last, so an exception from
    // an earlier provider stops the later ones from being called.
    return provideDaysPickerInteractor$calendar_events_week_release(module, crudProvider.get(), deviceTypeProvider.get(), callingScreenProvider.get(), groupOfDayTypeProvider.get());
  }

  public static CalendarWeekModule_ProvideDaysPickerInteractor$calendar_events_week_releaseFactory create(
      CalendarWeekModule module, Provider<CalendarDaysCrud<GroupOfDays>> crudProvider,
      Provider<Device> deviceTypeProvider, Provider<CallingScreen> callingScreenProvider,
      Provider<GroupOfDayType> groupOfDayTypeProvider) {
    return new CalendarWeekModule_ProvideDaysPickerInteractor$calendar_events_week_releaseFactory(module, crudProvider, deviceTypeProvider, callingScreenProvider, groupOfDayTypeProvider);
  }

  public static LoadDaysDataInteractor provideDaysPickerInteractor$calendar_events_week_release(
      CalendarWeekModule instance, CalendarDaysCrud<GroupOfDays> crud, Device deviceType,
      CallingScreen callingScreen, GroupOfDayType groupOfDayType) {
    // The module receives values that are already resolved, and a null interactor from it raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDaysPickerInteractor$calendar_events_week_release(crud, deviceType, callingScreen, groupOfDayType));
  }
}
