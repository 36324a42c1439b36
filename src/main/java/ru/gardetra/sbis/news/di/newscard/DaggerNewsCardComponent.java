/*
 * Builds the object graph for one news card screen. A Builder collects the screen's arguments and
 * a parent NewsSingletonComponent, checks the required ones in build(), and passes everything to
 * NewsCardComponentImpl. That class wraps each argument in a Provider and wraps each parent
 * service in a small delegating provider. It then chains NewsCardModule factories: mappers feed
 * the card and repost mappers, those feed the read command, and the read command, observers and
 * parent services feed the presenter. Module objects sit behind DoubleCheck, so each is made once
 * per component on its first get(), and that first get() is reached through getPresenter().
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.UUID;

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.news.contract.NewsDependency;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler;
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor;
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper;
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper;
import ru.gardetra.sbis.news.data.mapper.FeedActionsMapper;
import ru.gardetra.sbis.news.data.mapper.InvitationDataMapper;
import ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapper;
import ru.gardetra.sbis.news.data.mapper.NewsCardToolbarMapper;
import ru.gardetra.sbis.news.data.mapper.RepostMapper;
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper;
import ru.gardetra.sbis.news.data.mapper.counter.NewsCounterMapper;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper;
import ru.gardetra.sbis.news.data.observer.FeedObserver;
import ru.gardetra.sbis.news.data.observer.InterviewObserver;
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver;
import ru.gardetra.sbis.news.data.repository.NewsRepository;
import ru.gardetra.sbis.news.di.NewsSingletonComponent;
import ru.gardetra.sbis.news.ui.newscard.NewsCardContract;
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel;
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel;
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostCreationVM;
import ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouter;
import ru.gardetra.sbis.news.util.NewsSessionHelper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet.generated.FeedController;
import ru.gardetra.sbis.socnet.generated.InterviewController;
import ru.gardetra.sbis.socnet.generated.RatingController;
import ru.gardetra.sbis.socnet.generated.SocnetService;
import ru.gardetra.sbis.socnet_comment.data.CommentListShareContent;
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionMapper;
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionPanelDataProvider;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;
import ru.gardetra.sbis.widget_player.WidgetConverter;

/**
 * Entry point exposing only the static builder(); the private constructor below means no instance
 * of this holder class is ever created.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewsCardComponent {
  private DaggerNewsCardComponent() {
  }

  // Each call returns a fresh, empty Builder, so each screen can build its own component with its
  // own presenter and mappers.
  public static NewsCardComponent.Builder builder() {
    return new Builder();
  }

  // Arguments are stored in nullable fields, and a field still null at build() means its setter
  // was never called. Boolean arguments are kept boxed for this reason, so an explicit false can
  // be told apart from "unset".
  public static final class Builder implements NewsCardComponent.Builder {
    private NewsSingletonComponent newsSingletonComponent;

    private String newsUuid;

    private NewsCardTransferModel transferModel;

    private Boolean isRepost;

    /**
     * Optional: build() does not check this field, and the component wraps it with createNullable,
     * so a null value is passed to the presenter factory rather than rejected.
     */
    private UUID targetMessageUuid;

    private UUID targetThemeUuid;

    private Boolean pendingReply;

    private CommentListShareContent shareContent;

    private RepostCreationVM repostCreationVM;

    private SbisThemedContext themeContext;

    private Boolean isTablet;

    private Builder() {
    }

    @Override
    public NewsCardComponent build() {
      // Six values are required, and build() throws an IllegalStateException naming the type if
      // any of them was never set, before any component exists. transferModel, both target UUIDs,
      // shareContent and repostCreationVM may stay null.
      Preconditions.checkBuilderRequirement(newsUuid, String.class);
      Preconditions.checkBuilderRequirement(isRepost, Boolean.class);
      Preconditions.checkBuilderRequirement(pendingReply, Boolean.class);
      Preconditions.checkBuilderRequirement(newsSingletonComponent, NewsSingletonComponent.class);
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(isTablet, Boolean.class);
      // Each build() creates a new module and a new component, so two builds from the same Builder
      // share no memoized instances.
      return new NewsCardComponentImpl(new NewsCardModule(), newsSingletonComponent, newsUuid, transferModel, isRepost, targetMessageUuid, targetThemeUuid, pendingReply, shareContent, repostCreationVM, themeContext, isTablet);
    }

    @Override
    public Builder isRepost(boolean isRepost) {
      // checkNotNull cannot fail here because the primitive is autoboxed. Storing the boxed value
      // is what marks isRepost as set for build().
      this.isRepost = Preconditions.checkNotNull(isRepost);
      return this;
    }

    @Override
    public Builder isTablet(boolean isTablet) {
      // Same autoboxing as isRepost: the non-null Boolean marks the value as set.
      this.isTablet = Preconditions.checkNotNull(isTablet);
      return this;
    }

    @Override
    public Builder newsSingletonComponent(NewsSingletonComponent newsSingletonComponent) {
      // A null argument is rejected at once with a NullPointerException, rather than being left
      // for build() to report.
      this.newsSingletonComponent = Preconditions.checkNotNull(newsSingletonComponent);
      return this;
    }

    @Override
    public Builder newsUuid(String newsUuid) {
      // Rejects null immediately; the news identifier reaches the presenter factory unchanged
      // through newsUuidProvider.
      this.newsUuid = Preconditions.checkNotNull(newsUuid);
      return this;
    }

    @Override
    public Builder pendingReply(boolean pendingReply) {
      // Autoboxed like isRepost, so checkNotNull only records that the flag was set.
      this.pendingReply = Preconditions.checkNotNull(pendingReply);
      return this;
    }

    @Override
    public Builder repostCreationVM(RepostCreationVM repostCreationVM) {
      // No null check: the value is optional and is later wrapped with createNullable for the
      // repost mapper.
      this.repostCreationVM = repostCreationVM;
      return this;
    }

    @Override
    public Builder shareContent(CommentListShareContent shareContent) {
      // Optional share content; a null value is passed to the presenter factory as is.
      this.shareContent = shareContent;
      return this;
    }

    @Override
    public Builder targetMessageUuid(UUID targetMessageUuid) {
      this.targetMessageUuid = targetMessageUuid;
      return this;
    }

    @Override
    public Builder targetThemeUuid(UUID targetThemeUuid) {
      this.targetThemeUuid = targetThemeUuid;
      return this;
    }

    @Override
    public Builder themeContext(SbisThemedContext themeContext) {
      // Required. Every theme-dependent mapper and the view pool read this context through one
      // themeContextProvider.
      this.themeContext = Preconditions.checkNotNull(themeContext);
      return this;
    }

    @Override
    public Builder transferModel(NewsCardTransferModel transferModel) {
      // Optional; wrapped with createNullable and handed to the presenter factory last.
      this.transferModel = transferModel;
      return this;
    }
  }

  // Holds one Provider per binding. initialize() fills the fields once, and afterwards they are
  // only read.
  public static final class NewsCardComponentImpl implements NewsCardComponent {
    private final NewsCardComponentImpl newsCardComponentImpl = this;

    private Provider<NewsDependency> getDependencyProvider;

    private Provider<Boolean> isRepostProvider;

    private Provider<NewsSessionHelper> getSessionHelperProvider;

    private Provider<DependencyProvider<FeedController>> getFeedControllerProvider;

    /**
     * One repository per component, because it is wrapped in DoubleCheck; only the read command
     * consumes it.
     */
    private Provider<NewsRepository> provideNewsRepositoryProvider;

    private Provider<SbisThemedContext> themeContextProvider;

    private Provider<RichTextConverter> provideRichTextConverterProvider;

    private Provider<InterviewAnswerMapper> provideInterviewAnswerMapperProvider;

    private Provider<InterviewMapper> provideInterviewMapperProvider;

    private Provider<InvitationDataMapper> provideInvitationDataMapperProvider;

    private Provider<CaptionAuthorInfoMapper> provideCaptionAuthorMapperProvider;

    private Provider<PersonCollageLineViewPool> providePersonCollageLineViewPoolProvider;

    private Provider<MotivationRecipientMapper> provideMotivationRecipientMapperProvider;

    private Provider<AuthorDateInfoMapper> provideAuthorDateInfoMapperProvider;

    private Provider<BannerMapper> provideNewsBannerMapperProvider;

    private Provider<AttachmentCardVMMapper> provideAttachmentCardVMMapperProvider;

    private Provider<WebViewButtonMapper> provideWebViewButtonMapperProvider;

    private Provider<SocnetReactionPanelDataProvider<Feed>> provideReactionDataProvider;

    private Provider<SocnetReactionMapper<Feed>> provideReactionMapperProvider;

    private Provider<NewsCounterMapper> provideCounterMapperProvider;

    private Provider<FeedActionsMapper> provideFeedActionsMapperProvider;

    private Provider<NewsBlockingService> getBlockingServiceProvider;

    private Provider<WidgetConverter> provideWidgetFrameConverterProvider;

    /**
     * The card mapper is exposed as a plain Function from Feed to NewsCardViewModel, and only the
     * read command consumes it.
     */
    private Provider<Function<Feed, NewsCardViewModel>> provideCardMapperProvider;

    private Provider<RepostMapper> provideRepostMapperProvider;

    private Provider<NewsCardToolbarMapper> provideToolbarMapperProvider;

    private Provider<ReadObservableCommand<NewsCardViewModel>> provideReadCommandProvider;

    private Provider<FeedObserver> provideFeedObserverProvider;

    private Provider<DependencyProvider<RatingController>> provideRatingControllerProvider;

    private Provider<DependencyProvider<SocnetService>> getSocnetServiceProvider;

    private Provider<RatingObserver> provideRatingObserverProvider;

    private Provider<DependencyProvider<InterviewController>> provideInterviewControllerProvider;

    private Provider<InterviewObserver> provideInterviewObserverProvider;

    private Provider<CommentCounterObserver> provideCommentCounterObserverProvider;

    private Provider<InterviewInteractor> provideInterviewInteractorProvider;

    private Provider<NewsActionHandler> getActionHandlerProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<Boolean> isTabletProvider;

    private Provider<NewsCardRouter> provideRouterProvider;

    private Provider<NewsCardTransferModel> transferModelProvider;

    private Provider<UUID> targetThemeUuidProvider;

    private Provider<UUID> targetMessageUuidProvider;

    private Provider<Boolean> pendingReplyProvider;

    private Provider<CommentListShareContent> shareContentProvider;

    private Provider<String> newsUuidProvider;

    private Provider<NewsCardContract.Presenter> providePresenterProvider;

    private Provider<RepostCreationVM> repostCreationVMProvider;

    private NewsCardComponentImpl(NewsCardModule newsCardModuleParam,
        NewsSingletonComponent newsSingletonComponentParam, String newsUuidParam,
        NewsCardTransferModel transferModelParam, Boolean isRepostParam,
        UUID targetMessageUuidParam, UUID targetThemeUuidParam, Boolean pendingReplyParam,
        CommentListShareContent shareContentParam, RepostCreationVM repostCreationVMParam,
        SbisThemedContext themeContextParam, Boolean isTabletParam) {

      initialize(newsCardModuleParam, newsSingletonComponentParam, newsUuidParam, transferModelParam, isRepostParam, targetMessageUuidParam, targetThemeUuidParam, pendingReplyParam, shareContentParam, repostCreationVMParam, themeContextParam, isTabletParam);

    }

    /**
     * Order matters here. Each factory receives the current value of the provider fields passed to
     * it. Every provider must therefore be assigned above the first line that hands it on. For
     * example, moving the themeContextProvider assignment below its first use would give those
     * factories null.
     */
    private void initialize(final NewsCardModule newsCardModuleParam,
        final NewsSingletonComponent newsSingletonComponentParam, final String newsUuidParam,
        final NewsCardTransferModel transferModelParam, final Boolean isRepostParam,
        final UUID targetMessageUuidParam, final UUID targetThemeUuidParam,
        final Boolean pendingReplyParam, final CommentListShareContent shareContentParam,
        final RepostCreationVM repostCreationVMParam, final SbisThemedContext themeContextParam,
        final Boolean isTabletParam) {

      // Delegating provider: it asks the parent component again on every get() and caches nothing.
      this.getDependencyProvider = new GetDependencyProvider(newsSingletonComponentParam);

      // InstanceFactory.create rejects null; build() has already ensured isRepost is set.
      this.isRepostProvider = InstanceFactory.create(isRepostParam);

      this.getSessionHelperProvider = new GetSessionHelperProvider(newsSingletonComponentParam);

      this.getFeedControllerProvider = new GetFeedControllerProvider(newsSingletonComponentParam);

      // DoubleCheck memoizes: the first get() calls the module, and later calls return that same
      // repository. Concurrent first calls still yield one instance because it uses double-checked
      // locking.
      this.provideNewsRepositoryProvider = DoubleCheck.provider(NewsCardModule_ProvideNewsRepositoryFactory.create(newsCardModuleParam, this.getFeedControllerProvider, this.getSessionHelperProvider));

      this.themeContextProvider = InstanceFactory.create(themeContextParam);

      // Every theme-dependent mapper below takes this same themeContextProvider, so they all use
      // the context given to the Builder.
      this.provideRichTextConverterProvider = DoubleCheck.provider(NewsCardModule_ProvideRichTextConverterFactory.create(newsCardModuleParam, themeContextProvider));

      this.provideInterviewAnswerMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideInterviewAnswerMapperFactory.create(newsCardModuleParam, themeContextProvider));

      // Depends on the memoized answer mapper above, so this interview mapper always works with
      // the component's single answer-mapper instance.
      this.provideInterviewMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideInterviewMapperFactory.create(newsCardModuleParam, themeContextProvider, provideInterviewAnswerMapperProvider));

      this.provideInvitationDataMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideInvitationDataMapperFactory.create(newsCardModuleParam));

      this.provideCaptionAuthorMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideCaptionAuthorMapperFactory.create(newsCardModuleParam, themeContextProvider));

      this.providePersonCollageLineViewPoolProvider = DoubleCheck.provider(NewsCardModule_ProvidePersonCollageLineViewPoolFactory.create(newsCardModuleParam, themeContextProvider));

      // The collage view pool is memoized, so the motivation recipient mapper reuses one pool per
      // component.
      this.provideMotivationRecipientMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideMotivationRecipientMapperFactory.create(newsCardModuleParam, themeContextProvider, providePersonCollageLineViewPoolProvider));

      this.provideAuthorDateInfoMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideAuthorDateInfoMapperFactory.create(newsCardModuleParam, themeContextProvider));

      this.provideNewsBannerMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideNewsBannerMapperFactory.create(newsCardModuleParam, themeContextProvider));

      this.provideAttachmentCardVMMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideAttachmentCardVMMapperFactory.create(newsCardModuleParam, themeContextProvider));

      this.provideWebViewButtonMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideWebViewButtonMapperFactory.create(newsCardModuleParam, themeContextProvider));

      // Needs only the module. Its sole consumer is the reaction mapper on the next line, which
      // must be assigned after it.
      this.provideReactionDataProvider = DoubleCheck.provider(NewsCardModule_ProvideReactionDataProviderFactory.create(newsCardModuleParam));

      this.provideReactionMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideReactionMapperFactory.create(newsCardModuleParam, themeContextProvider, provideReactionDataProvider));

      this.provideCounterMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideCounterMapperFactory.create(newsCardModuleParam));

      this.provideFeedActionsMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideFeedActionsMapperFactory.create(newsCardModuleParam));

      // The toolbar mapper is the first consumer of isRepostProvider and of the parent's
      // NewsDependency.
      this.provideToolbarMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideToolbarMapperFactory.create(newsCardModuleParam, themeContextProvider, getDependencyProvider, isRepostProvider));

      this.getBlockingServiceProvider = new GetBlockingServiceProvider(newsSingletonComponentParam);

      this.provideWidgetFrameConverterProvider = DoubleCheck.provider(NewsCardModule_ProvideWidgetFrameConverterFactory.create(newsCardModuleParam, themeContextProvider));

      // Combines every mapper built above with the parent's dependency and blocking service. The
      // motivation recipient mapper it receives is the same memoized instance the presenter
      // receives later.
      this.provideCardMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideCardMapperFactory.create(newsCardModuleParam, themeContextProvider, isRepostProvider, provideRichTextConverterProvider, provideInterviewMapperProvider, provideInvitationDataMapperProvider, provideCaptionAuthorMapperProvider, provideMotivationRecipientMapperProvider, provideAuthorDateInfoMapperProvider, provideNewsBannerMapperProvider, provideAttachmentCardVMMapperProvider, provideWebViewButtonMapperProvider, provideReactionMapperProvider, provideCounterMapperProvider, provideFeedActionsMapperProvider, provideToolbarMapperProvider, getDependencyProvider, getBlockingServiceProvider, provideWidgetFrameConverterProvider));

      // Nullable because repostCreationVM is optional; a null here goes to the repost mapper's
      // factory unchanged.
      this.repostCreationVMProvider = InstanceFactory.createNullable(repostCreationVMParam);

      this.provideRepostMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideRepostMapperFactory.create(newsCardModuleParam, themeContextProvider, repostCreationVMProvider));

      this.provideReadCommandProvider = DoubleCheck.provider(NewsCardModule_ProvideReadCommandFactory.create(newsCardModuleParam, isRepostProvider, provideNewsRepositoryProvider, provideCardMapperProvider, getFeedControllerProvider, provideRepostMapperProvider));

      this.provideFeedObserverProvider = DoubleCheck.provider(NewsCardModule_ProvideFeedObserverFactory.create(newsCardModuleParam, getFeedControllerProvider));

      this.getSocnetServiceProvider = new GetSocnetServiceProvider(newsSingletonComponentParam);

      // The rating controller is derived from the parent's SocnetService provider and memoized, so
      // the rating observer resolves it once per component.
      this.provideRatingControllerProvider = DoubleCheck.provider(NewsCardModule_ProvideRatingControllerFactory.create(newsCardModuleParam, getSocnetServiceProvider));

      this.provideRatingObserverProvider = DoubleCheck.provider(NewsCardModule_ProvideRatingObserverFactory.create(newsCardModuleParam, provideRatingControllerProvider));

      this.provideInterviewControllerProvider = DoubleCheck.provider(NewsCardModule_ProvideInterviewControllerFactory.create(newsCardModuleParam, getSocnetServiceProvider));

      // The interview observer and the interview interactor below share the one memoized interview
      // controller provider.
      this.provideInterviewObserverProvider = DoubleCheck.provider(NewsCardModule_ProvideInterviewObserverFactory.create(newsCardModuleParam, provideInterviewControllerProvider));

      // The feed observer and the comment counter observer each receive the same uncached delegate
      // to the parent's feed controller.
      this.provideCommentCounterObserverProvider = DoubleCheck.provider(NewsCardModule_ProvideCommentCounterObserverFactory.create(newsCardModuleParam, getFeedControllerProvider));

      this.provideInterviewInteractorProvider = DoubleCheck.provider(NewsCardModule_ProvideInterviewInteractorFactory.create(newsCardModuleParam, provideInterviewControllerProvider, getSessionHelperProvider));

      this.getActionHandlerProvider = new GetActionHandlerProvider(newsSingletonComponentParam);

      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(newsSingletonComponentParam);

      // Built from the module alone, with no inputs.
      this.provideEventManagerSubscriberProvider = DoubleCheck.provider(NewsCardModule_ProvideEventManagerSubscriberFactory.create(newsCardModuleParam));

      this.getClipboardManagerProvider = new GetClipboardManagerProvider(newsSingletonComponentParam);

      this.isTabletProvider = InstanceFactory.create(isTabletParam);

      // The router chooses its behaviour from the parent's dependency and the isTablet flag given
      // to the Builder.
      this.provideRouterProvider = DoubleCheck.provider(NewsCardModule_ProvideRouterFactory.create(newsCardModuleParam, getDependencyProvider, isTabletProvider));

      // These are screen arguments for the presenter. Optional ones use createNullable; newsUuid
      // and pendingReply use create because build() guaranteed them.
      this.transferModelProvider = InstanceFactory.createNullable(transferModelParam);

      this.newsUuidProvider = InstanceFactory.create(newsUuidParam);

      this.targetThemeUuidProvider = InstanceFactory.createNullable(targetThemeUuidParam);

      this.targetMessageUuidProvider = InstanceFactory.createNullable(targetMessageUuidParam);

      this.pendingReplyProvider = InstanceFactory.create(pendingReplyParam);

      this.shareContentProvider = InstanceFactory.createNullable(shareContentParam);

      // The presenter is the root of the graph and reads nearly every provider above, so it is
      // assigned last. Being memoized, it exists once per component.
      this.providePresenterProvider = DoubleCheck.provider(NewsCardModule_ProvidePresenterFactory.create(newsCardModuleParam, newsUuidProvider, targetThemeUuidProvider, targetMessageUuidProvider, pendingReplyProvider, shareContentProvider, provideReadCommandProvider, provideFeedObserverProvider, provideRatingObserverProvider, provideInterviewObserverProvider, provideCommentCounterObserverProvider, provideInterviewInteractorProvider, getActionHandlerProvider, provideMotivationRecipientMapperProvider, getSessionHelperProvider, getNetworkUtilsProvider, getBlockingServiceProvider, provideEventManagerSubscriberProvider, getClipboardManagerProvider, provideRouterProvider, transferModelProvider));

    }

    @Override
    public NewsCardContract.Presenter getPresenter() {
      // The first call builds the presenter and, through its providers, whatever it needs. Later
      // calls return the same instance: two calls on one component give one object, while a
      // component from another build() gives a different one.
      return providePresenterProvider.get();
    }

    /**
     * Adapts the parent's getDependency() to a Provider. It is used by the toolbar mapper, the
     * card mapper and the router, and each get() asks the parent again.
     */
    public static final class GetDependencyProvider implements Provider<NewsDependency> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetDependencyProvider(NewsSingletonComponent newsSingletonComponent) {
        this.newsSingletonComponent = newsSingletonComponent;
      }

      @Override
      public NewsDependency get() {
        // checkNotNullFromComponent throws a NullPointerException if the parent returns null, so
        // consumers never receive null from this provider.
        return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getDependency());
      }
    }

    /**
     * Same delegating pattern for the session helper, which is used by the repository, the
     * interview interactor and the presenter.
     */
    public static final class GetSessionHelperProvider implements Provider<NewsSessionHelper> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetSessionHelperProvider(NewsSingletonComponent newsSingletonComponent) {
        this.newsSingletonComponent = newsSingletonComponent;
      }

      @Override
      public NewsSessionHelper get() {
        return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getSessionHelper());
      }
    }

    /**
     * Returns the DependencyProvider wrapper, not the FeedController itself. The repository, the
     * read command and both feed-based observers receive it.
     */
    public static final class GetFeedControllerProvider implements Provider<DependencyProvider<FeedController>> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetFeedControllerProvider(NewsSingletonComponent newsSingletonComponent) {
        this.newsSingletonComponent = newsSingletonComponent;
      }

      @Override
      public DependencyProvider<FeedController> get() {
        return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getFeedController());
      }
    }

    /**
     * Used by both the card mapper and the presenter. Nothing here caches, so each consumer's
     * get() reaches the parent separately.
     */
    public static final class GetBlockingServiceProvider implements Provider<NewsBlockingService> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetBlockingServiceProvider(NewsSingletonComponent newsSingletonComponent) {
        this.newsSingletonComponent = newsSingletonComponent;
      }

      @Override
      public NewsBlockingService get() {
        return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getBlockingService());
      }
    }

    /**
     * Feeds the rating and interview controller factories. Those are memoized, so this delegate is
     * consulted at most once for each of them per component.
     */
    public static final class GetSocnetServiceProvider implements Provider<DependencyProvider<SocnetService>> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetSocnetServiceProvider(NewsSingletonComponent newsSingletonComponent) {
        this.newsSingletonComponent = newsSingletonComponent;
      }

      @Override
      public DependencyProvider<SocnetService> get() {
        return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getSocnetService());
      }
    }

    /**
     * Delegates to the parent's action handler; only the presenter consumes it.
     */
    public static final class GetActionHandlerProvider implements Provider<NewsActionHandler> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetActionHandlerProvider(NewsSingletonComponent newsSingletonComponent) {
        this.newsSingletonComponent = newsSingletonComponent;
      }

      @Override
      public NewsActionHandler get() {
        return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getActionHandler());
      }
    }

    /**
     * Delegates to the parent's network utilities; only the presenter consumes it.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetNetworkUtilsProvider(NewsSingletonComponent newsSingletonComponent) {
        this.newsSingletonComponent = newsSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getNetworkUtils());
      }
    }

    /**
     * Delegates to the parent's clipboard manager; only the presenter consumes it, and a null from
     * the parent fails at get() as above.
     */
    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetClipboardManagerProvider(NewsSingletonComponent newsSingletonComponent) {
        this.newsSingletonComponent = newsSingletonComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getClipboardManager());
      }
    }
  }
}
