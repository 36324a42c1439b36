/*
 * Builds and wires the object graph for the business trip card screen from three inputs: a
 * CalendarEventCardsComponent that supplies shared calendar services, a function that turns a View
 * into a BusinessTripCardView, and the Fragment that owns the store. Factory.create checks those
 * inputs and hands them, with fresh module instances, to BusinessTripCardMviComponentImpl. Its
 * initialize method creates one provider per dependency, ordered so that each provider exists
 * before anything that consumes it. Most providers are wrapped in DoubleCheck, so each value is
 * created on first request and then reused for the life of the component. That is how the list
 * view attacher, passage component and peek heights end up shared between the store factory,
 * router, controller and fragment. Callers then use injector(), inject or getCalendarTasksFeature,
 * which only read from those providers.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency;
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel;
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponent;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideAddFieldsComponentFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideArgumentsFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideBackgroundSchedulerFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideBusinessTripCommandWrapperFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideBusinessTripCrudFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideBusinessTripDocflowApiProviderFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideBusinessTripUseCaseWrapperFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideDocOpenerFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideDocflowApiFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideExpenseReportViewControllerCrudFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideExpenseReportViewUsecaseWrapperFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideIPassageFactoryFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideLinkedDocsComponentFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideLinkedDocsDIFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideListViewAttacherFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideOpenLinkControllerFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvidePassageComponentFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideTasksFeatureFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.BusinessTripCardFragmentMvi;
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.BusinessTripCardFragmentMvi_MembersInjector;
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStoreFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStoreFactory_Factory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardController_Factory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardMviRouter;
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView;
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.BusinessTripPositionModule;
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.BusinessTripPositionModule_ProvideLoadEmployeePositionsUseCaseFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.LoadEmployeePositionsUseCase;
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;
import ru.gardetra.sbis.calendar.expense_report.controller.ExpenseReportCrud;
import ru.gardetra.sbis.calendar.generated.EventType;
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper;
import ru.gardetra.sbis.calendar.usecase.business_trip.ExpenseReportViewUsecaseWrapper;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeByProfileUuidUseCase;
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeProfileByUuidUseCase;
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight;
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent;
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;
import ru.gardetra.sbis.regulation.generated.Regulation;
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam;

/**
 * Static entry point only: the private constructor below prevents instances, so factory() is the
 * only way to reach a component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBusinessTripCardMviComponent {
  private DaggerBusinessTripCardMviComponent() {
  }

  // Returns a new Factory on each call; the factory keeps no state, and nothing is built until
  // create is called on it.
  public static BusinessTripCardMviComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BusinessTripCardMviComponent.Factory {
    private Factory() {
    }

    /**
     * Throws a NullPointerException from Preconditions.checkNotNull if any argument is null,
     * before any provider is built. Each call creates new module instances and a new component.
     * Two cards created this way therefore share only what the passed CalendarEventCardsComponent
     * itself returns.
     */
    @Override
    public BusinessTripCardMviComponent create(CalendarEventCardsComponent deps,
        Function1<? super View, ? extends BusinessTripCardView> viewFactory, Fragment storeOwner) {
      Preconditions.checkNotNull(deps);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(storeOwner);
      return new BusinessTripCardMviComponentImpl(new BusinessTripModule(), new BusinessTripCardMviModule(), new BusinessTripPositionModule(), deps, viewFactory, storeOwner);
    }
  }

  // Holds one provider field per dependency. These fields are filled only by initialize, so none
  // of them may be read before the constructor returns.
  public static final class BusinessTripCardMviComponentImpl implements BusinessTripCardMviComponent {
    /**
     * Kept for inject. inject asks it for the doc creation events handler directly instead of
     * going through a provider field.
     */
    private final CalendarEventCardsComponent calendarEventCardsComponent;

    private final BusinessTripCardMviComponentImpl businessTripCardMviComponentImpl = this;

    /**
     * Backs injector(). It is assigned near the end of initialize because it is built over the
     * controller factory.
     */
    private Provider<BusinessTripCardMviComponent.Injector> injectorProvider;

    private Provider<Function1<? super View, ? extends BusinessTripCardView>> viewFactoryProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new store factory. The providers it is
     * built from are mostly cached and shared.
     */
    private Provider<BusinessTripCardStoreFactory> businessTripCardStoreFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<UUID> provideDocUuidProvider;

    private Provider<Bundle> provideArgumentsProvider;

    private Provider<Fragment> storeOwnerProvider;

    private Provider<BtCorrectionParam> provideCorrectionParamProvider;

    private Provider<Boolean> provideOpenInEditModeProvider;

    private Provider<EventType> provideEventTypeProvider;

    private Provider<BusinessTripUseCaseWrapper> provideBusinessTripUseCaseWrapperProvider;

    private Provider<BusinessTripCommandWrapper> provideBusinessTripCommandWrapperProvider;

    private Provider<BusinessTripCrud> provideBusinessTripCrudProvider;

    private Provider<CoroutineDispatcher> provideBackgroundSchedulerProvider;

    private Provider<ExpenseReportViewUsecaseWrapper> provideExpenseReportViewUsecaseWrapperProvider;

    private Provider<ExpenseReportCrud> provideExpenseReportViewControllerCrudProvider;

    private Provider<BusinessTripSharedViewModel> provideSharedViewModelProvider;

    private Provider<EventCardModel> provideCardsModelProvider;

    private Provider<SyncAndGetEmployeeByProfileUuidUseCase> provideSyncAndGetEmployeeByProfileUuidUseCaseProvider;

    private Provider<SyncAndGetEmployeeProfileByUuidUseCase> provideSyncAndGetEmployeeProfileByUuidUseCaseProvider;

    private Provider<CalendarEventCardsDependency> getCalendarEventCardsDependencyProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<AttachmentCardListViewer> provideListViewAttacherProvider;

    private Provider<CalendarCommonDependency> getCalendarCommonDependencyProvider;

    private Provider<RecipientSelectionResultManager> provideRecipientSelectionManagerProvider;

    private Provider<AddFieldsComponent> provideAddFieldsComponentProvider;

    private Provider<DocflowApiProvider> provideDocflowApiProvider;

    private Provider<BusinessTripDocflowApiContainer> provideBusinessTripDocflowApiProvider;

    private Provider<ControllerFactory<IPassage>> provideIPassageFactoryProvider;

    private Provider<PassageComponent> providePassageComponentProvider;

    private Provider<DaysOffUseCase> provideDaysOffUseCaseProvider;

    private Provider<LinkedDocsComponent> provideLinkedDocsComponentProvider;

    private Provider<LoadDaysDataInteractor> getLoadDaysDataInteractorProvider;

    private Provider<LoadEmployeePositionsUseCase> provideLoadEmployeePositionsUseCaseProvider;

    private Provider<LinkedDocsDI> provideLinkedDocsDIProvider;

    private Provider<Regulation> provideBusinessTripRegulationProvider;

    private Provider<CalendarOpenEventParams> provideOpenParamsProvider;

    private Provider<DocOpener> provideDocOpenerProvider;

    private Provider<MovablePanelPeekHeight> provideExpandedPeekHeightProvider;

    private Provider<MovablePanelPeekHeight> provideSmallPeekHeightProvider;

    private Provider<OpenLinkController> provideOpenLinkControllerProvider;

    private Provider<BusinessTripCardMviRouter> provideRouterProvider;

    private Provider<ResourceProvider> getResourceProvider;

    /**
     * Held as its concrete factory type and left unscoped, so each request for a controller
     * creates a new one from the providers given to it.
     */
    private BusinessTripCardController_Factory businessTripCardControllerProvider;

    /**
     * Read only by getCalendarTasksFeature; no other provider in this graph takes it as an input.
     */
    private Provider<CalendarTasksFeature> provideTasksFeatureProvider;

    /**
     * Stores the calendar component first so inject can reach it later. All provider setup then
     * happens in a single pass in initialize.
     */
    private BusinessTripCardMviComponentImpl(BusinessTripModule businessTripModuleParam,
        BusinessTripCardMviModule businessTripCardMviModuleParam,
        BusinessTripPositionModule businessTripPositionModuleParam,
        CalendarEventCardsComponent calendarEventCardsComponentParam,
        Function1<? super View, ? extends BusinessTripCardView> viewFactoryParam,
        Fragment storeOwnerParam) {
      this.calendarEventCardsComponent = calendarEventCardsComponentParam;
      initialize(businessTripModuleParam, businessTripCardMviModuleParam, businessTripPositionModuleParam, calendarEventCardsComponentParam, viewFactoryParam, storeOwnerParam);

    }

    /**
     * Order matters here. Each factory captures the provider objects passed to it when it is
     * created, so a provider must be assigned before any line that passes it on. A line moved
     * above its inputs would hand null to its factory and fail on the first get().
     * DoubleCheck.provider calls the wrapped factory once and caches the result, while
     * InstanceFactory.create just returns the instance it was given.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BusinessTripModule businessTripModuleParam,
        final BusinessTripCardMviModule businessTripCardMviModuleParam,
        final BusinessTripPositionModule businessTripPositionModuleParam,
        final CalendarEventCardsComponent calendarEventCardsComponentParam,
        final Function1<? super View, ? extends BusinessTripCardView> viewFactoryParam,
        final Fragment storeOwnerParam) {

      // Wraps the caller's view factory so the controller factory can take it like any other
      // provider.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideStoreFactoryFactory.create(businessTripCardMviModuleParam));
      // storeOwnerProvider is assigned inside the argument list, so it exists before this line and
      // the later lines that need it: shared view model, cards model, add fields, passage and
      // linked docs. The Bundle is taken from the owning fragment and cached on first read. A
      // Bundle later set on the fragment is therefore not picked up by this component.
      this.provideArgumentsProvider = DoubleCheck.provider(BusinessTripModule_ProvideArgumentsFactory.create(businessTripModuleParam, storeOwnerProvider = InstanceFactory.create(storeOwnerParam)));
      // This line and the next three each derive one value from the same cached Bundle. Each
      // result is cached too, so the document UUID, correction parameter, edit-mode flag and event
      // type are read once and then fixed for the component's lifetime.
      this.provideDocUuidProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideDocUuidFactory.create(businessTripCardMviModuleParam, provideArgumentsProvider));
      this.provideCorrectionParamProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideCorrectionParamFactory.create(businessTripCardMviModuleParam, provideArgumentsProvider));
      this.provideOpenInEditModeProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideOpenInEditModeFactory.create(businessTripCardMviModuleParam, provideArgumentsProvider));
      this.provideEventTypeProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideEventTypeFactory.create(businessTripCardMviModuleParam, provideArgumentsProvider));
      // The crud is cached and feeds the command wrapper on the next line. The wrapper, and the
      // use case wrapper built over it, therefore act through one crud instance.
      this.provideBusinessTripCrudProvider = DoubleCheck.provider(BusinessTripModule_ProvideBusinessTripCrudFactory.create(businessTripModuleParam));
      this.provideBusinessTripCommandWrapperProvider = DoubleCheck.provider(BusinessTripModule_ProvideBusinessTripCommandWrapperFactory.create(businessTripModuleParam, provideBusinessTripCrudProvider));
      // One cached background dispatcher is shared by the business trip use case wrapper and the
      // expense report use case wrapper below.
      this.provideBackgroundSchedulerProvider = DoubleCheck.provider(BusinessTripModule_ProvideBackgroundSchedulerFactory.create(businessTripModuleParam));
      this.provideBusinessTripUseCaseWrapperProvider = DoubleCheck.provider(BusinessTripModule_ProvideBusinessTripUseCaseWrapperFactory.create(businessTripModuleParam, provideBusinessTripCommandWrapperProvider, provideBackgroundSchedulerProvider));
      this.provideExpenseReportViewControllerCrudProvider = DoubleCheck.provider(BusinessTripModule_ProvideExpenseReportViewControllerCrudFactory.create(businessTripModuleParam));
      this.provideExpenseReportViewUsecaseWrapperProvider = DoubleCheck.provider(BusinessTripModule_ProvideExpenseReportViewUsecaseWrapperFactory.create(businessTripModuleParam, provideExpenseReportViewControllerCrudProvider, provideBackgroundSchedulerProvider));
      // The shared view model and the cards model are both built against the store owner fragment.
      // The cards model also reads the cached arguments.
      this.provideSharedViewModelProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideSharedViewModelFactory.create(businessTripCardMviModuleParam, storeOwnerProvider));
      this.provideCardsModelProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideCardsModelFactory.create(businessTripCardMviModuleParam, storeOwnerProvider, provideArgumentsProvider));
      this.provideSyncAndGetEmployeeByProfileUuidUseCaseProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideSyncAndGetEmployeeByProfileUuidUseCaseFactory.create(businessTripCardMviModuleParam));
      // Component-backed providers like this one are not cached. Each get() asks the calendar
      // component again and throws if it returns null.
      this.getCalendarEventCardsDependencyProvider = new GetCalendarEventCardsDependencyProvider(calendarEventCardsComponentParam);
      this.provideSyncAndGetEmployeeProfileByUuidUseCaseProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideSyncAndGetEmployeeProfileByUuidUseCaseFactory.create(businessTripCardMviModuleParam, getCalendarEventCardsDependencyProvider));
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(calendarEventCardsComponentParam);
      // The common dependency is the input for the list view attacher, the doc opener and the open
      // link controller.
      this.getCalendarCommonDependencyProvider = new GetCalendarCommonDependencyProvider(calendarEventCardsComponentParam);
      // Cached, so the same attacher reaches the store factory, the router and the fragment
      // through inject.
      this.provideListViewAttacherProvider = DoubleCheck.provider(BusinessTripModule_ProvideListViewAttacherFactory.create(businessTripModuleParam, getCalendarCommonDependencyProvider));
      this.provideRecipientSelectionManagerProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideRecipientSelectionManagerFactory.create(businessTripCardMviModuleParam, getCalendarEventCardsDependencyProvider));
      // Cached and shared by the store factory and the controller factory, so both see one add
      // fields component per card.
      this.provideAddFieldsComponentProvider = DoubleCheck.provider(BusinessTripModule_ProvideAddFieldsComponentFactory.create(businessTripModuleParam, storeOwnerProvider, getCalendarEventCardsDependencyProvider));
      // The docflow API container is cached. The docflow API, the passage controller factory and
      // the linked docs DI are all derived from it, so all three work over one container.
      this.provideBusinessTripDocflowApiProvider = DoubleCheck.provider(BusinessTripModule_ProvideBusinessTripDocflowApiProviderFactory.create(businessTripModuleParam));
      this.provideDocflowApiProvider = DoubleCheck.provider(BusinessTripModule_ProvideDocflowApiFactory.create(businessTripModuleParam, provideBusinessTripDocflowApiProvider));
      this.provideIPassageFactoryProvider = DoubleCheck.provider(BusinessTripModule_ProvideIPassageFactoryFactory.create(businessTripModuleParam, provideBusinessTripDocflowApiProvider));
      // The passage component is cached and handed to both the store factory and the router.
      this.providePassageComponentProvider = DoubleCheck.provider(BusinessTripModule_ProvidePassageComponentFactory.create(businessTripModuleParam, getCalendarEventCardsDependencyProvider, storeOwnerProvider));
      this.provideDaysOffUseCaseProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideDaysOffUseCaseFactory.create(businessTripCardMviModuleParam));
      this.provideLinkedDocsComponentProvider = DoubleCheck.provider(BusinessTripModule_ProvideLinkedDocsComponentFactory.create(businessTripModuleParam, storeOwnerProvider, getCalendarEventCardsDependencyProvider));
      this.getLoadDaysDataInteractorProvider = new GetLoadDaysDataInteractorProvider(calendarEventCardsComponentParam);
      // Unlike the providers around it, this one is not wrapped. Every get() goes back to the
      // position module factory instead of reusing a cached instance.
      this.provideLoadEmployeePositionsUseCaseProvider = BusinessTripPositionModule_ProvideLoadEmployeePositionsUseCaseFactory.create(businessTripPositionModuleParam);
      this.provideLinkedDocsDIProvider = DoubleCheck.provider(BusinessTripModule_ProvideLinkedDocsDIFactory.create(businessTripModuleParam, provideBusinessTripDocflowApiProvider));
      // The regulation, and the open params on the next line, are again read from the cached
      // arguments Bundle.
      this.provideBusinessTripRegulationProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideBusinessTripRegulationFactory.create(businessTripCardMviModuleParam, provideArgumentsProvider));
      this.provideOpenParamsProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideOpenParamsFactory.create(businessTripCardMviModuleParam, provideArgumentsProvider));
      // Every provider passed here must already be assigned above. The store factory receives
      // providers rather than values, so the cached ones are created lazily, the first time
      // something asks for them. The docflow API container is passed both directly and through the
      // providers derived from it.
      this.businessTripCardStoreFactoryProvider = BusinessTripCardStoreFactory_Factory.create(provideStoreFactoryProvider, provideDocUuidProvider, provideCorrectionParamProvider, provideOpenInEditModeProvider, provideEventTypeProvider, provideBusinessTripUseCaseWrapperProvider, provideExpenseReportViewUsecaseWrapperProvider, provideSharedViewModelProvider, provideCardsModelProvider, provideSyncAndGetEmployeeByProfileUuidUseCaseProvider, provideSyncAndGetEmployeeProfileByUuidUseCaseProvider, getClipboardManagerProvider, provideListViewAttacherProvider, provideRecipientSelectionManagerProvider, provideAddFieldsComponentProvider, provideDocflowApiProvider, provideIPassageFactoryProvider, providePassageComponentProvider, provideDaysOffUseCaseProvider, provideLinkedDocsComponentProvider, getLoadDaysDataInteractorProvider, provideLoadEmployeePositionsUseCaseProvider, provideLinkedDocsDIProvider, provideBusinessTripDocflowApiProvider, provideBusinessTripRegulationProvider, provideOpenParamsProvider);
      // The doc opener, both peek heights and the open link controller are built here because the
      // router assembled below needs them.
      this.provideDocOpenerProvider = DoubleCheck.provider(BusinessTripModule_ProvideDocOpenerFactory.create(businessTripModuleParam, getCalendarCommonDependencyProvider));
      // Peek heights are cached, so the router and the fragment receive the same expanded and
      // small values.
      this.provideExpandedPeekHeightProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideExpandedPeekHeightFactory.create(businessTripCardMviModuleParam));
      this.provideSmallPeekHeightProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideSmallPeekHeightFactory.create(businessTripCardMviModuleParam));
      this.provideOpenLinkControllerProvider = DoubleCheck.provider(BusinessTripModule_ProvideOpenLinkControllerFactory.create(businessTripModuleParam, getCalendarCommonDependencyProvider));
      // The router combines the doc opener, list view attacher, passage component, both peek
      // heights and the open link controller. It is cached, so every controller built by this
      // component gets the same router.
      this.provideRouterProvider = DoubleCheck.provider(BusinessTripCardMviModule_ProvideRouterFactory.create(businessTripCardMviModuleParam, provideDocOpenerProvider, provideListViewAttacherProvider, providePassageComponentProvider, provideExpandedPeekHeightProvider, provideSmallPeekHeightProvider, provideOpenLinkControllerProvider));
      this.getResourceProvider = new GetResourceProviderProvider(calendarEventCardsComponentParam);
      // The controller is assembled from the view factory, store factory, router, resource
      // provider and add fields component. Like the store factory it uses, it is unscoped.
      this.businessTripCardControllerProvider = BusinessTripCardController_Factory.create(viewFactoryProvider, businessTripCardStoreFactoryProvider, provideRouterProvider, getResourceProvider, provideAddFieldsComponentProvider);
      // Built over the controller factory, so it has to follow the controller factory assignment.
      this.injectorProvider = BusinessTripCardMviComponent_Injector_Impl.createFactoryProvider(businessTripCardControllerProvider);
      // Assigned last because only getCalendarTasksFeature reads it; its one input, the calendar
      // dependency provider, was assigned earlier.
      this.provideTasksFeatureProvider = DoubleCheck.provider(BusinessTripModule_ProvideTasksFeatureFactory.create(businessTripModuleParam, getCalendarEventCardsDependencyProvider));
    }

    /**
     * Delegates to injectorProvider, whose result is built over the controller factory set up in
     * initialize.
     */
    @Override
    public BusinessTripCardMviComponent.Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Cached in initialize, so every call returns the same tasks feature for this component.
     */
    @Override
    public CalendarTasksFeature getCalendarTasksFeature() {
      return provideTasksFeatureProvider.get();
    }

    /**
     * Fills the fragment's injectable members in place; the instance returned by the helper is not
     * needed here.
     */
    @Override
    public void inject(BusinessTripCardFragmentMvi fragment) {
      injectBusinessTripCardFragmentMvi(fragment);
    }

    /**
     * Sets the small and expanded peek heights and the list view attacher from cached providers,
     * so the fragment holds the same objects the router received. The doc creation events handler
     * is fetched from the calendar component on every call. A null result there throws from
     * checkNotNullFromComponent instead of reaching the fragment.
     */
    private BusinessTripCardFragmentMvi injectBusinessTripCardFragmentMvi(
        BusinessTripCardFragmentMvi instance) {
      BusinessTripCardFragmentMvi_MembersInjector.injectSmallPeekHeight(instance, provideSmallPeekHeightProvider.get());
      BusinessTripCardFragmentMvi_MembersInjector.injectExpandedPeekHeight(instance, provideExpandedPeekHeightProvider.get());
      BusinessTripCardFragmentMvi_MembersInjector.injectListViewAttacher(instance, provideListViewAttacherProvider.get());
      BusinessTripCardFragmentMvi_MembersInjector.injectDocCreationEventsHandler(instance, Preconditions.checkNotNullFromComponent(calendarEventCardsComponent.getDocCreationEventsHandler()));
      return instance;
    }

    /**
     * Adapts one getter of the calendar component to a Provider without caching. The getter runs
     * on every get(), and a null result becomes an exception instead of flowing into the graph.
     */
    public static final class GetCalendarEventCardsDependencyProvider implements Provider<CalendarEventCardsDependency> {
      private final CalendarEventCardsComponent calendarEventCardsComponent;

      public GetCalendarEventCardsDependencyProvider(CalendarEventCardsComponent calendarEventCardsComponent) {
        this.calendarEventCardsComponent = calendarEventCardsComponent;
      }

      @Override
      public CalendarEventCardsDependency get() {
        return Preconditions.checkNotNullFromComponent(calendarEventCardsComponent.getCalendarEventCardsDependency());
      }
    }

    /**
     * Same pattern for the clipboard manager. The store factory receives it uncached, so the
     * component's getter runs each time it is requested.
     */
    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final CalendarEventCardsComponent calendarEventCardsComponent;

      public GetClipboardManagerProvider(CalendarEventCardsComponent calendarEventCardsComponent) {
        this.calendarEventCardsComponent = calendarEventCardsComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(calendarEventCardsComponent.getClipboardManager());
      }
    }

    /**
     * Same pattern for the common dependency, which is the input to the cached list view attacher,
     * doc opener and open link controller. In practice its getter therefore runs once for each of
     * those three.
     */
    public static final class GetCalendarCommonDependencyProvider implements Provider<CalendarCommonDependency> {
      private final CalendarEventCardsComponent calendarEventCardsComponent;

      public GetCalendarCommonDependencyProvider(CalendarEventCardsComponent calendarEventCardsComponent) {
        this.calendarEventCardsComponent = calendarEventCardsComponent;
      }

      @Override
      public CalendarCommonDependency get() {
        return Preconditions.checkNotNullFromComponent(calendarEventCardsComponent.getCalendarCommonDependency());
      }
    }

    /**
     * Same pattern for the days data interactor, which the store factory receives without caching.
     */
    public static final class GetLoadDaysDataInteractorProvider implements Provider<LoadDaysDataInteractor> {
      private final CalendarEventCardsComponent calendarEventCardsComponent;

      public GetLoadDaysDataInteractorProvider(CalendarEventCardsComponent calendarEventCardsComponent) {
        this.calendarEventCardsComponent = calendarEventCardsComponent;
      }

      @Override
      public LoadDaysDataInteractor get() {
        return Preconditions.checkNotNullFromComponent(calendarEventCardsComponent.getLoadDaysDataInteractor());
      }
    }

    /**
     * Same pattern for the resource provider, which is passed only to the controller factory.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CalendarEventCardsComponent calendarEventCardsComponent;

      public GetResourceProviderProvider(CalendarEventCardsComponent calendarEventCardsComponent) {
        this.calendarEventCardsComponent = calendarEventCardsComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(calendarEventCardsComponent.getResourceProvider());
      }
    }
  }
}
