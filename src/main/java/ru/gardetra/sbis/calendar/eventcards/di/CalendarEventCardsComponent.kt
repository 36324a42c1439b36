/*
 * Declares the Dagger graph for calendar event cards: a scoped component built through its factory
 * from CalendarCommonComponent and two bound instances, with CalendarEventCardsModule supplying
 * the other bindings. Dagger generates the implementation, and each property or function below is
 * a provision method that hands a graph object to code outside the graph. Bindings come from three
 * places: what the common component exposes, the module, and the instances given to create.
 */
package ru.gardetra.sbis.calendar.eventcards.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import kotlin.Lazy

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler
import ru.gardetra.sbis.calendar.eventcards.interactor.EventCardInteractor
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase.events.GetGeoCoordinateUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateAnnualVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateUnpaidVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.GetPlanningVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.PeriodsVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.RollbackTransactionVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.StartNewTransactionVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.StartTransactionEditVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Module bindings marked with this scope are created once per component instance, while objects
 * exposed by CalendarCommonComponent are taken from that component as it supplies them.
 */
@CalendarEventCardsScope
@Component(
    dependencies = [CalendarCommonComponent::class],
    modules = [
        CalendarEventCardsModule::class,
    ]
)
internal interface CalendarEventCardsComponent {

    /** @SelfDocumented */
    @Component.Factory
    interface Factory {
        /** @SelfDocumented */
        fun create(
            calendarCommonComponent: CalendarCommonComponent,
            @BindsInstance calendarEventCardsDependency: CalendarEventCardsDependency,
            @BindsInstance featureServiceProvider: UniversalFeatureToggleService
        ): CalendarEventCardsComponent
    }

    val calendarCommonDependency: CalendarCommonDependency

    val eventCardInteractor: EventCardInteractor

    /**
     * Dagger keys include the type argument, so a binding for CalendarDaysCrud with GroupOfDays
     * exactly must exist; a raw or differently parameterised binding does not match.
     */
    val daysCrud: CalendarDaysCrud<GroupOfDays>


    val settingsCommandWrapper: CalendarSettingsCommandWrapper

    val startTransactionEditVacationUseCase: StartTransactionEditVacationUseCase

    val vacationActionCompleteUseCase: VacationActionCompleteUseCase

    val createVSChangeUseCase: CreateVSChangeUseCase

    val getPlanningVacationUseCase: GetPlanningVacationUseCase

    val previewVacationUseCase: PreviewVacationUseCase

    val periodsVacationUseCase: PeriodsVacationUseCase

    val rollbackTransactionVacationUseCase: RollbackTransactionVacationUseCase

    val context: Context

    val startNewTransactionVacationUseCase: StartNewTransactionVacationUseCase

    val getGeoCoordinateUseCase: GetGeoCoordinateUseCase

    val clipboardManager: ClipboardManager

    val themedContext: SbisThemedContext

    val resourceProvider: ResourceProvider

    val loginInterface: LoginInterface

    val errorMessageProvider: ErrorMessageProvider

    /**
     * Declared as kotlin.Lazy, which Dagger does not treat like dagger.Lazy, so it resolves only
     * against a binding of this exact Lazy type rather than deferring creation of the repository
     * itself.
     */
    val linkDecoratorServiceRepository: Lazy<LinkDecoratorServiceRepository>

    val rxBus: RxBus

    val docCreationEventsHandler: DocCreationEventsHandler

    val loadDaysDataInteractor: LoadDaysDataInteractor

    val createAnnualVacUseCase: CreateAnnualVacationUseCase

    val createUnpaidVacUseCase: CreateUnpaidVacationUseCase

    val createFactVacUseCase: CreateFactVacationUseCase

    val createScheduleAndStartVacationUseCase: CreateScheduleAndStartVacationUseCase

    /**
     * A function rather than a property; Dagger treats both as provision methods, so each call
     * follows the scoping of the binding behind it.
     */
    fun attachmentListViewerFactory(): AttachmentListViewerFactory

    /**
     * The key includes the DependencyProvider wrapper, so a binding of this wrapped type is
     * needed, not of PersonControllerWrapper alone.
     */
    val personControllerWrapper: DependencyProvider<PersonControllerWrapper>

    val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>

    val richTextConverter: RichTextConverter

    val calendarEventCardsDependency: CalendarEventCardsDependency

    val calendarEventsCrud: CalendarEventsCrud
}
