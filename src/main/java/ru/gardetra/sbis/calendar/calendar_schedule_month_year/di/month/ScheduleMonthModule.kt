package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.month

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.month.ScheduleMonthViewContract
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.interactor.ScheduleMonthYearInteractor
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter.ScheduleMonthPresenter
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.ScheduleMonthViewModel
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.providers.error_message_provider.ErrorMessageProvider
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider
import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCase
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleListFilter

/**
 * Модуль даггера графика для месяца
 *
 * @see ScheduleMonthComponent
 */
@Module
class ScheduleMonthModule {

    //region Presenter

    @Provides
    @ScheduleScope
    internal fun providePresenter(
        hostViewModel: CalendarHostViewModel,
        viewModel: ScheduleMonthViewModel,
        scheduleInteractor: ScheduleMonthYearInteractor,
        errorMessageProvider: ErrorMessageProvider,
        scrollHelper: ScrollHelper,
        routerProvider: RouterProvider,
        networkUtils: NetworkUtils,
        loadUserProfileUseCase: LoadUserProfileUseCase
    ): ScheduleMonthViewContract.Presenter = ScheduleMonthPresenter(
        CalendarWorkingScheduleListFilter(),
        scheduleInteractor,
        errorMessageProvider,
        hostViewModel,
        viewModel,
        scrollHelper,
        routerProvider,
        networkUtils,
        loadUserProfileUseCase
    )

    //endregion

    //region RouterProvider

    @Provides
    @ScheduleScope
    internal fun provideRouterProvider(hostViewModel: CalendarHostViewModel): RouterProvider = hostViewModel.routerProvider

    //endregion
}
