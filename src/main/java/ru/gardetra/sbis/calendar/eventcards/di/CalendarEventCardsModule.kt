/*
 * Builds the object graph for the calendar event cards with Dagger. Every provider carries the
 * same scope annotation, so one component keeps a single instance of each binding and all
 * consumers share it. Cruds are created with no arguments or from small mapper chains. They are
 * then handed to use cases, the event card interactor and the document creation handler, which
 * take either the whole crud or its commandWrapper or repository. Two interfaces are served by the
 * calendar-wide dependency object itself, and the Fragment, Context and outer dependencies come
 * from the component that installs this module.
 */
package ru.gardetra.sbis.calendar.eventcards.di

import android.content.Context

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.data.mapper.RawMapper
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandlerImpl
import ru.gardetra.sbis.calendar.eventcards.interactor.EventCardInteractor
import ru.gardetra.sbis.calendar.eventcards.interactor.EventCardInteractorImpl
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractorImpl
import ru.gardetra.sbis.calendar.usecase.events.GetGeoCoordinateUseCase
import ru.gardetra.sbis.calendar.usecase.events.GetGeoCoordinateUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.CreateAnnualVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateAnnualVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.CreateUnpaidVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateUnpaidVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.GetPlanningVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.GetPlanningVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.PeriodsVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.PeriodsVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.RollbackTransactionVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.RollbackTransactionVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.StartNewTransactionVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.StartNewTransactionVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.StartTransactionEditVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.StartTransactionEditVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCaseImpl
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.crud.beauty_salon_order_controller.BeautySalonOrderCrud
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud
import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.overtime_controller.OvertimeCrud
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud
import ru.gardetra.sbis.crud.sick_leave_controller.SickLeaveCrud
import ru.gardetra.sbis.crud.timeoff_controller.TimeOffCrud
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Модуль DI, который позволяет получить необходимые зависимости для работы с карточками.
 *
 */
@Module
class CalendarEventCardsModule {

    /**
     * Wraps the scoped VacationCrud. Because the crud is scoped, this use case and every other use
     * case below that takes VacationCrud get one shared instance. The JvmName fixes the JVM name
     * of this internal method, so it has to be updated together with any rename.
     */
    @JvmName("provideRollbackTransactionVacationUseCase\$calendar_event_cards_release")
    @CalendarEventCardsScope
    @Provides
    internal fun provideRollbackTransactionVacationUseCase(crud: VacationCrud): RollbackTransactionVacationUseCase =
        RollbackTransactionVacationUseCaseImpl(crud)

    /**
     * Built from the same scoped VacationCrud object as the transaction use cases, so it works
     * against the same crud instance.
     */
    @JvmName("providePreviewVacationUseCase\$calendar_event_cards_release")
    @CalendarEventCardsScope
    @Provides
    internal fun providePreviewVacationUseCase(crud: VacationCrud): PreviewVacationUseCase {
        return PreviewVacationUseCaseImpl(crud)
    }

    /**
     * Plain wrapping of the shared VacationCrud; no extra configuration is passed.
     */
    @JvmName("providePeriodsVacationUseCase\$calendar_event_cards_release")
    @CalendarEventCardsScope
    @Provides
    internal fun providePeriodsVacationUseCase(crud: VacationCrud): PeriodsVacationUseCase =
        PeriodsVacationUseCaseImpl(crud)

    /**
     * The completion use case gets the shared VacationCrud, not a fresh one, so it acts on the
     * same crud the start and rollback use cases receive.
     */
    @JvmName("provideVacationActionCompleteUseCase\$calendar_event_cards_release")
    @CalendarEventCardsScope
    @Provides
    internal fun provideVacationActionCompleteUseCase(
        crud: VacationCrud
    ): VacationActionCompleteUseCase {
         return VacationActionCompleteUseCaseImpl(crud)
    }

    /**
     * Reads the component factory from CalendarEventCardsDependency and passes the injected
     * Fragment as both arguments of getOrCreateComponent. Being scoped, the result is fetched once
     * per component and reused afterwards. A Fragment binding must exist in the component that
     * installs this module.
     */
    @CalendarEventCardsScope
    @Provides
    fun provideAdditionalFieldsComponent(
        storeOwner: Fragment,
        dependency: CalendarEventCardsDependency
    ): AdditionalFieldsComponent {
        return dependency.additionalFieldsComponent.getOrCreateComponent(
            storeOwner,
            storeOwner
        )
    }

    /**
     * Annual vacation creation over the shared VacationCrud.
     */
    @JvmName("provideCreateAnnualVacationUseCase\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideCreateAnnualVacationUseCase(
        crud: VacationCrud
    ): CreateAnnualVacationUseCase {
        return CreateAnnualVacationUseCaseImpl(crud)
    }

    /**
     * Dagger matches on the return type, so consumers request CreateFactVacationUseCase, not a
     * type matching the method name.
     */
    @JvmName("provideCreateVacationUseCase\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideCreateVacationUseCase(
        crud: VacationCrud
    ): CreateFactVacationUseCase {
        return CreateFactVacationUseCaseImpl(crud)
    }

    /**
     * Unpaid vacation creation over the shared VacationCrud.
     */
    @JvmName("provideCreateUnpaidVacationUseCase\$calendar_event_cards_release")
    @CalendarEventCardsScope
    @Provides
    internal fun provideCreateUnpaidVacationUseCase(
        crud: VacationCrud
    ): CreateUnpaidVacationUseCase {
        return CreateUnpaidVacationUseCaseImpl(crud)
    }

    /**
     * Returns the calendar-wide dependency itself as the DocOpener, so CalendarCommonDependency
     * has to implement DocOpener. The same object then reaches DocCreationEventsHandlerImpl.
     */
    @CalendarEventCardsScope
    @Provides
    fun provideDocOpener(
        calendarDependency: CalendarCommonDependency
    ): DocOpener {
        return calendarDependency
    }

    /**
     * Builds the days loader from the repository inside the scoped CalendarDaysCrud's
     * commandWrapper, fixing MONTH grouping and EVENT_CARD as the calling screen. The device comes
     * from provideDeviceType. For example, where isTablet is true, the loader is created with
     * MONTH, EVENT_CARD and Device.TABLET.
     */
    @Provides
    @CalendarEventCardsScope
    fun provideLoadDaysDataInteractor(
        calendarDaysCrud: CalendarDaysCrud<GroupOfDays>,
        device: Device
    ): LoadDaysDataInteractor {
        // This CalendarDaysCrud is the same instance that provideCalendarFilter uses to create its
        // list filter.
        return LoadDaysDataInteractorImpl(
            calendarDaysCrud.commandWrapper.repository, GroupOfDayType.MONTH,
            CallingScreen.EVENT_CARD, device
        )
    }

    /**
     * No-argument construction. The doc creation handler uses its repository and the interactor
     * its commandWrapper, both from this one scoped instance.
     */
    @JvmName("provideCalendaTimeOffCrud\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideCalendaTimeOffCrud() = TimeOffCrud()

    /**
     * The return type is inferred from the constructor call, so the binding key carries the
     * dependency's type argument. provideInteractor asks for CalendarCrud<CalendarDto> and would
     * no longer resolve if that argument changed.
     */
    @JvmName("provideCalendarCrud\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideCalendarCrud(dependency: CalendarCrudDependency<CalendarDto>) =
        CalendarCrud(dependency)

    /**
     * Doc info crud with no inputs; in this module only its commandWrapper is used, by the
     * interactor.
     */
    @JvmName("provideCalendarDocInfoCrud\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideCalendarDocInfoCrud() = CalendarDocInfoCrud()

    /**
     * One events crud per scope. Its commandWrapper is shared by the interactor, the doc creation
     * handler and the geo coordinate use case.
     */
    @JvmName("provideCalendarEventsCrud\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideCalendarEventsCrud() = CalendarEventsCrud()

    /**
     * Its commandWrapper goes to the interactor. The same crud also backs
     * provideSettingsCrudCommandWrapper for anyone requesting CalendarSettingsCommandWrapper
     * directly.
     */
    @JvmName("provideSettingsCrud\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideSettingsCrud() = CalendarSettingsCrud()

    /**
     * The single VacationCrud that every vacation use case here receives, except the VS change
     * one. Its commandWrapper also goes to the interactor.
     */
    @JvmName("provideVacationCrud\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideVacationCrud() = VacationCrud()

    /**
     * Starts an edit transaction over the shared VacationCrud.
     */
    @JvmName("provideStartTransactionEditVacationUseCase\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideStartTransactionEditVacationUseCase(
        crud: VacationCrud
    ): StartTransactionEditVacationUseCase = StartTransactionEditVacationUseCaseImpl(crud)

    /**
     * Sick leave crud; both the handler and the interactor take its commandWrapper.
     */
    @JvmName("provideSickLeaveCrud\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideSickLeaveCrud() = SickLeaveCrud()

    /**
     * Unlike most internal providers here, the JvmName has no suffix, so the JVM name is exactly
     * provideBusinessTripCrud.
     */
    @Provides
    @CalendarEventCardsScope
    @JvmName("provideBusinessTripCrud")
    internal fun provideBusinessTripCrud(): BusinessTripCrud {
        return BusinessTripCrud()
    }

    /**
     * Passes applicationContext, so the scoped handler keeps the application-level context
     * whatever Context the component was given. Business trip, sick leave and events go in as
     * commandWrapper, while time off and overtime go in as repository. Arguments are positional,
     * so their order must match the DocCreationEventsHandlerImpl constructor.
     */
    @JvmName("provideDocCreationEventsHandler\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideDocCreationEventsHandler(
        context: Context,
        businessTripCrud: BusinessTripCrud,
        timeOffCrud: TimeOffCrud,
        sickLeaveCrud: SickLeaveCrud,
        eventsCrud: CalendarEventsCrud,
        overtimeCrud: OvertimeCrud,
        docOpener: DocOpener
    ): DocCreationEventsHandler =
        DocCreationEventsHandlerImpl(
            context.applicationContext,
            businessTripCrud.commandWrapper,
            timeOffCrud.repository,
            sickLeaveCrud.commandWrapper,
            eventsCrud.commandWrapper,
            overtimeCrud.repository,
            docOpener
        )

    /**
     * Gathers every crud the event card needs and builds the interactor with positional arguments.
     * The call order differs from this parameter list: beautySalonOrderCrud goes before
     * vacationCrud. The constructor order, not this list, decides where each value lands.
     */
    @JvmName("provideInteractor\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideInteractor(
        calendarEventsCrud: CalendarEventsCrud,
        calendarDocInfoCrud: CalendarDocInfoCrud,
        calendarCrud: CalendarCrud<CalendarDto>,
        settingsCrud: CalendarSettingsCrud,
        vacationCrud: VacationCrud,
        timeOffCrud: TimeOffCrud,
        sickLeaveCrud: SickLeaveCrud,
        beautySalonOrderCrud: BeautySalonOrderCrud,
        personControllerWrapper: DependencyProvider<PersonControllerWrapper>,
        personActivityStatusNotifier: PersonActivityStatusNotifier,
        calendarDependency: CalendarCommonDependency,
        calendarDaysListFilter: CalendarDaysListFilter,
        messageProvider: ErrorMessageProvider,
        context: Context,
    ): EventCardInteractor {
        // getReviewFeature is called once, when the interactor is built, and the scoped interactor
        // keeps that value for the component's lifetime. The context passed here is the injected
        // one, not applicationContext.
        return EventCardInteractorImpl(
            calendarEventsCrud.commandWrapper,
            calendarDocInfoCrud.commandWrapper,
            calendarCrud.commandWrapper,
            settingsCrud.commandWrapper,
            beautySalonOrderCrud.commandWrapper,
            vacationCrud.commandWrapper,
            timeOffCrud.commandWrapper,
            sickLeaveCrud.commandWrapper,
            calendarDaysListFilter,
            personControllerWrapper,
            messageProvider,
            personActivityStatusNotifier,
            context,
            calendarDependency.getReviewFeature()
        )
    }

    /**
     * Decided once per scope from the injected context: isTablet true gives Device.TABLET,
     * otherwise Device.PHONE. The cached value is what the days loader receives.
     */
    @Provides
    @CalendarEventCardsScope
    fun provideDeviceType(context: Context): Device {
        return if (DeviceConfigurationUtils.isTablet(context)) Device.TABLET else Device.PHONE
    }

    /**
     * Bound by its return type CreateScheduleAndStartVacationUseCase and built over the shared
     * VacationCrud.
     */
    @JvmName("provideVCreateScheduleAndStartVacationUseCase\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideVCreateScheduleAndStartVacationUseCase(
        crud: VacationCrud
    ): CreateScheduleAndStartVacationUseCase {
        return CreateScheduleAndStartVacationUseCaseImpl(crud)
    }

    /**
     * Separate from VacationCrud; in this module only the VS change use case receives it.
     */
    @JvmName("provideScheduleVacationCrud\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideScheduleVacationCrud() = ScheduleVacationCrud()

    /**
     * Like provideDocOpener, hands back the calendar dependency object itself, so it has to
     * implement PersonActivityStatusNotifier. The interactor is the consumer here.
     */
    @JvmName("providePersonActivityStatusNotifier\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun providePersonActivityStatusNotifier(
        calendarDependency: CalendarCommonDependency
    ): PersonActivityStatusNotifier {
        return calendarDependency
    }

    /**
     * The one vacation-related use case built on ScheduleVacationCrud instead of VacationCrud.
     */
    @JvmName("provideCreateVSChangeUseCase\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideCreateVSChangeUseCase(crud: ScheduleVacationCrud): CreateVSChangeUseCase {
        return CreateVSChangeUseCaseImpl(crud)
    }

    /**
     * Reads loginInterface from the calendar dependency on first request, and the scope keeps that
     * reference for later consumers.
     */
    @Provides
    @CalendarEventCardsScope
    fun provideLoginInterface(dependency: CalendarCommonDependency): LoginInterface {
        return dependency.loginInterface
    }

    /**
     * Same unsuffixed JvmName pattern as provideBusinessTripCrud. Only its repository is used, by
     * the doc creation handler.
     */
    @Provides
    @CalendarEventCardsScope
    @JvmName("provideOvertimeCrud")
    internal fun provideOvertimeCrud(): OvertimeCrud {
        return OvertimeCrud()
    }

    /**
     * Starts a new vacation transaction over the shared VacationCrud.
     */
    @JvmName("provideStartNewTransactionVacationUseCase\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideStartNewTransactionVacationUseCase(
        crud: VacationCrud
    ): StartNewTransactionVacationUseCase {
        return StartNewTransactionVacationUseCaseImpl(crud)
    }

    /**
     * Beauty salon order crud; the interactor takes its commandWrapper.
     */
    @JvmName("provideBeautySalonOrderCrud\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideBeautySalonOrderCrud(): BeautySalonOrderCrud {
        return BeautySalonOrderCrud()
    }

    /**
     * Raw mapper typed for CalendarDto; the first link of the chain into CalendarCrudDependency
     * and CalendarCrud.
     */
    @JvmName("provideRawMapper\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideRawMapper() = RawMapper<CalendarDto>()

    /**
     * List mapper for the same chain, with no inputs.
     */
    @JvmName("provideCalendarListMapper\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideCalendarListMapper() = CalendarListMapper()

    /**
     * Combines both mappers. The type argument is inferred from the raw mapper, and the result is
     * what provideCalendarCrud requests as CalendarCrudDependency<CalendarDto>.
     */
    @JvmName("provideCalendarCrudDependency\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideCalendarCrudDependency(
        rawMapper: RawMapper<CalendarDto>,
        listMapper: CalendarListMapper
    ) = CalendarCrudDependency(rawMapper, listMapper)

    /**
     * JSON converter with a Configuration built from an untouched builder, so whatever defaults
     * the builder has apply.
     */
    @JvmName("provideRichTextConverter\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideRichTextConverter(context: Context): RichTextConverter =
        JsonRichTextConverter(context, Configuration.Builder().build())

    /**
     * The GroupOfDays type argument must match what the days loader and the list filter request,
     * or those bindings will not resolve.
     */
    @JvmName("provideCalendarDaysCrud\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideCalendarDaysCrud(
        dependency: CalendarDaysCrudDependency<GroupOfDays>
    ) = CalendarDaysCrud(dependency)

    /**
     * GroupOfDaysMapper, then this dependency, then CalendarDaysCrud is the chain behind both days
     * consumers.
     */
    @JvmName("provideCalendarDaysCrudDependency\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideCalendarDaysCrudDependency(
        groupOfDaysMapper: GroupOfDaysMapper
    ) = CalendarDaysCrudDependency(groupOfDaysMapper)

    /**
     * Creates the list filter from the scoped days crud once, and the interactor receives this
     * same filter instance.
     */
    @JvmName("provideCalendarFilter\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideCalendarFilter(
        calendarDaysCrud: CalendarDaysCrud<GroupOfDays>
    ): CalendarDaysListFilter {
        return calendarDaysCrud.createListFilter()
    }

    /**
     * The method name and the bound type differ; Dagger uses the return type,
     * GetGeoCoordinateUseCase, built from the events crud's commandWrapper.
     */
    @JvmName("provideGetEventByWorkIdCase\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideGetEventByWorkIdCase(
        eventsCrud: CalendarEventsCrud
    ): GetGeoCoordinateUseCase {
        return GetGeoCoordinateUseCaseImpl(eventsCrud.commandWrapper)
    }

    @JvmName("getPlanningVacationUseCase\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun getPlanningVacationUseCase(
        crud: VacationCrud
    ): GetPlanningVacationUseCase {
        return GetPlanningVacationUseCaseImpl(crud)
    }

    /**
     * Mapper with no inputs at the root of the days chain.
     */
    @JvmName("provideGroupOfDaysMapper\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideGroupOfDaysMapper() = GroupOfDaysMapper()

    /**
     * Taken from the same scoped settings crud that the interactor uses. The scope means the
     * wrapper is read once and then reused for every request.
     */
    @JvmName("provideSettingsCrudCommandWrapper\$calendar_event_cards_release")
    @Provides
    @CalendarEventCardsScope
    internal fun provideSettingsCrudCommandWrapper(calendarSettingsCrud: CalendarSettingsCrud): CalendarSettingsCommandWrapper =
        calendarSettingsCrud.commandWrapper

    /**
     * Passes the factory straight through from CalendarEventCardsDependency, read once per scope.
     */
    @Provides
    @CalendarEventCardsScope
    fun provideAttachmentListViewerFactory(dependency: CalendarEventCardsDependency): AttachmentListViewerFactory =
        dependency.attachmentListViewerFactory

}
