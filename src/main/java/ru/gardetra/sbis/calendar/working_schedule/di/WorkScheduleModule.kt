/*
 * Provides the screen's dependencies, each one cached once per component instance by
 * WorkScheduleScope. Context and device type both come from the fragment bound by the component
 * factory. The scroll helper is not created here: it is fetched from CalendarCommonComponent.
 */
package ru.gardetra.sbis.calendar.working_schedule.di

import android.content.Context

import androidx.fragment.app.Fragment

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCaseImpl
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleRouter
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleRouterImpl
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль зависимостей экрана списка графика сотрудников.
 */
@Module
internal class WorkScheduleModule {

    @Provides
    @WorkScheduleScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so the
     * component must be built after the fragment is attached to its host.
     */
    @Provides
    @WorkScheduleScope
    fun provideContext(fragment: Fragment): Context = fragment.requireContext()

    @Provides
    @WorkScheduleScope
    fun provideDaysOffUseCase(): DaysOffUseCase = DaysOffUseCaseImpl()

    @Provides
    @WorkScheduleScope
    fun provideRouter(): WorkScheduleRouter = WorkScheduleRouterImpl()

    @Provides
    @WorkScheduleScope
    fun provideDeviceType(context: Context): Device {
        // A tablet configuration maps to Device.TABLET, and any other configuration maps to
        // Device.PHONE.
        return if (DeviceConfigurationUtils.isTablet(context)) Device.TABLET else Device.PHONE
    }

    @Provides
    @WorkScheduleScope
    fun provideScrollHelper(fragment: Fragment): ScrollHelper {
        // Returns the scrollHelper held by the instance that CalendarCommonComponent.getInstance
        // returns for this context.
        return CalendarCommonComponent.getInstance(fragment.requireContext()).scrollHelper
    }
}
