/*
 * Assembles the LoadDaysDataInteractor from a days CRUD object plus Device, CallingScreen and
 * GroupOfDayType values. Those last three are exactly the types the three single-value factories
 * in this package produce. The resulting interactor is one input of the year presenter factory.
 * The chain therefore runs from the leaf values, through this interactor, up to the presenter.
 * Each get() resolves the four inputs anew, and the module does the building.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year;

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
public final class CalendarCustomisedYearModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseFactory implements Factory<LoadDaysDataInteractor> {
  private final CalendarCustomisedYearModule module;

  /**
   * Days CRUD typed to GroupOfDays, the same type the events interactor factory takes.
   */
  private final Provider<CalendarDaysCrud<GroupOfDays>> crudProvider;

  private final Provider<Device> deviceTypeProvider;

  private final Provider<CallingScreen> callingScreenProvider;

  private final Provider<GroupOfDayType> groupOfDayTypeProvider;

  /**
   * Holds references only; no provider runs here, so the ordering of component setup does not
   * matter for this constructor.
   */
  public CalendarCustomisedYearModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedYearModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> crudProvider, Provider<Device> deviceTypeProvider,
      Provider<CallingScreen> callingScreenProvider,
      Provider<GroupOfDayType> groupOfDayTypeProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.callingScreenProvider = callingScreenProvider;
    this.groupOfDayTypeProvider = groupOfDayTypeProvider;
  }

  @Override
  public LoadDaysDataInteractor get() {
    // Inputs are pulled in order crud, device type, calling screen, group type. An exception in an
    // earlier provider skips the rest and builds nothing.
    return provideLoadDaysDataInteractor$calendar_events_month_year_customized_release(module, crudProvider.get(), deviceTypeProvider.get(), callingScreenProvider.get(), groupOfDayTypeProvider.get());
  }

  public static CalendarCustomisedYearModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedYearModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> crudProvider, Provider<Device> deviceTypeProvider,
      Provider<CallingScreen> callingScreenProvider,
      Provider<GroupOfDayType> groupOfDayTypeProvider) {
    return new CalendarCustomisedYearModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_customized_releaseFactory(module, crudProvider, deviceTypeProvider, callingScreenProvider, groupOfDayTypeProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved values; get() funnels through
   * it too.
   */
  public static LoadDaysDataInteractor provideLoadDaysDataInteractor$calendar_events_month_year_customized_release(
      CalendarCustomisedYearModule instance, CalendarDaysCrud<GroupOfDays> crud,
      Device deviceType, CallingScreen callingScreen, GroupOfDayType groupOfDayType) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so the
    // presenter never receives a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadDaysDataInteractor$calendar_events_month_year_customized_release(crud, deviceType, callingScreen, groupOfDayType));
  }
}
