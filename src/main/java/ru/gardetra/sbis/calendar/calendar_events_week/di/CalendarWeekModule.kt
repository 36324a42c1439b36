/*
 * Supplies the week control's object graph: CRUD controllers and their mappers at the bottom,
 * interactors and use cases built on their command wrappers and repositories, and the presenter on
 * top. The person UUID bound by the component factory flows into the events interactor, the
 * presenter and both calling-screen choices. The current account's person id is read separately
 * from CalendarCommonDependency. Every provider except the settings CRUD is scoped to
 * CalendarWeekScope, so one instance of each backs all consumers within a component. Two
 * LoadDaysDataInteractor bindings differ only in calling screen and are told apart by @Named
 * qualifiers.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.calendar.calendar_events_week.contract.CalendarWeekViewContract
import ru.gardetra.sbis.calendar.calendar_events_week.data.DaysDataMapper
import ru.gardetra.sbis.calendar.calendar_events_week.domain.interactor.WeekEventsInteractorImpl
import ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter.CalendarWeekPresenter
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.data.mapper.RawMapper
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractorImpl
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCaseImpl
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud
import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.reporting.eo_service_controller.EoServiceCrud
import ru.gardetra.sbis.crud.reporting.reporting_calendar_event_controller.ReportingCalendarEventCrud
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.reporting.reporting_event_controller.crud.ReportingCalendarEventFilterNative

/**
 * Di-модуль для семи дней календаря.
 */
@Module
internal class CalendarWeekModule {

    @Provides
    @CalendarWeekScope
    @JvmName("provideCalendarWeekPresenter\$calendar_events_week_release")
    internal fun provideCalendarWeekPresenter(hostViewModel: CalendarHostViewModel,
                                                 weekEventsInteractorImpl: WeekEventsInteractorImpl,
                                                 personId: UUID?,
                                                 sbisDecl: CalendarCommonDependency,
                                                 rxBus: RxBus,
                                                 resourceProvider: ResourceProvider,
                                                 hasChangesWithoutDocVacationUseCase: HasChangesWithoutDocVacationUseCase,
                                                 @Named("calendarEOReportsEnabled") isCalendarOtchetyEnabled: Boolean,
                                                 context: Context,
                                                 @Named(LOAD_EVENTS_LIST_INTERACTOR) loadEventsListInteractor: LoadDaysDataInteractor,
                                                 @Named(LOAD_DAYS_PICKER_INTERACTOR) loadDaysPickerInteractor: LoadDaysDataInteractor,
                                                 daysDataMapper: DaysDataMapper,
                                                 createVSChangeUseCase: CreateVSChangeUseCase): CalendarWeekViewContract.WeekPresenter {
        // Named arguments are used here, so constructor parameter order does not matter, unlike
        // the positional call in provideWeekEventsInteractor.
        return CalendarWeekPresenter(
                hostViewModel = hostViewModel,
                ownerId = sbisDecl.loginInterface.getCurrentAccount()?.personId,
                resourceProvider = resourceProvider,
                rxBus = rxBus,
                interactor = weekEventsInteractorImpl,
                profileUuid = personId,
                loadEventsListInteractor = loadEventsListInteractor,
                loadDaysPickerInteractor = loadDaysPickerInteractor,
                hasChangesWithoutDocVacation = hasChangesWithoutDocVacationUseCase,
                reportsEnabled = isCalendarOtchetyEnabled,
                isTablet = DeviceConfigurationUtils.isTablet(context),
                daysDataMapper = daysDataMapper,
                createVSChangeUseCase = createVSChangeUseCase
        )
    }

    /**
     * One scoped instance per component; within this module its only consumer is
     * CreateVSChangeUseCaseImpl.
     */
    @Provides
    @CalendarWeekScope
    fun provideScheduleVacationCrud(): ScheduleVacationCrud {
        return ScheduleVacationCrud()
    }

    @Provides
    @CalendarWeekScope
    @JvmName("provideCreateVSChangeUseCase\$calendar_events_week_release")
    internal fun provideCreateVSChangeUseCase(scheduleVacationCrud: ScheduleVacationCrud): CreateVSChangeUseCase {
        return CreateVSChangeUseCaseImpl(scheduleVacationCrud)
    }

    /**
     * Needs no dependencies; the presenter receives it through the interface type.
     */
    @Provides
    @CalendarWeekScope
    @JvmName("provideHasChangesWithoutDocVacationUseCase\$calendar_events_week_release")
    internal fun provideHasChangesWithoutDocVacationUseCase(): HasChangesWithoutDocVacationUseCase {
        return HasChangesWithoutDocVacationUseCaseImpl()
    }

    /**
     * Returns the concrete WeekEventsInteractorImpl rather than an interface, because that is the
     * type the presenter provider asks for. The interactor gets each CRUD's command wrapper, not
     * the CRUD itself, plus the reporting filter made from the same scoped
     * ReportingCalendarEventCrud.
     */
    @Provides
    @CalendarWeekScope
    @JvmName("provideWeekEventsInteractor\$calendar_events_week_release")
    internal fun provideWeekEventsInteractor(calendarEventsCrud: CalendarEventsCrud,
                                                 reportingCalendarEventCrud: ReportingCalendarEventCrud,
                                                 calendarCrud: CalendarCrud<CalendarDto>,
                                                 eoServiceCrud: EoServiceCrud,
                                                 calendarSettingsCrud: CalendarSettingsCrud,
                                                 reportingCalendarEventFilter: ReportingCalendarEventFilterNative,
                                                 context: Context,
                                                 personId: UUID?,
                                                 sbisDecl: CalendarCommonDependency): WeekEventsInteractorImpl {
        // Arguments are positional. The bound person id comes first, and the current account's
        // person id comes second to last. Both are UUID?, so swapping them would still compile.
        return WeekEventsInteractorImpl(
                personId,
                calendarEventsCrud.commandWrapper,
                calendarCrud.commandWrapper,
                eoServiceCrud.eoServiceCommandWrapper,
                reportingCalendarEventCrud.commandWrapper,
                calendarSettingsCrud.commandWrapper,
                reportingCalendarEventFilter,
                sbisDecl.loginInterface.getCurrentAccount()?.personId,
                context)
    }

    /**
     * Takes the themed context supplied through the common component, not the plain Context
     * binding.
     */
    @Provides
    @CalendarWeekScope
    fun provideDaysDataMapper(sbisThemedContext: SbisThemedContext): DaysDataMapper {
        return DaysDataMapper(sbisThemedContext)
    }

    @Provides
    @CalendarWeekScope
    @JvmName("provideCalendarEventsCrud\$calendar_events_week_release")
    internal fun provideCalendarEventsCrud(): CalendarEventsCrud {
        return CalendarEventsCrud()
    }

    /**
     * Has no scope annotation, so each injection point gets a fresh CalendarSettingsCrud; in this
     * module only the events interactor asks for one.
     */
    @Provides
    @JvmName("provideSettingsCrud\$calendar_events_week_release")
    internal fun provideSettingsCrud(): CalendarSettingsCrud {
        return CalendarSettingsCrud()
    }

    @Provides
    @CalendarWeekScope
    @JvmName("provideReportingCalendarEventCrud\$calendar_events_week_release")
    internal fun provideReportingCalendarEventCrud(): ReportingCalendarEventCrud {
        return ReportingCalendarEventCrud()
    }

    /**
     * Created by the scoped ReportingCalendarEventCrud, the same instance whose command wrapper
     * goes into the events interactor.
     */
    @Provides
    @CalendarWeekScope
    @JvmName("provideReportingCalendarEventListFilter\$calendar_events_week_release")
    internal fun provideReportingCalendarEventListFilter(crud: ReportingCalendarEventCrud): ReportingCalendarEventFilterNative {
        return crud.createListFilter()
    }

    /**
     * Last step of the chain in which RawMapper and CalendarListMapper form
     * CalendarCrudDependency, which forms CalendarCrud. The generic type is fixed to CalendarDto
     * throughout, and Dagger matches these bindings by their full generic type.
     */
    @Provides
    @CalendarWeekScope
    @JvmName("provideCalendarCrud\$calendar_events_week_release")
    internal fun provideCalendarCrud(crudDependency: CalendarCrudDependency<CalendarDto>): CalendarCrud<CalendarDto> {
        return CalendarCrud(crudDependency)
    }

    @Provides
    @CalendarWeekScope
    @JvmName("provideCalendarCrudDependency\$calendar_events_week_release")
    internal fun provideCalendarCrudDependency(rawMapper: RawMapper<CalendarDto>,
                                                  listMapper: CalendarListMapper): CalendarCrudDependency<CalendarDto> {
        return CalendarCrudDependency(rawMapper, listMapper)
    }

    @Provides
    @CalendarWeekScope
    @JvmName("provideCalendarListMapper\$calendar_events_week_release")
    internal fun provideCalendarListMapper(): CalendarListMapper {
        return CalendarListMapper()
    }

    @Provides
    @CalendarWeekScope
    @JvmName("provideRawMapper\$calendar_events_week_release")
    internal fun provideRawMapper(): RawMapper<CalendarDto> {
        return RawMapper<CalendarDto>()
    }

    @Provides
    @CalendarWeekScope
    @JvmName("provideEoServiceCrud\$calendar_events_week_release")
    internal fun provideEoServiceCrud(): EoServiceCrud {
        return EoServiceCrud()
    }

    /**
     * The single scoped CalendarDaysCrud for the component. Both list filters and both load
     * interactors draw on it, so the interactors share one repository.
     */
    @Provides
    @CalendarWeekScope
    @JvmName("provideCalendarDaysCrud\$calendar_events_week_release")
    internal fun provideCalendarDaysCrud(crudDependency: CalendarDaysCrudDependency<GroupOfDays>): CalendarDaysCrud<GroupOfDays> {
        return CalendarDaysCrud(crudDependency)
    }

    @Provides
    @CalendarWeekScope
    @JvmName("provideCalendarDaysDependency\$calendar_events_week_release")
    internal fun provideCalendarDaysDependency(daysMapper: GroupOfDaysMapper): CalendarDaysCrudDependency<GroupOfDays> {
        return CalendarDaysCrudDependency(daysMapper)
    }

    /**
     * Start of the chain in which GroupOfDaysMapper forms CalendarDaysCrudDependency, which forms
     * CalendarDaysCrud.
     */
    @Provides
    @CalendarWeekScope
    @JvmName("provideGroupOfDaysMapper\$calendar_events_week_release")
    internal fun provideGroupOfDaysMapper(): GroupOfDaysMapper {
        return GroupOfDaysMapper()
    }

    /**
     * Both filter providers call createListFilter on the same crud. Distinct qualifiers give two
     * separately cached filters of the same type.
     */
    @Named(LOAD_LEGEND_USE_CASE_EVENTS_LIST)
    @Provides
    @CalendarWeekScope
    @JvmName("provideCalendarDaysListFilter\$calendar_events_week_release")
    internal fun provideCalendarDaysListFilter(crud: CalendarDaysCrud<GroupOfDays>): CalendarDaysListFilter {
        return crud.createListFilter()
    }

    @Named(LOAD_LEGEND_USE_CASE_DAYS_PICKER)
    @Provides
    @CalendarWeekScope
    @JvmName("provideCalendarDaysListFilterDaysPicker\$calendar_events_week_release")
    internal fun provideCalendarDaysListFilterDaysPicker(crud: CalendarDaysCrud<GroupOfDays>): CalendarDaysListFilter {
        return crud.createListFilter()
    }

    /**
     * Differs from provideDaysPickerInteractor only in the calling screen qualifier. Example: with
     * personId null on a phone, this interactor gets CALENDAR_FROM_CALENDAR and the picker one
     * gets PICKER_CALENDAR, both with Device.PHONE and GroupOfDayType.INTERVAL.
     */
    @Named(LOAD_EVENTS_LIST_INTERACTOR)
    @Provides
    @CalendarWeekScope
    @JvmName("provideLoadEventsListInteractor\$calendar_events_week_release")
    internal fun provideLoadEventsListInteractor(crud: CalendarDaysCrud<GroupOfDays>,
                                                    deviceType: Device,
                                                    @Named(EVENTS_LIST_CALLING_SCREEN) callingScreen: CallingScreen,
                                                    groupOfDayType: GroupOfDayType): LoadDaysDataInteractor {
        return LoadDaysDataInteractorImpl(
                repository = crud.commandWrapper.repository,
                groupOfDayType = groupOfDayType,
                callingScreen = callingScreen,
                device = deviceType
        )
    }

    /**
     * Built exactly like the events-list interactor, except that it receives the picker calling
     * screen.
     */
    @Named(LOAD_DAYS_PICKER_INTERACTOR)
    @Provides
    @CalendarWeekScope
    @JvmName("provideDaysPickerInteractor\$calendar_events_week_release")
    internal fun provideDaysPickerInteractor(crud: CalendarDaysCrud<GroupOfDays>,
                                                deviceType: Device,
                                                @Named(DAYS_PICKER_CALLING_SCREEN) callingScreen: CallingScreen,
                                                groupOfDayType: GroupOfDayType): LoadDaysDataInteractor {
        return LoadDaysDataInteractorImpl(
                repository = crud.commandWrapper.repository,
                groupOfDayType = groupOfDayType,
                callingScreen = callingScreen,
                device = deviceType
        )
    }

    @Named(DAYS_PICKER_CALLING_SCREEN)
    @Provides
    @CalendarWeekScope
    @JvmName("provideDaysPickerCallingScreen\$calendar_events_week_release")
    internal fun provideDaysPickerCallingScreen(personId: UUID?): CallingScreen {
        // Depends only on whether a person UUID was bound. Any non-null value, including the
        // current user's own id, selects the other-person screen.
        return if (personId == null) {
            CallingScreen.PICKER_CALENDAR
        } else {
            CallingScreen.PICKER_CALENDAR_OTHER_PERSON
        }
    }

    @Named(EVENTS_LIST_CALLING_SCREEN)
    @Provides
    @CalendarWeekScope
    @JvmName("provideEventsListCallingScreen\$calendar_events_week_release")
    internal fun provideEventsListCallingScreen(personId: UUID?): CallingScreen {
        // Same null test as the picker choice, so the two calling screens always switch together.
        return if (personId == null) {
            CallingScreen.CALENDAR_FROM_CALENDAR
        } else {
            CallingScreen.CALENDAR_FROM_OTHER
        }
    }

    /**
     * Fixed to INTERVAL; both load interactors receive this same value.
     */
    @Provides
    @CalendarWeekScope
    @JvmName("provideGroupOfDayType\$calendar_events_week_release")
    internal fun provideGroupOfDayType(): GroupOfDayType {
        return GroupOfDayType.INTERVAL
    }

    @Provides
    @CalendarWeekScope
    @JvmName("provideDeviceType\$calendar_events_week_release")
    internal fun provideDeviceType(context: Context): Device {
        // Evaluated once per component because of the scope; the presenter's isTablet flag uses
        // the same check.
        return if (DeviceConfigurationUtils.isTablet(context)) {
            Device.TABLET
        } else {
            Device.PHONE
        }
    }
}
