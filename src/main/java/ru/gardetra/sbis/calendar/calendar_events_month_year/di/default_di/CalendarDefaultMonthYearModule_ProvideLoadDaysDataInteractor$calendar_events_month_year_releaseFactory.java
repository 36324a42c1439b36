/*
 * Assembles a LoadDaysDataInteractor from four inputs: the days crud, a Device, a CallingScreen
 * and a GroupOfDayType. It passes them to the module's
 * provideLoadDaysDataInteractor$calendar_events_month_year_release. The crud, Device and
 * CallingScreen inputs match the types produced by the crud, device-type and calling-screen
 * factories, so this is where those branches meet. Each get() pulls all four values fresh and
 * calls the module once.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarDefaultMonthYearModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_releaseFactory implements Factory<LoadDaysDataInteractor> {
    private final CalendarDefaultMonthYearModule module;

    private final Provider<CalendarDaysCrud<GroupOfDays>> crudProvider;

    private final Provider<Device> deviceTypeProvider;

    private final Provider<CallingScreen> callingScreenProvider;

    /**
     * This is the only input whose producing factory is not among these classes. It is resolved
     * the same lazy way as the others.
     */
    private final Provider<GroupOfDayType> groupOfDayTypeProvider;

    /**
     * The constructor only stores the five references. Nothing is resolved until get().
     */
    public CalendarDefaultMonthYearModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_releaseFactory(
            CalendarDefaultMonthYearModule module, Provider<CalendarDaysCrud<GroupOfDays>> crudProvider,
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
        // Arguments are evaluated left to right: crud, then device, then calling screen, then
        // group type. If, say, the calling-screen provider throws, the crud and device have
        // already been obtained, the group type has not, and the module is never called.
        return provideLoadDaysDataInteractor$calendar_events_month_year_release(module, crudProvider.get(), deviceTypeProvider.get(), callingScreenProvider.get(), groupOfDayTypeProvider.get());
    }

    public static CalendarDefaultMonthYearModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_releaseFactory create(
            CalendarDefaultMonthYearModule module, Provider<CalendarDaysCrud<GroupOfDays>> crudProvider,
            Provider<Device> deviceTypeProvider, Provider<CallingScreen> callingScreenProvider,
            Provider<GroupOfDayType> groupOfDayTypeProvider) {
        return new CalendarDefaultMonthYearModule_ProvideLoadDaysDataInteractor$calendar_events_month_year_releaseFactory(module, crudProvider, deviceTypeProvider, callingScreenProvider, groupOfDayTypeProvider);
    }

    /**
     * This takes already resolved values in the same four-argument order as the module method.
     * Only the interactor returned by the module is null-checked, and a null interactor throws
     * NullPointerException.
     */
    public static LoadDaysDataInteractor provideLoadDaysDataInteractor$calendar_events_month_year_release(
            CalendarDefaultMonthYearModule instance, CalendarDaysCrud<GroupOfDays> crud, Device deviceType,
            CallingScreen callingScreen, GroupOfDayType groupOfDayType) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoadDaysDataInteractor$calendar_events_month_year_release(crud, deviceType, callingScreen, groupOfDayType));
    }
}
