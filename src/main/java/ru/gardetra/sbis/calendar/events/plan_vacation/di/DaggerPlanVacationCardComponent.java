/*
 * Builds the object graph for the plan-vacation card screen and hands out an Injector that turns a
 * fragment into a PlanVacationCardController. A caller gets a Factory through factory() and passes
 * create the fragment, the view factory and five optional arguments. The resulting component wires
 * every provider in its constructor. Module-backed bindings are wrapped in DoubleCheck, so each is
 * built on first request and then shared across that component instance; for example, one
 * VacationCrud feeds four use cases and the store factory. The store factory and controller
 * factory are not wrapped, so this component adds no caching to them.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel;
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModelFactory;
import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationCardFragment;
import ru.gardetra.sbis.calendar.events.plan_vacation.domain.PlanVacationExtDaysTreeUseCase;
import ru.gardetra.sbis.calendar.events.plan_vacation.domain.PlanVacationIntersectionUseCase;
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory;
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory_Factory;
import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardController_Factory;
import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardRouter;
import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardView;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.DeleteNotificationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.GetPlanningVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase;
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams;
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService;

/**
 * Serves only as a holder for the factory and the component implementation; the private
 * constructor prevents instances.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPlanVacationCardComponent {
  private DaggerPlanVacationCardComponent() {
  }

  // Each call returns a new stateless Factory, and any Factory can create any number of
  // independent components.
  public static PlanVacationCardComponent.Factory factory() {
    return new Factory();
  }

  // Has no fields, so components created from the same Factory share nothing; each create call
  // builds a new module and a new graph.
  public static final class Factory implements PlanVacationCardComponent.Factory {
    private Factory() {
    }

    /**
     * Only fragment and viewFactory are required. personUUID, workId, notificationUUID, params and
     * analyticsContext may be null and reach the store factory as null through nullable instance
     * providers.
     */
    @Override
    public PlanVacationCardComponent create(PlanVacationCardFragment fragment,
        Function1<? super View, ? extends PlanVacationCardView> viewFactory, UUID personUUID,
        Long workId, UUID notificationUUID, CalendarOpenEventParams params,
        String analyticsContext) {
      // Fails with NullPointerException before any wiring starts, so a missing fragment is
      // reported here instead of later, when a controller is requested.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      // A fresh PlanVacationCardModule is made for each component, so every cached binding belongs
      // to this one component instance and is never reused by another.
      return new PlanVacationCardComponentImpl(new PlanVacationCardModule(), fragment, viewFactory, personUUID, workId, notificationUUID, params, analyticsContext);
    }
  }

  // Holds one cached instance of each DoubleCheck-wrapped binding, so components built for two
  // fragments get separate crud, use case and router objects.
  public static final class PlanVacationCardComponentImpl implements PlanVacationCardComponent {
    private final PlanVacationCardComponentImpl planVacationCardComponentImpl = this;

    private Provider<Function1<? super View, ? extends PlanVacationCardView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<UUID> personUUIDProvider;

    private Provider<Long> workIdProvider;

    private Provider<UUID> notificationUUIDProvider;

    private Provider<CalendarOpenEventParams> paramsProvider;

    private Provider<String> analyticsContextStringProvider;

    private Provider<VacationCrud> provideVacationCrudProvider;

    private Provider<CalendarDocInfoCrud> provideCalendarDocInfoCrudProvider;

    private Provider<PlanVacationCardFragment> fragmentProvider;

    private Provider<EmployeePositionSelectionViewModelFactory> provideEmployeePositionSelectionViewModelFactoryProvider;

    private Provider<EmployeePositionSelectionViewModel> provideEmployeePositionSelectionViewModelProvider;

    private Provider<CreateFactVacationUseCase> provideCreateUseProvider;

    private Provider<CalendarEventsCommandWrapper> provideEventsCommandWrapperProvider;

    private Provider<CalendarEventsCrud> provideEventsCrudProvider;

    private Provider<PlanVacationIntersectionUseCase> providePlanVacationIntersectionUseCaseProvider;

    private Provider<PreviewVacationUseCase> providePreviewVacationUseCaseProvider;

    private Provider<GetPlanningVacationUseCase> getPlanningVacationUseCaseProvider;

    private Provider<VacationActionCompleteUseCase> provideVacationActionCompleteUseCaseProvider;

    private Provider<ScheduleVacationCrud> provideScheduleVacationCrudProvider;

    private Provider<CreateVSChangeUseCase> provideCreateVSChangeUseCaseProvider;

    private Provider<HasChangesWithoutDocVacationUseCase> provideHasChangesWithoutDocVacationUseCaseProvider;

    private Provider<DeleteNotificationUseCase> provideDeleteNotificationUseCaseProvider;

    private Provider<PlanVacationExtDaysTreeUseCase> providePlanVacationExtDaysTreeUseCaseUseCaseProvider;

    private Provider<ControllerFactory<IPassage>> provideIPassageFactoryProvider;

    private Provider<UniversalFeatureToggleService> provideFeatureProvider;

    /**
     * Not cached here: each get asks PlanVacationCardStoreFactory_Factory for a result, and all
     * twenty-one dependency providers are handed to it.
     */
    private Provider<PlanVacationCardStoreFactory> planVacationCardStoreFactoryProvider;

    /**
     * Kept as the concrete factory type rather than a Provider, because the injector needs its
     * get(fragment) method, which receives the fragment at call time.
     */
    private PlanVacationCardController_Factory planVacationCardControllerProvider;

    private Provider<PlanVacationCardRouter> provideRouterProvider;

    /**
     * Backed by an InstanceFactory, so injector() returns the same Injector object for the life of
     * this component.
     */
    private Provider<Injector> injectorProvider;

    private PlanVacationCardComponentImpl(PlanVacationCardModule planVacationCardModuleParam,
        PlanVacationCardFragment fragmentParam,
        Function1<? super View, ? extends PlanVacationCardView> viewFactoryParam, UUID personUUID,
        Long workId, UUID notificationUUID, CalendarOpenEventParams params,
        String analyticsContextParam) {

      // All providers are assigned eagerly here, but the DoubleCheck wrappers defer each module
      // method until their first get.
      initialize(planVacationCardModuleParam, fragmentParam, viewFactoryParam, personUUID, workId, notificationUUID, params, analyticsContextParam);

    }

    /**
     * Order matters: each create call captures the current value of the provider fields it is
     * given. A provider must therefore be assigned before any line that passes it on, or it would
     * be captured as null.
     */
    private void initialize(final PlanVacationCardModule planVacationCardModuleParam,
        final PlanVacationCardFragment fragmentParam,
        final Function1<? super View, ? extends PlanVacationCardView> viewFactoryParam,
        final UUID personUUID, final Long workId, final UUID notificationUUID,
        final CalendarOpenEventParams params, final String analyticsContextParam) {
      // InstanceFactory.create rejects null, which the earlier checkNotNull already rules out; the
      // same holds for fragmentParam below.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // Memoized: the module's store factory method runs once, on first use, and every store
      // factory built afterwards reuses that StoreFactory.
      this.provideStoreFactoryProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideStoreFactoryFactory.create(planVacationCardModuleParam));
      // createNullable accepts null, so a screen opened without a person id still builds; get() on
      // this provider then returns null.
      this.personUUIDProvider = InstanceFactory.createNullable(personUUID);
      this.workIdProvider = InstanceFactory.createNullable(workId);
      this.notificationUUIDProvider = InstanceFactory.createNullable(notificationUUID);
      this.paramsProvider = InstanceFactory.createNullable(params);
      this.analyticsContextStringProvider = InstanceFactory.createNullable(analyticsContextParam);
      // One VacationCrud per component, shared by the create, preview, planning and
      // action-complete use cases and by the store factory.
      this.provideVacationCrudProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideVacationCrudFactory.create(planVacationCardModuleParam));
      this.provideCalendarDocInfoCrudProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideCalendarDocInfoCrudFactory.create(planVacationCardModuleParam));
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Needs fragmentProvider, which is why that provider is assigned on the line just above. The
      // view model provider on the next line chains from this one.
      this.provideEmployeePositionSelectionViewModelFactoryProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideEmployeePositionSelectionViewModelFactoryFactory.create(planVacationCardModuleParam, fragmentProvider));
      this.provideEmployeePositionSelectionViewModelProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideEmployeePositionSelectionViewModelFactory.create(planVacationCardModuleParam, provideEmployeePositionSelectionViewModelFactoryProvider, fragmentProvider));
      this.provideCreateUseProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideCreateUseFactory.create(planVacationCardModuleParam, provideVacationCrudProvider));
      // Events crud must be assigned before the command wrapper, because the wrapper's factory
      // captures this provider; swapping the two lines would hand the wrapper a null provider.
      this.provideEventsCrudProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideEventsCrudFactory.create(planVacationCardModuleParam));
      this.provideEventsCommandWrapperProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideEventsCommandWrapperFactory.create(planVacationCardModuleParam, provideEventsCrudProvider));
      this.providePlanVacationIntersectionUseCaseProvider = DoubleCheck.provider(PlanVacationCardModule_ProvidePlanVacationIntersectionUseCaseFactory.create(planVacationCardModuleParam));
      this.providePreviewVacationUseCaseProvider = DoubleCheck.provider(PlanVacationCardModule_ProvidePreviewVacationUseCaseFactory.create(planVacationCardModuleParam, provideVacationCrudProvider));
      this.getPlanningVacationUseCaseProvider = DoubleCheck.provider(PlanVacationCardModule_GetPlanningVacationUseCaseFactory.create(planVacationCardModuleParam, provideVacationCrudProvider));
      this.provideVacationActionCompleteUseCaseProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideVacationActionCompleteUseCaseFactory.create(planVacationCardModuleParam, provideVacationCrudProvider));
      // Schedule crud is not passed to the store factory directly; it reaches the store factory
      // only through the VS change use case built next.
      this.provideScheduleVacationCrudProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideScheduleVacationCrudFactory.create(planVacationCardModuleParam));
      this.provideCreateVSChangeUseCaseProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideCreateVSChangeUseCaseFactory.create(planVacationCardModuleParam, provideScheduleVacationCrudProvider));
      this.provideHasChangesWithoutDocVacationUseCaseProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideHasChangesWithoutDocVacationUseCaseFactory.create(planVacationCardModuleParam));
      this.provideDeleteNotificationUseCaseProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideDeleteNotificationUseCaseFactory.create(planVacationCardModuleParam));
      this.providePlanVacationExtDaysTreeUseCaseUseCaseProvider = DoubleCheck.provider(PlanVacationCardModule_ProvidePlanVacationExtDaysTreeUseCaseUseCaseFactory.create(planVacationCardModuleParam));
      this.provideIPassageFactoryProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideIPassageFactoryFactory.create(planVacationCardModuleParam));
      this.provideFeatureProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideFeatureFactory.create(planVacationCardModuleParam));
      // Assembled after every provider it takes. The events crud, schedule crud and view model
      // factory reach it only through the bindings that wrap them.
      this.planVacationCardStoreFactoryProvider = PlanVacationCardStoreFactory_Factory.create(provideStoreFactoryProvider, personUUIDProvider, workIdProvider, notificationUUIDProvider, paramsProvider, analyticsContextStringProvider, provideVacationCrudProvider, provideCalendarDocInfoCrudProvider, provideEmployeePositionSelectionViewModelProvider, provideCreateUseProvider, provideEventsCommandWrapperProvider, providePlanVacationIntersectionUseCaseProvider, providePreviewVacationUseCaseProvider, getPlanningVacationUseCaseProvider, provideVacationActionCompleteUseCaseProvider, provideCreateVSChangeUseCaseProvider, provideHasChangesWithoutDocVacationUseCaseProvider, provideDeleteNotificationUseCaseProvider, providePlanVacationExtDaysTreeUseCaseUseCaseProvider, provideIPassageFactoryProvider, provideFeatureProvider);
      this.provideRouterProvider = DoubleCheck.provider(PlanVacationCardModule_ProvideRouterFactory.create(planVacationCardModuleParam));
      // Combines the view factory, the store factory provider and the router provider. The
      // fragment is still missing and is supplied later through the injector.
      this.planVacationCardControllerProvider = PlanVacationCardController_Factory.create(viewFactoryProvider, planVacationCardStoreFactoryProvider, provideRouterProvider);
      // The injector forwards fragments to the controller factory, so injector().inject(fragment)
      // is the path from a fragment to its controller.
      this.injectorProvider = PlanVacationCardComponent_Injector_Impl.createFactoryProvider(planVacationCardControllerProvider);
    }

    @Override
    public void inject(PlanVacationCardFragment fragment) {
    }

    @Override
    public Injector injector() {
      // Always returns the same Injector instance for this component; each inject call on it goes
      // back to the controller factory for that fragment.
      return injectorProvider.get();
    }
  }
}
