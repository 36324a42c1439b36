/*
 * Builds the object graph for the document screen. Factory.create checks the five outside inputs
 * for null and passes them, with a fresh DocumentModule, to DocumentComponentImpl. The constructor
 * keeps four of the inputs in fields, and initialize wraps the bindings in Provider objects, most
 * of them memoized with DoubleCheck so that each component holds one instance of each. The getters
 * and inject methods then pull from these providers, while helpers such as timelineMapper build a
 * new object on every call. initialize finishes inside the constructor, so every getter and inject
 * method sees its provider fields already set.
 */
package ru.gardetra.sbis.document.di;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool;
import ru.gardetra.sbis.document.DocumentDependency;
import ru.gardetra.sbis.document.DocumentFragment;
import ru.gardetra.sbis.document.DocumentFragment_MembersInjector;
import ru.gardetra.sbis.document.DocumentPresenter;
import ru.gardetra.sbis.document.adapter.data.additional_fields.AdditionalFieldItemsFactory;
import ru.gardetra.sbis.document.adapter.data.payment_fields.PaymentFieldsFactory;
import ru.gardetra.sbis.document.adapter.data.task_detail_items.DetailItemFactory;
import ru.gardetra.sbis.document.adapter.data.task_detail_items.mapper.DocumentStateToIconMapper;
import ru.gardetra.sbis.document.adapter.data.task_detail_items.mapper.FaceToSbisPersonMapper;
import ru.gardetra.sbis.document.decl.repository.DocumentRepository;
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider;
import ru.gardetra.sbis.document.timeline.TimelineFragment;
import ru.gardetra.sbis.document.timeline.TimelineFragment_MembersInjector;
import ru.gardetra.sbis.document.timeline.TimelineMessageCloudViewResourcesHolder;
import ru.gardetra.sbis.document.timeline.TimelineViewModel;
import ru.gardetra.sbis.document.timeline.phasedetails.PhaseDetailsFragment;
import ru.gardetra.sbis.document.timeline.phasedetails.PhaseDetailsFragment_MembersInjector;
import ru.gardetra.sbis.document.timeline.utils.TimelineMapper;
import ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService;
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper;
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider;
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.TextConverter;
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldFormatter;
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldFormatter_Factory;
import ru.gardetra.sbis.task_common.task_list.TaskListItemResourcesProvider;
import ru.gardetra.sbis.task_common.task_list.TaskToTaskListItemMapper;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

/**
 * Only a holder for the static factory() entry point; the private constructor keeps it from being
 * instantiated.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDocumentComponent {
  private DaggerDocumentComponent() {
  }

  // Returns a new stateless Factory on each call, so callers may keep one or ask again without any
  // difference in the components they get.
  public static DocumentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements DocumentComponent.Factory {
    private Factory() {
    }

    /**
     * Each argument goes through Preconditions.checkNotNull, which throws NullPointerException on
     * null, so a missing input fails here before any component state is built.
     */
    @Override
    public DocumentComponent create(Context context, SbisThemedContext themedContext, RxBus rxBus,
        ResourceProvider resourceProvider, DocumentDependency dependency) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(themedContext);
      Preconditions.checkNotNull(rxBus);
      Preconditions.checkNotNull(resourceProvider);
      Preconditions.checkNotNull(dependency);
      // Every create call gets its own DocumentModule and component, so memoized instances are
      // never shared between two components made by separate calls.
      return new DocumentComponentImpl(new DocumentModule(), context, themedContext, rxBus, resourceProvider, dependency);
    }
  }

  // Holds the wired providers for one component; anything obtained through a DoubleCheck provider
  // is created on first get and reused for the rest of this component's life.
  public static final class DocumentComponentImpl implements DocumentComponent {
    /**
     * These four inputs are kept as plain fields because the helpers, getters and presenter
     * constructors read the raw instances directly rather than through a Provider.
     */
    private final DocumentDependency dependency;

    private final RxBus rxBus;

    private final Context context;

    private final ResourceProvider resourceProvider;

    private final DocumentComponentImpl documentComponentImpl = this;

    /**
     * Yields the task_common DocumentRepository, a different type from the document.decl
     * DocumentRepository held in provideDocumentRepositoryFactoryProvider.
     */
    private Provider<ru.gardetra.sbis.task_common.repository.DocumentRepository> provideDocumentRepositoryProvider;

    private Provider<DocumentDependency> dependencyProvider;

    private Provider<Context> contextProvider;

    private Provider<ResourceProvider> resourcesProvider;

    private Provider<TaskCardResourcesProvider> provideTaskCardResourcesProvider;

    private Provider<TaskListItemResourcesProvider> provideTaskListItemResourcesHolderProvider;

    private Provider<TaskToTaskListItemMapper> provideTaskToTaskListItemMapperProvider;

    /**
     * Not wrapped in DoubleCheck, so each get builds a new AdditionalFieldFormatter; its only
     * reader is the memoized items-factory provider, which calls get once.
     */
    private Provider<AdditionalFieldFormatter> additionalFieldFormatterProvider;

    private Provider<AdditionalFieldItemsFactory> provideAdditionalFieldItemsFactoryProvider;

    private Provider<TextConverter> provideTextConverterProvider;

    private Provider<PaymentFieldsFactory> providePaymentFieldItemsFactoryProvider;

    private Provider<PersonActivityStatusNotifier> provideActivityStatusNotifierProvider;

    private Provider<LoginInterface> provideLoginInterfaceProvider;

    private Provider<DependencyProvider<LinkDecoratorService>> provideLinkDecoratorServiceProvider;

    private Provider<PersonCardProvider> providePersonCardProvider;

    private Provider<MessagesEventsWrapper> provideMessagesEventsWrapperProvider;

    private Provider<DocumentRepository> provideDocumentRepositoryFactoryProvider;

    private Provider<DecelerateInterpolator> provideShowControlsInterpolatorProvider;

    private Provider<AccelerateInterpolator> provideHideControlsInterpolatorProvider;

    private Provider<ViewerSliderIntentFactory> provideViewerSliderIntentFactoryProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<TimelineMessageCloudViewResourcesHolder> provideTimelineMessageCloudViewResourcesHolderProvider;

    private Provider<MessagesViewPool> provideTimelineMessageViewPoolProvider;

    private DocumentComponentImpl(DocumentModule documentModuleParam, Context contextParam,
        SbisThemedContext themedContextParam, RxBus rxBusParam,
        ResourceProvider resourceProviderParam, DocumentDependency dependencyParam) {

      this.dependency = dependencyParam;
      this.rxBus = rxBusParam;
      this.context = contextParam;
      this.resourceProvider = resourceProviderParam;
      // initialize runs as the last constructor step, so the component is never handed out with
      // unset provider fields.
      initialize(documentModuleParam, contextParam, themedContextParam, rxBusParam, resourceProviderParam, dependencyParam);

    }

    /**
     * Unscoped: each call builds a new DetailItemFactory with its own DocumentStateToIconMapper
     * and FaceToSbisPersonMapper, while every other argument comes from a memoized provider and is
     * shared across calls.
     */
    private DetailItemFactory detailItemFactory() {
      return new DetailItemFactory(rxBus, context, provideTextConverterProvider.get(), provideTaskCardResourcesProvider.get(), providePaymentFieldItemsFactoryProvider.get(), documentStateToIconMapper(), new FaceToSbisPersonMapper(), provideActivityStatusNotifierProvider.get(), provideLoginInterfaceProvider.get(), provideLinkDecoratorServiceProvider.get(), providePersonCardProvider.get());
    }

    /**
     * A new mapper per call, though all of them wrap the same memoized TaskCardResourcesProvider.
     */
    private DocumentStateToIconMapper documentStateToIconMapper() {
      return new DocumentStateToIconMapper(provideTaskCardResourcesProvider.get());
    }

    /**
     * Unscoped like detailItemFactory, so getTaskTimelinePresenter and injectPhaseDetailsFragment
     * each receive a separate TimelineMapper, while all of them share the component's resources,
     * view pool, login interface and text converter.
     */
    private TimelineMapper timelineMapper() {
      return new TimelineMapper(provideTaskCardResourcesProvider.get(), provideTimelineMessageViewPoolProvider.get(), provideLoginInterfaceProvider.get(), provideTextConverterProvider.get());
    }

    /**
     * Order matters here: each factory's create stores the Provider reference it is given, so a
     * provider must be assigned before any line that passes it on; moving a line above one of its
     * inputs would store null and fail on the first get.
     */
    private void initialize(final DocumentModule documentModuleParam,
        final Context contextParam, final SbisThemedContext themedContextParam,
        final RxBus rxBusParam, final ResourceProvider resourceProviderParam,
        final DocumentDependency dependencyParam) {
      // InstanceFactory just hands back the instance given to create, so these input providers
      // need no memoizing.
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      this.provideDocumentRepositoryProvider = DoubleCheck.provider(DocumentModule_ProvideDocumentRepositoryFactory.create(documentModuleParam, dependencyProvider));
      this.contextProvider = InstanceFactory.create(contextParam);
      this.resourcesProvider = InstanceFactory.create(resourceProviderParam);
      // Task-card and task-list resources both read the plain Context and the ResourceProvider,
      // which is why both input providers are assigned just above.
      this.provideTaskCardResourcesProvider = DoubleCheck.provider(DocumentModule_ProvideTaskCardResourcesProviderFactory.create(documentModuleParam, contextProvider, resourcesProvider));
      this.provideTaskListItemResourcesHolderProvider = DoubleCheck.provider(DocumentModule_ProvideTaskListItemResourcesHolderFactory.create(documentModuleParam, contextProvider, resourcesProvider));
      this.provideTaskToTaskListItemMapperProvider = DoubleCheck.provider(DocumentModule_ProvideTaskToTaskListItemMapperFactory.create(documentModuleParam, provideTaskListItemResourcesHolderProvider));
      // Built on resourcesProvider alone and passed straight into the memoized items factory on
      // the next line.
      this.additionalFieldFormatterProvider = AdditionalFieldFormatter_Factory.create(resourcesProvider);
      this.provideAdditionalFieldItemsFactoryProvider = DoubleCheck.provider(DocumentModule_ProvideAdditionalFieldItemsFactoryFactory.create(documentModuleParam, additionalFieldFormatterProvider));
      this.provideTextConverterProvider = DoubleCheck.provider(DocumentModule_ProvideTextConverterFactory.create(documentModuleParam, contextProvider, dependencyProvider));
      this.providePaymentFieldItemsFactoryProvider = DoubleCheck.provider(DocumentModule_ProvidePaymentFieldItemsFactoryFactory.create(documentModuleParam));
      this.provideActivityStatusNotifierProvider = DoubleCheck.provider(DocumentModule_ProvideActivityStatusNotifierFactory.create(documentModuleParam, dependencyProvider));
      this.provideLoginInterfaceProvider = DoubleCheck.provider(DocumentModule_ProvideLoginInterfaceFactory.create(documentModuleParam, dependencyProvider));
      this.provideLinkDecoratorServiceProvider = DoubleCheck.provider(DocumentModule_ProvideLinkDecoratorServiceFactory.create(documentModuleParam));
      this.providePersonCardProvider = DoubleCheck.provider(DocumentModule_ProvidePersonCardProviderFactory.create(documentModuleParam, dependencyProvider));
      this.provideMessagesEventsWrapperProvider = DoubleCheck.provider(DocumentModule_ProvideMessagesEventsWrapperFactory.create(documentModuleParam, dependencyProvider));
      this.provideDocumentRepositoryFactoryProvider = DoubleCheck.provider(DocumentModule_ProvideDocumentRepositoryFactoryFactory.create(documentModuleParam, dependencyProvider));
      this.provideShowControlsInterpolatorProvider = DoubleCheck.provider(DocumentModule_ProvideShowControlsInterpolatorFactory.create(documentModuleParam));
      this.provideHideControlsInterpolatorProvider = DoubleCheck.provider(DocumentModule_ProvideHideControlsInterpolatorFactory.create(documentModuleParam));
      this.provideViewerSliderIntentFactoryProvider = DoubleCheck.provider(DocumentModule_ProvideViewerSliderIntentFactoryFactory.create(documentModuleParam, dependencyProvider));
      this.themedContextProvider = InstanceFactory.create(themedContextParam);
      this.provideTimelineMessageCloudViewResourcesHolderProvider = DoubleCheck.provider(DocumentModule_ProvideTimelineMessageCloudViewResourcesHolderFactory.create(documentModuleParam, themedContextProvider));
      // The view pool takes the cloud-view resources holder, so the holder's provider is created
      // on the line above; both use the themed context rather than the plain Context.
      this.provideTimelineMessageViewPoolProvider = DoubleCheck.provider(DocumentModule_ProvideTimelineMessageViewPoolFactory.create(documentModuleParam, themedContextProvider, provideTimelineMessageCloudViewResourcesHolderProvider));
    }

    @Override
    public TimelineViewModel getTaskTimelinePresenter() {
      // A new TimelineViewModel on each call; getDocumentPresenter calls this too, so a presenter
      // and a direct caller hold separate view models over the same memoized repository.
      return new TimelineViewModel(provideDocumentRepositoryProvider.get(), timelineMapper(), dependency, resourceProvider);
    }

    @Override
    public MessagesEventsWrapper getMessagesEventsWrapper() {
      return provideMessagesEventsWrapperProvider.get();
    }

    @Override
    public MessagesViewPool getTimelineMessagesViewPool() {
      return provideTimelineMessageViewPoolProvider.get();
    }

    @Override
    public TextConverter getRichTextConverter() {
      return provideTextConverterProvider.get();
    }

    @Override
    public DocumentDependency getDocumentDependency() {
      // Returns the instance given to create, not a wrapped or rebuilt object.
      return dependency;
    }

    private DocumentFragment injectDocumentFragment(DocumentFragment instance) {
      // Both interpolators and the slider intent factory are memoized, so every DocumentFragment
      // injected by this component shares the same three objects.
      DocumentFragment_MembersInjector.injectInjectDependencies$document_release(instance, provideShowControlsInterpolatorProvider.get(), provideHideControlsInterpolatorProvider.get(), provideViewerSliderIntentFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(DocumentFragment fragment) {
      injectDocumentFragment(fragment);
    }

    @Override
    public void inject(TimelineFragment fragment) {
      injectTimelineFragment(fragment);
    }

    @Override
    public void inject(PhaseDetailsFragment fragment) {
      injectPhaseDetailsFragment(fragment);
    }

    @Override
    public DocumentPresenter getDocumentPresenter() {
      // Builds a new presenter on each call; its TimelineViewModel and DetailItemFactory are
      // fresh, while the two repositories, resources, list mapper, items factory, converter and
      // events wrapper are this component's single memoized instances.
      return new DocumentPresenter(getTaskTimelinePresenter(), provideDocumentRepositoryProvider.get(), provideTaskCardResourcesProvider.get(), dependency, provideTaskToTaskListItemMapperProvider.get(), rxBus, provideAdditionalFieldItemsFactoryProvider.get(), detailItemFactory(), provideTextConverterProvider.get(), provideMessagesEventsWrapperProvider.get(), provideDocumentRepositoryFactoryProvider.get());
    }

    private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
      // Receives the same memoized ViewerSliderIntentFactory that DocumentFragment injection uses.
      TimelineFragment_MembersInjector.injectSliderIntentFactory(instance, provideViewerSliderIntentFactoryProvider.get());
      return instance;
    }

    private PhaseDetailsFragment injectPhaseDetailsFragment(PhaseDetailsFragment instance) {
      // Each PhaseDetailsFragment gets its own TimelineMapper, since timelineMapper builds one per
      // call.
      PhaseDetailsFragment_MembersInjector.injectTimelineMapper(instance, timelineMapper());
      return instance;
    }
  }
}
