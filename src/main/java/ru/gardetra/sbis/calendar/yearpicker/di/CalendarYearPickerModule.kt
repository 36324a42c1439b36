/*
 * Supplies objects scoped to CalendarYearPickerScope, so each is made once per component instance.
 * The chain runs from the mapper to the CRUD dependency, then to the CRUD, whose command wrapper
 * goes to LoadDaysDataUsecaseImpl along with the device type. Context is bound neither here nor by
 * the factory, so it must come from CalendarCommonComponent.
 */
package ru.gardetra.sbis.calendar.yearpicker.di

import android.content.Context
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.yearpicker.LoadDaysDataUsecase
import ru.gardetra.sbis.calendar.yearpicker.LoadDaysDataUsecaseImpl
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency

/**
 * Модуль для предоставления зависимостей календаря в рамках скоупа вью.
 */
@Module
internal class CalendarYearPickerModule {

    /** @SelfDocumented */
    @Provides
    @CalendarYearPickerScope
    fun provideStoreFactory(): StoreFactory {
        // Scoped, so each injection within one component gets the same DefaultStoreFactory
        // instance.
        return DefaultStoreFactory()
    }

    /** @SelfDocumented */
    @Provides
    @CalendarYearPickerScope
    fun provideGroupOfDaysMapper(): GroupOfDaysMapper {
        return GroupOfDaysMapper()
    }

    /** @SelfDocumented */
    @Provides
    @CalendarYearPickerScope
    fun provideCalendarDaysCrudDependency(
        mapper: GroupOfDaysMapper
    ): CalendarDaysCrudDependency<GroupOfDays> {
        // The CRUD dependency maps list items through the same scoped GroupOfDaysMapper instance.
        return CalendarDaysCrudDependency<GroupOfDays>(listItemMapper = mapper)
    }

    /** @SelfDocumented */
    @Provides
    @CalendarYearPickerScope
    fun provideCalendarDaysCrud(
        dependency: CalendarDaysCrudDependency<GroupOfDays>
    ): CalendarDaysCrud<GroupOfDays> {
        // Only this CRUD's commandWrapper is used by the providers shown here.
        return CalendarDaysCrud(dependency = dependency)
    }

    /**
     * The device type is chosen once per component from the tablet check. It is not recomputed if
     * the configuration changes while the component lives.
     */
    @Provides
    @CalendarYearPickerScope
    fun provideDevice(context: Context): Device {
        return if (DeviceConfigurationUtils.isTablet(context)) {
            Device.TABLET
        } else {
            Device.PHONE
        }
    }

    /** @SelfDocumented */
    @Provides
    @CalendarYearPickerScope
    fun provideLoadLegendDataUseCase(
        device: Device,
        calendarDaysCrud: CalendarDaysCrud<GroupOfDays>
    ): LoadDaysDataUsecase {
        // The use case gets the command wrapper rather than the whole CRUD, plus the device type
        // that was resolved once.
        return LoadDaysDataUsecaseImpl(
            device = device,
            calendarDaysCommandWrapper = calendarDaysCrud.commandWrapper
        )
    }

}
