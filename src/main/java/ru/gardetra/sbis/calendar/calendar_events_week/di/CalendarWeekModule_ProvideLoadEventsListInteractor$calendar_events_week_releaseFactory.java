/*
 * Assembles the LoadDaysDataInteractor for the events list from a CalendarDaysCrud of GroupOfDays,
 * the Device type, a CallingScreen and a GroupOfDayType. The constructor keeps the module and one
 * provider per input. get() resolves all four and passes them to the static helper, which calls
 * CalendarWeekModule.provideLoadEventsListInteractor and rejects null. The inputs and flow match
 * the days-picker interactor factory, and only the module method differs.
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
 * This binding shares its type with the days-picker interactor, so the Named qualifier is what
 * lets injection sites choose between them.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalendarWeekModule_ProvideLoadEventsListInteractor$calendar_events_week_releaseFactory implements Factory<LoadDaysDataInteractor> {
  private final CalendarWeekModule module;

  private final Provider<CalendarDaysCrud<GroupOfDays>> crudProvider;

  private final Provider<Device> deviceTypeProvider;

  private final Provider<CallingScreen> callingScreenProvider;

  private final Provider<GroupOfDayType> groupOfDayTypeProvider;

  public CalendarWeekModule_ProvideLoadEventsListInteractor$calendar_events_week_releaseFactory(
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
    // Providers resolve left to right on every call, crud first, so one get() costs four provider
    // lookups and one module call. An exception from an earlier provider leaves the later ones
    // uncalled.
    return provideLoadEventsListInteractor$calendar_events_week_release(module, crudProvider.get(), deviceTypeProvider.get(), callingScreenProvider.get(), groupOfDayTypeProvider.get());
  }

  public static CalendarWeekModule_ProvideLoadEventsListInteractor$calendar_events_week_releaseFactory create(
      CalendarWeekModule module, Provider<CalendarDaysCrud<GroupOfDays>> crudProvider,
      Provider<Device> deviceTypeProvider, Provider<CallingScreen> callingScreenProvider,
      Provider<GroupOfDayType> groupOfDayTypeProvider) {
    return new CalendarWeekModule_ProvideLoadEventsListInteractor$calendar_events_week_releaseFactory(module, crudProvider, deviceTypeProvider, callingScreenProvider, groupOfDayTypeProvider);
  }

  public static LoadDaysDataInteractor provideLoadEventsListInteractor$calendar_events_week_release(
      CalendarWeekModule instance, CalendarDaysCrud<GroupOfDays> crud, Device deviceType,
      CallingScreen callingScreen, GroupOfDayType groupOfDayType) {
    // A null interactor from the module throws NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadEventsListInteractor$calendar_events_week_release(crud, deviceType, callingScreen, groupOfDayType));
  }
}
