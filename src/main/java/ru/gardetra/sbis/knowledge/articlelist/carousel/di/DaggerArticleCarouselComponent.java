/*
 * Builds the object graph for one article carousel. The nested Factory checks its six inputs and
 * passes them, together with a fresh ArticleCarouselModule, to ArticleCarouselComponentImpl, whose
 * initialize links a chain of providers. That chain draws on those inputs and on two accessors of
 * KnowledgeSingletonComponent. The router, service wrapper, mapper and view model are each wrapped
 * in DoubleCheck, so each is built at most once per component and then shared. getViewModel and
 * inject read the same cached view model, so a dependency holder and a direct caller see one
 * object.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import kotlin.Lazy;

import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent;
import ru.gardetra.sbis.knowledge.articlelist.carousel.data.ArticleCarouselServiceWrapper;
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.ArticleCarouselDependencyHolder;
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.ArticleCarouselDependencyHolder_MembersInjector;
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.ArticleCarouselViewModel;
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.router.ArticleCarouselRouter;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent;
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerArticleCarouselComponent {
  // Cannot be instantiated; factory() is the entry point.
  private DaggerArticleCarouselComponent() {
  }

  // Returns a new Factory on each call; Factory has no fields, so one instance can create any
  // number of components.
  public static ArticleCarouselComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ArticleCarouselComponent.Factory {
    private Factory() {
    }

    @Override
    public ArticleCarouselComponent create(UUID knowledgeBaseUuid, KnowledgeBaseContent baseContent,
        int carouselSize, ViewModelStoreOwner viewModelStoreOwner,
        SbisThemedContext themeContext,
        KnowledgeSingletonComponent appComponent) {
      Preconditions.checkNotNull(knowledgeBaseUuid);
      Preconditions.checkNotNull(baseContent);
      // carouselSize is a primitive int, so it is boxed for this check and cannot be null; it
      // reaches the component as an Integer.
      Preconditions.checkNotNull(carouselSize);
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(themeContext);
      Preconditions.checkNotNull(appComponent);
      // Each call builds a separate component with its own module and its own cached objects, so
      // two carousels never share a router or view model.
      return new ArticleCarouselComponentImpl(new ArticleCarouselModule(), appComponent, knowledgeBaseUuid, baseContent, carouselSize, viewModelStoreOwner, themeContext);
    }
  }

  public static final class ArticleCarouselComponentImpl implements ArticleCarouselComponent {
    private final ArticleCarouselComponentImpl articleCarouselComponentImpl = this;

    private Provider<UUID> knowledgeBaseUuidProvider;

    private Provider<KnowledgeBaseContent> baseContentProvider;

    private Provider<SocnetFragmentContainerIdProvider> getContainerIdProvider;

    private Provider<KnowledgeFeature> getFeatureProvider;

    private Provider<ArticleCarouselRouter> provideRouterProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<Integer> carouselSizeProvider;

    private Provider<Lazy<? extends ArticleCarouselServiceWrapper>> provideServiceWrapperProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<Lazy<? extends Crud3ItemMapper<KnowledgeBaseFastAccessCarouselViewModel>>> provideMapperProvider;

    private Provider<ArticleCarouselViewModel> provideViewModelProvider;

    /**
     * All wiring happens in initialize, which is why the provider fields are assigned there rather
     * than declared final.
     */
    private ArticleCarouselComponentImpl(ArticleCarouselModule articleCarouselModuleParam,
        KnowledgeSingletonComponent appComponentParam, UUID knowledgeBaseUuidParam,
        KnowledgeBaseContent baseContentParam, Integer carouselSizeParam,
        ViewModelStoreOwner viewModelStoreOwnerParam, SbisThemedContext themeContextParam) {

      initialize(articleCarouselModuleParam, appComponentParam, knowledgeBaseUuidParam, baseContentParam, carouselSizeParam, viewModelStoreOwnerParam, themeContextParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ArticleCarouselModule articleCarouselModuleParam,
        final KnowledgeSingletonComponent appComponentParam,
        final UUID knowledgeBaseUuidParam, final KnowledgeBaseContent baseContentParam,
        final Integer carouselSizeParam, final ViewModelStoreOwner viewModelStoreOwnerParam,
        final SbisThemedContext themeContextParam) {
      // These two providers call the singleton component's accessor on every get() and cache
      // nothing themselves; the caching comes from the DoubleCheck wrappers of the providers that
      // consume them.
      this.getContainerIdProvider = new GetContainerIdProviderProvider(appComponentParam);
      this.getFeatureProvider = new GetFeatureProvider(appComponentParam);
      this.knowledgeBaseUuidProvider = InstanceFactory.create(knowledgeBaseUuidParam);
      this.baseContentProvider = InstanceFactory.create(baseContentParam);
      // Order matters: each factory captures the provider fields passed to it at this moment, so
      // the container id, feature, uuid and content providers must be assigned first, or the
      // factory would hold nulls.
      this.provideRouterProvider = DoubleCheck.provider(ArticleCarouselModule_ProvideRouterFactory.create(articleCarouselModuleParam, getContainerIdProvider, getFeatureProvider, knowledgeBaseUuidProvider, baseContentProvider));
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      this.carouselSizeProvider = InstanceFactory.create(carouselSizeParam);
      // The service wrapper gets only the uuid and the size; a carousel created with size 5 hands
      // Integer 5 to the module.
      this.provideServiceWrapperProvider = DoubleCheck.provider(ArticleCarouselModule_ProvideServiceWrapperFactory.create(articleCarouselModuleParam, knowledgeBaseUuidProvider, carouselSizeProvider));
      this.themedContextProvider = InstanceFactory.create(themeContextParam);
      this.provideMapperProvider = DoubleCheck.provider(ArticleCarouselModule_ProvideMapperFactory.create(articleCarouselModuleParam, themedContextProvider));
      // Built last because its factory takes the router, store owner, service wrapper and mapper
      // providers, all of which must already be assigned.
      this.provideViewModelProvider = DoubleCheck.provider(ArticleCarouselModule_ProvideViewModelFactory.create(articleCarouselModuleParam, provideRouterProvider, viewModelStoreOwnerProvider, provideServiceWrapperProvider, provideMapperProvider));
    }

    @Override
    public ArticleCarouselViewModel getViewModel() {
      // Returns the same instance on every call for this component, because the provider is
      // DoubleCheck-wrapped.
      return provideViewModelProvider.get();
    }

    @Override
    public void inject(ArticleCarouselDependencyHolder articleCarouselDependencyHolder) {
      injectArticleCarouselDependencyHolder(articleCarouselDependencyHolder);
    }

    /**
     * Writes the cached view model and router into the holder's fields through the static injector
     * helpers; calling inject twice sets the same two objects again.
     */
    private ArticleCarouselDependencyHolder injectArticleCarouselDependencyHolder(
        ArticleCarouselDependencyHolder instance) {
      ArticleCarouselDependencyHolder_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      ArticleCarouselDependencyHolder_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }

    public static final class GetContainerIdProviderProvider implements Provider<SocnetFragmentContainerIdProvider> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetContainerIdProviderProvider(KnowledgeSingletonComponent knowledgeSingletonComponentParam
          ) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponentParam;
      }

      /**
       * Throws if the singleton component returns null, so a missing container id provider fails
       * when it is first requested rather than later.
       */
      @Override
      public SocnetFragmentContainerIdProvider get() {
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getContainerIdProvider());
      }
    }

    public static final class GetFeatureProvider implements Provider<KnowledgeFeature> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetFeatureProvider(KnowledgeSingletonComponent knowledgeSingletonComponentParam) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponentParam;
      }

      /**
       * Same null check as above, applied to the feature accessor of the singleton component.
       */
      @Override
      public KnowledgeFeature get() {
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getFeature());
      }
    }
  }
}
