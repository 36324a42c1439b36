/*
 * Supplies the screen-scoped bindings for the single vacation schedule. These include an MVIKotlin
 * store factory, the router, a repository assembled from CRUD objects and controller providers,
 * and components obtained from CalendarCommonDependency for the screen's owners. Every provider
 * carries the ScheduleVacationSingle scope, so within one component each object is created once
 * and shared by all its consumers.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di

import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.logging.store.LoggingStoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo.AdditionalFieldsModeProvider
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo.DocflowFactoryImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo.MobileDocflowFactory
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository.ScheduleVacationSingleRepository
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository.ScheduleVacationSingleRepositorySbis
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationEventMapper
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleRouter
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleRouterImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleView
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wtm_doc.generated.CompensationController
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController
import ru.gardetra.sbis.wtm_doc.generated.PositionController
import ru.gardetra.sbis.wtm_doc.generated.VacationController

@Module
class ScheduleVacationSingleModule {

    /**
     * Wraps the default factory in the MVIKotlin logging factory, so stores created through it log
     * their activity.
     */
    @ScheduleVacationSingle
    @Provides
    fun provideStoreFactory(): StoreFactory  = LoggingStoreFactory(DefaultStoreFactory())

    @ScheduleVacationSingle
    @Provides
    fun provideRouter(passageComponent: PassageComponent, dependency: CalendarCommonDependency): ScheduleVacationSingleRouter {
        return ScheduleVacationSingleRouterImpl(passageComponent, dependency)
    }

    /**
     * Passes only vacCrud.repository and docInfo.commandWrapper rather than the whole CRUD
     * objects, and reads loginInterface straight from the common dependency. The Motivation,
     * Position and Compensation controllers are not injected. They are wrapped here with
     * DependencyProvider.create around their instance() calls.
     */
    @ScheduleVacationSingle
    @Provides
    fun provideScheduleVacationSingleRepository(
        vacCrud: ScheduleVacationCrud,
        person: DependencyProvider<PersonControllerWrapper>,
        vac: DependencyProvider<VacationController>,
        event: CalendarEventsCrud,
        docInfo: CalendarDocInfoCrud,
        calendarCommonDependency: CalendarCommonDependency,
        extDays: DependencyProvider<ExtDaysController>
    ): ScheduleVacationSingleRepository = ScheduleVacationSingleRepositorySbis(
            vacCrud.repository,
            person,
            vac,
            event,
            docInfo.commandWrapper,
            DependencyProvider.create { MotivationController.instance() },
            DependencyProvider.create { PositionController.instance() },
            extDays,
            calendarCommonDependency.loginInterface,
            DependencyProvider.create { CompensationController.instance() }
    )

    @ScheduleVacationSingle
    @Provides
    fun provideCalendarEventsCrud(): CalendarEventsCrud = CalendarEventsCrud()

    @ScheduleVacationSingle
    @Provides
    fun provideScheduleVacationCrud(): ScheduleVacationCrud = ScheduleVacationCrud()

    /**
     * This scoped provider is the one the repository receives as vac.
     */
    @ScheduleVacationSingle
    @Provides
    fun provideVacation(): DependencyProvider<VacationController> =
        DependencyProvider.create { VacationController.instance() }

    @ScheduleVacationSingle
    @Provides
    fun provideCalendarDocInfoCrud(): CalendarDocInfoCrud = CalendarDocInfoCrud()

    /**
     * Needed so that the repository's extDays parameter can be resolved.
     */
    @ScheduleVacationSingle
    @Provides
    fun provideDependencyProviderExtDaysController(): DependencyProvider<ExtDaysController> =
        DependencyProvider.create { ExtDaysController.instance() }

    /**
     * Binds a directly constructed VacationCrud; the repository provider above does not take it as
     * a parameter.
     */
    @ScheduleVacationSingle
    @Provides
    fun provideDependencyProviderVacationController(): VacationCrud = VacationCrud()

    @ScheduleVacationSingle
    @Provides
    fun provideFeature(
        calendarCommonDependency: CalendarCommonDependency,
    ): UniversalFeatureToggleService = calendarCommonDependency.getSbisFeatureService()


    @ScheduleVacationSingle
    @Provides
    fun provideLogin(calendarCommonDependency: CalendarCommonDependency): LoginInterface =
        calendarCommonDependency.getLoginInterface()

    @ScheduleVacationSingle
    @Provides
    fun provideMobileDocFlowFactory(): MobileDocflowFactory {
        // Consumed by provideAdditionalFieldsModeProvider below.
        return DocflowFactoryImpl()
    }

    /**
     * ControllerFactory<IPassage> is not provided in this module, so it must be resolvable from
     * the rest of the component's graph.
     */
    @ScheduleVacationSingle
    @Provides
    fun provideAdditionalFieldsModeProvider(
        docflowFactory: MobileDocflowFactory,
        iPassageFactory: ControllerFactory<IPassage>,
    ): AdditionalFieldsModeProvider = AdditionalFieldsModeProvider(docflowFactory, iPassageFactory)

    @ScheduleVacationSingle
    @Provides
    fun provideAdditionalFieldsComponent(
        storeOwner: ViewModelStoreOwner,
        savedStateRegistryOwner: SavedStateRegistryOwner,
        dependency: CalendarCommonDependency,
    ): AdditionalFieldsComponent? {
        // This binding is nullable. When the common dependency has no additional-fields factory,
        // null is bound, so injection sites must accept AdditionalFieldsComponent?. Otherwise
        // getOrCreateComponent receives the two owners bound by the component factory.
        return dependency.getAdditionalFieldsComponent()?.getOrCreateComponent(
            storeOwner,
            savedStateRegistryOwner,
        )
    }

    @ScheduleVacationSingle
    @Provides
    fun providePassageComponent(dependency: CalendarCommonDependency, owner: ViewModelStoreOwner): PassageComponent {
        // Because of the scope, the passage component obtained here for the bound
        // ViewModelStoreOwner is the same instance that provideRouter receives.
        return dependency.getPassageComponentFactory().getOrCreatePassageComponent(owner)
    }

    /**
     * Bound under the full generic type, so injection sites must request
     * MapperInterface<ScheduleVacationSingleView.Event, ScheduleVacationSingleStore.Intent>
     * exactly.
     */
    @ScheduleVacationSingle
    @Provides
    fun provideMapper(): MapperInterface<ScheduleVacationSingleView.Event, ScheduleVacationSingleStore.Intent> =
        ScheduleVacationEventMapper()

}
