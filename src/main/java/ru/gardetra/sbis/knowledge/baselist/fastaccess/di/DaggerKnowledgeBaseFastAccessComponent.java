/*
 * Builds the fast-access section's object graph from four values the caller supplies: a
 * ViewModelStoreOwner, a FastAccessMode, a SbisThemedContext and a KnowledgeSingletonComponent.
 * The Factory null-checks each value and creates the component. The component's initialize wires
 * the providers: the router from three values read off the singleton component, the service
 * wrapper from the mode, the mapper from the context, the stub factory from no inputs, and the
 * view model from the router, the owner and those three Lazies. Every module-backed provider is
 * wrapped in DoubleCheck, so each object is built at most once per component and is shared by
 * getViewModel and inject.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crud3.view.StubFactory;
import ru.gardetra.sbis.knowledge.baselist.fastaccess.KnowledgeBaseFastAccessSectionDelegate;
import ru.gardetra.sbis.knowledge.baselist.fastaccess.KnowledgeBaseFastAccessSectionDelegate_MembersInjector;
import ru.gardetra.sbis.knowledge.baselist.fastaccess.KnowledgeBaseFastAccessViewModel;
import ru.gardetra.sbis.knowledge.baselist.fastaccess.data.KnowledgeBaseFastAccessServiceWrapper;
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter;
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent;
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;
import ru.gardetra.sbis.wiki.generated.FastAccessMode;
import ru.gardetra.sbis.wiki.generated.FastAccessViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKnowledgeBaseFastAccessComponent {
  private DaggerKnowledgeBaseFastAccessComponent() {
  }

  // Each call returns a new Factory that holds no state, so create can be called any number of
  // times to build independent components.
  public static KnowledgeBaseFastAccessComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements KnowledgeBaseFastAccessComponent.Factory {
    private Factory() {
    }

    @Override
    public KnowledgeBaseFastAccessComponent create(ViewModelStoreOwner ownerArg,
        FastAccessMode modeArg, SbisThemedContext contextArg,
        KnowledgeSingletonComponent knowledgeSingletonComponentArg) {
      // A null argument fails here with a NullPointerException, not later when a provider first
      // runs.
      Preconditions.checkNotNull(ownerArg);
      Preconditions.checkNotNull(modeArg);
      Preconditions.checkNotNull(contextArg);
      Preconditions.checkNotNull(knowledgeSingletonComponentArg);
      // Each component gets a new module instance, so any state the module keeps belongs to that
      // one component.
      return new KnowledgeBaseFastAccessComponentImpl(new KnowledgeBaseFastAccessModule(), knowledgeSingletonComponentArg, ownerArg, modeArg, contextArg);
    }
  }

  public static final class KnowledgeBaseFastAccessComponentImpl implements KnowledgeBaseFastAccessComponent {
    private final KnowledgeBaseFastAccessComponentImpl knowledgeBaseFastAccessComponentImpl = this;

    private Provider<SocnetFragmentContainerIdProvider> getContainerIdProvider;

    private Provider<KnowledgeDependency> getDependencyProvider;

    private Provider<KnowledgeFeature> getFeatureProvider;

    private Provider<KnowledgeBaseListRouter> provideRouterProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<FastAccessMode> modeProvider;

    private Provider<Lazy<? extends KnowledgeBaseFastAccessServiceWrapper>> provideServiceWrapperProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<Lazy<? extends Crud3ItemMapper<FastAccessViewModel>>> provideMapperProvider;

    private Provider<Lazy<? extends StubFactory>> provideStubFactoryProvider;

    private Provider<KnowledgeBaseFastAccessViewModel> provideViewModelProvider;

    private KnowledgeBaseFastAccessComponentImpl(KnowledgeBaseFastAccessModule knowledgeBaseFastAccessModuleParam,
        KnowledgeSingletonComponent knowledgeSingletonComponentParam,
        ViewModelStoreOwner ownerArgParam, FastAccessMode modeArgParam,
        SbisThemedContext contextArgParam) {

      initialize(knowledgeBaseFastAccessModuleParam, knowledgeSingletonComponentParam, ownerArgParam, modeArgParam, contextArgParam);

    }

    /**
     * Order matters here: each factory captures the provider fields at the moment it is created,
     * so a provider must be assigned before any factory that takes it. For example, the router is
     * built after the three getter providers, and the view model is built last.
     */
    private void initialize(KnowledgeBaseFastAccessModule knowledgeBaseFastAccessModuleParam,
        final KnowledgeSingletonComponent knowledgeSingletonComponentParam,
        final ViewModelStoreOwner ownerArgParam, FastAccessMode modeArgParam,
        SbisThemedContext contextArgParam) {
      // These three read from the singleton component on each get() and cache nothing. They feed
      // only the router factory, and the DoubleCheck around that factory means each getter runs
      // once per component, when the router is first needed.
      this.getContainerIdProvider = new GetContainerIdProviderProvider(knowledgeSingletonComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(knowledgeSingletonComponentParam);
      this.getFeatureProvider = new GetFeatureProvider(knowledgeSingletonComponentParam);
      this.provideRouterProvider = DoubleCheck.provider(KnowledgeBaseFastAccessModule_ProvideRouterFactory.create(knowledgeBaseFastAccessModuleParam, getContainerIdProvider, getDependencyProvider, getFeatureProvider));
      // InstanceFactory returns the same object that was passed in, which turns the create
      // arguments into providers.
      this.viewModelStoreOwnerProvider = InstanceFactory.create(ownerArgParam);
      this.modeProvider = InstanceFactory.create(modeArgParam);
      this.provideServiceWrapperProvider = DoubleCheck.provider(KnowledgeBaseFastAccessModule_ProvideServiceWrapperFactory.create(knowledgeBaseFastAccessModuleParam, modeProvider));
      this.themedContextProvider = InstanceFactory.create(contextArgParam);
      this.provideMapperProvider = DoubleCheck.provider(KnowledgeBaseFastAccessModule_ProvideMapperFactory.create(knowledgeBaseFastAccessModuleParam, themedContextProvider));
      this.provideStubFactoryProvider = DoubleCheck.provider(KnowledgeBaseFastAccessModule_ProvideStubFactoryFactory.create(knowledgeBaseFastAccessModuleParam));
      // Nothing is built during initialize. The view model, and through it the router and the
      // Lazies, are created on the first get(), which comes from getViewModel or inject.
      this.provideViewModelProvider = DoubleCheck.provider(KnowledgeBaseFastAccessModule_ProvideViewModelFactory.create(knowledgeBaseFastAccessModuleParam, provideRouterProvider, viewModelStoreOwnerProvider, provideServiceWrapperProvider, provideMapperProvider, provideStubFactoryProvider));
    }

    @Override
    public void inject(KnowledgeBaseFastAccessSectionDelegate delegate) {
      // The delegate receives the same scoped view model that getViewModel returns, and the same
      // scoped router that view model was built with.
      injectKnowledgeBaseFastAccessSectionDelegate(delegate);
    }

    @Override
    public KnowledgeBaseFastAccessViewModel getViewModel() {
      // The first call builds the view model, and every later call returns that same instance for
      // the life of this component.
      return provideViewModelProvider.get();
    }

    private KnowledgeBaseFastAccessSectionDelegate injectKnowledgeBaseFastAccessSectionDelegate(
        KnowledgeBaseFastAccessSectionDelegate instance) {
      KnowledgeBaseFastAccessSectionDelegate_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      KnowledgeBaseFastAccessSectionDelegate_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }

    /**
     * Turns the singleton component's getter into a Provider. If getContainerIdProvider returns
     * null, get() throws a NullPointerException through checkNotNullFromComponent.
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
     * Same adapter as above, for getDependency. A null result throws a NullPointerException
     * instead of reaching the router.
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
     * Same adapter as above, for getFeature. A null result throws a NullPointerException on get().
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
