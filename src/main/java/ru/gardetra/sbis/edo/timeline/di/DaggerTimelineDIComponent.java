/*
 * Builds and holds the object graph for the timeline screen using Dagger. A caller gets a Factory
 * from factory() and passes the screen's contexts, emitters, TimelineDI and optional collaborators
 * to create(). It receives a TimelineDIComponentImpl whose initialize links every binding into a
 * chain of providers that refer to one another. getPresenter, getAreaSyncStatusPublisher and
 * inject then pull objects from that chain. Bindings wrapped in DoubleCheck or SingleCheck are
 * built on first request and reused for the life of that component, while bare factories build a
 * new object per request; separate create calls never share instances.
 */
package ru.gardetra.sbis.edo.timeline.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlin.Lazy;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer;
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayerFeature;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;
import ru.gardetra.sbis.controller_utils.sync.AreaSyncStatusPublisher;
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory;
import ru.gardetra.sbis.design.message_view.mapper.MessageViewDataMapper;
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool;
import ru.gardetra.sbis.edo.timeline.component.TimelineMessagesCounterEmitter;
import ru.gardetra.sbis.edo.timeline.component.TimelineStateEmitter;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.edo.timeline.domain.MessagesRepository;
import ru.gardetra.sbis.edo.timeline.domain.TimelineInteractor;
import ru.gardetra.sbis.edo.timeline.domain.TimelineInteractorImpl;
import ru.gardetra.sbis.edo.timeline.domain.TimelineInteractorImpl_Factory;
import ru.gardetra.sbis.edo.timeline.presentation.TimelinePresenter;
import ru.gardetra.sbis.edo.timeline.presentation.TimelinePresenter_Factory;
import ru.gardetra.sbis.edo.timeline.presentation.TimelineSupportFragment;
import ru.gardetra.sbis.edo.timeline.presentation.TimelineSupportFragment_MembersInjector;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.EventHeaderItemVMFactory;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.EventHeaderItemVMFactory_Factory;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelineMessageVMMapper;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelineMessageVMMapper_Factory;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelinePassageItemVMFactory;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelinePassageItemVMFactory_Factory;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelinePassageVMMapper;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelinePassageVMMapper_Factory;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelineVMMapper;
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelineVMMapper_Factory;
import ru.gardetra.sbis.edo.timeline.router.TimelineRouter;
import ru.gardetra.sbis.edo.timeline.router.TimelineRouterImpl;
import ru.gardetra.sbis.edo.timeline.router.TimelineRouterImpl_Factory;
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider;
import ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline;
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory;
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTimelineDIComponent {
  // The only way to obtain a component is through factory().
  private DaggerTimelineDIComponent() {
  }

  /**
   * Use the static factory method to get a component of this type.
   */
  public static TimelineDIComponent.Factory factory() {
    // Factory has no fields, so a new one per call costs nothing and callers may keep or drop it.
    return new Factory();
  }

  // Entry point that validates the screen-supplied objects and builds a fully wired component from
  // them in one call.
  public static final class Factory implements TimelineDIComponent.Factory {
    private Factory() {
    }

    @Override
    public TimelineDIComponent create(SbisThemedContext themedContext, Context appContext,
        ConversationProvider conversationProvider,
        PersonCardIntentFactory personCardIntentFactory,
        MediaPlayerFeature mediaPlayerFeature,
        MessageViewComponentsFactory messageViewComponentsFactory, TimelineDI di,
        TimelineStateEmitter stateEmitter,
        TimelineMessagesCounterEmitter messagesCounterEmitter,
        MessageControllerProvider messageControllerProvider) {
      // Seven of the ten arguments are checked here, and a null one throws NullPointerException
      // before any wiring happens; conversationProvider, personCardIntentFactory and
      // mediaPlayerFeature are not checked because initialize wraps them with createNullable, so
      // they may be null.
      Preconditions.checkNotNull(themedContext);
      Preconditions.checkNotNull(appContext);
      Preconditions.checkNotNull(messageViewComponentsFactory);
      Preconditions.checkNotNull(di);
      Preconditions.checkNotNull(stateEmitter);
      Preconditions.checkNotNull(messagesCounterEmitter);
      Preconditions.checkNotNull(messageControllerProvider);
      // A fresh TimelineDIModule is made for each component, so module-provided objects such as
      // the message view pool or resource provider belong to this component alone.
      return new TimelineDIComponentImpl(new TimelineDIModule(), themedContext, appContext, conversationProvider, personCardIntentFactory, mediaPlayerFeature, messageViewComponentsFactory, di, stateEmitter, messagesCounterEmitter, messageControllerProvider);
    }
  }

  // Concrete component: each private provider field holds one binding, and the three public
  // methods are the only way outside code reads from the graph.
  public static final class TimelineDIComponentImpl implements TimelineDIComponent {
    private final TimelineDIComponentImpl timelineDIComponentImpl = this;

    /**
     * Every provider field is assigned exactly once, in initialize, and only read afterwards by
     * later providers and the entry methods.
     */
    private Provider<TimelineDI> diProvider;

    private Provider<Lazy<MobileTimeline>> mobileTimelineProvider;

    /**
     * Typed as the interface the presenter asks for, while timelineInteractorImplProvider below
     * builds the concrete class.
     */
    private Provider<TimelineInteractor> asTimelineInteractorProvider;

    private Provider<TimelineInteractorImpl> timelineInteractorImplProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider;

    private Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider;

    private Provider<EventHeaderItemVMFactory> eventHeaderItemVMFactoryProvider;

    private Provider<TimelinePassageItemVMFactory> timelinePassageItemVMFactoryProvider;

    private Provider<MessageViewComponentsFactory> messageViewComponentsFactoryProvider;

    private Provider<MediaPlayerFeature> mediaPlayerFeatureProvider;

    private Provider<MediaPlayer> provideMediaPlayerProvider;

    private Provider<MessageViewPool> provideMessageViewPoolProvider;

    private Provider<Context> appContextProvider;

    private Provider<MessageViewDataMapper> provideMessageViewDataMapperProvider;

    private Provider<TimelineMessageVMMapper> timelineMessageVMMapperProvider;

    private Provider<RichTextConverter> textConverterProvider;

    private Provider<TimelinePassageVMMapper> timelinePassageVMMapperProvider;

    private Provider<LoginInterface> loginInterfaceProvider;

    private Provider<TimelineVMMapper> timelineVMMapperProvider;

    private Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider;

    private Provider<ConversationProvider> conversationProvider;

    private Provider<PersonCardIntentFactory> personCardIntentFactoryProvider;

    private Provider<TimelineRouterImpl> timelineRouterImplProvider;

    private Provider<TimelineRouter> asRouterProvider;

    private Provider<TimelineStateEmitter> stateEmitterProvider;

    private Provider<TimelineMessagesCounterEmitter> messagesCounterEmitterProvider;

    private Provider<MessageControllerProvider> messageControllerProvider;

    private Provider<MessagesRepository> provideMessagesRepositoryProvider;

    private Provider<TimelinePresenter> timelinePresenterProvider;

    private Provider<DependencyProvider<AreaSyncInformer>> provideAreaSyncInformerProvider;

    private Provider<AreaSyncStatusPublisher> provideAreaSyncStatusPublisherProvider;

    private TimelineDIComponentImpl(TimelineDIModule timelineDIModuleParam,
        SbisThemedContext themedContextParam, Context appContextParam,
        ConversationProvider conversationProviderParam,
        PersonCardIntentFactory personCardIntentFactoryParam,
        MediaPlayerFeature mediaPlayerFeatureParam,
        MessageViewComponentsFactory messageViewComponentsFactoryParam, TimelineDI diParam,
        TimelineStateEmitter stateEmitterParam,
        TimelineMessagesCounterEmitter messagesCounterEmitterParam,
        MessageControllerProvider messageControllerProviderParam) {

      // All wiring is done by initialize during construction, so a component is complete before
      // create() returns it.
      initialize(timelineDIModuleParam, themedContextParam, appContextParam, conversationProviderParam, personCardIntentFactoryParam, mediaPlayerFeatureParam, messageViewComponentsFactoryParam, diParam, stateEmitterParam, messagesCounterEmitterParam, messageControllerProviderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TimelineDIModule timelineDIModuleParam,
        final SbisThemedContext themedContextParam, final Context appContextParam,
        final ConversationProvider conversationProviderParam,
        final PersonCardIntentFactory personCardIntentFactoryParam,
        final MediaPlayerFeature mediaPlayerFeatureParam,
        final MessageViewComponentsFactory messageViewComponentsFactoryParam,
        final TimelineDI diParam, final TimelineStateEmitter stateEmitterParam,
        final TimelineMessagesCounterEmitter messagesCounterEmitterParam,
        final MessageControllerProvider messageControllerProviderParam) {
      // Assignment order matters: each factory keeps the provider fields handed to it at creation,
      // so every dependency is assigned before the providers that use it; moving a line above its
      // dependencies would hand that factory null instead of a provider.
      this.diProvider = InstanceFactory.create(diParam);
      // DoubleCheck caches the first result behind a lock, so one Lazy<MobileTimeline> exists per
      // component.
      this.mobileTimelineProvider = DoubleCheck.provider(TimelineDIModule_MobileTimelineFactory.create(timelineDIModuleParam, diProvider));
      // Bare factory: on its own it would build a new TimelineInteractorImpl on every get().
      this.timelineInteractorImplProvider = TimelineInteractorImpl_Factory.create(mobileTimelineProvider);
      // The raw cast lets the implementation provider serve the TimelineInteractor type, and
      // DoubleCheck makes the presenter's interactor a single cached instance.
      this.asTimelineInteractorProvider = DoubleCheck.provider((Provider) timelineInteractorImplProvider);
      this.themedContextProvider = InstanceFactory.create(themedContextParam);
      this.resourceProvider = DoubleCheck.provider(TimelineDIModule_ResourceProviderFactory.create(timelineDIModuleParam, themedContextProvider));
      this.attachmentModelMapperFactoryProvider = DoubleCheck.provider(TimelineDIModule_AttachmentModelMapperFactoryFactory.create(timelineDIModuleParam));
      this.attachmentRegisterModelMapperProvider = DoubleCheck.provider(TimelineDIModule_AttachmentRegisterModelMapperFactory.create(timelineDIModuleParam, attachmentModelMapperFactoryProvider));
      // Both item factories are unscoped but draw on the same cached ResourceProvider, themed
      // context and AttachmentRegisterModelMapper.
      this.eventHeaderItemVMFactoryProvider = EventHeaderItemVMFactory_Factory.create(resourceProvider, themedContextProvider, attachmentRegisterModelMapperProvider);
      this.timelinePassageItemVMFactoryProvider = TimelinePassageItemVMFactory_Factory.create(resourceProvider, themedContextProvider, attachmentRegisterModelMapperProvider);
      this.messageViewComponentsFactoryProvider = InstanceFactory.create(messageViewComponentsFactoryParam);
      // createNullable yields a provider that may return null, which is passed unchanged to the
      // module's media player method.
      this.mediaPlayerFeatureProvider = InstanceFactory.createNullable(mediaPlayerFeatureParam);
      this.provideMediaPlayerProvider = DoubleCheck.provider(TimelineDIModule_ProvideMediaPlayerFactory.create(timelineDIModuleParam, mediaPlayerFeatureProvider));
      // The message view pool is cached per component and is built from the components factory,
      // the themed context and the shared media player.
      this.provideMessageViewPoolProvider = DoubleCheck.provider(TimelineDIModule_ProvideMessageViewPoolFactory.create(timelineDIModuleParam, messageViewComponentsFactoryProvider, themedContextProvider, provideMediaPlayerProvider));
      this.appContextProvider = InstanceFactory.create(appContextParam);
      this.provideMessageViewDataMapperProvider = DoubleCheck.provider(TimelineDIModule_ProvideMessageViewDataMapperFactory.create(timelineDIModuleParam, messageViewComponentsFactoryProvider, appContextProvider));
      // The message mapper is unscoped, but it receives the component's single pool and data
      // mapper.
      this.timelineMessageVMMapperProvider = TimelineMessageVMMapper_Factory.create(provideMessageViewPoolProvider, provideMessageViewDataMapperProvider, themedContextProvider);
      this.textConverterProvider = DoubleCheck.provider(TimelineDIModule_TextConverterFactory.create(timelineDIModuleParam, appContextProvider));
      this.timelinePassageVMMapperProvider = TimelinePassageVMMapper_Factory.create(timelinePassageItemVMFactoryProvider, timelineMessageVMMapperProvider, textConverterProvider);
      this.loginInterfaceProvider = DoubleCheck.provider(TimelineDIModule_LoginInterfaceFactory.create(timelineDIModuleParam));
      this.timelineVMMapperProvider = TimelineVMMapper_Factory.create(eventHeaderItemVMFactoryProvider, timelinePassageVMMapperProvider, loginInterfaceProvider, textConverterProvider);
      this.viewerSliderIntentFactoryProvider = DoubleCheck.provider(TimelineDIModule_ViewerSliderIntentFactoryFactory.create(timelineDIModuleParam));
      // Both router collaborators may be null, because create() does not check them.
      this.conversationProvider = InstanceFactory.createNullable(conversationProviderParam);
      this.personCardIntentFactoryProvider = InstanceFactory.createNullable(personCardIntentFactoryParam);
      // SingleCheck caches the first router without locking, so concurrent first calls could each
      // build one; afterwards every get() returns the cached router.
      this.timelineRouterImplProvider = SingleCheck.provider(TimelineRouterImpl_Factory.create(viewerSliderIntentFactoryProvider, conversationProvider, personCardIntentFactoryProvider));
      // Because this wraps the cached router provider, in single-threaded use the presenter's
      // TimelineRouter is the same object that inject places into the fragment.
      this.asRouterProvider = DoubleCheck.provider((Provider) timelineRouterImplProvider);
      this.stateEmitterProvider = InstanceFactory.create(stateEmitterParam);
      this.messagesCounterEmitterProvider = InstanceFactory.create(messagesCounterEmitterParam);
      this.messageControllerProvider = InstanceFactory.create(messageControllerProviderParam);
      this.provideMessagesRepositoryProvider = DoubleCheck.provider(TimelineDIModule_ProvideMessagesRepositoryFactory.create(timelineDIModuleParam, messageControllerProvider));
      // The presenter is cached by SingleCheck, so the unscoped mapper chain (TimelineVMMapper
      // down to the item factories) is built once for it. It also shares the cached media player
      // and TimelineDI with the rest of the graph.
      this.timelinePresenterProvider = SingleCheck.provider(TimelinePresenter_Factory.create(asTimelineInteractorProvider, timelineVMMapperProvider, asRouterProvider, stateEmitterProvider, messagesCounterEmitterProvider, provideMessagesRepositoryProvider, provideMediaPlayerProvider, diProvider));
      // These two bindings are reached only through getAreaSyncStatusPublisher; the informer is
      // cached, so the publisher is built from one DependencyProvider per component.
      this.provideAreaSyncInformerProvider = DoubleCheck.provider(TimelineDIModule_ProvideAreaSyncInformerFactory.create(timelineDIModuleParam));
      this.provideAreaSyncStatusPublisherProvider = DoubleCheck.provider(TimelineDIModule_ProvideAreaSyncStatusPublisherFactory.create(timelineDIModuleParam, provideAreaSyncInformerProvider));
    }

    @Override
    public void inject(TimelineSupportFragment fragment) {
      // Sets only the fragment's router; the presenter is obtained separately through
      // getPresenter.
      injectTimelineSupportFragment(fragment);
    }

    @Override
    public TimelinePresenter getPresenter() {
      // After the first call, later calls return the cached presenter, as long as calls are not
      // concurrent.
      return timelinePresenterProvider.get();
    }

    @Override
    public AreaSyncStatusPublisher getAreaSyncStatusPublisher() {
      // Built on the first call and then returned unchanged for this component.
      return provideAreaSyncStatusPublisherProvider.get();
    }

    private TimelineSupportFragment injectTimelineSupportFragment(TimelineSupportFragment instance) {
      // Reads the router provider directly rather than asRouterProvider; both end at the same
      // cached TimelineRouterImpl.
      TimelineSupportFragment_MembersInjector.injectRouter(instance, timelineRouterImplProvider.get());
      return instance;
    }
  }
}
