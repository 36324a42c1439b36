/*
 * Assembles the news list's object graph and exposes one entry point, the presenter. The Builder
 * collects the singleton component, the NewsListModule and the themed context, verifies all three
 * in build(), and passes them to NewsListComponentImpl. initialize() wires one lazily created,
 * cached provider per module binding, drawing shared services such as the feed controller, session
 * helper and socnet service from the singleton component. Nothing is constructed until
 * getPresenter() runs, and that first call brings the whole chain of repositories, mappers,
 * commands, observers and interactors into existence.
 */
package ru.gardetra.sbis.news.di.newslist;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.reactivex.functions.Function;
import java.util.HashMap;
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.news.adapter.item.data.InvitationData;
import ru.gardetra.sbis.news.data.interactor.RefreshListCommand;
import ru.gardetra.sbis.news.data.interactor.filter.NewsListActionInteractor;
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor;
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker;
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper;
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper;
import ru.gardetra.sbis.news.data.mapper.NewsListWidgetConverterProvider;
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper;
import ru.gardetra.sbis.news.data.mapper.counter.NewsCounterMapper;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper;
import ru.gardetra.sbis.news.data.observer.FeedFilterChangedObserver;
import ru.gardetra.sbis.news.data.observer.InterviewObserver;
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver;
import ru.gardetra.sbis.news.data.repository.NewsRepository;
import ru.gardetra.sbis.news.di.NewsSingletonComponent;
import ru.gardetra.sbis.news.ui.newslist.NewsListContract;
import ru.gardetra.sbis.news.ui.newslist.NewsListUiFilter;
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet.generated.FeedFilterController;
import ru.gardetra.sbis.socnet.generated.FeedListFilter;
import ru.gardetra.sbis.socnet.generated.InterviewController;
import ru.gardetra.sbis.socnet.generated.RatingController;
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager;
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionMapper;
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionPanelDataProvider;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;

/**
 * Dagger component of the news list. Built only through builder(); the singleton component, the
 * module and the themed context are required.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerNewsListComponent {
  private DaggerNewsListComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so settings made on one builder never carry over to
   * another.
   */
  public static NewsListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The Builder's fields start as null; each setter overwrites its field, so calling a setter
   * twice keeps the last value.
   */
  private static final class Builder implements NewsListComponent.Builder {
    private NewsSingletonComponent newsSingletonComponent;

    private NewsListModule newsListModule;

    private SbisThemedContext themeContext;

    @Override
    public Builder newsSingletonComponent(NewsSingletonComponent component) {
      // checkNotNull throws a NullPointerException right away, so a null argument fails at the
      // setter rather than later in build().
      this.newsSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder newsListModule(NewsListModule module) {
      this.newsListModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder themeContext(SbisThemedContext context) {
      this.themeContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public NewsListComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when a
      // setter was never called; all three are checked before any object is created.
      Preconditions.checkBuilderRequirement(newsSingletonComponent, NewsSingletonComponent.class);
      Preconditions.checkBuilderRequirement(newsListModule, NewsListModule.class);
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      // The constructor takes the module first even though it is not the first setter, so the
      // order of setter calls has no effect.
      return new NewsListComponentImpl(newsListModule, newsSingletonComponent, themeContext);
    }
  }

  /**
   * Every module binding is @NewsListScope, so each is wrapped in DoubleCheck: created on the first
   * get() and shared for the life of this component.
   */
  private static final class NewsListComponentImpl implements NewsListComponent {
    /**
     * Kept as a field so the lambdas in initialize() can call its getters when each binding is
     * first created, rather than copying the services up front.
     */
    private final NewsSingletonComponent singleton;

    /**
     * Passed to every module method that takes SbisThemedContext, such as the person view pool,
     * the rich text converter and most mappers.
     */
    private final SbisThemedContext themeContext;

    /**
     * These provider fields are assigned once in initialize() and are read only by other
     * providers' lambdas and by getPresenter().
     */
    private Provider<CommentCounterObserver> commentCounterObserverProvider;

    private Provider<EventManagerServiceSubscriber> eventManagerSubscriberProvider;

    private Provider<SubscriptionManager> subscriptionManagerProvider;

    private Provider<PersonCollageLineViewPool> personViewPoolProvider;

    private Provider<SocnetPersonCollageLineViewManager.Factory> managerFactoryProvider;

    private Provider<RichTextConverter> richTextConverterProvider;

    private Provider<InterviewAnswerMapper> interviewAnswerMapperProvider;

    private Provider<InterviewMapper> interviewMapperProvider;

    private Provider<CaptionAuthorInfoMapper> captionAuthorMapperProvider;

    private Provider<Function<Feed, InvitationData>> invitationDataMapperProvider;

    private Provider<AuthorDateInfoMapper> authorDateInfoMapperProvider;

    private Provider<BannerMapper> newsBannerMapperProvider;

    private Provider<WebViewButtonMapper> webViewButtonMapperProvider;

    private Provider<SocnetReactionPanelDataProvider<Feed>> reactionDataProvider;

    private Provider<SocnetReactionMapper<Feed>> reactionMapperProvider;

    private Provider<NewsCounterMapper> counterMapperProvider;

    private Provider<NewsListWidgetConverterProvider> widgetConverterProvider;

    private Provider<Function<Feed, UniversalBindingItem>> itemMapperProvider;

    /**
     * Turns a ListResult of Feed with a String-to-String HashMap into a PagedListResult of
     * UniversalBindingItem, and is built on the single cached item mapper.
     */
    private Provider<Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> listMapperProvider;

    private Provider<NewsRepository> newsRepositoryProvider;

    /**
     * The list command and the read command both receive the one NewsRepository held by
     * newsRepositoryProvider, because that provider caches its instance.
     */
    private Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback>> listCommandProvider;

    private Provider<ReadObservableCommand<UniversalBindingItem>> readCommandProvider;

    private Provider<RefreshListCommand> refreshListCommandProvider;

    private Provider<DependencyProvider<InterviewController>> interviewControllerProvider;

    private Provider<InterviewInteractor> interviewInteractorProvider;

    private Provider<DependencyProvider<FeedFilterController>> feedFilterControllerProvider;

    private Provider<FeedFilterChangedObserver> feedFilterObserverProvider;

    private Provider<NewsListUiFilter> filterProvider;

    private Provider<DependencyProvider<RatingController>> ratingControllerProvider;

    private Provider<RatingObserver> ratingObserverProvider;

    private Provider<InterviewObserver> interviewObserverProvider;

    private Provider<SelectionHelper<UniversalBindingItem>> selectionHelperProvider;

    private Provider<ScreenAttachTracker> screenTrackerProvider;

    private Provider<NewsListActionInteractor> newsListActionInteractorProvider;

    private Provider<NewsListRouter> routerProvider;

    /**
     * Top of the graph; getPresenter() reads only this provider, and every other provider is
     * reached through it.
     */
    private Provider<NewsListContract.Presenter> presenterProvider;

    private NewsListComponentImpl(NewsListModule module, NewsSingletonComponent singletonParam,
        SbisThemedContext themeContextParam) {
      this.singleton = singletonParam;
      this.themeContext = themeContextParam;
      // The module is not stored in a field; after this call it is reachable only through the
      // lambdas and method references that capture it.
      initialize(module);
    }

    /**
     * Providers are assigned in dependency order: each line captures the providers assigned above
     * it. No module method runs here.
     */
    private void initialize(final NewsListModule module) {
      // The lambdas read the singleton's getters when they run, not when they are assigned.
      // getFeedController() is called separately by this observer, the repository, the refresh
      // command and the filter observer. DoubleCheck locks around the first creation, so
      // concurrent first calls still produce one instance.
      this.commentCounterObserverProvider = DoubleCheck.provider(() -> module.provideCommentCounterObserver(singleton.getFeedController()));
      // Method references are used for module methods that take no inputs from the graph.
      this.eventManagerSubscriberProvider = DoubleCheck.provider(module::provideEventManagerSubscriber);
      // A traced example: the first get() here creates and caches the event manager subscriber,
      // then builds the subscription manager from it; later calls on either provider return those
      // same two objects.
      this.subscriptionManagerProvider = DoubleCheck.provider(() -> module.provideSubscriptionManager(eventManagerSubscriberProvider.get()));
      this.personViewPoolProvider = DoubleCheck.provider(() -> module.providePersonViewPool(themeContext));
      this.managerFactoryProvider = DoubleCheck.provider(() -> module.provideManagerFactory(personViewPoolProvider.get()));
      this.richTextConverterProvider = DoubleCheck.provider(() -> module.provideRichTextConverter(themeContext));
      this.interviewAnswerMapperProvider = DoubleCheck.provider(() -> module.provideInterviewAnswerMapper(themeContext));
      this.interviewMapperProvider = DoubleCheck.provider(() -> module.provideInterviewMapper(themeContext, interviewAnswerMapperProvider.get()));
      this.captionAuthorMapperProvider = DoubleCheck.provider(() -> module.provideCaptionAuthorMapper(themeContext));
      this.invitationDataMapperProvider = DoubleCheck.provider(module::provideInvitationDataMapper);
      this.authorDateInfoMapperProvider = DoubleCheck.provider(() -> module.provideAuthorDateInfoMapper(themeContext));
      this.newsBannerMapperProvider = DoubleCheck.provider(() -> module.provideNewsBannerMapper(themeContext));
      this.webViewButtonMapperProvider = DoubleCheck.provider(() -> module.provideWebViewButtonMapper(themeContext));
      this.reactionDataProvider = DoubleCheck.provider(module::provideReactionDataProvider);
      this.reactionMapperProvider = DoubleCheck.provider(() -> module.provideReactionMapper(themeContext, reactionDataProvider.get()));
      this.counterMapperProvider = DoubleCheck.provider(module::provideCounterMapper);
      this.widgetConverterProvider = DoubleCheck.provider(module::provideWidgetFrameConverterProvider);
      // Widest binding, with fourteen arguments: the themed context, eleven cached providers and
      // two singleton getters, the blocking service and the dependency. Its first get() therefore
      // also creates the person view pool, the interview answer mapper and the reaction data
      // provider that sit behind those providers.
      this.itemMapperProvider = DoubleCheck.provider(() -> module.provideItemMapper(themeContext, richTextConverterProvider.get(), managerFactoryProvider.get(), interviewMapperProvider.get(), captionAuthorMapperProvider.get(), invitationDataMapperProvider.get(), authorDateInfoMapperProvider.get(), newsBannerMapperProvider.get(), webViewButtonMapperProvider.get(), counterMapperProvider.get(), reactionMapperProvider.get(), singleton.getBlockingService(), singleton.getDependency(), widgetConverterProvider.get()));
      // The list mapper, the read command and the refresh command all reuse this single cached
      // item mapper.
      this.listMapperProvider = DoubleCheck.provider(() -> module.provideListMapper(itemMapperProvider.get()));
      this.newsRepositoryProvider = DoubleCheck.provider(() -> module.provideNewsRepository(singleton.getFeedController(), singleton.getSessionHelper()));
      // When the presenter is built, resolving the list command creates the repository and the
      // list mapper; the read command then gets the already cached repository.
      this.listCommandProvider = DoubleCheck.provider(() -> module.provideListCommand(newsRepositoryProvider.get(), listMapperProvider.get()));
      this.readCommandProvider = DoubleCheck.provider(() -> module.provideReadCommand(newsRepositoryProvider.get(), itemMapperProvider.get()));
      this.refreshListCommandProvider = DoubleCheck.provider(() -> module.provideRefreshListCommand(singleton.getFeedController(), itemMapperProvider.get()));
      // interviewControllerProvider feeds both the interview interactor and the interview
      // observer, so the two share one controller DependencyProvider.
      this.interviewControllerProvider = DoubleCheck.provider(() -> module.provideInterviewController(singleton.getSocnetService()));
      this.interviewInteractorProvider = DoubleCheck.provider(() -> module.provideInterviewInteractor(interviewControllerProvider.get(), singleton.getSessionHelper()));
      // In the same way, feedFilterControllerProvider feeds both the filter observer and the list
      // action interactor.
      this.feedFilterControllerProvider = DoubleCheck.provider(() -> module.provideFeedFilterController(singleton.getSocnetService()));
      // The only binding here that uses singleton.getContext() instead of the themed context.
      this.feedFilterObserverProvider = DoubleCheck.provider(() -> module.provideFeedFilterObserver(singleton.getContext(), singleton.getFeedController(), feedFilterControllerProvider.get(), singleton.getNewsCounterProvider()));
      this.filterProvider = DoubleCheck.provider(() -> module.provideFilter(singleton.getSessionHelper()));
      this.ratingControllerProvider = DoubleCheck.provider(() -> module.provideRatingController(singleton.getSocnetService()));
      this.ratingObserverProvider = DoubleCheck.provider(() -> module.provideRatingObserver(ratingControllerProvider.get()));
      this.interviewObserverProvider = DoubleCheck.provider(() -> module.provideInterviewObserver(interviewControllerProvider.get()));
      this.selectionHelperProvider = DoubleCheck.provider(module::provideSelectionHelper);
      // The screen tracker is built on the singleton component's screen lifecycle engine.
      this.screenTrackerProvider = DoubleCheck.provider(() -> module.provideScreenTracker(singleton.getScreenLifecycleEngine()));
      this.newsListActionInteractorProvider = DoubleCheck.provider(() -> module.provideNewsListActionInteractor(feedFilterControllerProvider.get()));
      // Dependency and module configuration come from the singleton each time this lambda runs,
      // which happens once because the router is cached.
      this.routerProvider = DoubleCheck.provider(() -> module.provideRouter(singleton.getDependency(), singleton.getModuleConfiguration()));
      // The presenter takes nineteen arguments, fourteen cached providers and five singleton
      // getters, resolved left to right. Every provider above is reachable from these, so the
      // first presenter request creates each binding of this component exactly once.
      this.presenterProvider = DoubleCheck.provider(() -> module.providePresenter(listCommandProvider.get(), readCommandProvider.get(), refreshListCommandProvider.get(), interviewInteractorProvider.get(), singleton.getActionHandler(), feedFilterObserverProvider.get(), singleton.getSessionHelper(), filterProvider.get(), subscriptionManagerProvider.get(), singleton.getNetworkUtils(), singleton.getScrollHelper(), ratingObserverProvider.get(), commentCounterObserverProvider.get(), interviewObserverProvider.get(), selectionHelperProvider.get(), screenTrackerProvider.get(), newsListActionInteractorProvider.get(), routerProvider.get(), singleton.getBlockingService()));
    }

    @Override
    public NewsListContract.Presenter getPresenter() {
      // Repeated calls on one component return the same presenter; a component built through
      // another builder() call yields a different one.
      return presenterProvider.get();
    }
  }
}
