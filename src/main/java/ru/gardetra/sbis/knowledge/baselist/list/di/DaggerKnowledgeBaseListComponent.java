/*
 * Assembles the object graph for a knowledge-base list section from a view-model store owner, a
 * carousel mode, an optional folder UUID, a page size, a themed context and the
 * KnowledgeSingletonComponent. Callers obtain a Factory, whose create checks the mandatory
 * arguments and builds the component. The component turns the arguments into constant providers
 * and reads the container id provider, dependency and feature from the singleton component. It
 * then chains memoized module factories into a router, a service wrapper, two converters, an item
 * mapper, a stub factory and finally the view model. getViewModel and inject read the same cached
 * view model, and inject also takes the cached router.
 */
package ru.gardetra.sbis.knowledge.baselist.list.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import kotlin.Lazy;

import ru.gardetra.sbis.crud3.view.StubFactory;
import ru.gardetra.sbis.knowledge.baselist.list.KnowledgeBaseListSectionDelegate;
import ru.gardetra.sbis.knowledge.baselist.list.KnowledgeBaseListSectionDelegate_MembersInjector;
import ru.gardetra.sbis.knowledge.baselist.list.KnowledgeBaseListViewModel;
import ru.gardetra.sbis.knowledge.baselist.list.data.KnowledgeBaseListServiceWrapper;
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter;
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent;
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.knowledge.util.crud3.Crud3PageSize;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;
import ru.gardetra.sbis.widget_player.WidgetConverter;
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedMode;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyViewModel;

@DaggerGenerated
public final class DaggerKnowledgeBaseListComponent {
  private DaggerKnowledgeBaseListComponent() {
  }

  public static KnowledgeBaseListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements KnowledgeBaseListComponent.Factory {
    @Override
    public KnowledgeBaseListComponent create(ViewModelStoreOwner owner,
        CarouselOfFavoritedMode mode, UUID folderId, Crud3PageSize pageSize,
        SbisThemedContext themedContext,
        KnowledgeSingletonComponent knowledgeSingletonComponent) {
      // folderId is the only argument left unchecked. It may be null and reaches the service
      // wrapper and stub factory factories through a nullable provider.
      Preconditions.checkNotNull(owner);
      Preconditions.checkNotNull(mode);
      Preconditions.checkNotNull(pageSize);
      Preconditions.checkNotNull(themedContext);
      Preconditions.checkNotNull(knowledgeSingletonComponent);
      return new KnowledgeBaseListComponentImpl(new KnowledgeBaseListModule(), knowledgeSingletonComponent, owner, mode, folderId, pageSize, themedContext);
    }
  }

  public static final class KnowledgeBaseListComponentImpl implements KnowledgeBaseListComponent {
    private final KnowledgeBaseListComponentImpl knowledgeBaseListComponentImpl = this;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<CarouselOfFavoritedMode> modeProvider;

    private Provider<UUID> folderUuidProvider;

    private Provider<Crud3PageSize> pageSizeProvider;

    /**
     * This provider is memoized through DoubleCheck, so the same router feeds the view model
     * factory and the delegate injection.
     */
    private Provider<KnowledgeBaseListRouter> provideRouterProvider;

    /**
     * The provider caches the kotlin Lazy wrapper object itself, not whatever value that wrapper
     * eventually yields.
     */
    private Provider<Lazy<? extends KnowledgeBaseListServiceWrapper>> provideServiceWrapperProvider;

    private Provider<RichTextConverter> provideSimpleRichTextConverterProvider;

    private Provider<WidgetConverter> provideWidgetFrameConverterProvider;

    private Provider<Lazy<? extends Crud3ItemMapper<KnowledgeBaseHierarchyViewModel>>> provideMapperProvider;

    private Provider<Lazy<? extends StubFactory>> provideStubFactoryProvider;

    private Provider<KnowledgeBaseListViewModel> provideViewModelProvider;

    private Provider<KnowledgeDependency> getDependencyProvider;

    private Provider<SocnetFragmentContainerIdProvider> getContainerIdProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<KnowledgeFeature> getFeatureProvider;

    private KnowledgeBaseListComponentImpl(KnowledgeBaseListModule knowledgeBaseListModuleParam,
        KnowledgeSingletonComponent knowledgeSingletonComponentParam,
        ViewModelStoreOwner viewModelStoreOwnerParam, CarouselOfFavoritedMode modeParam,
        UUID folderUuidParam, Crud3PageSize pageSizeParam, SbisThemedContext themedContextParam) {

      initialize(knowledgeBaseListModuleParam, knowledgeSingletonComponentParam, viewModelStoreOwnerParam, modeParam, folderUuidParam, pageSizeParam, themedContextParam);

    }

    /**
     * Each factory keeps the provider it receives, so every provider must be assigned before it is
     * passed on. The statements follow dependency order: singleton accessors before the router,
     * mode and folder before the service wrapper, themed context before the converters, converters
     * before the mapper, and everything before the view model. Reordering them can hand a factory
     * a null field.
     */
    private void initialize(final KnowledgeBaseListModule knowledgeBaseListModuleParam,
        final KnowledgeSingletonComponent knowledgeSingletonComponentParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam, final CarouselOfFavoritedMode modeParam,
        final UUID folderUuidParam, final Crud3PageSize pageSizeParam,
        final SbisThemedContext themedContextParam) {
      // These three adapters query the singleton component on every get; only the router built
      // from them is cached.
      this.getContainerIdProvider = new GetContainerIdProviderProvider(knowledgeSingletonComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(knowledgeSingletonComponentParam);
      this.getFeatureProvider = new GetFeatureProvider(knowledgeSingletonComponentParam);
      this.provideRouterProvider = DoubleCheck.provider(KnowledgeBaseListModule_ProvideRouterFactory.create(knowledgeBaseListModuleParam, getContainerIdProvider, getDependencyProvider, getFeatureProvider));
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      this.modeProvider = InstanceFactory.create(modeParam);
      // createNullable accepts a null UUID, matching the unchecked folderId in the factory, where
      // InstanceFactory.create would throw.
      this.folderUuidProvider = InstanceFactory.createNullable(folderUuidParam);
      this.provideServiceWrapperProvider = DoubleCheck.provider(KnowledgeBaseListModule_ProvideServiceWrapperFactory.create(knowledgeBaseListModuleParam, modeProvider, folderUuidProvider));
      this.themedContextProvider = InstanceFactory.create(themedContextParam);
      // Both converters share the one themed context provider and are cached per component.
      this.provideSimpleRichTextConverterProvider = DoubleCheck.provider(KnowledgeBaseListModule_ProvideSimpleRichTextConverterFactory.create(knowledgeBaseListModuleParam, themedContextProvider));
      this.provideWidgetFrameConverterProvider = DoubleCheck.provider(KnowledgeBaseListModule_ProvideWidgetFrameConverterFactory.create(knowledgeBaseListModuleParam, themedContextProvider));
      // The mapper consumes the themed context and the two cached converters, so it must be wired
      // after them.
      this.provideMapperProvider = DoubleCheck.provider(KnowledgeBaseListModule_ProvideMapperFactory.create(knowledgeBaseListModuleParam, themedContextProvider, provideSimpleRichTextConverterProvider, provideWidgetFrameConverterProvider));
      // The stub factory receives the same possibly null folder UUID provider as the service
      // wrapper.
      this.provideStubFactoryProvider = DoubleCheck.provider(KnowledgeBaseListModule_ProvideStubFactoryFactory.create(knowledgeBaseListModuleParam, folderUuidProvider));
      this.pageSizeProvider = InstanceFactory.create(pageSizeParam);
      // The view model factory takes its inputs in a fixed order: module, router, store owner,
      // service wrapper, mapper, stub factory, page size. Every provider passed here has been
      // assigned above.
      this.provideViewModelProvider = DoubleCheck.provider(KnowledgeBaseListModule_ProvideViewModelFactory.create(knowledgeBaseListModuleParam, provideRouterProvider, viewModelStoreOwnerProvider, provideServiceWrapperProvider, provideMapperProvider, provideStubFactoryProvider, pageSizeProvider));
    }

    @Override
    public KnowledgeBaseListViewModel getViewModel() {
      // Returns the view model cached for this component; repeated calls give the same instance.
      return provideViewModelProvider.get();
    }

    @Override
    public void inject(KnowledgeBaseListSectionDelegate delegate) {
      injectKnowledgeBaseListSectionDelegate(delegate);
    }

    private KnowledgeBaseListSectionDelegate injectKnowledgeBaseListSectionDelegate(
        KnowledgeBaseListSectionDelegate instance) {
      // The view model is set first, then the router. Both come from the cached providers, so the
      // delegate's router is the instance the view model factory gets from the same provider.
      KnowledgeBaseListSectionDelegate_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      KnowledgeBaseListSectionDelegate_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }

    /**
     * Each of the three nested adapters exposes one singleton component accessor as a Provider.
     * Each holds only the component reference and caches nothing.
     */
    public static final class GetContainerIdProviderProvider implements Provider<SocnetFragmentContainerIdProvider> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetContainerIdProviderProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public SocnetFragmentContainerIdProvider get() {
        // checkNotNullFromComponent throws NullPointerException if the singleton component returns
        // null.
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
        // Like the other adapters, this asks the singleton component on every call and rejects a
        // null dependency.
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
        // Asks the singleton component each time; a null feature throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getFeature());
      }
    }
  }
}
