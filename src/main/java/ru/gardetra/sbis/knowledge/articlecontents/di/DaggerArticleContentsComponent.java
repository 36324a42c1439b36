/*
 * Wires the object graph for the article contents screen, one graph per create call, and exposes
 * only the presenter. create checks its required arguments and builds
 * ArticleContentsComponentImpl, whose initialize creates all the providers in dependency order.
 * Module bindings are wrapped in DoubleCheck so each is built at most once per component, and
 * constructor arguments are held in InstanceFactory. Three bindings are read from
 * KnowledgeSingletonComponent on request. Nothing is constructed until getPresenter is called. The
 * presenter sits in a cycle with the action handler and refresh handler, so its provider is a
 * DelegateFactory filled in last.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.UUID;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsEntity;
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsListInteractor;
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsServiceWrapper;
import ru.gardetra.sbis.knowledge.articlecontents.ui.ArticleContentsContract;
import ru.gardetra.sbis.knowledge.articlecontents.ui.handler.ArticleContentsActionHandler;
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent;
import ru.gardetra.sbis.knowledge.util.pagination.PaginationStubContentProvider;
import ru.gardetra.sbis.knowledge.util.pagination.RefreshCallbackHandler;
import ru.gardetra.sbis.knowledge.util.pagination.pendingvisible.PendingVisibleController;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.data.ResultHelper;
import ru.gardetra.sbis.list.base.domain.entity.Mapper;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.wiki.generated.ContentController;
import ru.gardetra.sbis.wiki.generated.ContentItem;
import ru.gardetra.sbis.wiki.generated.ContentItemAnchor;
import ru.gardetra.sbis.wiki.generated.ContentItemListFilter;
import ru.gardetra.sbis.wiki.generated.WikiService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerArticleContentsComponent {
  private DaggerArticleContentsComponent() {
  }

  // The returned Factory has no state, so one instance can create any number of components.
  public static ArticleContentsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ArticleContentsComponent.Factory {
    private Factory() {
    }

    @Override
    public ArticleContentsComponent create(UUID knowledgeBaseUuid, UUID relevantArticleUuid,
        SbisThemedContext themedContext, KnowledgeSingletonComponent deps) {
      // relevantArticleUuid is left unchecked because it is bound as nullable below. The other
      // three arguments must be non-null or create throws NullPointerException.
      Preconditions.checkNotNull(knowledgeBaseUuid);
      Preconditions.checkNotNull(themedContext);
      Preconditions.checkNotNull(deps);
      // Each component gets its own new module instance.
      return new ArticleContentsComponentImpl(new ArticleContentsModule(), deps, knowledgeBaseUuid, relevantArticleUuid, themedContext);
    }
  }

  // Holds one provider per binding, assigned in initialize. The presenter delegate is the one
  // provider whose target is filled in afterwards, at the end of initialize.
  public static final class ArticleContentsComponentImpl implements ArticleContentsComponent {
    private final ArticleContentsComponentImpl articleContentsComponentImpl = this;

    private Provider<ArticleContentsActionHandler> provideActionHandlerProvider;

    private Provider<Mapper<ListResult<ContentItem, HashMap<String, String>>>> provideMapperProvider;

    private Provider<ResultHelper<ContentItemAnchor, ListResult<ContentItem, HashMap<String, String>>>> provideResultHelperProvider;

    private Provider<PaginationStubContentProvider> provideStubContentProvider;

    private Provider<ArticleContentsEntity> provideEntityProvider;

    private Provider<UUID> relevantArticleUuidProvider;

    private Provider<UUID> knowledgeBaseUuidProvider;

    private Provider<DependencyProvider<ContentController>> provideWikiContentControllerProvider;

    private Provider<DependencyProvider<WikiService>> getWikiServiceProvider;

    private Provider<ArticleContentsServiceWrapper> provideServiceWrapperProvider;

    private Provider<RefreshCallbackHandler> provideRefreshCallbackHandlerProvider;

    private Provider<ArticleContentsListInteractor> provideInteractorProvider;

    private Provider<CrudRepository<ListResult<ContentItem, HashMap<String, String>>, ArticleContentsEntity, ContentItemListFilter>> provideCrudRepositoryProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerServiceSubscriberProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<PendingVisibleController> providePendingVisibleControllerProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<ArticleContentsContract.Presenter> providePresenterProvider;

    /**
     * Only reachable through Factory.create, which has already null-checked the required
     * arguments.
     */
    private ArticleContentsComponentImpl(ArticleContentsModule articleContentsModuleParam,
        KnowledgeSingletonComponent knowledgeSingletonComponentParam, UUID knowledgeBaseUuidParam,
        UUID relevantArticleUuidParam, SbisThemedContext themedContextParam) {

      initialize(articleContentsModuleParam, knowledgeSingletonComponentParam, knowledgeBaseUuidParam, relevantArticleUuidParam, themedContextParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ArticleContentsModule articleContentsModuleParam,
        final KnowledgeSingletonComponent knowledgeSingletonComponentParam,
        final UUID knowledgeBaseUuidParam, final UUID relevantArticleUuidParam,
        final SbisThemedContext themedContextParam) {
      // The presenter depends on providers that depend on it, so it is bound through a delegate set at the end
      this.providePresenterProvider = new DelegateFactory<>();
      // Receives the still-empty presenter delegate. This works because no provider is asked for a
      // value during initialize.
      this.provideActionHandlerProvider = DoubleCheck.provider(ArticleContentsModule_ProvideActionHandlerFactory.create(articleContentsModuleParam, providePresenterProvider));
      // Together with the entity, this forms the first cycle: presenter to entity to mapper to
      // action handler and back to the presenter.
      this.provideMapperProvider = DoubleCheck.provider(ArticleContentsModule_ProvideMapperFactory.create(articleContentsModuleParam, provideActionHandlerProvider));
      this.provideResultHelperProvider = DoubleCheck.provider(ArticleContentsModule_ProvideResultHelperFactory.create(articleContentsModuleParam));
      this.provideStubContentProvider = DoubleCheck.provider(ArticleContentsModule_ProvideStubContentProviderFactory.create(articleContentsModuleParam));
      // createNullable matches create, which does not check this UUID, so the entity may receive
      // null.
      this.relevantArticleUuidProvider = InstanceFactory.createNullable(relevantArticleUuidParam);
      // create rejects null here as well, which is consistent with the earlier check.
      this.knowledgeBaseUuidProvider = InstanceFactory.create(knowledgeBaseUuidParam);
      // Combines the mapper, result helper, stub provider and both UUIDs. Being
      // DoubleCheck-wrapped, the same entity reaches both the repository and the presenter.
      this.provideEntityProvider = DoubleCheck.provider(ArticleContentsModule_ProvideEntityFactory.create(articleContentsModuleParam, provideMapperProvider, provideResultHelperProvider, provideStubContentProvider, relevantArticleUuidProvider, knowledgeBaseUuidProvider));
      // Not wrapped in DoubleCheck, so each get asks the parent component again. Its only consumer
      // here is the DoubleCheck controller binding.
      this.getWikiServiceProvider = new GetWikiServiceProvider(knowledgeSingletonComponentParam);
      this.provideWikiContentControllerProvider = DoubleCheck.provider(ArticleContentsModule_ProvideWikiContentControllerFactory.create(articleContentsModuleParam, getWikiServiceProvider));
      // Second cycle: presenter to interactor to service wrapper to refresh handler and back to
      // the presenter.
      this.provideRefreshCallbackHandlerProvider = DoubleCheck.provider(ArticleContentsModule_ProvideRefreshCallbackHandlerFactory.create(articleContentsModuleParam, providePresenterProvider));
      // The wrapper takes this handler as a Provider, so building the wrapper does not resolve the
      // handler.
      this.provideServiceWrapperProvider = DoubleCheck.provider(ArticleContentsModule_ProvideServiceWrapperFactory.create(articleContentsModuleParam, provideWikiContentControllerProvider, provideRefreshCallbackHandlerProvider));
      // The repository and interactor both take the same DoubleCheck service wrapper, so they
      // share one instance.
      this.provideCrudRepositoryProvider = DoubleCheck.provider(ArticleContentsModule_ProvideCrudRepositoryFactory.create(articleContentsModuleParam, provideEntityProvider, provideServiceWrapperProvider));
      this.provideInteractorProvider = DoubleCheck.provider(ArticleContentsModule_ProvideInteractorFactory.create(articleContentsModuleParam, provideCrudRepositoryProvider, provideServiceWrapperProvider));
      // Handed straight to the presenter factory, whose DoubleCheck wrapper means it is read once
      // per component.
      this.getScrollHelperProvider = new GetScrollHelperProvider(knowledgeSingletonComponentParam);
      this.themedContextProvider = InstanceFactory.create(themedContextParam);
      // The pending visible controller is built from the themed context passed to create.
      this.providePendingVisibleControllerProvider = DoubleCheck.provider(ArticleContentsModule_ProvidePendingVisibleControllerFactory.create(articleContentsModuleParam, themedContextProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(knowledgeSingletonComponentParam);
      // Built without inputs; the subscription manager below is its only consumer here.
      this.provideEventManagerServiceSubscriberProvider = DoubleCheck.provider(ArticleContentsModule_ProvideEventManagerServiceSubscriberFactory.create(articleContentsModuleParam));
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(ArticleContentsModule_ProvideSubscriptionManagerFactory.create(articleContentsModuleParam, provideEventManagerServiceSubscriberProvider));
      // Closes both cycles. The delegate now points to a DoubleCheck over the presenter factory,
      // so the action handler, refresh handler and getPresenter all get one presenter. setDelegate
      // accepts only one delegate per DelegateFactory, and the raw Provider cast just adapts the
      // factory's type.
      DelegateFactory.setDelegate(providePresenterProvider, DoubleCheck.provider((Provider) ArticleContentsModule_ProvidePresenterFactory.create(articleContentsModuleParam, provideEntityProvider, provideInteractorProvider, getScrollHelperProvider, providePendingVisibleControllerProvider, provideStubContentProvider, getNetworkUtilsProvider, provideSubscriptionManagerProvider)));
    }

    @Override
    public ArticleContentsContract.Presenter getPresenter() {
      // The first call builds the presenter and, through it, the rest of the graph; later calls
      // return the same presenter.
      return providePresenterProvider.get();
    }

    /**
     * Adapts the parent component's getter to a Provider. checkNotNullFromComponent throws
     * NullPointerException if the parent returns null.
     */
    public static final class GetWikiServiceProvider implements Provider<DependencyProvider<WikiService>> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetWikiServiceProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public DependencyProvider<WikiService> get() {
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getWikiService());
      }
    }

    /**
     * Same adapter pattern for the scroll helper, with the same null check on the parent's result.
     */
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
     * Same adapter pattern for NetworkUtils, which the presenter receives.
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
  }
}
