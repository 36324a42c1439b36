/*
 * Wires up the knowledge-base options menu and ends in a menu presenter. The Factory checks its
 * three inputs for null and builds the component. The component's initialize method then creates
 * one provider chain for each dependency. The transfer model and themed context are wrapped as
 * fixed instances, and three values are read through from the singleton component. The mapper,
 * controller, interactor, share-link router and presenter are each memoized with DoubleCheck, so
 * one component hands out the same presenter, and the same parts behind it, on every call. The
 * providers must be created in dependency order, because each factory keeps the provider fields it
 * is given at the moment it is created.
 */
package ru.gardetra.sbis.knowledge.baseoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsInteractor;
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsMapper;
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsTransferModel;
import ru.gardetra.sbis.knowledge.baseoptions.ui.KnowledgeBaseMenuContract;
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent;
import ru.gardetra.sbis.knowledge.util.menu.ShareLinkRouter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController;
import ru.gardetra.sbis.wiki.generated.WikiService;

@DaggerGenerated
public final class DaggerKnowledgeBaseOptionsComponent {
  private DaggerKnowledgeBaseOptionsComponent() {
  }

  /**
   * Each call returns a new stateless Factory, and each create call on it builds an independent
   * component with its own memoized instances.
   */
  public static KnowledgeBaseOptionsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements KnowledgeBaseOptionsComponent.Factory {
    private Factory() {
    }

    @Override
    public KnowledgeBaseOptionsComponent create(KnowledgeSingletonComponent knowledgeSingletonComponent,
        KnowledgeBaseOptionsTransferModel model, SbisThemedContext themedContext) {
      // Null inputs fail here with a NullPointerException, before any provider is built.
      Preconditions.checkNotNull(knowledgeSingletonComponent);
      Preconditions.checkNotNull(model);
      Preconditions.checkNotNull(themedContext);
      // Each component gets its own new module object, so no module state is shared between
      // components.
      return new KnowledgeBaseOptionsComponentImpl(new KnowledgeBaseOptionsModule(), knowledgeSingletonComponent, model, themedContext);
    }
  }

  public static final class KnowledgeBaseOptionsComponentImpl implements KnowledgeBaseOptionsComponent {
    private final KnowledgeBaseOptionsComponentImpl knowledgeBaseOptionsComponentImpl = this;

    private Provider<KnowledgeBaseOptionsTransferModel> modelProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<KnowledgeBaseOptionsMapper> provideMapperProvider;

    private Provider<DependencyProvider<WikiService>> getWikiServiceProvider;

    private Provider<DependencyProvider<KnowledgeBaseController>> provideBaseControllerProvider;

    private Provider<KnowledgeBaseOptionsInteractor> provideInteractorProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<ShareLinkRouter> provideShareLinkRouterProvider;

    private Provider<KnowledgeDependency> getDependencyProvider;

    private Provider<KnowledgeBaseMenuContract.Presenter> providePresenterProvider;

    private KnowledgeBaseOptionsComponentImpl(KnowledgeBaseOptionsModule knowledgeBaseOptionsModuleParam,
        KnowledgeSingletonComponent knowledgeSingletonComponent,
        KnowledgeBaseOptionsTransferModel modelParam, SbisThemedContext themedContextParam) {

      initialize(knowledgeBaseOptionsModuleParam, knowledgeSingletonComponent, modelParam, themedContextParam);

    }

    /**
     * Order matters in this method: a factory created before the field it depends on would keep a
     * null provider and fail on its first get.
     */
    private void initialize(final KnowledgeBaseOptionsModule knowledgeBaseOptionsModuleParam,
        final KnowledgeSingletonComponent knowledgeSingletonComponent,
        final KnowledgeBaseOptionsTransferModel modelParam, final SbisThemedContext themedContextParam) {
      // InstanceFactory returns the same object on every get; the model and context were already
      // checked for null in the Factory.
      this.modelProvider = InstanceFactory.create(modelParam);
      this.themedContextProvider = InstanceFactory.create(themedContextParam);
      // Because of DoubleCheck, the module's provideMapper runs at most once per component, on the
      // first get, and every later get returns that same mapper.
      this.provideMapperProvider = DoubleCheck.provider(KnowledgeBaseOptionsModule_ProvideMapperFactory.create(knowledgeBaseOptionsModuleParam, themedContextProvider));
      // This provider is not memoized itself. It is only read when the memoized controller below
      // is first built, so in practice it is asked once per component.
      this.getWikiServiceProvider = new GetWikiServiceProvider(knowledgeSingletonComponent);
      this.provideBaseControllerProvider = DoubleCheck.provider(KnowledgeBaseOptionsModule_ProvideBaseControllerFactory.create(knowledgeBaseOptionsModuleParam, getWikiServiceProvider));
      // The interactor is built from the memoized controller provider, so resolving it also
      // creates the controller on first use.
      this.provideInteractorProvider = DoubleCheck.provider(KnowledgeBaseOptionsModule_ProvideInteractorFactory.create(knowledgeBaseOptionsModuleParam, provideBaseControllerProvider));
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(knowledgeSingletonComponent);
      this.provideShareLinkRouterProvider = DoubleCheck.provider(KnowledgeBaseOptionsModule_ProvideShareLinkRouterFactory.create(knowledgeBaseOptionsModuleParam, getClipboardManagerProvider));
      // Like the wiki service provider, this is read only when the memoized presenter is first
      // built.
      this.getDependencyProvider = new GetDependencyProvider(knowledgeSingletonComponent);
      // This is the last link in the chain. The presenter's first get pulls in the model, the
      // mapper, the interactor (and through it the controller and wiki service), the router (and
      // the clipboard manager) and the dependency, and DoubleCheck keeps the result.
      this.providePresenterProvider = DoubleCheck.provider(KnowledgeBaseOptionsModule_ProvidePresenterFactory.create(knowledgeBaseOptionsModuleParam, modelProvider, provideMapperProvider, provideInteractorProvider, provideShareLinkRouterProvider, getDependencyProvider));
    }

    @Override
    public KnowledgeBaseMenuContract.Presenter getPresenter() {
      // This is the component's only output. The first call builds the whole graph, and later
      // calls return the same presenter.
      return providePresenterProvider.get();
    }

    /**
     * Adapts a singleton-component method into a provider; it calls that method on every get
     * instead of caching.
     */
    public static final class GetDependencyProvider implements Provider<KnowledgeDependency> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetDependencyProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public KnowledgeDependency get() {
        // A null from the singleton component becomes a NullPointerException here, so a missing
        // dependency fails at the point where it is first used.
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getDependency());
      }
    }

    public static final class GetWikiServiceProvider implements Provider<DependencyProvider<WikiService>> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetWikiServiceProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public DependencyProvider<WikiService> get() {
        // Same call-through pattern as the dependency adapter, applied to the wiki service.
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
        // Same call-through pattern, applied to the clipboard manager used by the share-link
        // router.
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getClipboardManager());
      }
    }
  }
}
