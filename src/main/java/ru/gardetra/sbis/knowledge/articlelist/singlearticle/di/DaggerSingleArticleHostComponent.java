/*
 * Builds the dependency graph for a single-article host screen and hands out its presenter. The
 * factory checks the four runtime inputs for null and passes them, with a new
 * SingleArticleHostModule, to the component implementation. That implementation's initialize step
 * wires one provider per binding. Values from the knowledge singleton component are fetched
 * through small adapter providers, and the three caller inputs are wrapped as fixed instances.
 * Every module binding is wrapped in DoubleCheck, so it is built at most once per component, and
 * asking for the presenter pulls the rest of the chain in lazily on first need.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.UUID;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode;
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.KnowledgeBaseIdProvider;
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.SingleArticleToolbarContentInteractor;
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.SingleArticleToolbarVM;
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.SingleArticleContract;
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.router.SingleArticleRouter;
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;
import ru.gardetra.sbis.wiki.generated.ArticleController;
import ru.gardetra.sbis.wiki.generated.ArticleDetailsHead;
import ru.gardetra.sbis.wiki.generated.WikiService;

@DaggerGenerated
public final class DaggerSingleArticleHostComponent {
  private DaggerSingleArticleHostComponent() {
  }

  /**
   * Each call returns a new stateless Factory, and each create call on it yields an independent
   * component with its own cached bindings.
   */
  public static SingleArticleHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SingleArticleHostComponent.Factory {
    private Factory() {
    }

    @Override
    public SingleArticleHostComponent create(UUID uuid, ArticleListMode mode,
        SbisThemedContext themedContext, KnowledgeSingletonComponent knowledgeSingletonComponent) {
      // All four inputs are rejected with a NullPointerException here, so null never reaches the
      // instance providers or the module methods further down the graph.
      Preconditions.checkNotNull(uuid);
      Preconditions.checkNotNull(mode);
      Preconditions.checkNotNull(themedContext);
      Preconditions.checkNotNull(knowledgeSingletonComponent);
      // The module is created here rather than taken as an argument, so callers cannot supply
      // their own module instance.
      return new SingleArticleHostComponentImpl(new SingleArticleHostModule(), knowledgeSingletonComponent, uuid, mode, themedContext);
    }
  }

  /**
   * Holds one provider per binding; initialize fills every field during construction and nothing
   * reassigns them afterwards.
   */
  public static final class SingleArticleHostComponentImpl implements SingleArticleHostComponent {
    private final SingleArticleHostComponentImpl singleArticleHostComponentImpl = this;

    private Provider<UUID> articleUuidProvider;

    private Provider<ArticleListMode> modeProvider;

    private Provider<KnowledgeDependency> getDependencyProvider;

    private Provider<KnowledgeFeature> getFeatureProvider;

    private Provider<SocnetFragmentContainerIdProvider> getContainerIdProvider;

    private Provider<DependencyProvider<WikiService>> getWikiServiceProvider;

    private Provider<DependencyProvider<ArticleController>> provideArticleControllerProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<Function<ArticleDetailsHead, SingleArticleToolbarVM>> provideDetailsToolbarMapperProvider;

    private Provider<SingleArticleToolbarContentInteractor> provideDetailsHeadInteractorProvider;

    private Provider<KnowledgeBaseIdProvider> provideKnowledgeBaseIdProvider;

    private Provider<SingleArticleRouter> provideRouterProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    /**
     * Top of the graph; getPresenter reads only this field, and every other scoped provider is
     * reached through it.
     */
    private Provider<SingleArticleContract.Presenter> providePresenterProvider;

    private SingleArticleHostComponentImpl(SingleArticleHostModule singleArticleHostModuleParam,
        KnowledgeSingletonComponent knowledgeSingletonComponentParam, UUID uuid,
        ArticleListMode mode, SbisThemedContext themedContext) {

      // getPresenter relies on every provider field being assigned by the time the constructor
      // returns, so initialize runs exactly once, here.
      initialize(singleArticleHostModuleParam, knowledgeSingletonComponentParam, uuid, mode, themedContext);

    }

    private void initialize(final SingleArticleHostModule singleArticleHostModuleParam,
        final KnowledgeSingletonComponent knowledgeSingletonComponentParam, final UUID uuid,
        final ArticleListMode mode, final SbisThemedContext themedContext) {
      // The caller's values become providers that return the same object on every get, so the
      // router and presenter see exactly what was passed to create.
      this.articleUuidProvider = InstanceFactory.create(uuid);
      this.modeProvider = InstanceFactory.create(mode);
      // These adapters query the singleton component on every get instead of caching; caching
      // comes only from the DoubleCheck wrappers of the bindings that consume them.
      this.getDependencyProvider = new GetDependencyProvider(knowledgeSingletonComponentParam);
      this.getFeatureProvider = new GetFeatureProvider(knowledgeSingletonComponentParam);
      this.getContainerIdProvider = new GetContainerIdProviderProvider(knowledgeSingletonComponentParam);
      // Order matters because create captures the current value of each provider field. Every
      // dependency must therefore be assigned on an earlier line. Moving this above the container
      // id, mode, dependency or feature assignments would capture null and fail on the first get.
      this.provideRouterProvider = DoubleCheck.provider(SingleArticleHostModule_ProvideRouterFactory.create(singleArticleHostModuleParam, getContainerIdProvider, modeProvider, getDependencyProvider, getFeatureProvider));
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(SingleArticleHostModule_ProvideSubscriptionManagerFactory.create(singleArticleHostModuleParam));
      this.getWikiServiceProvider = new GetWikiServiceProvider(knowledgeSingletonComponentParam);
      // The article controller is scoped, so the interactor and the knowledge base id provider
      // below receive the same controller object.
      this.provideArticleControllerProvider = DoubleCheck.provider(SingleArticleHostModule_ProvideArticleControllerFactory.create(singleArticleHostModuleParam, getWikiServiceProvider));
      this.themedContextProvider = InstanceFactory.create(themedContext);
      // The toolbar mapper depends only on the themed context, which must already be assigned on
      // the line above.
      this.provideDetailsToolbarMapperProvider = DoubleCheck.provider(SingleArticleHostModule_ProvideDetailsToolbarMapperFactory.create(singleArticleHostModuleParam, themedContextProvider));
      this.provideDetailsHeadInteractorProvider = DoubleCheck.provider(SingleArticleHostModule_ProvideDetailsHeadInteractorFactory.create(singleArticleHostModuleParam, provideArticleControllerProvider, provideDetailsToolbarMapperProvider));
      this.provideKnowledgeBaseIdProvider = DoubleCheck.provider(SingleArticleHostModule_ProvideKnowledgeBaseIdProviderFactory.create(singleArticleHostModuleParam, provideArticleControllerProvider));
      // Assigned last because it consumes five providers set above. On the first getPresenter
      // call, the interactor is resolved first, building the controller and mapper. The knowledge
      // base id provider then reuses the cached controller, the router and subscription manager
      // follow, and the UUID instance is read. Later calls return the cached presenter.
      this.providePresenterProvider = DoubleCheck.provider(SingleArticleHostModule_ProvidePresenterFactory.create(singleArticleHostModuleParam, provideDetailsHeadInteractorProvider, provideKnowledgeBaseIdProvider, provideRouterProvider, provideSubscriptionManagerProvider, articleUuidProvider));
    }

    @Override
    public SingleArticleContract.Presenter getPresenter() {
      // Returns the same presenter for the lifetime of this component; the first call may build
      // most of the graph.
      return providePresenterProvider.get();
    }

    /**
     * The adapters below share one shape: each holds the singleton component and forwards get to
     * one of its accessors. It throws a NullPointerException if that accessor returns null.
     */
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

    public static final class GetContainerIdProviderProvider implements Provider<SocnetFragmentContainerIdProvider> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetContainerIdProviderProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public SocnetFragmentContainerIdProvider get() {
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getContainerIdProvider());
      }
    }

    /**
     * Used only by the scoped article controller binding, so along that path this lookup happens
     * at most once per component.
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
  }
}
