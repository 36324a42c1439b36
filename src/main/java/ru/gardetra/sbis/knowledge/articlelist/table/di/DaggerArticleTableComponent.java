/*
 * Builds and holds the dependency graph for one article-table screen. A caller gets the Factory
 * and passes the transfer model, ViewModelStoreOwner, themed context and knowledge singleton
 * component. It receives a component whose providers are all wired at construction. Module-made
 * objects (mapper, router, service wrapper, view model, scroll helper) are DoubleCheck-wrapped and
 * built once per component on first request, while the three values read from
 * KnowledgeSingletonComponent are fetched again on every request. The component serves the view
 * model directly, or injects the view model, router and scroll helper into an
 * ArticleTableDependencyHolder.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.knowledge.articlelist.table.data.ArticleTableServiceWrapper;
import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableDependencyHolder;
import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableDependencyHolder_MembersInjector;
import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableTransferModel;
import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableViewModel;
import ru.gardetra.sbis.knowledge.articlelist.table.ui.router.ArticleTableRouter;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent;
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewViewModel;

@DaggerGenerated
public final class DaggerArticleTableComponent {
  private DaggerArticleTableComponent() {
  }

  /**
   * Each component built through the returned factory gets its own ArticleTableModule and its own
   * caches.
   */
  public static ArticleTableComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ArticleTableComponent.Factory {
    private Factory() {
    }

    /**
     * Rejects any null argument with NullPointerException before building, so the InstanceFactory
     * providers never hold null.
     */
    @Override
    public ArticleTableComponent create(ArticleTableTransferModel transferModel,
        ViewModelStoreOwner viewModelStoreOwner, SbisThemedContext sbisThemedContext,
        KnowledgeSingletonComponent knowledgeSingletonComponent) {
      Preconditions.checkNotNull(transferModel);
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(sbisThemedContext);
      Preconditions.checkNotNull(knowledgeSingletonComponent);
      // A fresh ArticleTableModule is made for each component; the caller cannot supply one.
      return new ArticleTableComponentImpl(new ArticleTableModule(), knowledgeSingletonComponent, transferModel, viewModelStoreOwner, sbisThemedContext);
    }
  }

  public static final class ArticleTableComponentImpl implements ArticleTableComponent {
    private final ArticleTableComponentImpl articleTableComponentImpl = this;

    private Provider<Lazy<? extends Crud3ItemMapper<ArticlesTableViewViewModel>>> provideMapperProvider;

    private Provider<ArticleTableTransferModel> modelProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<SocnetFragmentContainerIdProvider> getContainerIdProvider;

    private Provider<KnowledgeFeature> getFeatureProvider;

    private Provider<ArticleTableRouter> provideRouterProvider;

    private Provider<Lazy<? extends ArticleTableServiceWrapper>> provideServiceWrapperProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<ArticleTableViewModel> provideViewModelProvider;

    /**
     * The first provider reads the global helper from KnowledgeSingletonComponent. The second is
     * the table-specific helper built from it.
     */
    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<ScrollHelper> provideScrollHelperProvider;

    /**
     * All wiring happens in initialize, and the private constructor means only Factory.create
     * builds components.
     */
    private ArticleTableComponentImpl(ArticleTableModule articleTableModuleParam,
        KnowledgeSingletonComponent knowledgeSingletonComponentParam,
        ArticleTableTransferModel transferModelParam,
        ViewModelStoreOwner viewModelStoreOwnerParam, SbisThemedContext sbisThemedContextParam) {

      initialize(articleTableModuleParam, knowledgeSingletonComponentParam, transferModelParam, viewModelStoreOwnerParam, sbisThemedContextParam);

    }

    /**
     * Order matters, because each create call captures the provider field's value at that moment.
     * For example, the router factory receives getContainerIdProvider, modelProvider and
     * getFeatureProvider, all assigned on the lines before it. If a factory were created before
     * one of its inputs, it would hold null and throw on its first get.
     */
    private void initialize(final ArticleTableModule articleTableModuleParam,
        final KnowledgeSingletonComponent knowledgeSingletonComponentParam,
        final ArticleTableTransferModel transferModelParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam,
        final SbisThemedContext sbisThemedContextParam) {
      // DoubleCheck caches the first result, so provideMapper on the module runs at most once per
      // component, on the first get.
      this.provideMapperProvider = DoubleCheck.provider(ArticleTableModule_ProvideMapperFactory.create(articleTableModuleParam));
      // InstanceFactory returns the exact object passed in on every get.
      this.modelProvider = InstanceFactory.create(transferModelParam);
      this.themedContextProvider = InstanceFactory.create(sbisThemedContextParam);
      this.getContainerIdProvider = new GetContainerIdProviderProvider(knowledgeSingletonComponentParam);
      this.getFeatureProvider = new GetFeatureProvider(knowledgeSingletonComponentParam);
      this.provideRouterProvider = DoubleCheck.provider(ArticleTableModule_ProvideRouterFactory.create(articleTableModuleParam, getContainerIdProvider, modelProvider, getFeatureProvider));
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      this.provideServiceWrapperProvider = DoubleCheck.provider(ArticleTableModule_ProvideServiceWrapperFactory.create(articleTableModuleParam, modelProvider));
      // The view model depends on the cached router, service wrapper and mapper, so the holder and
      // the view model see the same router instance.
      this.provideViewModelProvider = DoubleCheck.provider(ArticleTableModule_ProvideViewModelFactory.create(articleTableModuleParam, provideRouterProvider, viewModelStoreOwnerProvider, provideServiceWrapperProvider, provideMapperProvider));
      this.getScrollHelperProvider = new GetScrollHelperProvider(knowledgeSingletonComponentParam);
      // getScrollHelperProvider supplies the global helper, and the result here is the qualified
      // table helper.
      this.provideScrollHelperProvider = DoubleCheck.provider(ArticleTableModule_ProvideScrollHelperFactory.create(articleTableModuleParam, themedContextProvider, getScrollHelperProvider, modelProvider));
    }

    @Override
    public void inject(ArticleTableDependencyHolder articleTableDependencyHolder) {
      injectArticleTableDependencyHolder(articleTableDependencyHolder);
    }

    /**
     * Returns the same view model that is injected into a dependency holder, since both read
     * provideViewModelProvider.
     */
    @Override
    public ArticleTableViewModel getViewModel() {
      return provideViewModelProvider.get();
    }

    /**
     * Injection order is view model, router, scroll helper. The first get of the view model also
     * builds the router it depends on, so the router line afterwards returns the cached instance.
     */
    private ArticleTableDependencyHolder injectArticleTableDependencyHolder(
        ArticleTableDependencyHolder instance) {
      ArticleTableDependencyHolder_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      ArticleTableDependencyHolder_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      ArticleTableDependencyHolder_MembersInjector.injectScrollHelper(instance, provideScrollHelperProvider.get());
      return instance;
    }

    /**
     * Adapts KnowledgeSingletonComponent.getContainerIdProvider into a non-caching Provider for
     * the router factory. It throws NullPointerException if the parent returns null.
     */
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
     * Same bridging pattern for KnowledgeFeature, which only the router factory consumes.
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

    /**
     * Same pattern for the global ScrollHelper, which only the table scroll-helper factory
     * consumes.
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
  }
}
