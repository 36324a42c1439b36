/*
 * Assembles the object graph for the news repost constructor screen and hands out two presenters:
 * the news card presenter and the repost constructor presenter. Callers use the static builder to
 * pass in screen arguments and the shared news singleton component. build() then creates a
 * NewsRepostComponentImpl whose initialize method wires providers in dependency order. Services
 * shared across screens are fetched lazily from the singleton component through small wrapper
 * providers. Module-backed objects are memoized per component instance, so both presenters and
 * everything beneath them share one repository, one set of mappers and one feed controller
 * provider.
 */
package ru.gardetra.sbis.news.di.repost.repostconstructor;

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
import ru.gardetra.sbis.news.data.interactor.repost.NewsRepostConstructorInteractor;
import ru.gardetra.sbis.news.data.interactor.repost.NewsRepostPublicationChannelMapper;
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
import ru.gardetra.sbis.news.di.newscard.NewsCardModule;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideAttachmentCardVMMapperFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideAuthorDateInfoMapperFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideCaptionAuthorMapperFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideCardMapperFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideCommentCounterObserverFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideCounterMapperFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideEventManagerSubscriberFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideFeedActionsMapperFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideFeedObserverFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideInterviewAnswerMapperFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideInterviewControllerFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideInterviewInteractorFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideInterviewMapperFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideInterviewObserverFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideInvitationDataMapperFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideMotivationRecipientMapperFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideNewsBannerMapperFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideNewsRepositoryFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvidePersonCollageLineViewPoolFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvidePresenterFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideRatingControllerFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideRatingObserverFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideReactionDataProviderFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideReactionMapperFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideReadCommandFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideRepostMapperFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideRichTextConverterFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideRouterFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideToolbarMapperFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideWebViewButtonMapperFactory;
import ru.gardetra.sbis.news.di.newscard.NewsCardModule_ProvideWidgetFrameConverterFactory;
import ru.gardetra.sbis.news.ui.newscard.NewsCardContract;
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel;
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel;
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostCreationVM;
import ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouter;
import ru.gardetra.sbis.news.ui.repost.repostconstructor.NewsRepostConstructorContract;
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
 * Сгенерированный дагером класс зависимостей для экрана конструктора репостов в новости.
 * Позволяет создать компонент с определенной конфигурацией для конструктора репостов в новости.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerNewsRepostComponent {
  // Private so that instances come only through builder(); the class only holds the nested
  // component and builder types.
  private DaggerNewsRepostComponent() {
  }

  // Each call returns a fresh, empty builder, so separate screens never share collected arguments
  // or components.
  public static NewsRepostComponent.Builder builder() {
    return new Builder();
  }

  // Holds one provider per binding of the graph, all assigned once in initialize and never
  // reassigned afterwards. Module bindings are wrapped in DoubleCheck, so each one is created at
  // most once per component instance, on first demand. Objects therefore live exactly as long as
  // this component.
  public static final class NewsRepostComponentImpl implements NewsRepostComponent {
    private final NewsRepostComponentImpl newsRepostComponentImpl = this;

    /**
     * Required screen argument; build() rejects a missing value, so this provider never yields
     * null.
     */
    private Provider<String> newsUuidProvider;

    /**
     * Optional together with targetMessageUuidProvider, shareContentProvider,
     * repostCreationVMProvider and transferModelProvider; these may yield null, and consumers must
     * accept that.
     */
    private Provider<UUID> targetThemeUuidProvider;

    private Provider<UUID> targetMessageUuidProvider;

    private Provider<Boolean> pendingReplyProvider;

    private Provider<CommentListShareContent> shareContentProvider;

    private Provider<Boolean> isRepostProvider;

    /**
     * Wrapper over the singleton component, shared by the repository, read command, feed and
     * comment observers, and the repost interactor.
     */
    private Provider<DependencyProvider<FeedController>> getFeedControllerProvider;

    private Provider<NewsSessionHelper> getSessionHelperProvider;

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

    private Provider<NewsCardToolbarMapper> provideToolbarMapperProvider;

    private Provider<WidgetConverter> provideWidgetFrameConverterProvider;

    private Provider<Function<Feed, NewsCardViewModel>> provideCardMapperProvider;

    private Provider<ReadObservableCommand<NewsCardViewModel>> provideReadCommandProvider;

    private Provider<FeedObserver> provideFeedObserverProvider;

    private Provider<RatingObserver> provideRatingObserverProvider;

    private Provider<InterviewObserver> provideInterviewObserverProvider;

    private Provider<CommentCounterObserver> provideCommentCounterObserverProvider;

    private Provider<InterviewInteractor> provideInterviewInteractorProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<NewsCardRouter> provideRouterProvider;

    private Provider<Boolean> isTabletProvider;

    private Provider<DependencyProvider<InterviewController>> provideInterviewControllerProvider;

    private Provider<DependencyProvider<SocnetService>> getSocnetServiceProvider;

    private Provider<DependencyProvider<RatingController>> provideRatingControllerProvider;

    private Provider<NewsDependency> getDependencyProvider;

    private Provider<NewsBlockingService> getBlockingServiceProvider;

    /**
     * Optional view model supplied by the caller; only the repost mapper consumes it.
     */
    private Provider<RepostCreationVM> repostCreationVMProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<NewsCardTransferModel> transferModelProvider;

    private Provider<RepostMapper> provideRepostMapperProvider;

    private Provider<NewsActionHandler> getActionHandlerProvider;

    /**
     * Memoized card presenter; getPresenter returns the object held here.
     */
    private Provider<NewsCardContract.Presenter> providePresenterProvider;

    private Provider<NewsRepostPublicationChannelMapper> provideRepostPublicationChannelMapperProvider;

    private Provider<NewsRepostConstructorInteractor> provideInteractorProvider;

    /**
     * Memoized repost presenter; getRepostPresenter returns the object held here.
     */
    private Provider<NewsRepostConstructorContract.Presenter> provideRepostPresenterProvider;

    /**
     * The two UUID parameters have the same type and sit in the order message, then theme, so a
     * swapped call site still compiles; the builder passes them in this order.
     */
    private NewsRepostComponentImpl(NewsCardModule newsCardModuleParam,
        NewsRepostConstructorModule newsRepostConstructorModuleParam,
        NewsSingletonComponent newsSingletonComponentParam, String newsUuidParam,
        NewsCardTransferModel transferModelParam, Boolean isRepostParam, UUID targetMessageUuidParam,
        UUID targetThemeUuidParam, Boolean pendingReplyParam, CommentListShareContent shareContentParam,
        RepostCreationVM repostCreationVMParam, SbisThemedContext themeContextParam,
        Boolean isTabletParam) {

      // All wiring happens in initialize, so the constructor finishes with every provider field
      // set and nothing resolved yet.
      initialize(newsCardModuleParam, newsRepostConstructorModuleParam, newsSingletonComponentParam, newsUuidParam, transferModelParam, isRepostParam, targetMessageUuidParam, targetThemeUuidParam, pendingReplyParam, shareContentParam, repostCreationVMParam, themeContextParam, isTabletParam);

    }

    /**
     * Creates providers only and calls no get(), so building the component fetches nothing from
     * the singleton component and runs no module method. Order matters: each factory captures the
     * current value of the provider fields it is given. If a field were still null at that point,
     * the first get() would throw. For example, moving the assignment of getDependencyProvider
     * below the toolbar mapper line would hand that factory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NewsCardModule newsCardModuleParam,
        final NewsRepostConstructorModule newsRepostConstructorModuleParam,
        final NewsSingletonComponent newsSingletonComponentParam, final String newsUuidParam,
        final NewsCardTransferModel transferModelParam, final Boolean isRepostParam, final UUID targetMessageUuidParam,
        final UUID targetThemeUuidParam, final Boolean pendingReplyParam, final CommentListShareContent shareContentParam,
        final RepostCreationVM repostCreationVMParam, final SbisThemedContext themeContextParam,
        final Boolean isTabletParam) {

      // InstanceFactory.create rejects null, unlike createNullable on the next lines; build()
      // already guarantees a value here.
      this.newsUuidProvider = InstanceFactory.create(newsUuidParam);
      this.targetThemeUuidProvider = InstanceFactory.createNullable(targetThemeUuidParam);
      this.targetMessageUuidProvider = InstanceFactory.createNullable(targetMessageUuidParam);
      // Booleans reach this point boxed and already checked by build(), so create cannot fail for
      // pendingReply, isRepost or isTablet.
      this.pendingReplyProvider = InstanceFactory.create(pendingReplyParam);
      this.shareContentProvider = InstanceFactory.createNullable(shareContentParam);
      this.isRepostProvider = InstanceFactory.create(isRepostParam);
      // The wrappers keep only a reference to the singleton component and call its accessor on
      // every get(); caching happens in the DoubleCheck consumers, not here.
      this.getFeedControllerProvider = new GetFeedControllerProvider(newsSingletonComponentParam);
      this.getSessionHelperProvider = new GetSessionHelperProvider(newsSingletonComponentParam);
      // The repository is built at most once, from the feed controller and session helper, and the
      // read command below reuses it.
      this.provideNewsRepositoryProvider = DoubleCheck.provider(NewsCardModule_ProvideNewsRepositoryFactory.create(newsCardModuleParam, getFeedControllerProvider, getSessionHelperProvider));

      // The themed context feeds nearly every mapper, so it must be assigned before the first
      // mapper provider.
      this.themeContextProvider = InstanceFactory.create(themeContextParam);
      this.provideRichTextConverterProvider = DoubleCheck.provider(NewsCardModule_ProvideRichTextConverterFactory.create(newsCardModuleParam, themeContextProvider));
      this.provideInterviewAnswerMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideInterviewAnswerMapperFactory.create(newsCardModuleParam, themeContextProvider));
      // The interview mapper takes the answer mapper provider from the previous line; both are
      // memoized, so the mapper's answer mapper is the same instance that anything else asks for.
      this.provideInterviewMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideInterviewMapperFactory.create(newsCardModuleParam, themeContextProvider, provideInterviewAnswerMapperProvider));
      this.provideInvitationDataMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideInvitationDataMapperFactory.create(newsCardModuleParam));
      this.provideCaptionAuthorMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideCaptionAuthorMapperFactory.create(newsCardModuleParam, themeContextProvider));
      this.providePersonCollageLineViewPoolProvider = DoubleCheck.provider(NewsCardModule_ProvidePersonCollageLineViewPoolFactory.create(newsCardModuleParam, themeContextProvider));
      // The motivation recipient mapper reuses the memoized view pool, and the card presenter
      // below gets this same mapper instance, not a second one.
      this.provideMotivationRecipientMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideMotivationRecipientMapperFactory.create(newsCardModuleParam, themeContextProvider, providePersonCollageLineViewPoolProvider));
      this.provideAuthorDateInfoMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideAuthorDateInfoMapperFactory.create(newsCardModuleParam, themeContextProvider));
      this.provideNewsBannerMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideNewsBannerMapperFactory.create(newsCardModuleParam, themeContextProvider));
      this.provideAttachmentCardVMMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideAttachmentCardVMMapperFactory.create(newsCardModuleParam, themeContextProvider));
      this.provideWebViewButtonMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideWebViewButtonMapperFactory.create(newsCardModuleParam, themeContextProvider));
      this.provideReactionDataProvider = DoubleCheck.provider(NewsCardModule_ProvideReactionDataProviderFactory.create(newsCardModuleParam));
      // Depends on the reaction data provider assigned just above; swapping these two lines would
      // capture a null provider.
      this.provideReactionMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideReactionMapperFactory.create(newsCardModuleParam, themeContextProvider, provideReactionDataProvider));
      this.provideCounterMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideCounterMapperFactory.create(newsCardModuleParam));
      this.provideFeedActionsMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideFeedActionsMapperFactory.create(newsCardModuleParam));

      // Must precede the toolbar mapper, the card mapper and the router, all of which take this
      // provider.
      this.getDependencyProvider = new GetDependencyProvider(newsSingletonComponentParam);
      // isRepostProvider is passed here as well as to the card mapper and the read command, so one
      // builder flag controls all three the same way.
      this.provideToolbarMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideToolbarMapperFactory.create(newsCardModuleParam, themeContextProvider, getDependencyProvider, isRepostProvider));
      this.getBlockingServiceProvider = new GetBlockingServiceProvider(newsSingletonComponentParam);
      this.provideWidgetFrameConverterProvider = DoubleCheck.provider(NewsCardModule_ProvideWidgetFrameConverterFactory.create(newsCardModuleParam, themeContextProvider));
      // Collects every card-level mapper into one Function from Feed to NewsCardViewModel. Each
      // argument must already be assigned above, which is why the blocking service and widget
      // converter lines come right before it.
      this.provideCardMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideCardMapperFactory.create(newsCardModuleParam, themeContextProvider, isRepostProvider, provideRichTextConverterProvider, provideInterviewMapperProvider, provideInvitationDataMapperProvider, provideCaptionAuthorMapperProvider, provideMotivationRecipientMapperProvider, provideAuthorDateInfoMapperProvider, provideNewsBannerMapperProvider, provideAttachmentCardVMMapperProvider, provideWebViewButtonMapperProvider, provideReactionMapperProvider, provideCounterMapperProvider, provideFeedActionsMapperProvider, provideToolbarMapperProvider, getDependencyProvider, getBlockingServiceProvider, provideWidgetFrameConverterProvider));

      // Nullable, because the builder does not require repostCreationVM.
      this.repostCreationVMProvider = InstanceFactory.createNullable(repostCreationVMParam);
      // The repost mapper gets a possibly null RepostCreationVM through its provider; how null is
      // handled is up to the module method.
      this.provideRepostMapperProvider = DoubleCheck.provider(NewsCardModule_ProvideRepostMapperFactory.create(newsCardModuleParam, themeContextProvider, repostCreationVMProvider));
      // The read command joins repository, card mapper, feed controller and repost mapper, plus
      // the repost flag, so it can only come after all five are wired.
      this.provideReadCommandProvider = DoubleCheck.provider(NewsCardModule_ProvideReadCommandFactory.create(newsCardModuleParam, isRepostProvider, provideNewsRepositoryProvider, provideCardMapperProvider, getFeedControllerProvider, provideRepostMapperProvider));
      this.provideFeedObserverProvider = DoubleCheck.provider(NewsCardModule_ProvideFeedObserverFactory.create(newsCardModuleParam, getFeedControllerProvider));

      // One socnet service wrapper backs both the rating and the interview controller providers
      // below.
      this.getSocnetServiceProvider = new GetSocnetServiceProvider(newsSingletonComponentParam);
      this.provideRatingControllerProvider = DoubleCheck.provider(NewsCardModule_ProvideRatingControllerFactory.create(newsCardModuleParam, getSocnetServiceProvider));
      this.provideRatingObserverProvider = DoubleCheck.provider(NewsCardModule_ProvideRatingObserverFactory.create(newsCardModuleParam, provideRatingControllerProvider));
      // The interview controller is memoized, so the interview observer and the interview
      // interactor share one controller provider.
      this.provideInterviewControllerProvider = DoubleCheck.provider(NewsCardModule_ProvideInterviewControllerFactory.create(newsCardModuleParam, getSocnetServiceProvider));
      this.provideInterviewObserverProvider = DoubleCheck.provider(NewsCardModule_ProvideInterviewObserverFactory.create(newsCardModuleParam, provideInterviewControllerProvider));
      this.provideCommentCounterObserverProvider = DoubleCheck.provider(NewsCardModule_ProvideCommentCounterObserverFactory.create(newsCardModuleParam, getFeedControllerProvider));
      this.provideInterviewInteractorProvider = DoubleCheck.provider(NewsCardModule_ProvideInterviewInteractorFactory.create(newsCardModuleParam, provideInterviewControllerProvider, getSessionHelperProvider));

      // The action handler, network utils and clipboard manager come from the singleton component
      // each time a consumer resolves them, and none of them is cached here.
      this.getActionHandlerProvider = new GetActionHandlerProvider(newsSingletonComponentParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(newsSingletonComponentParam);
      this.provideEventManagerSubscriberProvider = DoubleCheck.provider(NewsCardModule_ProvideEventManagerSubscriberFactory.create(newsCardModuleParam));
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(newsSingletonComponentParam);

      // isTablet is used only by the router factory on the next line.
      this.isTabletProvider = InstanceFactory.create(isTabletParam);
      this.provideRouterProvider = DoubleCheck.provider(NewsCardModule_ProvideRouterFactory.create(newsCardModuleParam, getDependencyProvider, isTabletProvider));

      // The transfer model is optional and is only given to the card presenter.
      this.transferModelProvider = InstanceFactory.createNullable(transferModelParam);
      // Resolving this presenter pulls in, on first use, almost every provider above. Any null
      // returned by the singleton component therefore surfaces here, from
      // checkNotNullFromComponent, and not when build() runs. Argument order has to match the
      // factory's parameters exactly. Several arguments share a type, such as the two UUID
      // providers, so a swap would go unnoticed by the compiler.
      this.providePresenterProvider = DoubleCheck.provider(NewsCardModule_ProvidePresenterFactory.create(newsCardModuleParam, newsUuidProvider, targetThemeUuidProvider, targetMessageUuidProvider, pendingReplyProvider, shareContentProvider, provideReadCommandProvider, provideFeedObserverProvider, provideRatingObserverProvider, provideInterviewObserverProvider, provideCommentCounterObserverProvider, provideInterviewInteractorProvider, getActionHandlerProvider, provideMotivationRecipientMapperProvider, getSessionHelperProvider, getNetworkUtilsProvider, getBlockingServiceProvider, provideEventManagerSubscriberProvider, getClipboardManagerProvider, provideRouterProvider, transferModelProvider));

      // The repost module is created in build() next to NewsCardModule; its three bindings need
      // only this module and the feed controller provider.
      this.provideRepostPublicationChannelMapperProvider = DoubleCheck.provider(NewsRepostConstructorModule_ProvideRepostPublicationChannelMapperFactory.create(newsRepostConstructorModuleParam));
      // The repost interactor shares getFeedControllerProvider with the card graph, so both
      // presenters reach the feed through the same singleton accessor.
      this.provideInteractorProvider = DoubleCheck.provider(NewsRepostConstructorModule_ProvideInteractorFactory.create(newsRepostConstructorModuleParam, getFeedControllerProvider, provideRepostPublicationChannelMapperProvider));
      // newsUuidProvider and getNetworkUtilsProvider are the same instances given to the card
      // presenter, so both presenters see the same news id.
      this.provideRepostPresenterProvider = DoubleCheck.provider(NewsRepostConstructorModule_ProvideRepostPresenterFactory.create(newsRepostConstructorModuleParam, newsUuidProvider, getNetworkUtilsProvider, provideInteractorProvider));
    }

    /**
     * Memoized, so repeated calls on one component return the same presenter; a new component
     * yields a new presenter with its own graph.
     */
    @Override
    public NewsCardContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    /**
     * Memoized like getPresenter; the first call builds the channel mapper and the interactor,
     * later calls reuse them.
     */
    @Override
    public NewsRepostConstructorContract.Presenter getRepostPresenter() {
      return provideRepostPresenterProvider.get();
    }

    /**
     * The wrappers below all share one shape: they hold the singleton component, call one accessor
     * per get() and turn a null result into an exception instead of injecting it.
     */
    public static final class GetSessionHelperProvider implements Provider<NewsSessionHelper> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetSessionHelperProvider(NewsSingletonComponent newsSingletonComponentParam) {
        this.newsSingletonComponent = newsSingletonComponentParam;
      }

      @Override
      public NewsSessionHelper get() {
        // No result is cached here; every get() goes back to the singleton component, and caching,
        // if any, lies with the DoubleCheck that consumes this provider.
        NewsSessionHelper provided = newsSingletonComponent.getSessionHelper();
        // A null from the accessor throws a NullPointerException right here, so consumers never
        // receive a null session helper.
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    /**
     * Consumed only by the card presenter, so with the presenter memoized the accessor normally
     * runs once per component.
     */
    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetClipboardManagerProvider(NewsSingletonComponent newsSingletonComponentParam) {
        this.newsSingletonComponent = newsSingletonComponentParam;
      }

      @Override
      public ClipboardManager get() {
        ClipboardManager provided = newsSingletonComponent.getClipboardManager();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    /**
     * Feeds the rating and the interview controller factories; both are memoized, so this accessor
     * runs at most twice per component.
     */
    public static final class GetSocnetServiceProvider implements Provider<DependencyProvider<SocnetService>> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetSocnetServiceProvider(NewsSingletonComponent newsSingletonComponentParam) {
        this.newsSingletonComponent = newsSingletonComponentParam;
      }

      @Override
      public DependencyProvider<SocnetService> get() {
        DependencyProvider<SocnetService> provided = newsSingletonComponent.getSocnetService();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    /**
     * Shared by the toolbar mapper, the card mapper and the router; each of them resolves it when
     * it is first built.
     */
    public static final class GetDependencyProvider implements Provider<NewsDependency> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetDependencyProvider(NewsSingletonComponent newsSingletonComponentParam) {
        this.newsSingletonComponent = newsSingletonComponentParam;
      }

      @Override
      public NewsDependency get() {
        NewsDependency provided = newsSingletonComponent.getDependency();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    /**
     * Used by both the card mapper and the card presenter, so it can be resolved more than once;
     * the wrapper itself keeps no copy.
     */
    public static final class GetBlockingServiceProvider implements Provider<NewsBlockingService> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetBlockingServiceProvider(NewsSingletonComponent newsSingletonComponentParam) {
        this.newsSingletonComponent = newsSingletonComponentParam;
      }

      @Override
      public NewsBlockingService get() {
        NewsBlockingService provided = newsSingletonComponent.getBlockingService();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    /**
     * Resolved by the card presenter and the repost presenter when each of them is first created.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetNetworkUtilsProvider(NewsSingletonComponent newsSingletonComponentParam) {
        this.newsSingletonComponent = newsSingletonComponentParam;
      }

      @Override
      public NetworkUtils get() {
        NetworkUtils provided = newsSingletonComponent.getNetworkUtils();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    /**
     * Consumed only by the card presenter factory.
     */
    public static final class GetActionHandlerProvider implements Provider<NewsActionHandler> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetActionHandlerProvider(NewsSingletonComponent newsSingletonComponentParam) {
        this.newsSingletonComponent = newsSingletonComponentParam;
      }

      @Override
      public NewsActionHandler get() {
        NewsActionHandler provided = newsSingletonComponent.getActionHandler();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    /**
     * The most widely shared wrapper: the repository, read command, feed and comment counter
     * observers, and the repost interactor each resolve it.
     */
    public static final class GetFeedControllerProvider implements Provider<DependencyProvider<FeedController>> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetFeedControllerProvider(NewsSingletonComponent newsSingletonComponentParam) {
        this.newsSingletonComponent = newsSingletonComponentParam;
      }

      @Override
      public DependencyProvider<FeedController> get() {
        DependencyProvider<FeedController> provided = newsSingletonComponent.getFeedController();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }
  }

  /**
   * Строитель для {@link NewsRepostComponent}.
   */
  public static final class Builder implements NewsRepostComponent.Builder {
    /**
     * Fields stay null until their setters run; build() checks only the six required ones:
     * newsUuid, isRepost, pendingReply, newsSingletonComponent, themeContext and isTablet.
     */
    private String newsUuid;

    private Boolean isRepost;

    private SbisThemedContext themeContext;

    private Boolean isTablet;

    private NewsSingletonComponent newsSingletonComponent;

    /**
     * transferModel, both target UUIDs, shareContent and repostCreationVM may stay null and go to
     * the component as is.
     */
    private NewsCardTransferModel transferModel;

    private UUID targetThemeUuid;

    private UUID targetMessageUuid;

    private Boolean pendingReply;

    private CommentListShareContent shareContent;

    private RepostCreationVM repostCreationVM;

    /**
     * Private so that builder() is the only way in.
     */
    private Builder() {
    }

    @Override
    public Builder newsUuid(String uuid) {
      // Passing null fails at once with a NullPointerException, not later in build(); a second
      // call overwrites the earlier value.
      this.newsUuid = Preconditions.checkNotNull(uuid);
      return this;
    }

    @Override
    public Builder transferModel(NewsCardTransferModel transferModel) {
      // Null is accepted here and the component wraps it with createNullable.
      this.transferModel = transferModel;
      return this;
    }

    @Override
    public Builder isRepost(boolean isRepost) {
      // The primitive argument is autoboxed, so this check never fails; an unset flag is caught
      // only by build().
      this.isRepost = Preconditions.checkNotNull(isRepost);
      return this;
    }

    @Override
    public Builder targetThemeUuid(UUID uuid) {
      // No null check: targetThemeUuid and targetMessageUuid are optional and keep null when the
      // caller has no target.
      this.targetThemeUuid = uuid;
      return this;
    }

    @Override
    public Builder targetMessageUuid(UUID uuid) {
      this.targetMessageUuid = uuid;
      return this;
    }

    @Override
    public Builder pendingReply(boolean pendingReply) {
      // Like isRepost, this check cannot fail; build() is what ensures pendingReply was called.
      this.pendingReply = Preconditions.checkNotNull(pendingReply);
      return this;
    }

    @Override
    public Builder shareContent(CommentListShareContent shareContent) {
      this.shareContent = shareContent;
      return this;
    }

    @Override
    public Builder repostCreationVM(RepostCreationVM repostCreationVM) {
      this.repostCreationVM = repostCreationVM;
      return this;
    }

    @Override
    public Builder newsSingletonComponent(NewsSingletonComponent newsSingletonComponent) {
      // Required, because every wrapper provider in the component reads from this instance.
      this.newsSingletonComponent = Preconditions.checkNotNull(newsSingletonComponent);
      return this;
    }

    @Override
    public Builder themeContext(SbisThemedContext themeContext) {
      // Required; the themed context reaches nearly every mapper, so null is refused here.
      this.themeContext = Preconditions.checkNotNull(themeContext);
      return this;
    }

    @Override
    public Builder isTablet(boolean pIsTablet) {
      // Boxed from a primitive, so this check always passes; build() catches a missing call.
      this.isTablet = Preconditions.checkNotNull(pIsTablet);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws IllegalStateException for the first unset required
     * field. For example, a builder given everything except isTablet fails on the last check and
     * names Boolean. Optional fields are not checked.
     */
    @Override
    public NewsRepostComponent build() {
      Preconditions.checkBuilderRequirement(newsUuid, String.class);
      Preconditions.checkBuilderRequirement(isRepost, Boolean.class);
      Preconditions.checkBuilderRequirement(pendingReply, Boolean.class);
      Preconditions.checkBuilderRequirement(newsSingletonComponent, NewsSingletonComponent.class);
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(isTablet, Boolean.class);
      // Fresh modules are created for every build, so two components never share module state.
      // Argument order follows the constructor: transferModel comes second, and targetMessageUuid
      // comes before targetThemeUuid.
      return new NewsRepostComponentImpl(new NewsCardModule(), new NewsRepostConstructorModule(), newsSingletonComponent, newsUuid, transferModel, isRepost, targetMessageUuid, targetThemeUuid, pendingReply, shareContent, repostCreationVM, themeContext, isTablet);
    }
  }
}
