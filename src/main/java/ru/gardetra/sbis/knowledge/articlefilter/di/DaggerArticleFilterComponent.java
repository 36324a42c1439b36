/*
 * Assembles the article-filter object graph for one knowledge base. The nested Factory checks its
 * arguments and builds a component with a fresh module. initialize wires the providers in a chain:
 * the wiki service feeds the controller, the controller and UUID feed the interactor, and the
 * interactor feeds the presenter. The controller, interactor and presenter are wrapped in
 * DoubleCheck, so each is built at most once per component. getPresenter is the only way out of
 * the component.
 */
package ru.gardetra.sbis.knowledge.articlefilter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.articlefilter.data.ArticleFilterInteractor;
import ru.gardetra.sbis.knowledge.articlefilter.ui.ArticleFilterMenuContract;
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent;
import ru.gardetra.sbis.wiki.generated.ArticleController;
import ru.gardetra.sbis.wiki.generated.WikiService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerArticleFilterComponent {
  private DaggerArticleFilterComponent() {
  }

  public static ArticleFilterComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ArticleFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public ArticleFilterComponent create(UUID knowledgeBaseUuid,
        KnowledgeSingletonComponent knowledgeSingletonComponent) {
      // Both arguments must be non-null; a null one throws NullPointerException before any
      // provider is wired.
      Preconditions.checkNotNull(knowledgeBaseUuid);
      Preconditions.checkNotNull(knowledgeSingletonComponent);
      // Each component gets its own new module, so two components never share scoped objects.
      return new ArticleFilterComponentImpl(new ArticleFilterModule(), knowledgeSingletonComponent, knowledgeBaseUuid);
    }
  }

  public static final class ArticleFilterComponentImpl implements ArticleFilterComponent {
    private final ArticleFilterComponentImpl articleFilterComponentImpl = this;

    private Provider<DependencyProvider<WikiService>> getWikiServiceProvider;

    private Provider<DependencyProvider<ArticleController>> provideControllerProvider;

    private Provider<UUID> knowledgeBaseUuidProvider;

    private Provider<ArticleFilterInteractor> provideInteractorProvider;

    private Provider<ArticleFilterMenuContract.Presenter> providePresenterProvider;

    private ArticleFilterComponentImpl(ArticleFilterModule articleFilterModuleParam,
        KnowledgeSingletonComponent knowledgeSingletonComponentParam,
        UUID knowledgeBaseUuidParam) {

      initialize(articleFilterModuleParam, knowledgeSingletonComponentParam, knowledgeBaseUuidParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ArticleFilterModule articleFilterModuleParam,
        final KnowledgeSingletonComponent knowledgeSingletonComponentParam,
        final UUID knowledgeBaseUuidParam) {
      // Order matters because each create call captures the field it is given. If a factory ran
      // before its input was assigned, it would hold null and fail on its first get().
      this.getWikiServiceProvider = new GetWikiServiceProvider(knowledgeSingletonComponentParam);
      this.provideControllerProvider = DoubleCheck.provider(ArticleFilterModule_ProvideControllerFactory.create(articleFilterModuleParam, getWikiServiceProvider));
      this.knowledgeBaseUuidProvider = InstanceFactory.create(knowledgeBaseUuidParam);
      this.provideInteractorProvider = DoubleCheck.provider(ArticleFilterModule_ProvideInteractorFactory.create(articleFilterModuleParam, provideControllerProvider, knowledgeBaseUuidProvider));
      this.providePresenterProvider = DoubleCheck.provider(ArticleFilterModule_ProvidePresenterFactory.create(articleFilterModuleParam, provideInteractorProvider));
    }

    @Override
    public ArticleFilterMenuContract.Presenter getPresenter() {
      // The first call runs presenter, then interactor, then controller, then wiki service and
      // caches the three wrapped results. A second call returns the same presenter without calling
      // the module.
      return providePresenterProvider.get();
    }

    public static final class GetWikiServiceProvider implements Provider<DependencyProvider<WikiService>> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetWikiServiceProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public DependencyProvider<WikiService> get() {
        // This provider caches nothing, but its only consumer here is the cached controller
        // provider, so it runs once per component. A null service throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getWikiService());
      }
    }
  }
}
