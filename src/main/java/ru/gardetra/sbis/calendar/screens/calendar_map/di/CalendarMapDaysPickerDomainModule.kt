/*
 * Dagger module that builds the day-strip data chain for the calendar map. A GroupOfDaysMapper
 * feeds a CalendarDaysCrudDependency, which builds a CalendarDaysCrud, and that crud's repository
 * is handed to the days-data interactor. Every binding is scoped to CalendarMapMviScope, so one
 * component instance shares one mapper, crud and repository.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractorImpl
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency

/** Модуль, с классами, отвечающими за полоску дней. */
@Module
internal class CalendarMapDaysPickerDomainModule {

    /**
     * The JvmName fixes the JVM name of this internal function to the form Kotlin uses for
     * internal members of the calendar_map_release module.
     */
    @CalendarMapMviScope
    @Provides
    @JvmName("provideCalendarDaysCrud\$calendar_map_release")
    internal fun provideCalendarDaysCrud(
        dependency: CalendarDaysCrudDependency<GroupOfDays>
    ): CalendarDaysCrud<GroupOfDays> = CalendarDaysCrud(dependency)

    @CalendarMapMviScope
    @Provides
    @JvmName("provideCalendarDaysDependency\$calendar_map_release")
    internal fun provideCalendarDaysDependency(
        groupOfDaysMapper: GroupOfDaysMapper
    ): CalendarDaysCrudDependency<GroupOfDays> = CalendarDaysCrudDependency(groupOfDaysMapper)

    @CalendarMapMviScope
    @Provides
    @JvmName("provideGroupOfDaysMapper\$calendar_map_release")
    internal fun provideGroupOfDaysMapper() = GroupOfDaysMapper()

    /**
     * Days are loaded as INTERVAL groups for PICKER_ACTIVITY. The device is chosen once, when the
     * interactor is provided: a context that DeviceConfigurationUtils reports as a tablet gives
     * Device.TABLET, and any other gives Device.PHONE.
     */
    @CalendarMapMviScope
    @Provides
    fun provideLoadDaysDataInteractor(
        crud: CalendarDaysCrud<GroupOfDays>,
        context: Context
    ): LoadDaysDataInteractor = LoadDaysDataInteractorImpl(
        crud.commandWrapper.repository,
        GroupOfDayType.INTERVAL,
        CallingScreen.PICKER_ACTIVITY,
        if (DeviceConfigurationUtils.isTablet(context)) Device.TABLET else Device.PHONE
    )
}
