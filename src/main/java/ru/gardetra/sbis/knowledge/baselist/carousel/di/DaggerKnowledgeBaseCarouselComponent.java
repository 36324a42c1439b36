/*
 * Builds the carousel's object graph from four values supplied by the caller: a
 * ViewModelStoreOwner, a CarouselOfFavoritedMode, a themed context and the app-wide
 * KnowledgeSingletonComponent. Factory.create checks these for null and constructs
 * KnowledgeBaseCarouselComponentImpl, whose initialize wires the providers in dependency order:
 * app-level getters, the router, the bound instances, the service wrapper and mapper, and last the
 * view model that consumes them. The router, service wrapper, mapper and view model providers are
 * wrapped in DoubleCheck, so each component instance creates each of them at most once, and
 * getViewModel and inject hand out the same objects.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.baselist.carousel.KnowledgeBaseCarouselSectionDelegate;
import ru.gardetra.sbis.knowledge.baselist.carousel.KnowledgeBaseCarouselSectionDelegate_MembersInjector;
import ru.gardetra.sbis.knowledge.baselist.carousel.KnowledgeBaseCarouselViewModel;
import ru.gardetra.sbis.knowledge.baselist.carousel.data.KnowledgeBaseCarouselServiceWrapper;
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter;
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent;
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedMode;
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKnowledgeBaseCarouselComponent {
  private DaggerKnowledgeBaseCarouselComponent() {
  }

  // This is the entry point for callers. The outer class has only a private constructor, so only
  // the nested factory is ever instantiated.
  public static KnowledgeBaseCarouselComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements KnowledgeBaseCarouselComponent.Factory {
    private Factory() {
    }

    @Override
    public KnowledgeBaseCarouselComponent create(ViewModelStoreOwner listViewModelStoreOwner,
        CarouselOfFavoritedMode carouselOfFavoritedMode, SbisThemedContext themedContext,
        KnowledgeSingletonComponent appComponent) {
      // All four arguments are checked here, before any provider is built, so a null fails when
      // the component is created rather than on the first getViewModel call.
      Preconditions.checkNotNull(listViewModelStoreOwner);
      Preconditions.checkNotNull(carouselOfFavoritedMode);
      Preconditions.checkNotNull(themedContext);
      Preconditions.checkNotNull(appComponent);
      // Each component receives its own new KnowledgeBaseCarouselModule instance.
      return new KnowledgeBaseCarouselComponentImpl(new KnowledgeBaseCarouselModule(), appComponent, listViewModelStoreOwner, carouselOfFavoritedMode, themedContext);
    }
  }

  public static final class KnowledgeBaseCarouselComponentImpl implements KnowledgeBaseCarouselComponent {
    private final KnowledgeBaseCarouselComponentImpl knowledgeBaseCarouselComponentImpl = this;

    private Provider<SocnetFragmentContainerIdProvider> getContainerIdProvider;

    private Provider<KnowledgeDependency> getDependencyProvider;

    private Provider<KnowledgeFeature> getFeatureProvider;

    private Provider<KnowledgeBaseListRouter> provideRouterProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<CarouselOfFavoritedMode> modeProvider;

    private Provider<Lazy<? extends KnowledgeBaseCarouselServiceWrapper>> provideServiceWrapperProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<Lazy<? extends Crud3ItemMapper<CarouselOfFavoritedViewModel>>> provideMapperProvider;

    private Provider<KnowledgeBaseCarouselViewModel> provideViewModelProvider;

    private KnowledgeBaseCarouselComponentImpl(KnowledgeBaseCarouselModule knowledgeBaseCarouselModuleParam,
        KnowledgeSingletonComponent appComponentParam,
        ViewModelStoreOwner listViewModelStoreOwnerParam,
        CarouselOfFavoritedMode carouselOfFavoritedModeParam,
        SbisThemedContext themedContextParam) {

      // All provider fields are assigned in initialize before the constructor returns, so
      // getViewModel and inject work as soon as the component exists.
      initialize(knowledgeBaseCarouselModuleParam, appComponentParam, listViewModelStoreOwnerParam, carouselOfFavoritedModeParam, themedContextParam);

    }

    @Override
    public KnowledgeBaseCarouselViewModel getViewModel() {
      // DoubleCheck memoizes this provider. The first call runs the module's view model factory,
      // which pulls the router, owner, service wrapper and mapper, and later calls return that
      // same object.
      return provideViewModelProvider.get();
    }

    @Override
    public void inject(KnowledgeBaseCarouselSectionDelegate sectionDelegate) {
      injectKnowledgeBaseCarouselSectionDelegate(sectionDelegate);
    }

    private KnowledgeBaseCarouselSectionDelegate injectKnowledgeBaseCarouselSectionDelegate(
        KnowledgeBaseCarouselSectionDelegate instance) {
      // This uses the same memoized providers as getViewModel, so the delegate receives the very
      // view model and router instances the component hands out elsewhere.
      KnowledgeBaseCarouselSectionDelegate_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      KnowledgeBaseCarouselSectionDelegate_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }

    private void initialize(
        final KnowledgeBaseCarouselModule knowledgeBaseCarouselModuleParam,
        final KnowledgeSingletonComponent appComponentParam,
        ViewModelStoreOwner listViewModelStoreOwnerParam,
        final CarouselOfFavoritedMode carouselOfFavoritedModeParam,
        SbisThemedContext themedContextParam) {
      // Order matters here. Each factory captures provider references when it is created, so every
      // provider must be assigned before any factory that takes it; a field still unset at that
      // point would be passed in as null.
      this.getContainerIdProvider = new GetContainerIdProviderProvider(appComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(appComponentParam);
      this.getFeatureProvider = new GetFeatureProvider(appComponentParam);
      // DoubleCheck calls the router factory only on the first get, which is the only time the
      // container id provider, dependency and feature are fetched from the app component; later
      // gets reuse that router.
      this.provideRouterProvider = DoubleCheck.provider(KnowledgeBaseCarouselModule_ProvideRouterFactory.create(knowledgeBaseCarouselModuleParam, getContainerIdProvider, getDependencyProvider, getFeatureProvider));
      // InstanceFactory returns the value it was created with, which lets plain constructor
      // arguments feed factories that expect providers.
      this.viewModelStoreOwnerProvider = InstanceFactory.create(listViewModelStoreOwnerParam);
      this.modeProvider = InstanceFactory.create(carouselOfFavoritedModeParam);
      // DoubleCheck caches the Lazy returned by the module, so every consumer in this component
      // shares one Lazy wrapper for the service.
      this.provideServiceWrapperProvider = DoubleCheck.provider(KnowledgeBaseCarouselModule_ProvideServiceWrapperFactory.create(knowledgeBaseCarouselModuleParam, modeProvider));
      this.themedContextProvider = InstanceFactory.create(themedContextParam);
      this.provideMapperProvider = DoubleCheck.provider(KnowledgeBaseCarouselModule_ProvideMapperFactory.create(knowledgeBaseCarouselModuleParam, themedContextProvider));
      // This provider is built last because its factory takes the router, owner, service wrapper
      // and mapper providers assigned above.
      this.provideViewModelProvider = DoubleCheck.provider(KnowledgeBaseCarouselModule_ProvideViewModelFactory.create(knowledgeBaseCarouselModuleParam, provideRouterProvider, viewModelStoreOwnerProvider, provideServiceWrapperProvider, provideMapperProvider));
    }

    /**
     * Adapts one getter of KnowledgeSingletonComponent to the Provider interface. The getter is
     * invoked on every get, and nothing is cached at this level.
     */
    public static final class GetContainerIdProviderProvider implements Provider<SocnetFragmentContainerIdProvider> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetContainerIdProviderProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public SocnetFragmentContainerIdProvider get() {
        // A null from the app component throws here, with a message pointing at the component
        // method, instead of passing null into the router.
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getContainerIdProvider());
      }
    }

    public static final class GetDependencyProvider implements Provider<KnowledgeDependency> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetDependencyProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public KnowledgeDependency get() {
        // This delegates in the same way to the dependency getter.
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
        // This delegates in the same way to the feature getter.
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getFeature());
      }
    }
  }
}
