/*
 * Dagger module that completes the shared month/year graph for the month view. It fixes the day
 * grouping to MONTH, supplies the doc-info, events and schedule-vacation CRUDs, and builds the
 * events interactor and the month presenter. Everything ends up in CalendarMonthPresenter, which
 * combines the interactor built here, the use cases and LoadDaysDataInteractor from the shared
 * module, and the current account's personId. The component has to bind RxBus,
 * CalendarCommonDependency, CalendarHostViewModel and the nullable profile UUID. Because the
 * bindings are scoped, the presenter is created once per component.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month

import dagger.Module
import dagger.Provides

import java.util.UUID

import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthViewContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope
import ru.gardetra.sbis.calendar.calendar_events_month_year.domain.interactor.MonthEventsInteractorImpl
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.presenter.CalendarMonthPresenter
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.data.CalendarTab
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
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud

/**
 * Модуль для внутреннего даггера вью месяца
 */
@Module
class CalendarDefaultMonthModule {

    /**
     * LoadDaysDataInteractorImpl in the shared module receives this value. The year module binds
     * YEAR under the same key, so a component can install only one of the two modules, or Dagger
     * reports a duplicate binding.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideGroupOfDayType\$calendar_events_month_year_release")
    internal fun provideGroupOfDayType(): GroupOfDayType = GroupOfDayType.MONTH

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
     * Public and scoped, and its only consumer here is provideCreateVSChangeUseCase.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    fun provideScheduleVacationCrud(): ScheduleVacationCrud = ScheduleVacationCrud()

    /**
     * The interactor gets the days CRUD's commandWrapper rather than the CRUD itself. personId is
     * read through a safe call once, when this provider first runs. It is null if
     * getCurrentAccount returns null, and because of the scope, a later change of account does not
     * reach this instance.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideMonthEventsInteractor\$calendar_events_month_year_release")
    internal fun provideMonthEventsInteractor(
        crud: CalendarDaysCrud<GroupOfDays>,
        profileUUID: UUID?,
        calendarCommonDependency: CalendarCommonDependency,
        eventsCrud: CalendarEventsCrud,
        vacationCrud: VacationCrud
    ): CalendarMonthEventsInteractor {
        return MonthEventsInteractorImpl(
            profileUUID,
            crud.commandWrapper,
            calendarCommonDependency.loginInterface.getCurrentAccount()?.personId
        )
    }

    /**
     * Wraps the scoped ScheduleVacationCrud, so the same CRUD instance backs every
     * CreateVSChangeUseCase injected in this component.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideCreateVSChangeUseCase\$calendar_events_month_year_release")
    internal fun provideCreateVSChangeUseCase(crud: ScheduleVacationCrud): CreateVSChangeUseCase =
        CreateVSChangeUseCaseImpl(crud)

    /**
     * The constructor arguments are positional, and their order differs from this method's
     * parameter list. Keep them aligned with the constructor when editing. personId is captured
     * from the current account at construction time and may be null. The tab is always
     * CalendarTab.CALENDAR.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideCalendarMonthPresenter\$calendar_events_month_year_release")
    internal fun provideCalendarMonthPresenter(
        rxBus: RxBus,
        monthEventsInteractor: CalendarMonthEventsInteractor,
        profileUUID: UUID?,
        calendarCommonDependency: CalendarCommonDependency,
        loadStatisticsAvailabilityUseCase: LoadStatisticsAvailabilityUseCase,
        calendarHostViewModel: CalendarHostViewModel,
        hasChangesWithoutDocVacationUseCase: HasChangesWithoutDocVacationUseCase,
        createScheduleAndStartVacationUseCase: CreateScheduleAndStartVacationUseCase,
        loadDaysDataInteractor: LoadDaysDataInteractor,
        createVSChangeUseCase: CreateVSChangeUseCase
    ): CalendarMonthViewContract.MonthPresenter {
        return CalendarMonthPresenter(
            rxBus,
            monthEventsInteractor,
            calendarCommonDependency.loginInterface.getCurrentAccount()?.personId,
            profileUUID,
            CalendarTab.CALENDAR,
            loadStatisticsAvailabilityUseCase,
            loadDaysDataInteractor,
            calendarHostViewModel,
            hasChangesWithoutDocVacationUseCase,
            createScheduleAndStartVacationUseCase,
            createVSChangeUseCase
        )
    }
}
