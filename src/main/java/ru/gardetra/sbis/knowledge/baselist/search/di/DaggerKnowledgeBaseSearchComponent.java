/*
 * Assembles the dependency graph for the knowledge-base search screen. factory() hands out a
 * Factory whose create() takes the screen's own inputs plus a KnowledgeSingletonComponent and
 * builds a KnowledgeBaseSearchComponentImpl. initialize() wraps caller values in InstanceFactory,
 * reads shared objects through small adapter providers, and wraps each KnowledgeBaseSearchModule
 * binding in DoubleCheck so it is built once per component and then reused. Because of that reuse,
 * the filter holder, router and stub factory that the getters return are the same instances the
 * view model received. Nothing is built until the first getter call.
 */
package ru.gardetra.sbis.knowledge.baselist.search.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventProvider;
import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.TagDataMapper;
import ru.gardetra.sbis.knowledge.baselist.search.KnowledgeBaseSearchViewModel;
import ru.gardetra.sbis.knowledge.baselist.search.data.ArticleSnippetConfig;
import ru.gardetra.sbis.knowledge.baselist.search.data.KnowledgeBaseSearchServiceWrapper;
import ru.gardetra.sbis.knowledge.baselist.search.data.filter.KnowledgeBaseSearchFilter;
import ru.gardetra.sbis.knowledge.baselist.search.data.filter.KnowledgeBaseSearchFilterHolder;
import ru.gardetra.sbis.knowledge.baselist.search.router.KnowledgeBaseSearchRouter;
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent;
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.knowledge.util.crud3.stub.SearchStubFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;
import ru.gardetra.sbis.wiki.generated.SearchViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKnowledgeBaseSearchComponent {
  private DaggerKnowledgeBaseSearchComponent() {
  }

  // Each call returns a new stateless Factory, so every create() call produces an independent
  // graph with its own cached objects.
  public static KnowledgeBaseSearchComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements KnowledgeBaseSearchComponent.Factory {
    private Factory() {
    }

    @Override
    public KnowledgeBaseSearchComponent create(ViewModelStoreOwner viewModelStoreOwner,
        KnowledgeBaseSearchFilter initialFilter, SbisThemedContext themedContext,
        ArticleSnippetConfig articleSnippetConfig, KnowledgeBaseSearchRouter router,
        KnowledgeSingletonComponent knowledgeSingletonComponent) {
      // Router is left out of these null checks on purpose: it may be null and is stored with
      // createNullable below, while every other input fails fast here with a NullPointerException.
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(initialFilter);
      Preconditions.checkNotNull(themedContext);
      Preconditions.checkNotNull(articleSnippetConfig);
      Preconditions.checkNotNull(knowledgeSingletonComponent);
      // A fresh KnowledgeBaseSearchModule is made per component, so module state is never shared
      // between two search screens.
      return new KnowledgeBaseSearchComponentImpl(new KnowledgeBaseSearchModule(), knowledgeSingletonComponent, viewModelStoreOwner, initialFilter, themedContext, articleSnippetConfig, router);
    }
  }

  public static final class KnowledgeBaseSearchComponentImpl implements KnowledgeBaseSearchComponent {
    private final KnowledgeBaseSearchComponentImpl knowledgeBaseSearchComponentImpl = this;

    private Provider<KnowledgeBaseSearchFilter> initialFilterProvider;

    private Provider<KnowledgeBaseSearchFilterHolder> provideFilterHolderProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<ArticleSearchEventProvider> getArticleSearchEventProvider;

    private Provider<SocnetFragmentContainerIdProvider> getContainerIdProvider;

    private Provider<KnowledgeDependency> getDependencyProvider;

    private Provider<KnowledgeFeature> getFeatureProvider;

    /**
     * Holds the caller-supplied router as given, possibly null; the module receives it as
     * parentRouter, and the router clients see is the module's result in provideRouterProvider.
     */
    private Provider<KnowledgeBaseSearchRouter> routerProvider;

    private Provider<KnowledgeBaseSearchRouter> provideRouterProvider;

    private Provider<KnowledgeBaseSearchViewModel> provideViewModelProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<ArticleSnippetConfig> articleSnippetConfigProvider;

    private Provider<TagDataMapper> provideTagMapperProvider;

    /**
     * DoubleCheck caches the Lazy object itself, so all consumers share one Lazy, and the mapper
     * inside is only built when that Lazy is first read.
     */
    private Provider<Lazy<? extends Crud3ItemMapper<SearchViewModel>>> provideMapperProvider;

    private Provider<Lazy<? extends KnowledgeBaseSearchServiceWrapper>> provideServiceWrapperProvider;

    private Provider<SearchStubFactory> provideStubFactoryProvider;

    private KnowledgeBaseSearchComponentImpl(KnowledgeBaseSearchModule knowledgeBaseSearchModuleParam, KnowledgeSingletonComponent knowledgeSingletonComponentParam, ViewModelStoreOwner viewModelStoreOwnerParam, KnowledgeBaseSearchFilter initialFilterParam, SbisThemedContext themedContextParam, ArticleSnippetConfig articleSnippetConfigParam, KnowledgeBaseSearchRouter routerParam) {

      // All wiring happens once here; the getters below only read the providers this call assigns.
      initialize(knowledgeBaseSearchModuleParam, knowledgeSingletonComponentParam, viewModelStoreOwnerParam, initialFilterParam, themedContextParam, articleSnippetConfigParam, routerParam);

    }

    @Override
    public KnowledgeBaseSearchFilterHolder getFilterHolder() {
      // The first call runs the module's provideFilterHolder with the initial filter; later calls
      // and the view model get that same holder back.
      return provideFilterHolderProvider.get();
    }

    @Override
    public KnowledgeBaseSearchRouter getRouter() {
      return provideRouterProvider.get();
    }

    @Override
    public SearchStubFactory getStubFactory() {
      return provideStubFactoryProvider.get();
    }

    @Override
    public KnowledgeBaseSearchViewModel getViewModel() {
      // The first call builds the whole chain the view model needs: filter holder, router, service
      // wrapper Lazy, mapper Lazy and stub factory, each cached for later calls.
      return provideViewModelProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KnowledgeBaseSearchModule knowledgeBaseSearchModuleParam,
        final KnowledgeSingletonComponent knowledgeSingletonComponentParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam,
        final KnowledgeBaseSearchFilter initialFilterParam, final SbisThemedContext themedContextParam,
        final ArticleSnippetConfig articleSnippetConfigParam,
        final KnowledgeBaseSearchRouter routerParam) {
      // Order matters: each factory captures the provider objects passed to create() at that
      // moment, so a provider must be assigned before any line that uses it, e.g.
      // provideFilterHolderProvider before 139 and 145; moving 145 above 131 would capture null
      // and fail on the first get().
      this.initialFilterProvider = InstanceFactory.create(initialFilterParam);
      this.provideFilterHolderProvider = DoubleCheck.provider(KnowledgeBaseSearchModule_ProvideFilterHolderFactory.create(knowledgeBaseSearchModuleParam, initialFilterProvider));
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      // These adapters are not wrapped in DoubleCheck, so each get() asks the singleton component
      // again; any caching of those objects is up to that component.
      this.getArticleSearchEventProvider = new GetArticleSearchEventProviderProvider(knowledgeSingletonComponentParam);
      this.getContainerIdProvider = new GetContainerIdProviderProvider(knowledgeSingletonComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(knowledgeSingletonComponentParam);
      // createNullable lets a null router through, where InstanceFactory.create would throw.
      this.routerProvider = InstanceFactory.createNullable(routerParam);
      this.getFeatureProvider = new GetFeatureProvider(knowledgeSingletonComponentParam);
      this.provideRouterProvider = DoubleCheck.provider(KnowledgeBaseSearchModule_ProvideRouterFactory.create(knowledgeBaseSearchModuleParam, getContainerIdProvider, getDependencyProvider, routerProvider, getFeatureProvider));
      // The service wrapper depends on the cached filter holder, so it reads the same filter state
      // the view model holds.
      this.provideServiceWrapperProvider = DoubleCheck.provider(KnowledgeBaseSearchModule_ProvideServiceWrapperFactory.create(knowledgeBaseSearchModuleParam, provideFilterHolderProvider));
      this.themedContextProvider = InstanceFactory.create(themedContextParam);
      // The tag mapper is cached and then fed to the item mapper at 143, so the mapper receives
      // this one TagDataMapper.
      this.provideTagMapperProvider = DoubleCheck.provider(KnowledgeBaseSearchModule_ProvideTagMapperFactory.create(knowledgeBaseSearchModuleParam, themedContextProvider));
      this.articleSnippetConfigProvider = InstanceFactory.create(articleSnippetConfigParam);
      this.provideMapperProvider = DoubleCheck.provider(KnowledgeBaseSearchModule_ProvideMapperFactory.create(knowledgeBaseSearchModuleParam, themedContextProvider, provideTagMapperProvider, articleSnippetConfigProvider));
      this.provideStubFactoryProvider = DoubleCheck.provider(KnowledgeBaseSearchModule_ProvideStubFactoryFactory.create(knowledgeBaseSearchModuleParam));
      this.provideViewModelProvider = DoubleCheck.provider(KnowledgeBaseSearchModule_ProvideViewModelFactory.create(knowledgeBaseSearchModuleParam, provideFilterHolderProvider, getArticleSearchEventProvider, provideRouterProvider, viewModelStoreOwnerProvider, provideServiceWrapperProvider, provideMapperProvider, provideStubFactoryProvider));
    }

    /**
     * Adapts one singleton-component accessor to a Provider; checkNotNullFromComponent throws a
     * NullPointerException if the accessor returns null, so a null from the singleton component
     * fails when the object is first requested, not at create().
     */
    public static final class GetArticleSearchEventProviderProvider implements Provider<ArticleSearchEventProvider> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetArticleSearchEventProviderProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public ArticleSearchEventProvider get() {
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getArticleSearchEventProvider());
      }
    }

    /**
     * Same adapter pattern for the fragment container id provider, which feeds only the router
     * binding.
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
     * Same adapter pattern for KnowledgeDependency, also used only by the router binding.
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

    /**
     * Same adapter pattern for KnowledgeFeature, the last of the router's inputs.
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
  }
}
