/*
 * Builds the knowledge host's object graph on top of an existing KnowledgeSingletonComponent and a
 * KnowledgeBaseRegistryConfiguration. The Factory checks both inputs and creates a component with
 * a fresh KnowledgeHostModule. initialize then wires the providers so the presenter depends on a
 * read command, a subscription manager, a mode observer, a router and a permission provider.
 * Objects built by the module are memoized per component instance, but values taken from the
 * singleton component are fetched from it on every request. Nothing is constructed until
 * getPresenter is first called.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseRegistryConfiguration;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent;
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeBaseModeObserver;
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostStateMapper;
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostVM;
import ru.gardetra.sbis.knowledge.knowledgehost.ui.KnowledgeHostContract;
import ru.gardetra.sbis.knowledge.knowledgehost.ui.router.KnowledgeHostRouter;
import ru.gardetra.sbis.knowledge.util.permission.PermissionProvider;
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseModeResult;
import ru.gardetra.sbis.wiki.generated.WikiService;

@DaggerGenerated
public final class DaggerKnowledgeHostComponent {
  private DaggerKnowledgeHostComponent() {
  }

  /**
   * This is the entry point for callers. The returned Factory holds no state, so it can create any
   * number of independent components.
   */
  public static KnowledgeHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements KnowledgeHostComponent.Factory {
    @Override
    public KnowledgeHostComponent create(KnowledgeSingletonComponent singletonComponentDeps,
        KnowledgeBaseRegistryConfiguration configuration) {
      // Fails fast with a NullPointerException on a null dependency or configuration, before any
      // wiring happens.
      Preconditions.checkNotNull(singletonComponentDeps);
      Preconditions.checkNotNull(configuration);
      // A new module is created per component, so two host components never share a module.
      return new KnowledgeHostComponentImpl(new KnowledgeHostModule(), singletonComponentDeps, configuration);
    }
  }

  public static final class KnowledgeHostComponentImpl implements KnowledgeHostComponent {
    private final KnowledgeHostComponentImpl knowledgeHostComponentImpl = this;

    /**
     * The provider fields are assigned only in initialize and read by later lines of it. Together
     * they form the dependency graph of this one component instance.
     */
    private Provider<DependencyProvider<WikiService>> getWikiServiceProvider;

    private Provider<DependencyProvider<KnowledgeBaseController>> provideBaseControllerProvider;

    private Provider<KnowledgeBaseRegistryConfiguration> configurationProvider;

    private Provider<CRUDRepository<KnowledgeBaseModeResult>> provideRepositoryProvider;

    private Provider<KnowledgeHostStateMapper> provideMapperProvider;

    private Provider<ReadObservableCommand<KnowledgeHostVM>> provideReadCommandProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<KnowledgeBaseModeObserver> provideKnowledgeModeObserverProvider;

    private Provider<SocnetFragmentContainerIdProvider> getContainerIdProvider;

    private Provider<KnowledgeFeature> getFeatureProvider;

    private Provider<KnowledgeHostRouter> provideRouterProvider;

    private Provider<PermissionProvider> getPermissionProvider;

    private Provider<KnowledgeHostContract.Presenter> providePresenterProvider;

    private KnowledgeHostComponentImpl(KnowledgeHostModule knowledgeHostModuleParam,
        KnowledgeSingletonComponent singletonComponentDepsParam,
        KnowledgeBaseRegistryConfiguration configurationParam) {
      initialize(knowledgeHostModuleParam, singletonComponentDepsParam, configurationParam);

    }

    private void initialize(final KnowledgeHostModule knowledgeHostModuleParam,
        final KnowledgeSingletonComponent singletonComponentDepsParam,
        final KnowledgeBaseRegistryConfiguration configurationParam) {
      // Order matters here. Each create call receives fields assigned on earlier lines, so moving
      // a line above the provider it uses would pass null into that factory.
      this.getWikiServiceProvider = new GetWikiServiceProvider(singletonComponentDepsParam);
      // DoubleCheck keeps one base controller per component. The repository and the mode observer
      // both take this same provider, so they share that controller.
      this.provideBaseControllerProvider = DoubleCheck.provider(KnowledgeHostModule_ProvideBaseControllerFactory.create(knowledgeHostModuleParam, getWikiServiceProvider));
      // Exposes the configuration passed to the factory as a provider that returns that same
      // instance each time. The repository and the router both read it.
      this.configurationProvider = InstanceFactory.create(configurationParam);
      this.provideRepositoryProvider = DoubleCheck.provider(KnowledgeHostModule_ProvideRepositoryFactory.create(knowledgeHostModuleParam, provideBaseControllerProvider, configurationProvider));
      this.provideMapperProvider = DoubleCheck.provider(KnowledgeHostModule_ProvideMapperFactory.create(knowledgeHostModuleParam));
      this.provideReadCommandProvider = DoubleCheck.provider(KnowledgeHostModule_ProvideReadCommandFactory.create(knowledgeHostModuleParam, provideRepositoryProvider, provideMapperProvider));
      this.provideEventManagerServiceSubscriberProvider = DoubleCheck.provider(KnowledgeHostModule_ProvideEventManagerServiceSubscriberFactory.create(knowledgeHostModuleParam));
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(KnowledgeHostModule_ProvideSubscriptionManagerFactory.create(knowledgeHostModuleParam, provideEventManagerServiceSubscriberProvider));
      this.provideKnowledgeModeObserverProvider = DoubleCheck.provider(KnowledgeHostModule_ProvideKnowledgeModeObserverFactory.create(knowledgeHostModuleParam, provideBaseControllerProvider));
      // The container id, feature and permission providers are not wrapped in DoubleCheck, so each
      // request goes back to the singleton component.
      this.getContainerIdProvider = new GetContainerIdProviderProvider(singletonComponentDepsParam);
      this.getFeatureProvider = new GetFeatureProvider(singletonComponentDepsParam);
      this.provideRouterProvider = DoubleCheck.provider(KnowledgeHostModule_ProvideRouterFactory.create(knowledgeHostModuleParam, getContainerIdProvider, configurationProvider, getFeatureProvider));
      this.getPermissionProvider = new GetPermissionProviderProvider(singletonComponentDepsParam);
      // The presenter is built last because it needs five of the providers above. DoubleCheck
      // makes getPresenter return the same presenter for the life of this component.
      this.providePresenterProvider = DoubleCheck.provider(KnowledgeHostModule_ProvidePresenterFactory.create(knowledgeHostModuleParam, provideReadCommandProvider, provideSubscriptionManagerProvider, provideKnowledgeModeObserverProvider, provideRouterProvider, getPermissionProvider));
    }

    @Override
    public KnowledgeHostContract.Presenter getPresenter() {
      // The first call builds the whole chain, from wiki service to base controller, repository
      // and read command. Later calls return the cached presenter.
      return providePresenterProvider.get();
    }

    /**
     * Adapts the singleton component's getWikiService method into a Provider for the module
     * factories.
     */
    public static final class GetWikiServiceProvider implements Provider<DependencyProvider<WikiService>> {
      private final KnowledgeSingletonComponent singletonComponentDeps;

      public GetWikiServiceProvider(KnowledgeSingletonComponent singletonComponentDeps) {
        this.singletonComponentDeps = singletonComponentDeps;
      }

      @Override
      public DependencyProvider<WikiService> get() {
        // Throws a NullPointerException when the singleton component returns null, so a missing
        // dependency surfaces here rather than deeper in the graph.
        return Preconditions.checkNotNullFromComponent(singletonComponentDeps.getWikiService());
      }
    }

    /**
     * Uses the same adapter pattern for the fragment container id provider, which initialize
     * passes only to the router factory.
     */
    public static final class GetContainerIdProviderProvider implements Provider<SocnetFragmentContainerIdProvider> {
      private final KnowledgeSingletonComponent singletonComponentDeps;

      public GetContainerIdProviderProvider(KnowledgeSingletonComponent singletonComponentDeps) {
        this.singletonComponentDeps = singletonComponentDeps;
      }

      @Override
      public SocnetFragmentContainerIdProvider get() {
        return Preconditions.checkNotNullFromComponent(singletonComponentDeps.getContainerIdProvider());
      }
    }

    /**
     * Supplies the KnowledgeFeature consumed by the router factory. Each get() asks the singleton
     * component again.
     */
    public static final class GetFeatureProvider implements Provider<KnowledgeFeature> {
      private final KnowledgeSingletonComponent singletonComponentDeps;

      public GetFeatureProvider(KnowledgeSingletonComponent singletonComponentDeps) {
        this.singletonComponentDeps = singletonComponentDeps;
      }

      @Override
      public KnowledgeFeature get() {
        return Preconditions.checkNotNullFromComponent(singletonComponentDeps.getFeature());
      }
    }

    /**
     * Feeds the presenter factory with the PermissionProvider held by the singleton component,
     * checking it for null on every get().
     */
    public static final class GetPermissionProviderProvider implements Provider<PermissionProvider> {
      private final KnowledgeSingletonComponent singletonComponentDeps;

      public GetPermissionProviderProvider(KnowledgeSingletonComponent singletonComponentDeps) {
        this.singletonComponentDeps = singletonComponentDeps;
      }

      @Override
      public PermissionProvider get() {
        return Preconditions.checkNotNullFromComponent(singletonComponentDeps.getPermissionProvider());
      }
    }
  }
}
