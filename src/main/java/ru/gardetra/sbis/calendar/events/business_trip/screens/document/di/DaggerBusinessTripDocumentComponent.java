/*
 * Builds the object graph for the business trip document screen from three inputs: the event-cards
 * component, a view factory and the fragment that owns the store. The nested Factory checks those
 * inputs and constructs the component, whose initialize method links every provider in dependency
 * order. Most bindings are wrapped in DoubleCheck, so one instance is shared per component, while
 * four small adapter classes forward getters of the event-cards component. The finished graph is
 * used in two ways: inject fills two fields of the document fragment, and injector hands out an
 * Injector built around the controller factory, which gathers the view factory, store factory,
 * router and add-fields component.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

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
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideMoneyFormatterFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideOpenLinkControllerFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvidePassageComponentFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideTasksFeatureFactory;
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule_ProvideTimelineDIFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.BusinessTripDocumentFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.BusinessTripDocumentFragment_MembersInjector;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentRepository;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentRepository_Factory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStoreFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStoreFactory_Factory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDetailMapHelper;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDocumentAttachmentsHolder;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDocumentCellFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.BusinessTripDocumentController_Factory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.BusinessTripDocumentRouter;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.BusinessTripDocumentView;
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;
import ru.gardetra.sbis.calendar.expense_report.controller.ExpenseReportCrud;
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper;
import ru.gardetra.sbis.calendar.usecase.business_trip.ExpenseReportViewUsecaseWrapper;
import ru.gardetra.sbis.calendar.util.MoneyFormatter;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer;
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent;
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

/**
 * Holds no state of its own; callers reach a component only through factory().create(...), since
 * the constructor is private.
 */
@DaggerGenerated
public final class DaggerBusinessTripDocumentComponent {

    private DaggerBusinessTripDocumentComponent() {
    }

    /**
     * Factory has no fields, so returning a new one on each call costs nothing and shares nothing
     * between callers.
     */
    public static BusinessTripDocumentComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements BusinessTripDocumentComponent.Factory {

        private Factory() {
        }

        /**
         * Checks each argument up front so that a null fails here with a NullPointerException,
         * rather than later inside some provider's get, where the cause would be far from the
         * caller.
         */
        @Override
        public BusinessTripDocumentComponent create(
                CalendarEventCardsComponent calendarEventCardsComponent,
                Function1<? super View, ? extends BusinessTripDocumentView> viewFactory,
                Fragment storeOwner
        ) {
            Preconditions.checkNotNull(calendarEventCardsComponent);
            Preconditions.checkNotNull(viewFactory);
            Preconditions.checkNotNull(storeOwner);
            // Both modules are created fresh for every component and only passed into initialize,
            // so no module state is shared between two components built by this factory.
            return new BusinessTripDocumentComponentImpl(
                    new BusinessTripDocumentModule(),
                    new BusinessTripModule(),
                    calendarEventCardsComponent,
                    viewFactory,
                    storeOwner
            );
        }
    }

    /**
     * Each field holds the provider for one binding; because scoped providers live in this
     * instance, two fragments that build two components get separate repositories, UUIDs and
     * holders.
     */
    public static final class BusinessTripDocumentComponentImpl implements BusinessTripDocumentComponent {

        private final BusinessTripDocumentComponentImpl businessTripDocumentComponentImpl = this;

        /**
         * Wraps the caller's function unchanged, so every get returns that same function object.
         */
        private Provider<Function1<? super View, ? extends BusinessTripDocumentView>> viewFactoryProvider;

        /**
         * Forwards to the event-cards component on every get; it is not memoized.
         */
        private Provider<ClipboardManager> getClipboardManagerProvider;

        private Provider<StoreFactory> provideStoreFactoryProvider;

        private Provider<BusinessTripCrud> provideBusinessTripCrudProvider;

        private Provider<BusinessTripCommandWrapper> provideBusinessTripCommandWrapperProvider;

        private Provider<CoroutineDispatcher> provideBackgroundSchedulerProvider;

        private Provider<BusinessTripUseCaseWrapper> provideBusinessTripUseCaseWrapperProvider;

        private Provider<CalendarEventCardsDependency> getCalendarEventCardsDependencyProvider;

        private Provider<Fragment> storeOwnerProvider;

        private Provider<BusinessTripDocflowApiContainer> provideBusinessTripDocflowApiProvider;

        private Provider<TimelineDI> provideTimelineDIProvider;

        private Provider<DocTimelineComponent> provideDocTimelineComponentProvider;

        private Provider<SbisThemedContext> getThemedContextProvider;

        private Provider<BusinessTripDetailMapHelper> provideDetailMapHelperProvider;

        private Provider<MoneyFormatter> provideMoneyFormatterProvider;

        private Provider<BusinessTripDocumentCellFactory> provideCellFactoryProvider;

        private Provider<CalendarCommonDependency> getCalendarCommonDependencyProvider;

        private Provider<BusinessTripDocumentAttachmentsHolder> provideAttachmentsHolderProvider;

        private Provider<AddFieldsComponent> provideAddFieldsComponentProvider;

        private Provider<DocflowApiProvider> provideDocflowApiProvider;

        private Provider<LinkedDocsComponent> provideLinkedDocsComponentProvider;

        private Provider<LinkedDocsDI> provideLinkedDocsDIProvider;

        private Provider<CalendarTasksFeature> provideTasksFeatureProvider;

        /**
         * Shared by the store factory, so every store built by this component talks to one
         * repository.
         */
        private Provider<BusinessTripDocumentRepository> businessTripDocumentRepositoryProvider;

        private Provider<ControllerFactory<IPassage>> provideIPassageFactoryProvider;

        private Provider<PassageComponent> providePassageComponentProvider;

        /**
         * The document UUID, event UUID and document type string are each derived by a module
         * method whose only input is the store-owner fragment.
         */
        private Provider<UUID> provideDocUuidProvider;

        private Provider<UUID> provideEventUuidProvider;

        private Provider<String> provideDocTypeStringProvider;

        private Provider<ExpenseReportCrud> provideExpenseReportViewControllerCrudProvider;

        private Provider<ExpenseReportViewUsecaseWrapper> provideExpenseReportViewUsecaseWrapperProvider;

        private Provider<Bundle> provideArgumentsProvider;

        private Provider<EventCardModel> provideCardsModelProvider;

        private Provider<BusinessTripSharedViewModel> provideSharedViewModelProvider;

        /**
         * Left unscoped, so each get builds a new store factory, although most of its inputs are
         * scoped and therefore shared.
         */
        private Provider<BusinessTripDocumentStoreFactory> businessTripDocumentStoreFactoryProvider;

        private Provider<OpenLinkController> provideOpenLinkControllerProvider;

        private Provider<DocOpener> provideDocOpenerProvider;

        private Provider<BusinessTripDocumentRouter> providerRouterProvider;

        /**
         * Kept as the concrete factory type, without DoubleCheck, because the injector provider
         * below is created from this exact factory.
         */
        private BusinessTripDocumentController_Factory businessTripDocumentControllerProvider;

        private Provider<BusinessTripDocumentComponent.Injector> injectorProvider;

        /**
         * All wiring happens in initialize; the fields are assigned there once and not reassigned
         * anywhere in this class.
         */
        private BusinessTripDocumentComponentImpl(
                BusinessTripDocumentModule businessTripDocumentModuleParam,
                BusinessTripModule businessTripModuleParam,
                CalendarEventCardsComponent calendarEventCardsComponentParam,
                Function1<? super View, ? extends BusinessTripDocumentView> viewFactoryParam,
                Fragment storeOwnerParam
        ) {

            initialize(businessTripDocumentModuleParam, businessTripModuleParam, calendarEventCardsComponentParam, viewFactoryParam, storeOwnerParam);

        }

        /**
         * Order matters here: each factory captures the provider references it is given at the
         * moment it is created, so a provider must be assigned before any later line passes it on,
         * or the later factory would hold null.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
                final BusinessTripDocumentModule businessTripDocumentModuleParam,
                final BusinessTripModule businessTripModuleParam,
                final CalendarEventCardsComponent calendarEventCardsComponentParam,
                final Function1<? super View, ? extends BusinessTripDocumentView> viewFactoryParam,
                final Fragment storeOwnerParam
        ) {
            // InstanceFactory returns the given object from every get; the object is already known
            // to be non-null because the Factory checked it.
            this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
            // Adapters for the parent component are plain objects, not DoubleCheck, so the parent
            // is asked again on each get.
            this.getClipboardManagerProvider = new GetClipboardManagerProvider(calendarEventCardsComponentParam);
            // DoubleCheck memoizes: the first get calls the module factory, and every later get
            // returns that same instance, with locking so concurrent first calls still produce one
            // instance.
            this.provideStoreFactoryProvider = DoubleCheck.provider(BusinessTripDocumentModule_ProvideStoreFactoryFactory.create(businessTripDocumentModuleParam));
            this.provideBusinessTripCrudProvider = DoubleCheck.provider(BusinessTripModule_ProvideBusinessTripCrudFactory.create(businessTripModuleParam));
            // The command wrapper receives the scoped crud provider, so it and any other user of
            // the crud share one crud instance.
            this.provideBusinessTripCommandWrapperProvider = DoubleCheck.provider(BusinessTripModule_ProvideBusinessTripCommandWrapperFactory.create(businessTripModuleParam
                    , provideBusinessTripCrudProvider));
            this.provideBackgroundSchedulerProvider = DoubleCheck.provider(BusinessTripModule_ProvideBackgroundSchedulerFactory.create(businessTripModuleParam));
            // Combines the command wrapper with the background dispatcher; the same dispatcher
            // provider is also passed to the repository, the expense-report wrapper and the store
            // factory.
            this.provideBusinessTripUseCaseWrapperProvider = DoubleCheck.provider(BusinessTripModule_ProvideBusinessTripUseCaseWrapperFactory.create(businessTripModuleParam
                    , provideBusinessTripCommandWrapperProvider, provideBackgroundSchedulerProvider));
            this.getCalendarEventCardsDependencyProvider = new GetCalendarEventCardsDependencyProvider(calendarEventCardsComponentParam);
            this.storeOwnerProvider = InstanceFactory.create(storeOwnerParam);
            // This docflow API container is one shared instance that feeds the timeline DI, the
            // docflow API, the linked-docs DI, the IPassage factory and the repository.
            this.provideBusinessTripDocflowApiProvider = DoubleCheck.provider(BusinessTripModule_ProvideBusinessTripDocflowApiProviderFactory.create(businessTripModuleParam));
            this.provideTimelineDIProvider = DoubleCheck.provider(BusinessTripModule_ProvideTimelineDIFactory.create(businessTripModuleParam, provideBusinessTripDocflowApiProvider));
            // The timeline component is built from the event-cards dependency, the store-owner
            // fragment, the docflow container and the timeline DI, all of which must be assigned
            // above this line.
            this.provideDocTimelineComponentProvider = DoubleCheck.provider(BusinessTripDocumentModule_ProvideDocTimelineComponentFactory.create(businessTripDocumentModuleParam
                    , getCalendarEventCardsDependencyProvider, storeOwnerProvider, provideBusinessTripDocflowApiProvider, provideTimelineDIProvider));
            this.getThemedContextProvider = new GetThemedContextProvider(calendarEventCardsComponentParam);
            // The map helper depends only on the themed context from the parent component.
            this.provideDetailMapHelperProvider = DoubleCheck.provider(BusinessTripDocumentModule_ProvideDetailMapHelperFactory.create(businessTripDocumentModuleParam,
                    getThemedContextProvider));
            this.provideMoneyFormatterProvider = DoubleCheck.provider(BusinessTripModule_ProvideMoneyFormatterFactory.create(businessTripModuleParam));
            // The cell factory reuses the scoped map helper, so the repository, which also
            // receives the map helper, works with the same helper instance as the cells.
            this.provideCellFactoryProvider = DoubleCheck.provider(BusinessTripDocumentModule_ProvideCellFactoryFactory.create(businessTripDocumentModuleParam,
                    provideDetailMapHelperProvider, getThemedContextProvider, provideMoneyFormatterProvider));
            this.getCalendarCommonDependencyProvider = new GetCalendarCommonDependencyProvider(calendarEventCardsComponentParam);
            // Scoped holder: the repository, the router and the fragment injected by inject all
            // receive this one attachments holder instance.
            this.provideAttachmentsHolderProvider = DoubleCheck.provider(BusinessTripDocumentModule_ProvideAttachmentsHolderFactory.create(businessTripDocumentModuleParam,
                    getCalendarCommonDependencyProvider));
            // The add-fields component is scoped and reaches the repository, the store factory and
            // the controller factory, so all three see the same instance.
            this.provideAddFieldsComponentProvider = DoubleCheck.provider(BusinessTripModule_ProvideAddFieldsComponentFactory.create(businessTripModuleParam,
                    storeOwnerProvider
                    , getCalendarEventCardsDependencyProvider));
            // Derives the docflow API from the shared container rather than building a separate
            // one.
            this.provideDocflowApiProvider = DoubleCheck.provider(BusinessTripModule_ProvideDocflowApiFactory.create(businessTripModuleParam,
                    provideBusinessTripDocflowApiProvider));
            this.provideLinkedDocsComponentProvider = DoubleCheck.provider(BusinessTripModule_ProvideLinkedDocsComponentFactory.create(businessTripModuleParam
                    , storeOwnerProvider, getCalendarEventCardsDependencyProvider));
            this.provideTasksFeatureProvider = DoubleCheck.provider(BusinessTripModule_ProvideTasksFeatureFactory.create(businessTripModuleParam, getCalendarEventCardsDependencyProvider));
            this.provideLinkedDocsDIProvider = DoubleCheck.provider(BusinessTripModule_ProvideLinkedDocsDIFactory.create(businessTripModuleParam, provideBusinessTripDocflowApiProvider));
            // The repository takes thirteen providers, all assigned above, and is scoped, so its
            // dependencies are resolved once, on the first get.
            this.businessTripDocumentRepositoryProvider = DoubleCheck.provider(BusinessTripDocumentRepository_Factory.create(provideBusinessTripUseCaseWrapperProvider,
                    provideDocTimelineComponentProvider, provideCellFactoryProvider, provideAttachmentsHolderProvider, provideAddFieldsComponentProvider
                    , provideDocflowApiProvider, provideLinkedDocsComponentProvider, provideTasksFeatureProvider, getThemedContextProvider, provideDetailMapHelperProvider,
                    provideBackgroundSchedulerProvider, provideLinkedDocsDIProvider, provideBusinessTripDocflowApiProvider));
            // The IPassage controller factory is also built from the shared docflow container.
            this.provideIPassageFactoryProvider = DoubleCheck.provider(BusinessTripModule_ProvideIPassageFactoryFactory.create(businessTripModuleParam,
                    provideBusinessTripDocflowApiProvider));
            // The passage component is passed both to the store factory and to the router, and
            // scoping gives both the same instance.
            this.providePassageComponentProvider = DoubleCheck.provider(BusinessTripModule_ProvidePassageComponentFactory.create(businessTripModuleParam,
                    getCalendarEventCardsDependencyProvider, storeOwnerProvider));
            // Scoped so that the UUID injected into the fragment and the UUID handed to the store
            // factory are the same object.
            this.provideDocUuidProvider = DoubleCheck.provider(BusinessTripDocumentModule_ProvideDocUuidFactory.create(businessTripDocumentModuleParam, storeOwnerProvider));
            this.provideEventUuidProvider = DoubleCheck.provider(BusinessTripDocumentModule_ProvideEventUuidFactory.create(businessTripDocumentModuleParam, storeOwnerProvider));
            this.provideDocTypeStringProvider = DoubleCheck.provider(BusinessTripDocumentModule_ProvideDocTypeStringFactory.create(businessTripDocumentModuleParam, storeOwnerProvider));
            this.provideExpenseReportViewControllerCrudProvider = DoubleCheck.provider(BusinessTripModule_ProvideExpenseReportViewControllerCrudFactory.create(businessTripModuleParam));
            // Follows the same pattern as the trip use case wrapper: a scoped crud plus the shared
            // background dispatcher.
            this.provideExpenseReportViewUsecaseWrapperProvider = DoubleCheck.provider(BusinessTripModule_ProvideExpenseReportViewUsecaseWrapperFactory.create(businessTripModuleParam,
                    provideExpenseReportViewControllerCrudProvider, provideBackgroundSchedulerProvider));
            // The arguments bundle comes from the store-owner fragment and is the second input of
            // the cards model below.
            this.provideArgumentsProvider = DoubleCheck.provider(BusinessTripModule_ProvideArgumentsFactory.create(businessTripModuleParam, storeOwnerProvider));
            // The cards model needs both the fragment and its arguments, so the arguments provider
            // has to be assigned first.
            this.provideCardsModelProvider = DoubleCheck.provider(BusinessTripDocumentModule_ProvideCardsModelFactory.create(businessTripDocumentModuleParam, storeOwnerProvider
                    , provideArgumentsProvider));
            // The shared view model is derived from the store-owner fragment alone.
            this.provideSharedViewModelProvider = DoubleCheck.provider(BusinessTripDocumentModule_ProvideSharedViewModelFactory.create(businessTripDocumentModuleParam,
                    storeOwnerProvider));
            // Gathers fourteen providers; only the clipboard adapter among them is unscoped, so
            // each new store factory may receive a fresh clipboard lookup while the rest are
            // shared.
            this.businessTripDocumentStoreFactoryProvider = BusinessTripDocumentStoreFactory_Factory.create(getClipboardManagerProvider, provideStoreFactoryProvider,
                    businessTripDocumentRepositoryProvider, provideIPassageFactoryProvider, providePassageComponentProvider, provideDocUuidProvider, provideEventUuidProvider
                    , provideDocTypeStringProvider, provideAddFieldsComponentProvider, provideBusinessTripUseCaseWrapperProvider, provideExpenseReportViewUsecaseWrapperProvider
                    , provideCardsModelProvider, provideBackgroundSchedulerProvider, provideSharedViewModelProvider);
            // The link controller and the doc opener below are both built from the common calendar
            // dependency of the parent component.
            this.provideOpenLinkControllerProvider = DoubleCheck.provider(BusinessTripModule_ProvideOpenLinkControllerFactory.create(businessTripModuleParam, getCalendarCommonDependencyProvider));
            this.provideDocOpenerProvider = DoubleCheck.provider(BusinessTripModule_ProvideDocOpenerFactory.create(businessTripModuleParam, getCalendarCommonDependencyProvider));
            // The router combines the passage component, the attachments holder, the link
            // controller and the doc opener, each of which is assigned above.
            this.providerRouterProvider = DoubleCheck.provider(BusinessTripDocumentModule_ProviderRouterFactory.create(businessTripDocumentModuleParam,
                    providePassageComponentProvider, provideAttachmentsHolderProvider, provideOpenLinkControllerProvider, provideDocOpenerProvider));
            // The controller factory takes the view factory, store factory, router and add-fields
            // providers; because the store factory is unscoped, each controller gets its own store
            // factory.
            this.businessTripDocumentControllerProvider = BusinessTripDocumentController_Factory.create(viewFactoryProvider, businessTripDocumentStoreFactoryProvider, providerRouterProvider,
                    provideAddFieldsComponentProvider);
            // Assigned last because it wraps the controller factory, which in turn depends on
            // every binding above it.
            this.injectorProvider = BusinessTripDocumentComponent_Injector_Impl.createFactoryProvider(businessTripDocumentControllerProvider);
        }

        @Override
        public void inject(BusinessTripDocumentFragment fragment) {
            injectBusinessTripDocumentFragment(fragment);
        }

        @Override
        public BusinessTripDocumentComponent.Injector injector() {
            return injectorProvider.get();
        }

        /**
         * The first call creates the scoped holder and UUID; any later call on this component
         * reuses those same instances.
         */
        private BusinessTripDocumentFragment injectBusinessTripDocumentFragment(BusinessTripDocumentFragment instance) {
            BusinessTripDocumentFragment_MembersInjector.injectAttachmentViewerHolder(instance, provideAttachmentsHolderProvider.get());
            BusinessTripDocumentFragment_MembersInjector.injectDocumentUuid(instance, provideDocUuidProvider.get());
            return instance;
        }

        /**
         * Adapts the event-cards component's clipboard getter to a Provider;
         * checkNotNullFromComponent throws a NullPointerException if that getter returns null.
         */
        public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {

            private final CalendarEventCardsComponent calendarEventCardsComponent;

            /**
             * Stores the parent only; nothing is read from it until get is called.
             */
            public GetClipboardManagerProvider(CalendarEventCardsComponent calendarEventCardsComponent) {
                this.calendarEventCardsComponent = calendarEventCardsComponent;
            }

            @Override
            public ClipboardManager get() {
                return Preconditions.checkNotNullFromComponent(calendarEventCardsComponent.getClipboardManager());
            }
        }

        /**
         * Forwards the event-cards dependency, which the timeline, add-fields, linked-docs, tasks
         * and passage bindings all consume.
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
         * Forwards the themed context used by the map helper, the cell factory and the repository.
         */
        public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {

            private final CalendarEventCardsComponent calendarEventCardsComponent;

            public GetThemedContextProvider(CalendarEventCardsComponent calendarEventCardsComponent) {
                this.calendarEventCardsComponent = calendarEventCardsComponent;
            }

            @Override
            public SbisThemedContext get() {
                return Preconditions.checkNotNullFromComponent(calendarEventCardsComponent.getThemedContext());
            }
        }

        /**
         * Forwards the common calendar dependency consumed by the attachments holder, the link
         * controller and the doc opener.
         */
        public static final class GetCalendarCommonDependencyProvider implements Provider<CalendarCommonDependency> {

            private final CalendarEventCardsComponent calendarEventCardsComponent;

            public GetCalendarCommonDependencyProvider(CalendarEventCardsComponent calendarEventCardsComponent) {
                this.calendarEventCardsComponent = calendarEventCardsComponent;
            }

            @Override
            public CalendarCommonDependency get() {
                // Queries the parent on every get and rejects a null result, the same as the other
                // three adapters.
                return Preconditions.checkNotNullFromComponent(calendarEventCardsComponent.getCalendarCommonDependency());
            }
        }
    }
}
