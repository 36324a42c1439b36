/*
 * Supplies the Dagger bindings for the time records documents graph: CRUD objects are created once
 * per graph and they or their command wrappers feed the interactor and the use cases, so objects
 * built from the same CRUD share one instance. Violation handling is chained from a page-mapping
 * function through the CRUD dependency and the CRUD to the person-id lookup and violation
 * creation. Login, feature-toggle and violation-screen access come from the common calendar
 * dependency or plugin, and the position-selection view model comes from the activity's view model
 * store.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import java.util.UUID

import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.calendar_time_records_documents.contract.internal.TimeRecordsDocumentsInteractor
import ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.TimeRecordsDocumentsInteractorImpl
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadFilterDataUseCase
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadFilterDataUseCaseImpl
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadingIndicatorUseCase
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadingIndicatorUseCaseImpl
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModelFactory
import ru.gardetra.sbis.calendar.usecase.events.LoadEmployeePositionSelectionUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.events.LoadEmployeePositionsUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.CreationParamsFilterUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.CreationParamsFilterUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.profiles.CreationParamsUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.CreationParamsUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.violation.CreateViolationUseCase
import ru.gardetra.sbis.calendar.usecase.violation.CreateViolationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.violation.GetPersonIdByUuidUseCase
import ru.gardetra.sbis.calendar.usecase.violation.GetPersonIdByUuidUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.violation.OpenViolationUseCase
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud
import ru.gardetra.sbis.crud.durv_controller.CalendarDurvControllerCrud
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.crud.violations_controller.ViolationsCrud
import ru.gardetra.sbis.crud.violations_controller.ViolationsCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Module providing objects and dependencies needed for [TimeRecordsDocumentsComponent].
 */
@Module
class TimeRecordsDocumentsModule {

    /**
     * The interactor gets only the command wrappers of the three CRUDs; because those CRUDs are
     * scoped, the events wrapper here is the same one the creation-params use case receives, and
     * the vacation CRUD is shared with the fact-vacation use case.
     */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideTimeRecordsDocumentsInteractor\$calendar_time_records_documents_release")
    internal fun provideTimeRecordsDocumentsInteractor(
        events: CalendarEventsCrud,
        docInfoCrud: CalendarDocInfoCrud,
        vacationCrud: VacationCrud
    ): TimeRecordsDocumentsInteractor =
        TimeRecordsDocumentsInteractorImpl(events.commandWrapper, docInfoCrud.commandWrapper, vacationCrud.commandWrapper)

    /**
     * Scoped, so one CRUD instance serves both the interactor and the creation-params use case for
     * the lifetime of the component.
     */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideCalendarEventsCrud\$calendar_time_records_documents_release")
    internal fun provideCalendarEventsCrud(): CalendarEventsCrud =
        CalendarEventsCrud()

    /**
     * Created once per component; in this module its command wrapper is used only by the
     * interactor.
     */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideCalendarDocInfoCrud\$calendar_time_records_documents_release")
    internal fun provideCalendarDocInfoCrud(): CalendarDocInfoCrud =
        CalendarDocInfoCrud()

    /**
     * One instance per component, shared between the interactor and the fact-vacation use case;
     * that use case receives the whole CRUD rather than its wrapper.
     */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideCrudVacation\$calendar_time_records_documents_release")
    internal fun provideCrudVacation(): VacationCrud =
        VacationCrud()

    /**
     * Shared by the filter-data and loading-indicator use cases, the first taking the CRUD itself
     * and the second only its command wrapper.
     */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideCalendarDurvControllerCrud\$calendar_time_records_documents_release")
    internal fun provideCalendarDurvControllerCrud(): CalendarDurvControllerCrud =
        CalendarDurvControllerCrud()

    /**
     * This is the instance the component also exposes through its getter, so injected and directly
     * fetched callers see one object.
     */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideLoadFilterDataUseCase\$calendar_time_records_documents_release")
    internal fun provideLoadFilterDataUseCase(
        crud: CalendarDurvControllerCrud
    ): LoadFilterDataUseCase =
        LoadFilterDataUseCaseImpl(crud)

    /**
     * Re-exposes the login interface already held by the common dependency instead of building a
     * new one.
     */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideLoginInterface\$calendar_time_records_documents_release")
    internal fun provideLoginInterface(
        calendarCommonDependency: CalendarCommonDependency
    ): LoginInterface =
        calendarCommonDependency.loginInterface

    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideCreateUse\$calendar_time_records_documents_release")
    internal fun provideCreateUse(crud: VacationCrud): CreateFactVacationUseCase =
        CreateFactVacationUseCaseImpl(crud)

    /**
     * Yields null when the plugin has no provider set, so injection sites must accept a nullable
     * service; because of the scope the lookup runs at most once per component.
     */
    @Provides
    @TimeRecordsDocumentsScope
    fun provideUniversalFeatureToggleService(): UniversalFeatureToggleService? =
        CalendarCommonPlugin.universalFeatureToggleServiceProvider?.get()

    /**
     * Both the manager and the subscriber it wraps are scoped, so the graph holds one of each and
     * the manager always uses that subscriber.
     */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideSubscriptionManager\$calendar_time_records_documents_release")
    internal fun provideSubscriptionManager(eventManagerServiceSubscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(eventManagerServiceSubscriber)

    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideEventManagerSubscriber\$calendar_time_records_documents_release")
    internal fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideLoadEmployeePositionsUseCase\$calendar_time_records_documents_release")
    internal fun provideLoadEmployeePositionsUseCase(): LoadEmployeePositionsUseCase =
        LoadEmployeePositionSelectionUseCaseImpl()

    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideLoadingIndicatorUseCase\$calendar_time_records_documents_release")
    internal fun provideLoadingIndicatorUseCase(crud: CalendarDurvControllerCrud): LoadingIndicatorUseCase =
        LoadingIndicatorUseCaseImpl(crud.commandWrapper)

    /**
     * The filter use case wraps the creation-params use case provided below, so asking for
     * CreationParamsFilterUseCase also builds that use case and the events CRUD behind it.
     */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideCreationParamsFilterUseCase\$calendar_time_records_documents_release")
    internal fun provideCreationParamsFilterUseCase(usecase: CreationParamsUseCase): CreationParamsFilterUseCase =
        CreationParamsFilterUseCaseImpl(usecase)

    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideCreationParamsUseCase\$calendar_time_records_documents_release")
    internal fun provideCreationParamsUseCase(crud: CalendarEventsCrud): CreationParamsUseCase =
        CreationParamsUseCaseImpl(crud.commandWrapper)

    /**
     * The factory is used by ViewModelProvider only when the activity has no stored instance yet.
     */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideEmployeePositionSelectionViewModelFactory\$calendar_time_records_documents_release")
    internal fun provideEmployeePositionSelectionViewModelFactory(
        context: Context
    ): EmployeePositionSelectionViewModelFactory =
        EmployeePositionSelectionViewModelFactory(context)

    /**
     * Because the provider is keyed on the activity, every fragment of that activity and every
     * component created in it gets the same view model, which also survives configuration changes.
     */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideEmployeePositionSelectionViewModel\$calendar_time_records_documents_release")
    internal fun provideEmployeePositionSelectionViewModel(
        factory: EmployeePositionSelectionViewModelFactory,
        activity: FragmentActivity
    ): EmployeePositionSelectionViewModel =
        ViewModelProvider(activity, factory)[EmployeePositionSelectionViewModel::class.java].apply {
            // The flag is set each time this provider runs, once per component, so it is applied
            // even to a view model that already existed in the activity's store.
            adapter.isAnyAvailable = true
        }

    /** Страница нарушений контроллера как есть. */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideViolationsFunction\$calendar_time_records_documents_release")
    internal fun provideViolationsFunction(): Function<ListResultOfViolationMapOfStringString, PagedListResult<Violation>> =
        Function { PagedListResult(it.result, it.haveMore) }

    /**
     * Hands the CRUD the mapping function above, which turns a controller page into a
     * PagedListResult with its result list and has-more flag unchanged.
     */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideViolationsCrudDependency\$calendar_time_records_documents_release")
    internal fun provideViolationsCrudDependency(
        function: Function<ListResultOfViolationMapOfStringString, PagedListResult<Violation>>
    ): ViolationsCrudDependency<Violation> =
        ViolationsCrudDependency(function)

    /**
     * A single violations CRUD per component, shared by the person-id lookup and violation
     * creation.
     */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideCrudViolation\$calendar_time_records_documents_release")
    internal fun provideCrudViolation(dependency: ViolationsCrudDependency<Violation>): ViolationsCrud<Violation> =
        ViolationsCrud(dependency)

    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideGetPersonIdByUuidUseCase\$calendar_time_records_documents_release")
    internal fun provideGetPersonIdByUuidUseCase(crud: ViolationsCrud<Violation>): GetPersonIdByUuidUseCase =
        GetPersonIdByUuidUseCaseImpl(crud)

    /**
     * Нарушение создаётся от сотрудника текущей учетной записи.
     */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideCreateViolationUseCase\$calendar_time_records_documents_release")
    internal fun provideCreateViolationUseCase(
        gpibuuc: GetPersonIdByUuidUseCase,
        crud: ViolationsCrud<Violation>,
        dependency: CalendarCommonDependency
    ): CreateViolationUseCase =
        CreateViolationUseCaseImpl(gpibuuc, crud, dependency.loginInterface.currentAccount)

    /**
     * Карточка нарушения открывается интентом фичи нарушений от контекста приложения, как это делает
     * роутер нарушений календаря; без фичи нарушение не открывается.
     */
    @Provides
    @TimeRecordsDocumentsScope
    @JvmName("provideOpenViolationUseCase\$calendar_time_records_documents_release")
    internal fun provideOpenViolationUseCase(context: Context, dependency: CalendarCommonDependency): OpenViolationUseCase =
        object : OpenViolationUseCase {
            // Looks up the violation details intent for the given id and starts it; if the
            // dependency has no activity provider or the provider returns no intent, the call does
            // nothing.
            override fun invoke(uuid: UUID) {
                // NEW_TASK is needed because the injected context need not be an activity, and
                // Android requires this flag when starting an activity from a context that is not
                // an activity.
                dependency.getViolationActivityProvider()?.getViolationDetailsIntent(uuid, null)?.let { intent ->
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
}
