/*
 * Assembles the article options object graph around three values supplied by the caller: the
 * knowledge singleton component, the transfer model and a themed context. factory().create
 * null-checks them and builds ArticleOptionsComponentImpl with a fresh ArticleOptionsModule.
 * initialize then wires the providers in dependency order, reading the wiki service, clipboard
 * manager and knowledge dependency from the singleton component, and wraps each module binding in
 * DoubleCheck. getPresenter is the only accessor, and no module object is built until it is first
 * called; after that, each component instance reuses its presenter, interactor, controller, mapper
 * and router.
 */
package ru.gardetra.sbis.knowledge.articleoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsInteractor;
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsMapper;
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsTransferModel;
import ru.gardetra.sbis.knowledge.articleoptions.ui.ArticleMenuContract;
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent;
import ru.gardetra.sbis.knowledge.util.menu.ShareLinkRouter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.wiki.generated.ArticleController;
import ru.gardetra.sbis.wiki.generated.WikiService;

@DaggerGenerated
public final class DaggerArticleOptionsComponent {
  private DaggerArticleOptionsComponent() {
  }

  public static ArticleOptionsComponent.Factory factory() {
    // Factory holds no state, so a new one per call is cheap and any factory instance works the
    // same way.
    return new Factory();
  }

  public static final class Factory implements ArticleOptionsComponent.Factory {
    private Factory() {
    }

    @Override
    public ArticleOptionsComponent create(KnowledgeSingletonComponent knowledgeSingletonComponent,
        ArticleOptionsTransferModel model, SbisThemedContext sbisThemedContext) {
      // These checks throw NullPointerException at once, so a missing argument fails at creation
      // rather than later, when getPresenter first needs it.
      Preconditions.checkNotNull(knowledgeSingletonComponent);
      Preconditions.checkNotNull(model);
      Preconditions.checkNotNull(sbisThemedContext);
      // Each component gets its own ArticleOptionsModule, so no module instance is shared between
      // two article options components.
      return new ArticleOptionsComponentImpl(new ArticleOptionsModule(), knowledgeSingletonComponent, model, sbisThemedContext);
    }
  }

  public static final class ArticleOptionsComponentImpl implements ArticleOptionsComponent {
    private final ArticleOptionsComponentImpl articleOptionsComponentImpl = this;

    private Provider<ArticleOptionsInteractor> provideInteractorProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<ShareLinkRouter> provideShareLinkRouterProvider;

    private Provider<ArticleOptionsMapper> providerArticleOptionMapperProvider;

    private Provider<KnowledgeDependency> getDependencyProvider;

    private Provider<DependencyProvider<WikiService>> getWikiServiceProvider;

    private Provider<DependencyProvider<ArticleController>> provideControllerProvider;

    private Provider<ArticleOptionsTransferModel> modelProvider;

    private Provider<ArticleMenuContract.Presenter> providePresenterProvider;

    private ArticleOptionsComponentImpl(ArticleOptionsModule articleOptionsModuleParam,
        KnowledgeSingletonComponent knowledgeSingletonComponentParam,
        ArticleOptionsTransferModel modelParam, SbisThemedContext sbisThemedContextParam) {
      initialize(articleOptionsModuleParam, knowledgeSingletonComponentParam, modelParam, sbisThemedContextParam);

    }

    /**
     * Each provider field must be assigned before a later line passes it on, because each factory
     * captures the provider object when it is created. Moving the interactor line above the
     * controller line, for example, would hand the interactor factory a null controller provider.
     */
    private void initialize(final ArticleOptionsModule articleOptionsModuleParam,
        final KnowledgeSingletonComponent knowledgeSingletonComponentParam,
        final ArticleOptionsTransferModel modelParam, final SbisThemedContext sbisThemedContextParam) {
      this.getWikiServiceProvider = new GetWikiServiceProvider(knowledgeSingletonComponentParam);
      // DoubleCheck keeps the first controller it builds, so every later consumer in this
      // component shares that controller. The wiki service is read from the singleton component
      // only on that first build.
      this.provideControllerProvider = DoubleCheck.provider(ArticleOptionsModule_ProvideControllerFactory.create(articleOptionsModuleParam, getWikiServiceProvider));
      this.providerArticleOptionMapperProvider = DoubleCheck.provider(ArticleOptionsModule_ProviderArticleOptionMapperFactory.create(articleOptionsModuleParam));
      this.provideInteractorProvider = DoubleCheck.provider(ArticleOptionsModule_ProvideInteractorFactory.create(articleOptionsModuleParam, provideControllerProvider, providerArticleOptionMapperProvider));
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(knowledgeSingletonComponentParam);
      this.provideShareLinkRouterProvider = DoubleCheck.provider(ArticleOptionsModule_ProvideShareLinkRouterFactory.create(articleOptionsModuleParam, getClipboardManagerProvider));
      this.getDependencyProvider = new GetDependencyProvider(knowledgeSingletonComponentParam);
      // InstanceFactory returns modelParam on every get, so the presenter receives the exact model
      // passed to create.
      this.modelProvider = InstanceFactory.create(modelParam);
      this.providePresenterProvider = DoubleCheck.provider(ArticleOptionsModule_ProvidePresenterFactory.create(articleOptionsModuleParam, modelProvider, provideInteractorProvider, provideShareLinkRouterProvider, getDependencyProvider));
    }

    @Override
    public ArticleMenuContract.Presenter getPresenter() {
      // On the first call the presenter factory reads the model, then the interactor (which builds
      // the controller from the wiki service, then the mapper), then the share link router (from
      // the clipboard manager) and the knowledge dependency. A second call returns the cached
      // presenter without touching any of them.
      return providePresenterProvider.get();
    }

    /**
     * These adapters do not cache: each get asks the singleton component again and throws
     * NullPointerException on null. Reuse therefore depends on the DoubleCheck providers that
     * consume them.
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

    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetClipboardManagerProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getClipboardManager());
      }
    }

    public static final class GetDependencyProvider implements Provider<KnowledgeDependency> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetDependencyProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public KnowledgeDependency get() {
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getDependency());
      }
    }
  }
}
