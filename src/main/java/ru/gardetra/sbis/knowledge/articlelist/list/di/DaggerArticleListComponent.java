/*
 * Builds the article list screen's presenter together with everything it needs, once per screen
 * instance. The Factory checks the per-screen arguments and passes them, with a fresh
 * ArticleListModule and the shared KnowledgeSingletonComponent, to ArticleListComponentImpl, whose
 * initialize links one provider per dependency in an order where every input is assigned before it
 * is consumed. Screen arguments become constant providers, parent-component services are read
 * through small adapter classes, and every module-built object is memoized so each is made at most
 * once per component. Calling getPresenter pulls the whole chain: the repository and list mapper
 * feed the interactor, which joins the filter, rating, subscription, scrolling, stub content,
 * action-block settings and router in the presenter.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.UUID;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent;
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode;
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter;
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleItemRatingInteractor;
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListInteractor;
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListRepository;
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery;
import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.ArticleMediaMapper;
import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.TagDataMapper;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.ArticleListContract;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.ArticleListUiFilter;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.router.ArticleListRouter;
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent;
import ru.gardetra.sbis.knowledge.util.pagination.PaginationStubContentProvider;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet.generated.RatingController;
import ru.gardetra.sbis.socnet.generated.SocnetService;
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper;
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings;
import ru.gardetra.sbis.widget_player.WidgetConverter;
import ru.gardetra.sbis.wiki.generated.Article;
import ru.gardetra.sbis.wiki.generated.ArticleController;
import ru.gardetra.sbis.wiki.generated.WikiService;

/**
 * Holds no state of its own; the private constructor leaves factory() as the only entry point, and
 * each component it yields is independent, so two screens never share module-built objects.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerArticleListComponent {
  private DaggerArticleListComponent() {
  }

  // Returns a new stateless Factory on every call; callers may keep or discard it freely.
  public static ArticleListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ArticleListComponent.Factory {
    private Factory() {
    }

    /**
     * Of the nine arguments, knowledgeBaseUuid, articleUuid and searchQuery are left unchecked and
     * may be null; they later go through createNullable, while the other six are checked here and
     * fail fast with a NullPointerException before any wiring happens.
     */
    @Override
    public ArticleListComponent create(UUID knowledgeBaseUuid, UUID articleUuid,
        ArticleListSearchQuery searchQuery, ArticleListMode mode, ArticleListQueryFilter filter,
        KnowledgeBaseContent baseContent, boolean isTabletFullscreen,
        SbisThemedContext themedContext, KnowledgeSingletonComponent knowledgeSingletonComponent) {
      Preconditions.checkNotNull(mode);
      Preconditions.checkNotNull(filter);
      Preconditions.checkNotNull(baseContent);
      Preconditions.checkNotNull(isTabletFullscreen);
      Preconditions.checkNotNull(themedContext);
      Preconditions.checkNotNull(knowledgeSingletonComponent);
      // A new ArticleListModule is created for every component, so every module-backed object in
      // one component comes from this single module instance.
      return new ArticleListComponentImpl(new ArticleListModule(), knowledgeSingletonComponent, knowledgeBaseUuid, articleUuid, searchQuery, mode, filter, baseContent, isTabletFullscreen, themedContext);
    }
  }

  // Holds one Provider per dependency; only getPresenter is public API, and nothing is constructed
  // until it is first called.
  public static final class ArticleListComponentImpl implements ArticleListComponent {
    private final ArticleListComponentImpl articleListComponentImpl = this;

    /**
     * Shared by the rating mapper, its configuration, tag mapper, both rich text converters, media
     * mapper, widget converter and list mapper, so all of them receive the same themed context.
     */
    private Provider<SbisThemedContext> themedContextProvider;

    /**
     * May hold null, since the factory does not check this argument; it is read by both the UI
     * filter and the presenter.
     */
    private Provider<UUID> knowledgeBaseUuidProvider;

    private Provider<DependencyProvider<WikiService>> getWikiServiceProvider;

    private Provider<DependencyProvider<ArticleController>> provideControllerProvider;

    private Provider<ArticleListRepository> provideRepositoryProvider;

    private Provider<KnowledgeBaseContent> baseContentProvider;

    private Provider<SocnetRatingMapperConfiguration> provideRatingMapperFactoryConfigProvider;

    private Provider<RatingDataProvider<Article>> provideRatingMapperDataProvider;

    /**
     * A single memoized RatingMapper is handed both to the list mapper and to the item rating
     * interactor, so list items and rating updates use the same mapper instance.
     */
    private Provider<RatingMapper<Article>> provideRatingMapperProvider;

    private Provider<TagDataMapper> provideTagMapperProvider;

    private Provider<RichTextConverter> provideRichTextConverterProvider;

    private Provider<RichTextConverter> provideSimpleRichTextConverterProvider;

    private Provider<ArticleMediaMapper> provideMediaAttachmentMapperProvider;

    private Provider<WidgetConverter> provideWidgetFrameConverterProvider;

    /**
     * Turns a raw ListResult page of Article objects with its string map into a PagedListResult of
     * bindable items; the interactor receives it together with the repository.
     */
    private Provider<Function<ListResult<Article, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> provideListMapperProvider;

    private Provider<ArticleListQueryFilter> queryFilterProvider;

    private Provider<UUID> articleUuidProvider;

    private Provider<ArticleListInteractor> provideInteractorProvider;

    private Provider<ArticleListUiFilter> provideFilterProvider;

    private Provider<DependencyProvider<SocnetService>> getSocnetServiceProvider;

    private Provider<DependencyProvider<RatingController>> provideRatingControllerProvider;

    private Provider<ArticleItemRatingInteractor> provideItemRatingInteractorProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<Context> getContextProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    /**
     * Distinct from getScrollHelperProvider: this one is built by the module from the context, the
     * parent's ScrollHelper and the list mode, and it is what the presenter receives.
     */
    private Provider<ScrollHelper> provideScrollHelperProvider;

    private Provider<ArticleListSearchQuery> searchQueryProvider;

    private Provider<PaginationStubContentProvider> provideStubContentProvider;

    private Provider<ArticleListMode> modeProvider;

    /**
     * Boxed because the constructor takes Boolean; the value only reaches the presenter through
     * the action-block settings factory.
     */
    private Provider<Boolean> isTabletFullscreenProvider;

    private Provider<ActionBlockSettings.Factory> providesActionBlockSettingsFactoryProvider;

    private Provider<KnowledgeDependency> getDependencyProvider;

    private Provider<AttachmentOpenHelper> provideAttachmentOpenHelperProvider;

    private Provider<KnowledgeFeature> getFeatureProvider;

    private Provider<ArticleListRouter> provideRouterProvider;

    /**
     * Root of the graph; its factory holds references to twelve upstream providers, and resolving
     * it first time resolves them transitively.
     */
    private Provider<ArticleListContract.Presenter> providePresenterProvider;

    private ArticleListComponentImpl(ArticleListModule articleListModuleParam,
        KnowledgeSingletonComponent knowledgeSingletonComponentParam, UUID knowledgeBaseUuidParam,
        UUID articleUuidParam, ArticleListSearchQuery searchQueryParam,
        ArticleListMode modeParam, ArticleListQueryFilter filterParam,
        KnowledgeBaseContent baseContentParam, Boolean isTabletFullscreenParam,
        SbisThemedContext themedContextParam) {
      // All wiring lives in initialize, so the constructor does nothing but forward every argument
      // unchanged.
      initialize(articleListModuleParam, knowledgeSingletonComponentParam, knowledgeBaseUuidParam, articleUuidParam, searchQueryParam, modeParam, filterParam, baseContentParam, isTabletFullscreenParam, themedContextParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ArticleListModule articleListModuleParam,
        final KnowledgeSingletonComponent knowledgeSingletonComponentParam,
        final UUID knowledgeBaseUuidParam, final UUID articleUuidParam,
        final ArticleListSearchQuery searchQueryParam, final ArticleListMode modeParam,
        final ArticleListQueryFilter filterParam, final KnowledgeBaseContent baseContentParam,
        final Boolean isTabletFullscreenParam, final SbisThemedContext themedContextParam) {
      // InstanceFactory.create rejects a null instance, so these constant providers repeat the
      // guarantee given by the factory checks; the nullable screen arguments use createNullable
      // instead.
      this.themedContextProvider = InstanceFactory.create(themedContextParam);
      // createNullable allows a null UUID here, for instance when the list is opened without a
      // specific knowledge base; get() then returns null to the filter and presenter.
      this.knowledgeBaseUuidProvider = InstanceFactory.createNullable(knowledgeBaseUuidParam);
      // Reads the wiki service from the parent on each get(); only the memoized controller
      // provider below consumes it, so in practice it is asked once.
      this.getWikiServiceProvider = new GetWikiServiceProvider(knowledgeSingletonComponentParam);
      // Factories capture the provider fields as they stand when create runs, so
      // getWikiServiceProvider must be assigned on the line above; swapping the two lines would
      // pass null into the controller factory.
      this.provideControllerProvider = DoubleCheck.provider(ArticleListModule_ProvideControllerFactory.create(articleListModuleParam, getWikiServiceProvider));
      // DoubleCheck defers the wrapped factory until the first get() and then caches the result,
      // so the repository and the controller it wraps are built lazily and only once.
      this.provideRepositoryProvider = DoubleCheck.provider(ArticleListModule_ProvideRepositoryFactory.create(articleListModuleParam, provideControllerProvider));
      this.baseContentProvider = InstanceFactory.create(baseContentParam);
      this.provideRatingMapperFactoryConfigProvider = DoubleCheck.provider(ArticleListModule_ProvideRatingMapperFactoryConfigFactory.create(articleListModuleParam, themedContextProvider));
      this.provideRatingMapperDataProvider = DoubleCheck.provider(ArticleListModule_ProvideRatingMapperDataProviderFactory.create(articleListModuleParam, baseContentProvider));
      // Depends on three providers set just above (themed context, rating configuration, rating
      // data), which is why those lines precede it.
      this.provideRatingMapperProvider = DoubleCheck.provider(ArticleListModule_ProvideRatingMapperFactory.create(articleListModuleParam, themedContextProvider, provideRatingMapperFactoryConfigProvider, provideRatingMapperDataProvider));
      this.provideTagMapperProvider = DoubleCheck.provider(ArticleListModule_ProvideTagMapperFactory.create(articleListModuleParam, themedContextProvider));
      this.provideRichTextConverterProvider = DoubleCheck.provider(ArticleListModule_ProvideRichTextConverterFactory.create(articleListModuleParam, themedContextProvider));
      this.provideSimpleRichTextConverterProvider = DoubleCheck.provider(ArticleListModule_ProvideSimpleRichTextConverterFactory.create(articleListModuleParam, themedContextProvider));
      this.provideMediaAttachmentMapperProvider = DoubleCheck.provider(ArticleListModule_ProvideMediaAttachmentMapperFactory.create(articleListModuleParam, themedContextProvider));
      this.provideWidgetFrameConverterProvider = DoubleCheck.provider(ArticleListModule_ProvideWidgetFrameConverterFactory.create(articleListModuleParam, themedContextProvider));
      // The list mapper needs seven providers, all assigned on the preceding lines; adding a new
      // input means assigning its provider earlier in this method.
      this.provideListMapperProvider = DoubleCheck.provider(ArticleListModule_ProvideListMapperFactory.create(articleListModuleParam, themedContextProvider, provideRatingMapperProvider, provideTagMapperProvider, provideRichTextConverterProvider, provideSimpleRichTextConverterProvider, provideMediaAttachmentMapperProvider, provideWidgetFrameConverterProvider));
      this.provideInteractorProvider = DoubleCheck.provider(ArticleListModule_ProvideInteractorFactory.create(articleListModuleParam, provideRepositoryProvider, provideListMapperProvider));
      this.articleUuidProvider = InstanceFactory.createNullable(articleUuidParam);
      this.queryFilterProvider = InstanceFactory.create(filterParam);
      // Arguments are passed as article UUID, knowledge base UUID, then query filter; the first
      // two may yield null, the filter never does.
      this.provideFilterProvider = DoubleCheck.provider(ArticleListModule_ProvideFilterFactory.create(articleListModuleParam, articleUuidProvider, knowledgeBaseUuidProvider, queryFilterProvider));
      this.getSocnetServiceProvider = new GetSocnetServiceProvider(knowledgeSingletonComponentParam);
      this.provideRatingControllerProvider = DoubleCheck.provider(ArticleListModule_ProvideRatingControllerFactory.create(articleListModuleParam, getSocnetServiceProvider));
      // Combines the socnet rating controller with the same rating mapper used for list mapping.
      this.provideItemRatingInteractorProvider = DoubleCheck.provider(ArticleListModule_ProvideItemRatingInteractorFactory.create(articleListModuleParam, provideRatingControllerProvider, provideRatingMapperProvider));
      this.provideEventManagerSubscriberProvider = DoubleCheck.provider(ArticleListModule_ProvideEventManagerSubscriberFactory.create(articleListModuleParam));
      // The subscription manager wraps the event-manager subscriber created on the previous line;
      // both are memoized, so the presenter always gets one pair per component.
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(ArticleListModule_ProvideSubscriptionManagerFactory.create(articleListModuleParam, provideEventManagerSubscriberProvider));
      this.getContextProvider = new GetContextProvider(knowledgeSingletonComponentParam);
      this.getScrollHelperProvider = new GetScrollHelperProvider(knowledgeSingletonComponentParam);
      this.modeProvider = InstanceFactory.create(modeParam);
      // Takes the application context and ScrollHelper from the parent component plus the current
      // list mode, so the mode provider is assigned just before it.
      this.provideScrollHelperProvider = DoubleCheck.provider(ArticleListModule_ProvideScrollHelperFactory.create(articleListModuleParam, getContextProvider, getScrollHelperProvider, modeProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(knowledgeSingletonComponentParam);
      this.searchQueryProvider = InstanceFactory.createNullable(searchQueryParam);
      // Stub content for pagination is derived from the same KnowledgeBaseContent that feeds the
      // rating data provider.
      this.provideStubContentProvider = DoubleCheck.provider(ArticleListModule_ProvideStubContentProviderFactory.create(articleListModuleParam, baseContentProvider));
      this.isTabletFullscreenProvider = InstanceFactory.create(isTabletFullscreenParam);
      this.providesActionBlockSettingsFactoryProvider = DoubleCheck.provider(ArticleListModule_ProvidesActionBlockSettingsFactoryFactory.create(articleListModuleParam, isTabletFullscreenProvider));
      this.getDependencyProvider = new GetDependencyProvider(knowledgeSingletonComponentParam);
      // The parent's KnowledgeDependency is read here and again by the router below;
      // GetDependencyProvider is not memoized, so each consumer calls the parent component
      // separately.
      this.provideAttachmentOpenHelperProvider = DoubleCheck.provider(ArticleListModule_ProvideAttachmentOpenHelperFactory.create(articleListModuleParam, getDependencyProvider));
      this.getFeatureProvider = new GetFeatureProvider(knowledgeSingletonComponentParam);
      this.provideRouterProvider = DoubleCheck.provider(ArticleListModule_ProvideRouterFactory.create(articleListModuleParam, provideAttachmentOpenHelperProvider, getDependencyProvider, getFeatureProvider));
      // Must stay last, because every provider it references has to be assigned already; the
      // presenter receives only twelve providers, and mode, themed context and the rest reach it
      // indirectly through them.
      this.providePresenterProvider = DoubleCheck.provider(ArticleListModule_ProvidePresenterFactory.create(articleListModuleParam, knowledgeBaseUuidProvider, provideInteractorProvider, provideFilterProvider, provideItemRatingInteractorProvider, provideSubscriptionManagerProvider, getNetworkUtilsProvider, provideScrollHelperProvider, searchQueryProvider, provideStubContentProvider, providesActionBlockSettingsFactoryProvider, provideRouterProvider));
    }

    @Override
    public ArticleListContract.Presenter getPresenter() {
      // First call builds the presenter and its whole dependency chain; later calls return the
      // same cached presenter for this component.
      return providePresenterProvider.get();
    }

    /**
     * Adapts one parent-component accessor to a Provider without caching; each get() calls the
     * parent again.
     */
    public static final class GetWikiServiceProvider implements Provider<DependencyProvider<WikiService>> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetWikiServiceProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public DependencyProvider<WikiService> get() {
        // checkNotNullFromComponent throws a NullPointerException if the parent component returns
        // null, so a missing service fails at first use rather than later inside the repository.
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getWikiService());
      }
    }

    public static final class GetSocnetServiceProvider implements Provider<DependencyProvider<SocnetService>> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetSocnetServiceProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public DependencyProvider<SocnetService> get() {
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getSocnetService());
      }
    }

    /**
     * Feeds the presenter directly with no memoizing wrapper around it, so the presenter factory's
     * single resolution is what limits it to one call.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetNetworkUtilsProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getNetworkUtils());
      }
    }

    /**
     * Used only by the scroll helper factory, which is memoized, so the parent's context is looked
     * up at most once per component.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetContextProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getContext());
      }
    }

    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetScrollHelperProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getScrollHelper());
      }
    }

    /**
     * Supplies the KnowledgeFeature to the router factory; like the other adapters it stores only
     * the parent component reference.
     */
    public static final class GetFeatureProvider implements Provider<KnowledgeFeature> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetFeatureProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public KnowledgeFeature get() {
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getFeature());
      }
    }

    public static final class GetDependencyProvider implements Provider<KnowledgeDependency> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetDependencyProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public KnowledgeDependency get() {
        // Called once for the attachment open helper and once for the router, so a parent that
        // builds a new KnowledgeDependency per call hands each its own instance.
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getDependency());
      }
    }
  }
}
