/*
 * Wires the article host screen's dependency graph. factory() returns a Factory whose create
 * checks its arguments and builds a component around a new ArticleHostModule. The component's
 * constructor runs initialize once, which chains module factories so that the presenter factory
 * receives the interactor, filter observer, header data, scroll helper and the four runtime
 * values. Every module-backed provider is wrapped in DoubleCheck, so within one component each is
 * built at most once and then shared. The two providers that read from KnowledgeSingletonComponent
 * are not cached and query it on every call, and getPresenter is the only entry point the
 * component exposes.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.knowledge.articlelist.ArticleFolderUUID;
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode;
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter;
import ru.gardetra.sbis.knowledge.articlelist.host.data.ArticleHostInteractor;
import ru.gardetra.sbis.knowledge.articlelist.host.data.KnowledgeBaseHeaderDataProvider;
import ru.gardetra.sbis.knowledge.articlelist.host.data.filter.ArticleFilterChangedObserver;
import ru.gardetra.sbis.knowledge.articlelist.host.ui.ArticleHostContract;
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent;
import ru.gardetra.sbis.wiki.generated.ArticleController;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController;
import ru.gardetra.sbis.wiki.generated.WikiService;

@DaggerGenerated
public final class DaggerArticleHostComponent {
  private DaggerArticleHostComponent() {
  }

  public static ArticleHostComponent.Factory factory() {
    // Factory holds no state, so returning a new one on each call behaves the same as sharing one.
    return new Factory();
  }

  public static final class Factory implements ArticleHostComponent.Factory {
    @Override
    public ArticleHostComponent create(UUID knowledgeBaseUUID, ArticleFolderUUID folderUUID,
        ArticleListMode articleListMode, ArticleListQueryFilter queryFilter,
        KnowledgeSingletonComponent knowledgeSingletonComponent) {
      // folderUUID is the one argument not checked here, because it may be null; below it is
      // wrapped with createNullable, while the other runtime values go through
      // InstanceFactory.create, which rejects null.
      Preconditions.checkNotNull(knowledgeBaseUUID);
      Preconditions.checkNotNull(articleListMode);
      Preconditions.checkNotNull(queryFilter);
      Preconditions.checkNotNull(knowledgeSingletonComponent);
      // Each component gets its own ArticleHostModule, so module state, if any, is never shared
      // between two components.
      return new ArticleHostComponentImpl(new ArticleHostModule(), knowledgeSingletonComponent, knowledgeBaseUUID, folderUUID, articleListMode, queryFilter);
    }

    private Factory() {
    }
  }

  public static final class ArticleHostComponentImpl implements ArticleHostComponent {
    private final ArticleHostComponentImpl articleHostComponentImpl = this;

    private Provider<UUID> knowledgeBaseUuidProvider;

    private Provider<DependencyProvider<KnowledgeBaseController>> provideControllerProvider;

    private Provider<DependencyProvider<WikiService>> getWikiServiceProvider;

    private Provider<ArticleHostInteractor> provideInteractorProvider;

    private Provider<DependencyProvider<ArticleController>> provideArticleControllerProvider;

    private Provider<ArticleFilterChangedObserver> provideFilterObserverProvider;

    private Provider<KnowledgeBaseHeaderDataProvider> provideHeaderDataProvider;

    private Provider<ArticleFolderUUID> folderUuidProvider;

    private Provider<ArticleListQueryFilter> queryFilterProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<ArticleListMode> modeProvider;

    private Provider<ArticleHostContract.Presenter> providePresenterProvider;

    private ArticleHostComponentImpl(ArticleHostModule articleHostModuleParam,
        KnowledgeSingletonComponent knowledgeSingletonComponentParam, UUID knowledgeBaseUUIDParam,
        ArticleFolderUUID folderUUIDParam, ArticleListMode articleListModeParam,
        ArticleListQueryFilter queryFilterParam) {

      initialize(articleHostModuleParam, knowledgeSingletonComponentParam, knowledgeBaseUUIDParam, folderUUIDParam, articleListModeParam, queryFilterParam);

    }

    /**
     * Order matters here. Each create call stores the provider fields as they are at that moment,
     * so a field must be assigned before any line that passes it on. For example, moving the
     * getWikiServiceProvider line below the controller line would hand null to the controller
     * factory.
     */
    private void initialize(final ArticleHostModule articleHostModuleParam,
        final KnowledgeSingletonComponent knowledgeSingletonComponentParam,
        final UUID knowledgeBaseUUIDParam, final ArticleFolderUUID folderUUIDParam,
        final ArticleListMode articleListModeParam, final ArticleListQueryFilter queryFilterParam) {
      this.knowledgeBaseUuidProvider = InstanceFactory.create(knowledgeBaseUUIDParam);
      this.folderUuidProvider = InstanceFactory.createNullable(folderUUIDParam);
      this.queryFilterProvider = InstanceFactory.create(queryFilterParam);
      this.getWikiServiceProvider = new GetWikiServiceProvider(knowledgeSingletonComponentParam);
      // DoubleCheck memoizes the result, so the interactor and the header data provider both
      // receive the same KnowledgeBaseController dependency from this component.
      this.provideControllerProvider = DoubleCheck.provider(ArticleHostModule_ProvideControllerFactory.create(articleHostModuleParam, getWikiServiceProvider));
      this.provideInteractorProvider = DoubleCheck.provider(ArticleHostModule_ProvideInteractorFactory.create(articleHostModuleParam, provideControllerProvider));
      // This provider is memoized as well and is shared by the filter observer and the header data
      // provider, so both use one ArticleController dependency.
      this.provideArticleControllerProvider = DoubleCheck.provider(ArticleHostModule_ProvideArticleControllerFactory.create(articleHostModuleParam, getWikiServiceProvider));
      this.provideFilterObserverProvider = DoubleCheck.provider(ArticleHostModule_ProvideFilterObserverFactory.create(articleHostModuleParam, provideArticleControllerProvider, knowledgeBaseUuidProvider));
      this.provideHeaderDataProvider = DoubleCheck.provider(ArticleHostModule_ProvideHeaderDataProviderFactory.create(articleHostModuleParam, provideControllerProvider, provideArticleControllerProvider));
      // This provider is not wrapped in DoubleCheck, so each get() asks the singleton component
      // again, and whether the scroll helper is shared depends on that component.
      this.getScrollHelperProvider = new GetScrollHelperProvider(knowledgeSingletonComponentParam);
      this.modeProvider = InstanceFactory.create(articleListModeParam);
      // Because this provider is memoized, repeated getPresenter calls on one component return the
      // same presenter. A component created by another Factory.create call builds its own.
      this.providePresenterProvider = DoubleCheck.provider(ArticleHostModule_ProvidePresenterFactory.create(articleHostModuleParam, knowledgeBaseUuidProvider, folderUuidProvider, queryFilterProvider, provideInteractorProvider, provideFilterObserverProvider, provideHeaderDataProvider, getScrollHelperProvider, modeProvider));
    }

    @Override
    public ArticleHostContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    public static final class GetWikiServiceProvider implements Provider<DependencyProvider<WikiService>> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetWikiServiceProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public DependencyProvider<WikiService> get() {
        // checkNotNullFromComponent throws a NullPointerException if the singleton component
        // returns null, so a missing WikiService fails here instead of inside a module method.
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getWikiService());
      }
    }

    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetScrollHelperProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public ScrollHelper get() {
        // The same null check applies to the scroll helper, and it runs on every get() because
        // this provider caches nothing.
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getScrollHelper());
      }
    }
  }
}
