/*
 * Builds PlanVacationCardStoreFactory instances for the Dagger graph from twenty-one providers.
 * These cover the MVIKotlin StoreFactory, the person, work and notification identifiers, the
 * card's open parameters, an analytics string, CRUD controllers, a view model, use cases, an
 * IPassage controller factory and a feature-toggle service. The constructor and create() only
 * store the providers, and nothing is resolved until get() is called. get() pulls one value from
 * each provider and hands them to newInstance, which calls the store factory's constructor in one
 * fixed parameter order.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel;
import ru.gardetra.sbis.calendar.events.plan_vacation.domain.PlanVacationExtDaysTreeUseCase;
import ru.gardetra.sbis.calendar.events.plan_vacation.domain.PlanVacationIntersectionUseCase;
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
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService;

/**
 * The empty ScopeMetadata marks this binding as unscoped, so the factory keeps no instance and
 * every get() returns a new PlanVacationCardStoreFactory. The javax.inject.Named entry in
 * QualifierMetadata means at least one injected value is requested under a name, so the component
 * must wire the matching named binding into that slot.
 */
@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
@ScopeMetadata
public final class PlanVacationCardStoreFactory_Factory implements Factory<PlanVacationCardStoreFactory> {
  // Fields hold providers, not values, and each get() asks every provider again. Whether a
  // provider hands back the same object on repeated calls depends on how its binding is scoped in
  // the component.
  private final Provider<StoreFactory> storeFactoryProvider;

  // personUUIDProvider and notificationUuidProvider share the type Provider<UUID>, so the compiler
  // cannot catch them being swapped. Their positions in the fields, the constructor, create(),
  // get() and newInstance must stay aligned.
  private final Provider<UUID> personUUIDProvider;

  // The value stays a boxed Long from provider to constructor; get() neither unboxes it nor checks
  // it for null.
  private final Provider<Long> workIdProvider;

  private final Provider<UUID> notificationUuidProvider;

  private final Provider<CalendarOpenEventParams> openCardParamsProvider;

  private final Provider<String> analyticsContextStringProvider;

  private final Provider<VacationCrud> vacationCrudProvider;

  private final Provider<CalendarDocInfoCrud> calendarDocInfoCrudProvider;

  private final Provider<EmployeePositionSelectionViewModel> employeePositionSelectionViewModelProvider;

  private final Provider<CreateFactVacationUseCase> createFactVacationUseCaseProvider;

  private final Provider<CalendarEventsCommandWrapper> calendarEventsCommandWrapperProvider;

  private final Provider<PlanVacationIntersectionUseCase> intersectionUseCaseProvider;

  private final Provider<PreviewVacationUseCase> previewVacationUseCaseProvider;

  private final Provider<GetPlanningVacationUseCase> getPlanningVacationUseCaseProvider;

  private final Provider<VacationActionCompleteUseCase> vacationActionCompleteUseCaseProvider;

  private final Provider<CreateVSChangeUseCase> createVSChangeUseCaseProvider;

  private final Provider<HasChangesWithoutDocVacationUseCase> hasChangesWithoutDocVacationUseCaseProvider;

  private final Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider;

  private final Provider<PlanVacationExtDaysTreeUseCase> planVacationExtDaysTreeUseCaseProvider;

  // This provider supplies a ControllerFactory<IPassage>, so the store factory receives the
  // factory object itself, not an IPassage instance.
  private final Provider<ControllerFactory<IPassage>> iPassageFactoryProvider;

  private final Provider<UniversalFeatureToggleService> sbisFeatureServiceProvider;

  // The constructor only stores the providers. Calling their get() here would create every
  // dependency when this factory is built, rather than when a store factory is requested.
  public PlanVacationCardStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UUID> personUUIDProvider, Provider<Long> workIdProvider,
      Provider<UUID> notificationUuidProvider, Provider<CalendarOpenEventParams> openCardParamsProvider,
      Provider<String> analyticsContextStringProvider, Provider<VacationCrud> vacationCrudProvider,
      Provider<CalendarDocInfoCrud> calendarDocInfoCrudProvider,
      Provider<EmployeePositionSelectionViewModel> employeePositionSelectionViewModelProvider,
      Provider<CreateFactVacationUseCase> createFactVacationUseCaseProvider,
      Provider<CalendarEventsCommandWrapper> calendarEventsCommandWrapperProvider,
      Provider<PlanVacationIntersectionUseCase> intersectionUseCaseProvider,
      Provider<PreviewVacationUseCase> previewVacationUseCaseProvider,
      Provider<GetPlanningVacationUseCase> getPlanningVacationUseCaseProvider,
      Provider<VacationActionCompleteUseCase> vacationActionCompleteUseCaseProvider,
      Provider<CreateVSChangeUseCase> createVSChangeUseCaseProvider,
      Provider<HasChangesWithoutDocVacationUseCase> hasChangesWithoutDocVacationUseCaseProvider,
      Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider,
      Provider<PlanVacationExtDaysTreeUseCase> planVacationExtDaysTreeUseCaseProvider,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider,
      Provider<UniversalFeatureToggleService> sbisFeatureServiceProvider) {
    // No provider is validated here, so a null provider is accepted and fails only when get()
    // dereferences it.
    this.storeFactoryProvider = storeFactoryProvider;
    this.personUUIDProvider = personUUIDProvider;
    this.workIdProvider = workIdProvider;
    this.notificationUuidProvider = notificationUuidProvider;
    this.openCardParamsProvider = openCardParamsProvider;
    this.analyticsContextStringProvider = analyticsContextStringProvider;
    this.vacationCrudProvider = vacationCrudProvider;
    this.calendarDocInfoCrudProvider = calendarDocInfoCrudProvider;
    this.employeePositionSelectionViewModelProvider = employeePositionSelectionViewModelProvider;
    this.createFactVacationUseCaseProvider = createFactVacationUseCaseProvider;
    this.calendarEventsCommandWrapperProvider = calendarEventsCommandWrapperProvider;
    this.intersectionUseCaseProvider = intersectionUseCaseProvider;
    this.previewVacationUseCaseProvider = previewVacationUseCaseProvider;
    this.getPlanningVacationUseCaseProvider = getPlanningVacationUseCaseProvider;
    this.vacationActionCompleteUseCaseProvider = vacationActionCompleteUseCaseProvider;
    this.createVSChangeUseCaseProvider = createVSChangeUseCaseProvider;
    this.hasChangesWithoutDocVacationUseCaseProvider = hasChangesWithoutDocVacationUseCaseProvider;
    this.deleteNotificationUseCaseProvider = deleteNotificationUseCaseProvider;
    this.planVacationExtDaysTreeUseCaseProvider = planVacationExtDaysTreeUseCaseProvider;
    this.iPassageFactoryProvider = iPassageFactoryProvider;
    this.sbisFeatureServiceProvider = sbisFeatureServiceProvider;
  }

  @Override
  public PlanVacationCardStoreFactory get() {
    // Providers are resolved left to right in field order, so their dependencies are created in
    // that order. Unlike the module's provideVacationCrud path, no Preconditions check is applied,
    // and each value reaches newInstance unchanged.
    return newInstance(storeFactoryProvider.get(), personUUIDProvider.get(), workIdProvider.get(), notificationUuidProvider.get(), openCardParamsProvider.get(), analyticsContextStringProvider.get(), vacationCrudProvider.get(), calendarDocInfoCrudProvider.get(), employeePositionSelectionViewModelProvider.get(), createFactVacationUseCaseProvider.get(), calendarEventsCommandWrapperProvider.get(), intersectionUseCaseProvider.get(), previewVacationUseCaseProvider.get(), getPlanningVacationUseCaseProvider.get(), vacationActionCompleteUseCaseProvider.get(), createVSChangeUseCaseProvider.get(), hasChangesWithoutDocVacationUseCaseProvider.get(), deleteNotificationUseCaseProvider.get(), planVacationExtDaysTreeUseCaseProvider.get(), iPassageFactoryProvider.get(), sbisFeatureServiceProvider.get());
  }

  // The component calls this static entry point to wire the factory. It adds nothing to the
  // constructor, and its parameter list must match the constructor's one for one.
  public static PlanVacationCardStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<UUID> personUUIDProvider, Provider<Long> workIdProvider,
      Provider<UUID> notificationUuidProvider, Provider<CalendarOpenEventParams> openCardParamsProvider,
      Provider<String> analyticsContextStringProvider, Provider<VacationCrud> vacationCrudProvider,
      Provider<CalendarDocInfoCrud> calendarDocInfoCrudProvider,
      Provider<EmployeePositionSelectionViewModel> employeePositionSelectionViewModelProvider,
      Provider<CreateFactVacationUseCase> createFactVacationUseCaseProvider,
      Provider<CalendarEventsCommandWrapper> calendarEventsCommandWrapperProvider,
      Provider<PlanVacationIntersectionUseCase> intersectionUseCaseProvider,
      Provider<PreviewVacationUseCase> previewVacationUseCaseProvider,
      Provider<GetPlanningVacationUseCase> getPlanningVacationUseCaseProvider,
      Provider<VacationActionCompleteUseCase> vacationActionCompleteUseCaseProvider,
      Provider<CreateVSChangeUseCase> createVSChangeUseCaseProvider,
      Provider<HasChangesWithoutDocVacationUseCase> hasChangesWithoutDocVacationUseCaseProvider,
      Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider,
      Provider<PlanVacationExtDaysTreeUseCase> planVacationExtDaysTreeUseCaseProvider,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider,
      Provider<UniversalFeatureToggleService> sbisFeatureServiceProvider) {
    // Each provider lands in the constructor slot of the same name. For the two UUID providers,
    // position rather than type keeps personUUID and notificationUuid apart.
    return new PlanVacationCardStoreFactory_Factory(storeFactoryProvider, personUUIDProvider, workIdProvider, notificationUuidProvider, openCardParamsProvider, analyticsContextStringProvider, vacationCrudProvider, calendarDocInfoCrudProvider, employeePositionSelectionViewModelProvider, createFactVacationUseCaseProvider, calendarEventsCommandWrapperProvider, intersectionUseCaseProvider, previewVacationUseCaseProvider, getPlanningVacationUseCaseProvider, vacationActionCompleteUseCaseProvider, createVSChangeUseCaseProvider, hasChangesWithoutDocVacationUseCaseProvider, deleteNotificationUseCaseProvider, planVacationExtDaysTreeUseCaseProvider, iPassageFactoryProvider, sbisFeatureServiceProvider);
  }

  // Builds a PlanVacationCardStoreFactory directly from ready values, with no providers involved.
  // get() routes through here, so both paths construct the object the same way.
  public static PlanVacationCardStoreFactory newInstance(StoreFactory storeFactory, UUID personUUID,
      Long workId, UUID notificationUuid, CalendarOpenEventParams openCardParams,
      String analyticsContextString, VacationCrud vacationCrud,
      CalendarDocInfoCrud calendarDocInfoCrud,
      EmployeePositionSelectionViewModel employeePositionSelectionViewModel,
      CreateFactVacationUseCase createFactVacationUseCase,
      CalendarEventsCommandWrapper calendarEventsCommandWrapper,
      PlanVacationIntersectionUseCase intersectionUseCase,
      PreviewVacationUseCase previewVacationUseCase,
      GetPlanningVacationUseCase getPlanningVacationUseCase,
      VacationActionCompleteUseCase vacationActionCompleteUseCase,
      CreateVSChangeUseCase createVSChangeUseCase,
      HasChangesWithoutDocVacationUseCase hasChangesWithoutDocVacationUseCase,
      DeleteNotificationUseCase deleteNotificationUseCase,
      PlanVacationExtDaysTreeUseCase planVacationExtDaysTreeUseCase,
      ControllerFactory<IPassage> iPassageFactory, UniversalFeatureToggleService sbisFeatureService) {
    // Argument order mirrors PlanVacationCardStoreFactory's constructor. A change to that
    // constructor's parameters needs the same change here, in get(), in create(), in the
    // constructor and in the field list, or values of shared types such as the two UUIDs would
    // silently shift into the wrong slot.
    return new PlanVacationCardStoreFactory(storeFactory, personUUID, workId, notificationUuid, openCardParams, analyticsContextString, vacationCrud, calendarDocInfoCrud, employeePositionSelectionViewModel, createFactVacationUseCase, calendarEventsCommandWrapper, intersectionUseCase, previewVacationUseCase, getPlanningVacationUseCase, vacationActionCompleteUseCase, createVSChangeUseCase, hasChangesWithoutDocVacationUseCase, deleteNotificationUseCase, planVacationExtDaysTreeUseCase, iPassageFactory, sbisFeatureService);
  }
}
