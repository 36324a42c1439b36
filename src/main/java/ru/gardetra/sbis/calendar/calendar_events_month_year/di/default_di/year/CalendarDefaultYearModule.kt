/*
 * Year-view counterpart of the month module, installed next to the shared month/year module. It
 * binds GroupOfDayType.YEAR and the same doc-info, events and schedule-vacation CRUDs, and builds
 * an events interactor from the days CRUD's commandWrapper. It finishes with
 * CalendarYearPresenter, which combines that interactor, the shared use cases,
 * LoadDaysDataInteractor and the current account's personId. Unlike the month module, its
 * interactor provider takes no events or vacation CRUD, and the presenter gets no CalendarTab.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year

import dagger.Module
import dagger.Provides

import java.util.UUID

import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year.CalendarYearViewContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope
import ru.gardetra.sbis.calendar.calendar_events_month_year.domain.interactor.MonthEventsInteractorImpl
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.presenter.CalendarYearPresenter
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud

/**
 * Модуль для внутреннего даггера вью года
 */
@Module
class CalendarDefaultYearModule {

    /**
     * YEAR makes the shared LoadDaysDataInteractorImpl group days by year. It conflicts with the
     * month module's MONTH binding, so only one of them can be installed per component.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideGroupOfDayType\$calendar_events_month_year_release")
    internal fun provideGroupOfDayType(): GroupOfDayType = GroupOfDayType.YEAR

    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideCalendarDocInfoCrud\$calendar_events_month_year_release")
    internal fun provideCalendarDocInfoCrud(): CalendarDocInfoCrud {
        return CalendarDocInfoCrud()
    }

    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideCalendarEventsCrud\$calendar_events_month_year_release")
    internal fun provideCalendarEventsCrud(): CalendarEventsCrud {
        return CalendarEventsCrud()
    }

    /**
     * Public and scoped, and it feeds provideCreateVSChangeUseCase below.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    fun provideScheduleVacationCrud(): ScheduleVacationCrud = ScheduleVacationCrud()

    /**
     * Built the same way as in the month module. personId is read once through a safe call and
     * stays fixed for the life of the scope, and it is null when there is no current account.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideMonthEventsInteractor\$calendar_events_month_year_release")
    internal fun provideMonthEventsInteractor(
        crud: CalendarDaysCrud<GroupOfDays>,
        profileUUID: UUID?,
        calendarCommonDependency: CalendarCommonDependency
    ): CalendarMonthEventsInteractor {
        return MonthEventsInteractorImpl(
            profileUUID,
            crud.commandWrapper,
            calendarCommonDependency.loginInterface.getCurrentAccount()?.personId
        )
    }

    /**
     * The same ScheduleVacationCrud instance is reused by every CreateVSChangeUseCase injection in
     * this component.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideCreateVSChangeUseCase\$calendar_events_month_year_release")
    internal fun provideCreateVSChangeUseCase(crud: ScheduleVacationCrud): CreateVSChangeUseCase =
        CreateVSChangeUseCaseImpl(crud)

    /**
     * The constructor takes rxBus first and the interactor second, the reverse of this method's
     * parameters, so match edits to the constructor order. personId is captured once when the
     * presenter is built.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideCalendarYearPresenter\$calendar_events_month_year_release")
    internal fun provideCalendarYearPresenter(
        monthEventsInteractor: CalendarMonthEventsInteractor,
        profileUUID: UUID?,
        rxBus: RxBus,
        calendarCommonDependency: CalendarCommonDependency,
        loadStatisticsAvailabilityUseCase: LoadStatisticsAvailabilityUseCase,
        calendarHostViewModel: CalendarHostViewModel,
        hasChangesWithoutDocVacationUseCase: HasChangesWithoutDocVacationUseCase,
        createScheduleAndStartVacationUseCase: CreateScheduleAndStartVacationUseCase,
        loadDaysDataInteractor: LoadDaysDataInteractor,
        createVSChangeUseCase: CreateVSChangeUseCase
    ): CalendarYearViewContract.YearPresenter {
        return CalendarYearPresenter(
            rxBus,
            monthEventsInteractor,
            calendarCommonDependency.loginInterface.getCurrentAccount()?.personId,
            profileUUID,
            loadStatisticsAvailabilityUseCase,
            calendarHostViewModel,
            hasChangesWithoutDocVacationUseCase,
            createScheduleAndStartVacationUseCase,
            loadDaysDataInteractor,
            createVSChangeUseCase
        )
    }
}
