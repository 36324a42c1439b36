/*
 * Builds the day-loading chain for the map screen's day picker: a GroupOfDaysMapper feeds a
 * CalendarDaysCrudDependency, which creates the CalendarDaysCrud whose command wrapper repository
 * backs LoadDaysDataInteractorImpl. Every binding here is CalendarMapScope, so one instance of
 * each is shared within a CalendarMapComponent.
 */
package ru.gardetra.sbis.calendar.calendar_map.di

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

/**
 * Модуль со всем необходимыми зависимостями размещения на экране элементов лэйаута, относящихся к выбору дня
 */
@Module
class ActivityDaysPickerDomainModule {

    /**
     * Asks for interval grouping for the activity picker screen. The device kind comes from the
     * context, so a tablet configuration gives Device.TABLET and anything else gives Device.PHONE.
     */
    @Provides
    @CalendarMapScope
    fun provideLoadDaysDataInteractor(
        crud: CalendarDaysCrud<GroupOfDays>,
        context: Context
    ): LoadDaysDataInteractor =
        LoadDaysDataInteractorImpl(
            crud.commandWrapper.repository,
            GroupOfDayType.INTERVAL,
            CallingScreen.PICKER_ACTIVITY,
            if (DeviceConfigurationUtils.isTablet(context)) Device.TABLET else Device.PHONE
        )

    /**
     * Only the repository of this crud's command wrapper reaches the interactor above.
     */
    @Provides
    @CalendarMapScope
    @JvmName("provideCalendarDaysCrud\$calendar_map_release")
    internal fun provideCalendarDaysCrud(
        dependency: CalendarDaysCrudDependency<GroupOfDays>
    ): CalendarDaysCrud<GroupOfDays> =
        CalendarDaysCrud(dependency)

    /**
     * Wraps the mapper provided below, so that one mapper instance serves the crud.
     */
    @Provides
    @CalendarMapScope
    @JvmName("provideCalendarDaysDependency\$calendar_map_release")
    internal fun provideCalendarDaysDependency(groupOfDaysMapper: GroupOfDaysMapper): CalendarDaysCrudDependency<GroupOfDays> =
        CalendarDaysCrudDependency(groupOfDaysMapper)

    @Provides
    @CalendarMapScope
    @JvmName("provideGroupOfDaysMapper\$calendar_map_release")
    internal fun provideGroupOfDaysMapper() = GroupOfDaysMapper()
}
