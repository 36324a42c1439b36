/*
 * Supplies the plan-vacation card's use cases, crud objects, store factory, router and employee
 * position selection ViewModel to the component graph. Every provider carries the card scope, so
 * Dagger builds each object at most once per component instance and hands that same object to
 * every dependant. Crud objects are created here and passed into the use cases. Generated
 * controllers are reached through instance() calls wrapped in DependencyProvider lambdas.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di

import androidx.lifecycle.ViewModelProvider
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModelFactory
import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationCardFragment
import ru.gardetra.sbis.calendar.events.plan_vacation.data.IPassageFactory
import ru.gardetra.sbis.calendar.events.plan_vacation.domain.PlanVacationExtDaysTreeUseCase
import ru.gardetra.sbis.calendar.events.plan_vacation.domain.PlanVacationExtDaysTreeUseCaseImpl
import ru.gardetra.sbis.calendar.events.plan_vacation.domain.PlanVacationIntersectionUseCase
import ru.gardetra.sbis.calendar.events.plan_vacation.domain.PlanVacationIntersectionUseCaseImpl
import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardRouter
import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardRouterImpl
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.DeleteNotificationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.DeleteNotificationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.GetPlanningVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.GetPlanningVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCaseImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

/**
 * Создает зависимости для [PlanVacationCardComponent].
 *
 */
@Module
internal class PlanVacationCardModule {

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun getPlanningVacationUseCase(crud: VacationCrud): GetPlanningVacationUseCase {
        // Receives the scoped VacationCrud, which is the same object given to the create, preview
        // and action-complete use cases below.
        return GetPlanningVacationUseCaseImpl(crud = crud)
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun provideCalendarDocInfoCrud(): CalendarDocInfoCrud {
        return CalendarDocInfoCrud()
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun provideCreateUse(crud: VacationCrud): CreateFactVacationUseCase {
        // Fact vacation creation goes through the shared VacationCrud instead of building its own.
        return CreateFactVacationUseCaseImpl(crud = crud)
    }

    /**
     * Unlike the vacation use cases, this one depends on ScheduleVacationCrud, which is provided
     * further down.
     */
    @Provides
    @PlanVacationCardScope
    fun provideCreateVSChangeUseCase(crud: ScheduleVacationCrud): CreateVSChangeUseCase {
        return CreateVSChangeUseCaseImpl(crud = crud)
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun provideDeleteNotificationUseCase(): DeleteNotificationUseCase {
        // Takes no dependencies, so it shares no crud object with the other use cases.
        return DeleteNotificationUseCaseImpl()
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun provideEmployeePositionSelectionViewModel(
        factory: EmployeePositionSelectionViewModelFactory,
        fragment: PlanVacationCardFragment
    ): EmployeePositionSelectionViewModel {
        // The provider is keyed on the activity, not the fragment, so the returned ViewModel is
        // the activity's instance and can outlive this card. requireActivity() throws
        // IllegalStateException when the fragment is unattached, so this must resolve only after
        // attachment.
        return ViewModelProvider(
            fragment.requireActivity(),
            factory
        )[EmployeePositionSelectionViewModel::class.java].apply {
            // Other screens of the same activity may hold this ViewModel, so the flag is set on
            // that shared instance once for each card component created.
            setAnyAvailable(true)
        }
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun provideEmployeePositionSelectionViewModelFactory(
        fragment: PlanVacationCardFragment
    ): EmployeePositionSelectionViewModelFactory {
        // requireContext() throws IllegalStateException when the fragment is not attached, so this
        // provider can resolve only after attachment.
        return EmployeePositionSelectionViewModelFactory(fragment.requireContext())
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun provideEventsCommandWrapper(crud: CalendarEventsCrud): CalendarEventsCommandWrapper {
        // The wrapper is read from the scoped CalendarEventsCrud, so both objects belong to one
        // crud instance.
        return crud.commandWrapper
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun provideEventsCrud(): CalendarEventsCrud {
        return CalendarEventsCrud()
    }


    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun provideFeature(): UniversalFeatureToggleService {
        // Does not construct a service; it reads one from the calendar common plugin's component
        // at resolution time.
        return CalendarCommonPlugin.calendarCommonComponent.dependency.getSbisFeatureService()
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun provideHasChangesWithoutDocVacationUseCase(): HasChangesWithoutDocVacationUseCase {
        return HasChangesWithoutDocVacationUseCaseImpl()
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun provideIPassageFactory(): ControllerFactory<IPassage> {
        // Bound under the ControllerFactory<IPassage> interface, so consumers see only the factory
        // type. The IPassage itself is built later, on each createController() call.
        return IPassageFactory()
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun providePlanVacationExtDaysTreeUseCaseUseCase(): PlanVacationExtDaysTreeUseCase {
        // ExtDaysController.instance() is passed as a lambda to DependencyProvider.create instead
        // of being called here.
        return PlanVacationExtDaysTreeUseCaseImpl(DependencyProvider.create { ExtDaysController.instance() })
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun providePlanVacationIntersectionUseCase(): PlanVacationIntersectionUseCase {
        // Uses the same lambda-wrapped pattern as the ext-days use case, here for
        // VacationScheduleController, which IPassageFactory also reaches.
        return PlanVacationIntersectionUseCaseImpl(
            controller = DependencyProvider.create {
                VacationScheduleController.instance()
            }
        )
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun providePreviewVacationUseCase(crud: VacationCrud): PreviewVacationUseCase {
        // Preview also runs on the shared VacationCrud.
        return PreviewVacationUseCaseImpl(crud = crud)
    }

    /**
     * Binds the PlanVacationCardRouter interface to an implementation that takes no arguments.
     */
    @Provides
    @PlanVacationCardScope
    fun provideRouter(): PlanVacationCardRouter {
        return PlanVacationCardRouterImpl()
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun provideScheduleVacationCrud(): ScheduleVacationCrud {
        // One ScheduleVacationCrud per component, consumed by provideCreateVSChangeUseCase.
        return ScheduleVacationCrud()
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun provideStoreFactory(): StoreFactory {
        // Stores in this graph are created by the factory that AndroidStoreFactory.default()
        // returns.
        return AndroidStoreFactory.default()
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun provideVacationActionCompleteUseCase(crud: VacationCrud): VacationActionCompleteUseCase {
        // Action completion shares the VacationCrud with the get, create and preview use cases.
        return VacationActionCompleteUseCaseImpl(crud = crud)
    }

    /** @SelfDocumented */
    @Provides
    @PlanVacationCardScope
    fun provideVacationCrud(): VacationCrud {
        // One VacationCrud per component, shared by four use cases: get planning, create fact,
        // preview and action complete.
        return VacationCrud()
    }
}
