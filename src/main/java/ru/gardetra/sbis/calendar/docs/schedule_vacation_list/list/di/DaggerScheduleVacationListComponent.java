/*
 * Builds the object graph for the schedule-vacation list screen. A factory takes the parent
 * calendar component, the fragment, a view builder and two panel peek heights, and makes a
 * component. Its initialize method links providers for repositories, use cases, passage, timeline
 * and additional-fields parts, and feeds them into a store factory, a router and a controller.
 * Providers wrapped in DoubleCheck keep one instance per component, while the others make a new
 * value on each request. The fragment is then filled through inject, and injector exposes an
 * injector built on the controller factory.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ScheduleVacationListFragment;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ScheduleVacationListFragment_MembersInjector;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.AdditionalFieldsModeProvider;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.IScheduleVacationListCrud3;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.MobileDocflowFactory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationLegendDataObserver;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationListCrud3ServiceWrapper;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationListGridNewMapper;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.ChangeImportantStateUseCase;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.ChangeImportantStateUseCase_Factory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.CountDocChangeVacationsUseCase;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.CountDocChangeVacationsUseCase_Factory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.DeleteScheduleVacationUseCase;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.ReadScheduleVacationListDocumentUsecase;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.ReadScheduleVacationListDocumentUsecase_Factory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.RestoreScheduleVacationUseCase;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.SetVerifiedStateUseCase;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.SetVerifiedStateUseCase_Factory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.UpdateScheduleVacationUseCase;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.UpdateScheduleVacationUseCase_Factory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStoreFactory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStoreFactory_Factory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListController_Factory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListRouter;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListView;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationTimelineModule;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationTimelineModule_ProvideDocTimelineComponentFactory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationTimelineModule_ProvideDocflowApiProviderFactory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationTimelineModule_ProvideIPassageFactoryFactory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationTimelineModule_ProvideTimelineDIFactory;
import ru.gardetra.sbis.calendar.usecase.vacation.CheckRulesUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.GetVacationPeriodsUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesRepository;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationDocflowApiContainer;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationRepository;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSCollectionProvider;

/**
 * Static holder whose private constructor blocks instances, so factory() is the only entry point.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerScheduleVacationListComponent {
  private DaggerScheduleVacationListComponent() {
  }

  // Returns a new Factory on each call. Factory keeps no state, so one instance can build several
  // components.
  public static ScheduleVacationListComponent.Factory factory() {
    return new Factory();
  }

  // Factory whose private constructor keeps creation behind factory().
  public static final class Factory implements ScheduleVacationListComponent.Factory {
    private Factory() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null in any of the five
     * arguments, before anything is built. Fresh module instances are made on each call. Two
     * create calls therefore give two components that share no cached objects: two fragments each
     * get their own repository, passage component and router.
     */
    @Override
    public ScheduleVacationListComponent create(CalendarCommonComponent calendarCommonComponent,
        ScheduleVacationListFragment fragment,
        Function1<? super View, ? extends ScheduleVacationListView> viewFactory,
        MovablePanelPeekHeight collapsedPeekHeight,
        MovablePanelPeekHeight expandedPeekHeight) {
      Preconditions.checkNotNull(calendarCommonComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(collapsedPeekHeight);
      Preconditions.checkNotNull(expandedPeekHeight);
      return new ScheduleVacationListComponentImpl(new ScheduleVacationListModule(), new ScheduleVacationTimelineModule(), calendarCommonComponent, fragment, viewFactory, collapsedPeekHeight, expandedPeekHeight);
    }
  }

  // Holds the provider graph for one screen instance. Each DoubleCheck-wrapped provider builds its
  // value on the first get and returns that same object for as long as this component lives.
  public static final class ScheduleVacationListComponentImpl implements ScheduleVacationListComponent {
    private final ScheduleVacationListComponentImpl scheduleVacationListComponentImpl = this;

    /**
     * Wraps the caller's view builder. InstanceFactory hands back that same function on each get.
     */
    private Provider<Function1<? super View, ? extends ScheduleVacationListView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    /**
     * The two legend observers are separate cached objects. The grid one goes to the crud3
     * provider and the store factory. The list one goes to the store factory and to the service
     * wrapper that is injected into the fragment.
     */
    private Provider<ScheduleVacationLegendDataObserver> provideLegendObserverCallbackGridProvider;

    private Provider<ScheduleVacationLegendDataObserver> provideLegendObserverCallbackListProvider;

    /**
     * Cached collection provider, shared by the crud3 object and the fragment's service wrapper.
     */
    private Provider<DependencyProvider<EmployeeVSCollectionProvider>> provideCollectionProvider;

    private Provider<Context> getContextProvider;

    private Provider<ScheduleVacationListGridNewMapper> provideScheduleVacationListGridMapperProvider;

    private Provider<IScheduleVacationListCrud3> scheduleVacationListCrud3Provider;

    private Provider<VacationCrud> provideVacationCrudProvider;

    private Provider<ScheduleVacationCrud> provideScheduleVacationCrudProvider;

    /**
     * The repository is cached, but the read, update, verified-state and count use cases built on
     * it are not. Each request for one of them makes a new use case around the same repository.
     */
    private Provider<ScheduleVacationRepository> provideRepositoryProvider;

    private Provider<ReadScheduleVacationListDocumentUsecase> readScheduleVacationListDocumentUsecaseProvider;

    private Provider<UpdateScheduleVacationUseCase> updateScheduleVacationUseCaseProvider;

    private Provider<MobileDocflowFactory> provideMobileDocFlowFactoryProvider;

    private Provider<DeleteScheduleVacationUseCase> provideDeleteUseCaseProvider;

    private Provider<RestoreScheduleVacationUseCase> provideRestoreUseCaseProvider;

    private Provider<SetVerifiedStateUseCase> setVerifiedStateUseCaseProvider;

    private Provider<CountDocChangeVacationsUseCase> countDocChangeVacationsUseCaseProvider;

    /**
     * Fragment arguments Bundle, cached after the first request. The document UUID, type string
     * and args are therefore all taken from one Bundle.
     */
    private Provider<Bundle> providerArgumentsProvider;

    /**
     * The document UUID and type string below are cached and shared by the store factory and the
     * service wrapper, so both read the same document identity.
     */
    private Provider<UUID> provideDocumentUuidProvider;

    private Provider<String> provideDocTypeStringProvider;

    private Provider<Parcelable> provideDocArgsProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    /**
     * Not wrapped in DoubleCheck, so the timeline module method runs again on each get.
     */
    private Provider<ControllerFactory<IPassage>> provideIPassageFactoryProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<ViewModelStoreOwner> provideViewModelStoreOwnerProvider;

    private Provider<PassageComponent> providePassageComponentProvider;

    private Provider<SavedStateRegistryOwner> provideSavedStateRegistryOwnerProvider;

    private Provider<AdditionalFieldsComponent> provideAdditionalFieldsComponentProvider;

    private Provider<AdditionalFieldsModeProvider> provideAdditionalFieldsModeProvider;

    /**
     * Not cached. The TimelineDI provider and the DocTimelineComponent provider both request it,
     * so the module method runs once for each such request rather than sharing one result.
     */
    private Provider<ScheduleVacationDocflowApiContainer> provideDocflowApiProvider;

    private Provider<TimelineDI> provideTimelineDIProvider;

    private Provider<DocTimelineComponent> provideDocTimelineComponentProvider;

    private Provider<CreateVSChangeUseCase> provideCreateVSChangeUseCase$schedule_vacation_list_releaseProvider;

    private Provider<ChangeImportantStateUseCase> changeImportantStateUseCaseProvider;

    private Provider<CheckRulesUseCase> provideCheckRulesUseCase$schedule_vacation_list_releaseProvider;

    private Provider<VacationActionCompleteUseCase> provideVacationActionCompleteUseCaseProvider;

    private Provider<GetVacationPeriodsUseCase> provideGetVacationPeriodsUseCaseProvider;

    /**
     * Not cached. Each get builds a new store factory from 25 dependency providers, most of which
     * are cached.
     */
    private Provider<ScheduleVacationListStoreFactory> scheduleVacationListStoreFactoryProvider;

    /**
     * Expanded peek height wrapped so the router provider can receive it.
     */
    private Provider<MovablePanelPeekHeight> expandedPeekHeightProvider;

    private Provider<ScheduleVacationListRouter> provideRouterProvider;

    /**
     * Held as the concrete factory type because the injector provider is created from it. Being
     * unscoped, each get builds a new controller from the view builder, the store factory provider
     * and the router.
     */
    private ScheduleVacationListController_Factory scheduleVacationListControllerProvider;

    private Provider<ScheduleVacationListComponent.Injector> injectorProvider;

    private Provider<DependencyProvider<PersonControllerWrapper>> getPersonControllerWrapperProvider;

    private Provider<ProfilesRepository> provideProfilesRepositoryProvider;

    private Provider<ProfilesCommandWrapper> provideProfilesCommandWrapperProvider;

    /**
     * Assigned inside the arguments-provider statement of initialize rather than on its own line.
     * It still gets its value before the view-model-store-owner and saved-state-registry-owner
     * providers read it.
     */
    private Provider<ScheduleVacationListFragment> fragmentProvider;

    /**
     * Cached service wrapper that inject hands to the fragment.
     */
    private Provider<ScheduleVacationListCrud3ServiceWrapper> provideServiceWrapperProvider;

    /**
     * Leaves all wiring to initialize. The modules passed in are the fresh instances made by
     * Factory.create.
     */
    private ScheduleVacationListComponentImpl(ScheduleVacationListModule scheduleVacationListModuleParam,
        ScheduleVacationTimelineModule scheduleVacationTimelineModuleParam,
        CalendarCommonComponent calendarCommonComponentParam, ScheduleVacationListFragment fragmentParam,
        Function1<? super View, ? extends ScheduleVacationListView> viewFactoryParam,
        MovablePanelPeekHeight collapsedPeekHeightParam,
        MovablePanelPeekHeight expandedPeekHeightParam) {

      initialize(scheduleVacationListModuleParam, scheduleVacationTimelineModuleParam, calendarCommonComponentParam, fragmentParam, viewFactoryParam, collapsedPeekHeightParam, expandedPeekHeightParam);

    }

    /**
     * Order matters here. Each create call copies the current value of the provider fields it
     * receives, so a provider must be assigned before any line that passes it on. For example, the
     * repository provider is set before the read, update, verified-state and count use-case
     * factories. If it were moved below them, they would capture null and fail on their first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleVacationListModule scheduleVacationListModuleParam,
        final ScheduleVacationTimelineModule scheduleVacationTimelineModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam,
        final ScheduleVacationListFragment fragmentParam, Function1<? super View, ? extends ScheduleVacationListView> viewFactoryParam,
        MovablePanelPeekHeight collapsedPeekHeightParam, MovablePanelPeekHeight expandedPeekHeightParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideStoreFactoryFactory.create(scheduleVacationListModuleParam));
      this.provideLegendObserverCallbackGridProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideLegendObserverCallbackGridFactory.create(scheduleVacationListModuleParam));
      this.provideLegendObserverCallbackListProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideLegendObserverCallbackListFactory.create(scheduleVacationListModuleParam));
      this.provideCollectionProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideCollectionProviderFactory.create(scheduleVacationListModuleParam));
      // Not cached. Each get asks the parent component for its Context again.
      this.getContextProvider = new GetContextProvider(calendarCommonComponentParam);
      this.provideScheduleVacationListGridMapperProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideScheduleVacationListGridMapperFactory.create(scheduleVacationListModuleParam, getContextProvider));
      // The crud3 object combines the collection provider, the grid legend observer and the grid
      // mapper. The mapper in turn needs the parent's Context.
      this.scheduleVacationListCrud3Provider = DoubleCheck.provider(ScheduleVacationListModule_ScheduleVacationListCrud3Factory.create(scheduleVacationListModuleParam, provideCollectionProvider, provideLegendObserverCallbackGridProvider, provideScheduleVacationListGridMapperProvider));
      this.provideVacationCrudProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideVacationCrudFactory.create(scheduleVacationListModuleParam));
      this.provideScheduleVacationCrudProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideScheduleVacationCrudFactory.create(scheduleVacationListModuleParam));
      this.provideRepositoryProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideRepositoryFactory.create(scheduleVacationListModuleParam, provideScheduleVacationCrudProvider));
      this.readScheduleVacationListDocumentUsecaseProvider = ReadScheduleVacationListDocumentUsecase_Factory.create(provideRepositoryProvider);
      this.updateScheduleVacationUseCaseProvider = UpdateScheduleVacationUseCase_Factory.create(provideRepositoryProvider);
      this.provideMobileDocFlowFactoryProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideMobileDocFlowFactoryFactory.create(scheduleVacationListModuleParam));
      // The delete and restore use cases share the cached mobile docflow factory. So do the
      // additional-fields mode provider and the change-important-state use case.
      this.provideDeleteUseCaseProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideDeleteUseCaseFactory.create(scheduleVacationListModuleParam, provideMobileDocFlowFactoryProvider));
      this.provideRestoreUseCaseProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideRestoreUseCaseFactory.create(scheduleVacationListModuleParam, provideMobileDocFlowFactoryProvider));
      this.setVerifiedStateUseCaseProvider = SetVerifiedStateUseCase_Factory.create(provideRepositoryProvider);
      this.countDocChangeVacationsUseCaseProvider = CountDocChangeVacationsUseCase_Factory.create(provideRepositoryProvider);
      // Wraps the fragment and stores it in fragmentProvider as a side effect of building the
      // argument expression. The Bundle provider built from it is cached.
      this.providerArgumentsProvider = DoubleCheck.provider(ScheduleVacationListModule_ProviderArgumentsFactory.create(scheduleVacationListModuleParam, fragmentProvider = InstanceFactory.create(fragmentParam)));
      // UUID, type string and args are each derived from the same cached Bundle and then cached
      // themselves.
      this.provideDocumentUuidProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideDocumentUuidFactory.create(scheduleVacationListModuleParam, providerArgumentsProvider));
      this.provideDocTypeStringProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideDocTypeStringFactory.create(scheduleVacationListModuleParam, providerArgumentsProvider));
      this.provideDocArgsProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideDocArgsFactory.create(scheduleVacationListModuleParam, providerArgumentsProvider));
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(calendarCommonComponentParam);
      this.provideIPassageFactoryProvider = ScheduleVacationTimelineModule_ProvideIPassageFactoryFactory.create(scheduleVacationTimelineModuleParam);
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      this.provideViewModelStoreOwnerProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideViewModelStoreOwnerFactory.create(scheduleVacationListModuleParam, fragmentProvider));
      // The passage component depends on the parent dependency and on the fragment acting as view
      // model store owner. It is cached so the store factory and the router share one instance.
      this.providePassageComponentProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvidePassageComponentFactory.create(scheduleVacationListModuleParam, getDependencyProvider, provideViewModelStoreOwnerProvider));
      this.provideSavedStateRegistryOwnerProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideSavedStateRegistryOwnerFactory.create(scheduleVacationListModuleParam, fragmentProvider));
      // The additional-fields component uses the fragment-based view model store owner and saved
      // state registry owner together with the parent dependency. It is built once per component.
      this.provideAdditionalFieldsComponentProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideAdditionalFieldsComponentFactory.create(scheduleVacationListModuleParam, provideViewModelStoreOwnerProvider, provideSavedStateRegistryOwnerProvider, getDependencyProvider));
      this.provideAdditionalFieldsModeProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideAdditionalFieldsModeProviderFactory.create(scheduleVacationListModuleParam, provideMobileDocFlowFactoryProvider, provideIPassageFactoryProvider));
      this.provideDocflowApiProvider = ScheduleVacationTimelineModule_ProvideDocflowApiProviderFactory.create(scheduleVacationTimelineModuleParam);
      this.provideTimelineDIProvider = ScheduleVacationTimelineModule_ProvideTimelineDIFactory.create(scheduleVacationTimelineModuleParam, provideDocflowApiProvider);
      // DocTimelineComponent is not cached. Each store factory built from this provider triggers a
      // new module call with the parent dependency, the store owner, a docflow API container and
      // TimelineDI.
      this.provideDocTimelineComponentProvider = ScheduleVacationTimelineModule_ProvideDocTimelineComponentFactory.create(scheduleVacationTimelineModuleParam, getDependencyProvider, provideViewModelStoreOwnerProvider, provideDocflowApiProvider, provideTimelineDIProvider);
      // Built on the same cached schedule-vacation CRUD object that backs the repository, so both
      // go through one CRUD instance.
      this.provideCreateVSChangeUseCase$schedule_vacation_list_releaseProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideCreateVSChangeUseCase$schedule_vacation_list_releaseFactory.create(scheduleVacationListModuleParam, provideScheduleVacationCrudProvider));
      this.changeImportantStateUseCaseProvider = ChangeImportantStateUseCase_Factory.create(provideMobileDocFlowFactoryProvider);
      this.provideCheckRulesUseCase$schedule_vacation_list_releaseProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideCheckRulesUseCase$schedule_vacation_list_releaseFactory.create(scheduleVacationListModuleParam));
      // The action-complete and vacation-period use cases share the cached vacation CRUD object.
      this.provideVacationActionCompleteUseCaseProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideVacationActionCompleteUseCaseFactory.create(scheduleVacationListModuleParam, provideVacationCrudProvider));
      this.provideGetVacationPeriodsUseCaseProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideGetVacationPeriodsUseCaseFactory.create(scheduleVacationListModuleParam, provideVacationCrudProvider));
      // The arguments follow the order the store factory expects. Swapping two providers of the
      // same type, such as the grid and list legend observers or the UUID and type-string
      // providers, would still type-check but would feed the wrong values.
      this.scheduleVacationListStoreFactoryProvider = ScheduleVacationListStoreFactory_Factory.create(provideStoreFactoryProvider, provideLegendObserverCallbackGridProvider, provideLegendObserverCallbackListProvider, scheduleVacationListCrud3Provider, readScheduleVacationListDocumentUsecaseProvider, updateScheduleVacationUseCaseProvider, provideDeleteUseCaseProvider, provideRestoreUseCaseProvider, setVerifiedStateUseCaseProvider, countDocChangeVacationsUseCaseProvider, provideDocumentUuidProvider, provideDocTypeStringProvider, provideDocArgsProvider, getClipboardManagerProvider, provideIPassageFactoryProvider, providePassageComponentProvider, provideAdditionalFieldsComponentProvider, provideAdditionalFieldsModeProvider, provideDocTimelineComponentProvider, getDependencyProvider, provideCreateVSChangeUseCase$schedule_vacation_list_releaseProvider, changeImportantStateUseCaseProvider, provideCheckRulesUseCase$schedule_vacation_list_releaseProvider, provideVacationActionCompleteUseCaseProvider, provideGetVacationPeriodsUseCaseProvider);
      this.expandedPeekHeightProvider = InstanceFactory.create(expandedPeekHeightParam);
      // The router gets the cached passage component and the expanded peek height, and is itself
      // cached for this component.
      this.provideRouterProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideRouterFactory.create(scheduleVacationListModuleParam, providePassageComponentProvider, expandedPeekHeightProvider));
      this.scheduleVacationListControllerProvider = ScheduleVacationListController_Factory.create(viewFactoryProvider, scheduleVacationListStoreFactoryProvider, provideRouterProvider);
      // The injector provider is built from the controller factory, so the controllers it yields
      // come from the wiring above.
      this.injectorProvider = ScheduleVacationListComponent_Injector_Impl.createFactoryProvider(scheduleVacationListControllerProvider);
      this.getPersonControllerWrapperProvider = new GetPersonControllerWrapperProvider(calendarCommonComponentParam);
      // Profiles chain: the person controller wrapper comes from the parent, feeds the cached
      // repository, which feeds the cached command wrapper.
      this.provideProfilesRepositoryProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideProfilesRepositoryFactory.create(scheduleVacationListModuleParam, getPersonControllerWrapperProvider));
      this.provideProfilesCommandWrapperProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideProfilesCommandWrapperFactory.create(scheduleVacationListModuleParam, provideProfilesRepositoryProvider));
      // Unlike the crud3 object, the service wrapper receives the list legend observer rather than
      // the grid one. It also takes the shared collection provider and the cached document UUID
      // and type.
      this.provideServiceWrapperProvider = DoubleCheck.provider(ScheduleVacationListModule_ProvideServiceWrapperFactory.create(scheduleVacationListModuleParam, provideCollectionProvider, provideLegendObserverCallbackListProvider, provideDocumentUuidProvider, provideDocTypeStringProvider));
    }

    /**
     * Sets two members on the given instance. Both providers are cached, so each fragment injected
     * by this component receives the same service wrapper and command wrapper. The instance passed
     * here does not have to be the fragment given to create, which is used only for arguments and
     * owners.
     */
    private ScheduleVacationListFragment injectScheduleVacationListFragment(
        ScheduleVacationListFragment instance) {
      ScheduleVacationListFragment_MembersInjector.injectScheduleVacationListCrud3ServiceWrapper(instance, provideServiceWrapperProvider.get());
      ScheduleVacationListFragment_MembersInjector.injectProfilesCommandWrapper(instance, provideProfilesCommandWrapperProvider.get());
      return instance;
    }

    /**
     * The helper's return value is dropped because the caller already holds the fragment.
     */
    @Override
    public void inject(ScheduleVacationListFragment fragment) {
      injectScheduleVacationListFragment(fragment);
    }

    /**
     * Delegates to the injector provider. Whether the same injector comes back on each call
     * depends on the provider made by createFactoryProvider.
     */
    @Override
    public ScheduleVacationListComponent.Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Bridges the parent component's clipboard manager without caching. checkNotNullFromComponent
     * throws NullPointerException if the parent returns null.
     */
    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetClipboardManagerProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getClipboardManager());
      }
    }

    /**
     * Fetches the Context from the parent component on each get, and throws NullPointerException
     * if the parent returns null.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
      }
    }

    /**
     * Fetches the common calendar dependency from the parent on each get. The passage,
     * additional-fields, timeline and store-factory providers all reach the parent through this
     * bridge.
     */
    public static final class GetDependencyProvider implements Provider<CalendarCommonDependency> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetDependencyProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public CalendarCommonDependency get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
      }
    }

    /**
     * Fetches the person controller wrapper provider from the parent on each get. It is read only
     * once per component, because the profiles repository that uses it is cached.
     */
    public static final class GetPersonControllerWrapperProvider implements Provider<DependencyProvider<PersonControllerWrapper>> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetPersonControllerWrapperProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public DependencyProvider<PersonControllerWrapper> get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getPersonControllerWrapper());
      }
    }
  }
}
