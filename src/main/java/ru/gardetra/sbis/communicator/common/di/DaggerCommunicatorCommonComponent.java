/*
 * Builds the communicator-common object graph from two outside sources, a CommonSingletonComponent
 * and a CommunicatorCommonDependency, plus a fresh CommunicatorCommonModule. The Builder collects
 * both sources, rejects a missing one in build(), and hands them to
 * CommunicatorCommonComponentImpl, whose constructor wires every module-made object into a
 * provider field in one pass. Module-made objects are wrapped in DoubleCheck, so each is created
 * on its first request and then reused for the life of that component instance. Objects taken
 * straight from the two outside sources are fetched anew on every call and null-checked, and the
 * three nested Get...Provider classes turn CommonSingletonComponent getters into Provider inputs
 * for module factories.
 */
package ru.gardetra.sbis.communicator.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.common_views.DetailAttachmentResourcesHolder;
import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil;
import ru.gardetra.sbis.communicator.common.background_sync.MessagesBackgroundSyncManager;
import ru.gardetra.sbis.communicator.common.contract.CommunicatorCommonDependency;
import ru.gardetra.sbis.communicator.common.contract.CommunicatorCommonFeature;
import ru.gardetra.sbis.communicator.common.conversation.ConversationEventsPublisher;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.common.data.theme.ConversationMapper;
import ru.gardetra.sbis.communicator.common.data.theme.ConversationThemingModelMapper;
import ru.gardetra.sbis.communicator.common.dialog_selection.DialogSelectionResult;
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager;
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResultManager;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper;
import ru.gardetra.sbis.communicator.common.util.share.direct_share.DirectShareHelper;
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper;
import ru.gardetra.sbis.communicator.generated.ChatController;
import ru.gardetra.sbis.communicator.generated.ContactsController;
import ru.gardetra.sbis.communicator.generated.DialogAttachmentsController;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.DialogDocumentController;
import ru.gardetra.sbis.communicator.generated.MailController;
import ru.gardetra.sbis.communicator.generated.MessageCollectionStorageProvider;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.communicator.generated.RecipientsController;
import ru.gardetra.sbis.communicator.generated.ThemeController;
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsController;
import ru.gardetra.sbis.design.cloud_view.content.audio.WaveformDownscaleUtil;
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;
import ru.gardetra.sbis.design.message_panel.decl.record.AudioWaveformHelper;
import ru.gardetra.sbis.mvp.multiselection.MultiSelectionResultManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Entry point only: it holds no state and cannot be instantiated, and the sole way to obtain a
 * component is builder().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommunicatorCommonComponent {
  // Private so that callers must go through builder() and cannot skip the required-input checks in
  // Builder.build().
  private DaggerCommunicatorCommonComponent() {
  }

  // Each call returns a new, empty Builder, so components built from separate builders share
  // nothing that this code creates.
  public static CommunicatorCommonComponent.Builder builder() {
    return new Builder();
  }

  // Mutable holder for the two required inputs; the setters may be called in any order and may be
  // repeated, and the last value set wins. Nothing is created until build().
  public static final class Builder implements CommunicatorCommonComponent.Builder {
    /**
     * Stays null until commonSingletonComponent(...) is called; build() refuses to proceed while
     * it is null.
     */
    private CommonSingletonComponent commonSingletonComponent;

    /**
     * Stays null until dependency(...) is called; build() refuses to proceed while it is null.
     */
    private CommunicatorCommonDependency communicatorCommonDependency;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null argument fails at
      // the call site instead of surfacing later inside build().
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder dependency(CommunicatorCommonDependency communicatorCommonDependency) {
      // Same eager null rejection as the other setter; returning this lets the two setters be
      // chained before build().
      this.communicatorCommonDependency = Preconditions.checkNotNull(communicatorCommonDependency);
      return this;
    }

    @Override
    public CommunicatorCommonComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was never called. This is the only place an unset input is caught, because the
      // setters themselves cannot detect omission.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(communicatorCommonDependency, CommunicatorCommonDependency.class);
      // A new CommunicatorCommonModule is created on every build() call, so calling build() twice
      // on one Builder yields two components with separate caches. For example, two builds give
      // two different ThemeRepository instances even though they share both inputs.
      return new CommunicatorCommonComponentImpl(new CommunicatorCommonModule(), commonSingletonComponent, communicatorCommonDependency);
    }
  }

  // Holds one provider field per object that needs wiring and answers every component getter. A
  // getter either reads a cached provider or forwards to one of the two outside sources.
  public static final class CommunicatorCommonComponentImpl implements CommunicatorCommonComponent {
    /**
     * Backing source for the pass-through getters such as getContext and getNetworkUtils. It is
     * queried on every such call rather than cached here.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Kept both as a plain field for getDependency and getMessagesPushManager, and wrapped in
     * communicatorCommonDependencyProvider for the module factories that need it.
     */
    private final CommunicatorCommonDependency communicatorCommonDependency;

    private final CommunicatorCommonComponentImpl communicatorCommonComponentImpl = this;

    /**
     * Adapts the already-built dependency object into a Provider, so module factories that take
     * Provider inputs can receive it. It always returns that same instance.
     */
    private Provider<CommunicatorCommonDependency> communicatorCommonDependencyProvider;

    private Provider<AppLifecycleTracker> getAppLifecycleTrackerProvider;

    /**
     * Unlike the DoubleCheck fields, this provider does no caching of its own. Each get() asks
     * CommonSingletonComponent again, but the formatters and helpers that consume it are cached,
     * so it is read only when each of them is first created.
     */
    private Provider<Context> getContextProvider;

    private Provider<ListDateFormatter.DateTimeWithTodayCellsWithTime> dateTimeWithTodayCellsWithTimeFormatterProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<MessageResourcesHolder> messageResourcesHolderProvider;

    private Provider<WaveformDownscaleUtil> waveformDownscaleUtilProvider;

    private Provider<AnalyticsUtil> analyticsUtilProvider;

    private Provider<DependencyProvider<DialogDocumentController>> dialogDocumentControllerProvider;

    private Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider;

    private Provider<CommunicatorCommonFeature> featureProvider;

    private Provider<DependencyProvider<MessageController>> messageControllerProvider;

    private Provider<DependencyProvider<RecipientsController>> recipientsControllerProvider;

    private Provider<DependencyProvider<DialogController>> dialogControllerProvider;

    private Provider<DependencyProvider<ChatController>> chatControllerProvider;

    private Provider<DependencyProvider<ThemeController>> themeControllerProvider;

    private Provider<ConversationMapper> conversationMapperProvider;

    private Provider<DependencyProvider<ThemeParticipantsController>> themeParticipantsControllerProvider;

    private Provider<CommunicatorActivityStatusSubscriptionInitializer> communicatorActivityStatusSubscriptionInitializerProvider;

    private Provider<MessagesBackgroundSyncManager> messagesBackgroundSyncManagerProvider;

    private Provider<MultiSelectionResultManager<DialogSelectionResult>> dialogSelectionResultManagerProvider;

    private Provider<ListDateFormatter.DatesOnlyWithToday> datesOnlyWithTodayFormatterProvider;

    private Provider<ListDateFormatter.DateTimeWithTodayStandard> dateTimeWithTodayStandardProvider;

    private Provider<AudioWaveformHelper> audioWaveformHelperProvider;

    private Provider<ListDateFormatter.DateWithMonth> dateWithMonthProvider;

    private Provider<DirectShareHelper> directShareHelperProvider;

    private Provider<AttachmentRequestAccessProvider> attachmentRequestAccessProviderProvider;

    private Provider<DetailAttachmentResourcesHolder> attachmentResourcesHolderProvider;

    private Provider<ConversationEventsPublisher> conversationEventsPublisherProvider;

    private Provider<ListDateFormatter.DateTimeWithToday> dateTimeWithTodayFormatterProvider;

    private Provider<DependencyProvider<DialogAttachmentsController>> providerDialogAttachmentsControllerProvider;

    private Provider<ThemeRepository> themeRepositoryProvider;

    private Provider<DependencyProvider<ContactsController>> contactsControllerProvider;

    private Provider<ContactsControllerWrapper> contactsControllerWrapperProvider;

    private Provider<DependencyProvider<MailController>> mailControllerProvider;

    private Provider<DependencyProvider<MessageCollectionStorageProvider>> messageCollectionStorageProvider;

    private Provider<ConversationThemingModelMapper> conversationThemingModelMapperProvider;

    private Provider<ConversationThemeResultManager> conversationThemeResultManagerProvider;

    private Provider<PersonAvatarPrefetchHelper> personAvatarPrefetchHelperProvider;

    private Provider<ListDateFormatter.DateTimeWithTodayShort> dateTimeWithTodayShortProvider;

    /**
     * Stores the two inputs before calling initialize, so the pass-through getters can work as
     * soon as construction returns.
     */
    private CommunicatorCommonComponentImpl(CommunicatorCommonModule communicatorCommonModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        CommunicatorCommonDependency communicatorCommonDependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.communicatorCommonDependency = communicatorCommonDependencyParam;
      // All providers are assigned here in the constructor, so no getter can run before the graph
      // is wired.
      initialize(communicatorCommonModuleParam, commonSingletonComponentParam, communicatorCommonDependencyParam);

    }

    /**
     * Order matters: every provider handed to a factory must already be assigned above it. Passing
     * a field that is still null would give that factory a null input, which fails only when the
     * object is first requested. Moving getContextProvider below the date formatters is one way to
     * break this.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommunicatorCommonModule communicatorCommonModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final CommunicatorCommonDependency communicatorCommonDependencyParam) {
      // Must come first because featureProvider, themeRepositoryProvider and
      // conversationMapperProvider all take it as an input.
      this.communicatorCommonDependencyProvider = InstanceFactory.create(communicatorCommonDependencyParam);
      // DoubleCheck makes the first get() call the factory and store the result; later gets,
      // including concurrent ones, return that stored feature.
      this.featureProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideFeature$communicator_common_releaseFactory.create(communicatorCommonModuleParam, communicatorCommonDependencyProvider));
      // Assigned early because messagesBackgroundSyncManagerProvider,
      // attachmentRequestAccessProviderProvider and audioWaveformHelperProvider below all depend
      // on it. What is cached is the DependencyProvider wrapper returned by the module.
      this.messageControllerProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideMessageController$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      this.dialogControllerProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideDialogController$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      this.dialogDocumentControllerProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideDialogDocumentController$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      this.themeControllerProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideThemeController$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      this.attachmentControllerProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideAttachmentController$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      this.chatControllerProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideChatController$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      // Uses a factory without the release suffix that the neighbouring factories carry, but it is
      // wrapped and cached in the same way.
      this.recipientsControllerProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideRecipientsControllerFactory.create(communicatorCommonModuleParam));
      this.themeParticipantsControllerProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideThemeParticipantsController$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      this.providerDialogAttachmentsControllerProvider = DoubleCheck.provider(CommunicatorCommonModule_ProviderDialogAttachmentsController$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      this.dialogSelectionResultManagerProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideDialogSelectionResultManager$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      // The shared Context source for every Context-taking factory below. It has to be assigned
      // before the first of them, the date-time formatter on the next line.
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.dateTimeWithTodayFormatterProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideDateTimeWithTodayFormatter$communicator_common_releaseFactory.create(communicatorCommonModuleParam, getContextProvider));
      this.dateTimeWithTodayCellsWithTimeFormatterProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideDateTimeWithTodayCellsWithTimeFormatter$communicator_common_releaseFactory.create(communicatorCommonModuleParam, getContextProvider));
      this.datesOnlyWithTodayFormatterProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideDatesOnlyWithTodayFormatter$communicator_common_releaseFactory.create(communicatorCommonModuleParam, getContextProvider));
      this.dateWithMonthProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideDateWithMonth$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      this.dateTimeWithTodayStandardProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideDateTimeWithTodayStandard$communicator_common_releaseFactory.create(communicatorCommonModuleParam, getContextProvider));
      // Assigned before themeRepositoryProvider because the repository factory takes it. As a
      // result, the avatar helper a caller gets from getAvatarPrefetchHelper is the same instance
      // the repository holds.
      this.personAvatarPrefetchHelperProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvidePersonAvatarPrefetchHelper$communicator_common_releaseFactory.create(communicatorCommonModuleParam, getContextProvider));
      // First getThemeRepository call traced: DoubleCheck invokes the factory, which pulls the
      // dependency instance, the cached theme-controller provider and the cached avatar helper.
      // The avatar helper, on its own first creation, reads Context through GetContextProvider.
      // Every later call returns the stored repository.
      this.themeRepositoryProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideThemeRepository$communicator_common_releaseFactory.create(communicatorCommonModuleParam, communicatorCommonDependencyProvider, themeControllerProvider, personAvatarPrefetchHelperProvider));
      // The themed context is read from CommonSingletonComponent, so it is a separate source from
      // getContextProvider; the message resources holder and the conversation mapper take this
      // one.
      this.getThemedContextProvider = new GetThemedContextProvider(commonSingletonComponentParam);
      this.messageResourcesHolderProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideMessageResourcesHolder$communicator_common_releaseFactory.create(communicatorCommonModuleParam, getThemedContextProvider));
      this.attachmentResourcesHolderProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideAttachmentResourcesHolder$communicator_common_releaseFactory.create(communicatorCommonModuleParam, getContextProvider));
      this.conversationThemingModelMapperProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideConversationThemingModelMapper$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      // Needs three earlier providers (themed context, dependency and theming-model mapper), so it
      // must stay below all three. The ConversationThemingModelMapper injected here is the same
      // cached one that getConversationThemingModelMapper returns.
      this.conversationMapperProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideConversationMapper$communicator_common_releaseFactory.create(communicatorCommonModuleParam, getThemedContextProvider, communicatorCommonDependencyProvider, conversationThemingModelMapperProvider));
      this.conversationEventsPublisherProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideConversationEventsPublisher$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      // Placed just before its only consumer, the background sync manager. Like the other
      // Get...Provider objects, it re-reads CommonSingletonComponent on each get().
      this.getAppLifecycleTrackerProvider = new GetAppLifecycleTrackerProvider(commonSingletonComponentParam);
      // Combines Context, the app lifecycle tracker and the cached message-controller provider.
      // Because it is wrapped in DoubleCheck, those inputs are read only once, when the sync
      // manager is first requested.
      this.messagesBackgroundSyncManagerProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideMessagesBackgroundSyncManager$communicator_common_releaseFactory.create(communicatorCommonModuleParam, getContextProvider, getAppLifecycleTrackerProvider, messageControllerProvider));
      this.attachmentRequestAccessProviderProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideAttachmentRequestAccessProvider$communicator_common_releaseFactory.create(communicatorCommonModuleParam, messageControllerProvider));
      this.audioWaveformHelperProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideAudioWaveformHelper$communicator_common_releaseFactory.create(communicatorCommonModuleParam, getContextProvider, messageControllerProvider));
      this.waveformDownscaleUtilProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideWaveformDownscaleUtil$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      this.analyticsUtilProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideAnalyticsUtil$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      this.communicatorActivityStatusSubscriptionInitializerProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideCommunicatorActivityStatusSubscriptionInitializer$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      this.directShareHelperProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideDirectShareHelper$communicator_common_releaseFactory.create(communicatorCommonModuleParam, getContextProvider));
      this.contactsControllerProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideContactsController$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      // The wrapper factory receives the cached contacts-controller provider, so it must stay
      // below contactsControllerProvider; the wrapper and getContactsControllerWrapper therefore
      // share one contacts DependencyProvider.
      this.contactsControllerWrapperProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideContactsControllerWrapper$communicator_common_releaseFactory.create(communicatorCommonModuleParam, contactsControllerProvider));
      this.mailControllerProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideMailController$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      this.messageCollectionStorageProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideMessageCollectionStorageProvider$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      this.conversationThemeResultManagerProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideConversationThemeResultManager$communicator_common_releaseFactory.create(communicatorCommonModuleParam));
      // The object cached in dateTimeWithTodayShortProvider comes from the module's
      // ProvideTimeWithTodayAndDateElse factory, which takes Context.
      this.dateTimeWithTodayShortProvider = DoubleCheck.provider(CommunicatorCommonModule_ProvideTimeWithTodayAndDateElse$communicator_common_releaseFactory.create(communicatorCommonModuleParam, getContextProvider));
    }

    /**
     * Not cached by this component: each call asks the dependency again, and
     * checkNotNullFromComponent throws NullPointerException if it returns null.
     */
    @Override
    public MessagesPushManager getMessagesPushManager() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonDependency.getMessagesPushManager());
    }

    @Override
    public ThemeRepository getThemeRepository() {
      // Returns the same ThemeRepository on every call within this component instance; the first
      // call triggers the creation chain set up in initialize.
      return themeRepositoryProvider.get();
    }

    @Override
    public ConversationMapper getConversationMapper() {
      // The first call builds the mapper from the themed context, the dependency and the cached
      // theming-model mapper; later calls reuse it.
      return conversationMapperProvider.get();
    }

    @Override
    public FileUriUtil getFileUriUtil() {
      // Pass-through getter: the result is whatever CommonSingletonComponent returns at call time,
      // and a null result raises NullPointerException rather than reaching the caller.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
    }

    @Override
    public DependencyProvider<MessageController> getMessageController() {
      // Returns the cached DependencyProvider wrapper; repeated calls give the same wrapper that
      // the sync manager, attachment access provider and waveform helper were built with.
      return messageControllerProvider.get();
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getSharedPreferences());
    }

    @Override
    public CommunicatorCommonDependency getDependency() {
      // Returns the instance given to the Builder with no further check, since Builder.dependency
      // already rejected null.
      return communicatorCommonDependency;
    }

    @Override
    public MessageResourcesHolder getMessageResourceHolder() {
      return messageResourcesHolderProvider.get();
    }

    @Override
    public DependencyProvider<DialogDocumentController> getDialogDocumentController() {
      return dialogDocumentControllerProvider.get();
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public DependencyProvider<DialogAttachmentsController> getDialogAttachmentsController() {
      return providerDialogAttachmentsControllerProvider.get();
    }

    @Override
    public DependencyProvider<ThemeParticipantsController> getThemeParticipantsController() {
      return themeParticipantsControllerProvider.get();
    }

    @Override
    public AnalyticsUtil getAnalyticsUtil() {
      return analyticsUtilProvider.get();
    }

    @Override
    public CommunicatorCommonFeature getFeature() {
      // Cached feature object built from the dependency, so it keeps the dependency instance given
      // to the Builder even if other objects change later.
      return featureProvider.get();
    }

    @Override
    public DependencyProvider<RecipientsController> getRecipientsController() {
      return recipientsControllerProvider.get();
    }

    @Override
    public DependencyProvider<ThemeController> getThemeController() {
      return themeControllerProvider.get();
    }

    @Override
    public DependencyProvider<ChatController> getChatController() {
      return chatControllerProvider.get();
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public WaveformDownscaleUtil getWaveformDownscaleUtil() {
      return waveformDownscaleUtilProvider.get();
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public CommunicatorActivityStatusSubscriptionInitializer getCommunicatorActivityStatusSubscriptionInitializer(
        ) {
      return communicatorActivityStatusSubscriptionInitializerProvider.get();
    }

    @Override
    public MultiSelectionResultManager<DialogSelectionResult> getDialogSelectionResultManager() {
      return dialogSelectionResultManagerProvider.get();
    }

    @Override
    public ConversationEventsPublisher getConversationEventsPublisher() {
      return conversationEventsPublisherProvider.get();
    }

    @Override
    public ClipboardManager getClipboardManager() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getClipboardManager());
    }

    @Override
    public MessagesBackgroundSyncManager getMessagesBackgroundSyncManager() {
      return messagesBackgroundSyncManagerProvider.get();
    }

    @Override
    public RxBus getAppRxBus() {
      // Forwards to getRxBus on CommonSingletonComponent, even though this getter is named
      // getAppRxBus.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
    }

    @Override
    public ListDateFormatter.DatesOnlyWithToday getDatesOnlyWithTodayFormatter() {
      return datesOnlyWithTodayFormatterProvider.get();
    }

    @Override
    public ListDateFormatter.DateTimeWithTodayStandard getDateTimeWithTodayStandardFormatter() {
      return dateTimeWithTodayStandardProvider.get();
    }

    @Override
    public AudioWaveformHelper getAudioWaveformHelper() {
      return audioWaveformHelperProvider.get();
    }

    @Override
    public ListDateFormatter.DateWithMonth getDateWithMonthFormatter() {
      return dateWithMonthProvider.get();
    }

    @Override
    public DirectShareHelper getDirectShareHelper() {
      return directShareHelperProvider.get();
    }

    @Override
    public DetailAttachmentResourcesHolder getDetailAttachmentResourceHolder() {
      // Built from plain Context, not from the themed context used for MessageResourcesHolder.
      return attachmentResourcesHolderProvider.get();
    }

    @Override
    public UriWrapper getUriWrapper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getUriWrapper());
    }

    @Override
    public SbisThemedContext getThemedContext() {
      // Reads the themed context directly, separately from GetThemedContextProvider, so both paths
      // end up calling the same CommonSingletonComponent method.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }

    @Override
    public AttachmentRequestAccessProvider getAttachmentRequestAccessProvider() {
      return attachmentRequestAccessProviderProvider.get();
    }

    @Override
    public DependencyProvider<AttachmentController> getAttachmentController() {
      return attachmentControllerProvider.get();
    }

    @Override
    public ListDateFormatter.DateTimeWithTodayCellsWithTime getDateTimeWithTodayCellsWithTimeFormatter(
        ) {
      return dateTimeWithTodayCellsWithTimeFormatterProvider.get();
    }

    @Override
    public AppLifecycleTracker getAppLifecycleTracker() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getAppLifecycleTracker());
    }

    @Override
    public Context getContext() {
      // Returns Context straight from the source on each call, while the Context held inside
      // cached helpers is the one read when each helper was first created.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public ListDateFormatter.DateTimeWithToday getDateTimeWithTodayFormatter() {
      return dateTimeWithTodayFormatterProvider.get();
    }

    @Override
    public DependencyProvider<DialogController> getDialogController() {
      return dialogControllerProvider.get();
    }

    @Override
    public DependencyProvider<MessageCollectionStorageProvider> getStorageProvider() {
      return messageCollectionStorageProvider.get();
    }

    @Override
    public DependencyProvider<MailController> getMailController() {
      return mailControllerProvider.get();
    }

    @Override
    public ContactsControllerWrapper getContactsControllerWrapper() {
      return contactsControllerWrapperProvider.get();
    }

    @Override
    public ConversationThemingModelMapper getConversationThemingModelMapper() {
      return conversationThemingModelMapperProvider.get();
    }

    @Override
    public ConversationThemeResultManager getConversationThemeResultManager() {
      return conversationThemeResultManagerProvider.get();
    }

    @Override
    public PersonAvatarPrefetchHelper getAvatarPrefetchHelper() {
      return personAvatarPrefetchHelperProvider.get();
    }

    @Override
    public ListDateFormatter.DateTimeWithTodayShort getDateTimeWithTodayShort() {
      // Cached formatter from the ProvideTimeWithTodayAndDateElse factory wired in initialize.
      return dateTimeWithTodayShortProvider.get();
    }

    /**
     * Adapter that turns CommonSingletonComponent.getContext into a Provider input for module
     * factories. It keeps no cached value, so every get() calls through.
     */
    @SuppressWarnings("unchecked")
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        // A null Context from the source raises NullPointerException right here, inside whichever
        // factory asked for it during its first creation.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }

    /**
     * Same adapter pattern for the themed context; consumed by the message resources holder and
     * the conversation mapper factories.
     */
    @SuppressWarnings("unchecked")
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetThemedContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
      }
    }

    /**
     * Same adapter pattern for the app lifecycle tracker; its only consumer in initialize is the
     * background sync manager factory.
     */
    @SuppressWarnings("unchecked")
    public static final class GetAppLifecycleTrackerProvider implements Provider<AppLifecycleTracker> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetAppLifecycleTrackerProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public AppLifecycleTracker get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getAppLifecycleTracker());
      }
    }
  }
}
