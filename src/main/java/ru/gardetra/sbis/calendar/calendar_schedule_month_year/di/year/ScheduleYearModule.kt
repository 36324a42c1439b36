/*
 * Supplies the year-schedule presenter and the router it uses, both tied to ScheduleScope. The
 * presenter is assembled from the host view model, the year view model bound in the component
 * factory, the interactor, helper objects and a working-schedule list filter created right here.
 * The router is not built on its own but read from the host view model, so both providers depend
 * on the same host instance passed to the factory.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.year

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.year.ScheduleYearViewContract
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.interactor.ScheduleMonthYearInteractor
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter.ScheduleYearPresenter
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.ScheduleYearViewModel
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.providers.error_message_provider.ErrorMessageProvider
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider
import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCase
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleListFilter

/**
 * Модуль для внедрения зависимостей [ScheduleYearViewContract.Presenter].
 */
@Module
internal class ScheduleYearModule {

    /**
     * Being scoped, this runs at most once per component, so getPresenter and anything injected
     * into the fragment get the same presenter holding the same view model.
     */
    @Provides
    @ScheduleScope
    internal fun providePresenter(
        hostViewModel: CalendarHostViewModel,
        viewModel: ScheduleYearViewModel,
        interactor: ScheduleMonthYearInteractor,
        scrollHelper: ScrollHelper,
        errorMessageProvider: ErrorMessageProvider,
        routerProvider: RouterProvider,
        networkUtils: NetworkUtils,
        loadUserProfileUseCase: LoadUserProfileUseCase
    ): ScheduleYearViewContract.Presenter {
        // The list filter is a new object made inside this provider rather than an injected one,
        // so each component's presenter gets its own filter instance; the named argument sits in
        // its positional slot, which keeps the later positional arguments valid.
        return ScheduleYearPresenter(
            hostViewModel,
            interactor,
            listFilter = CalendarWorkingScheduleListFilter(),
            errorMessageProvider,
            viewModel,
            scrollHelper,
            routerProvider,
            networkUtils,
            loadUserProfileUseCase
        )
    }

    /**
     * Exposes the host view model's router, so navigation from this screen goes through the router
     * owned by the whole calendar.
     */
    @Provides
    @ScheduleScope
    internal fun provideRouterProvider(hostViewModel: CalendarHostViewModel): RouterProvider =
        hostViewModel.routerProvider
}
