/*
 * Assembles the object graph for one achievement document screen. A Factory null-checks the parent
 * achievements component, the fragment and three argument objects, then builds a component whose
 * initialize method wires every provider in dependency order, so each provider field is set before
 * a later factory captures it. Most bindings are wrapped in DoubleCheck, so each is built at most
 * once per component and shared by everything that needs it. A few are left unwrapped and yield a
 * new object on each request. Callers reach the graph only through getDocumentConfigurator and
 * getViewController, which build objects lazily on first call.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import ru.gardetra.sbis.achievements.contract.AchievementsDependency;
import ru.gardetra.sbis.achievements.di.AchievementsComponent;
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.DocumentOpenArgs;
import ru.gardetra.sbis.achievements.feature.document.di.mode.ViewModeProvider;
import ru.gardetra.sbis.achievements.feature.document.di.mode.ViewModeProvider_Factory;
import ru.gardetra.sbis.achievements.feature.document.di.mode.create.CreateModeProvider;
import ru.gardetra.sbis.achievements.feature.document.di.mode.create.CreateModeProvider_Factory;
import ru.gardetra.sbis.achievements.feature.document.di.mode.create.CreateUseCaseAssistedFactory;
import ru.gardetra.sbis.achievements.feature.document.di.mode.create.CreateUseCaseAssistedFactory_Impl;
import ru.gardetra.sbis.achievements.feature.document.di.mode.read.ViewingInteractorAssistedFactory;
import ru.gardetra.sbis.achievements.feature.document.di.mode.read.ViewingInteractorAssistedFactory_Impl;
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.DocumentMapper;
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.SelectionMapper;
import ru.gardetra.sbis.achievements.feature.document.domain.create.CreationAfterEditExecutor;
import ru.gardetra.sbis.achievements.feature.document.domain.create.CreationAfterEditExecutor_Factory;
import ru.gardetra.sbis.achievements.feature.document.domain.create.CreationBeforeEditExecutor;
import ru.gardetra.sbis.achievements.feature.document.domain.create.CreationBeforeEditExecutor_Factory;
import ru.gardetra.sbis.achievements.feature.document.domain.create.CreationInteractor_Factory;
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;
import ru.gardetra.sbis.achievements.feature.document.domain.edit.EditCardUseCase;
import ru.gardetra.sbis.achievements.feature.document.domain.read.AchievementReadRecipientsUseCase;
import ru.gardetra.sbis.achievements.feature.document.domain.read.EditTransactionManager_Factory;
import ru.gardetra.sbis.achievements.feature.document.domain.read.SubscriptionManager_Factory;
import ru.gardetra.sbis.achievements.feature.document.domain.read.ViewingDataLoader;
import ru.gardetra.sbis.achievements.feature.document.domain.read.ViewingDataLoader_Factory;
import ru.gardetra.sbis.achievements.feature.document.domain.read.ViewingDocumentInteractor_Factory;
import ru.gardetra.sbis.achievements.feature.document.edo_config.DocumentConfigurator;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.CommentFieldExtension;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.HeaderExtension;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body.BodyExtension;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body.BodyScreenBuilder;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.main.MainExtension;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.recipients.RecipientsScreenBuilder;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.recipients.RecipientsScreenBuilder_Factory;
import ru.gardetra.sbis.achievements.feature.document.store.AchievementStore;
import ru.gardetra.sbis.achievements.feature.document.store.AchievementStoreFactory;
import ru.gardetra.sbis.achievements.feature.document.store.AchievementStoreFactory_Factory;
import ru.gardetra.sbis.achievements.feature.document.store.EventListener;
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent;
import ru.gardetra.sbis.achievements.feature.document.ui.AchievementRouter;
import ru.gardetra.sbis.achievements.feature.document.ui.AchievementViewController;
import ru.gardetra.sbis.achievements.feature.document.ui.AchievementViewController_Factory;
import ru.gardetra.sbis.achievements.feature.document.ui.cells.comment.CommentCellsFactory;
import ru.gardetra.sbis.achievements.feature.document.ui.factories.BodyFactory;
import ru.gardetra.sbis.achievements.feature.document.ui.factories.HeaderFactory;
import ru.gardetra.sbis.achievements.feature.document.ui.factories.recipients.RecipientsFactory;
import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.motivation_common.common.IntentHandler;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.piv_card.generated.PivCardController;
import ru.gardetra.sbis.piv_card.generated.PivCardUpdateController;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.widget_player.WidgetConverter;

/**
 * Holder for the component factory. The private constructor prevents instances, so factory() is
 * the only way in.
 */
@DaggerGenerated
public final class DaggerAchievementFragmentComponent {
  private DaggerAchievementFragmentComponent() {
  }

  /**
   * Returns a new, stateless Factory on every call; any Factory can create as many independent
   * components as needed.
   */
  public static AchievementFragmentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AchievementFragmentComponent.Factory {
    private Factory() {
    }

    /**
     * Each call yields a separate component with its own cached instances. Objects cached here are
     * therefore not shared between components; only what the parent component returns can be
     * common to them.
     */
    @Override
    public AchievementFragmentComponent create(AchievementsComponent achievementsComponent,
        BaseFragment fragment, DocumentOpenArgs openArgs, ResultKeys resultKeys,
        FragmentOpenArgs screenArgs) {
      // Fails fast with NullPointerException on any null input, before any provider is wired,
      // rather than later inside a lazy get().
      Preconditions.checkNotNull( achievementsComponent);
      Preconditions.checkNotNull( fragment);
      Preconditions.checkNotNull( openArgs);
      Preconditions.checkNotNull( resultKeys);
      Preconditions.checkNotNull( screenArgs);
      // Both modules are new instances for each component and are never reused across components.
      return new AchievementFragmentComponentImpl( new DiModule(), new EdoConfigDiModule(), achievementsComponent, fragment, openArgs, resultKeys, screenArgs);
    }
  }

  /**
   * Holds one provider per binding. Fields are assigned only in initialize, then read by the two
   * accessors and captured by factories created later in initialize.
   */
  public static final class AchievementFragmentComponentImpl implements AchievementFragmentComponent {
    private final AchievementFragmentComponentImpl achievementFragmentComponentImpl = this;

    /**
     * Returns the caller's DocumentOpenArgs unchanged. It feeds the store factory, the main
     * extension and the document configurator.
     */
    private Provider<DocumentOpenArgs> openArgsProvider;

    private Provider<PivCardController> provideControllerProvider;

    private Provider<AchievementReadRecipientsUseCase> provideReadEmployeesUseCaseProvider;

    private Provider<DocumentMapper> provideDocumentMapperProvider;

    private Provider<ViewingDataLoader> viewingDataLoaderProvider;

    private Provider<Context> getContextProvider;

    private Provider<BaseFragment> fragmentProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<PivCardUpdateController> provideUpdateControllerProvider;

    private Provider<AchievementEditInteractor> provideAchievementEditUseCaseProvider;

    private Provider<AchievementsDependency> getDependencyProvider;

    private Provider<RecipientSelectionResultManager> provideRecipientSelectionManagerProvider;

    /**
     * Cached flag derived from the fragment by the module. The same value reaches both the store
     * factory and the view controller.
     */
    private Provider<Boolean> provideTabletProvider;

    private Provider<SelectionMapper> provideSelectionMapperProvider;

    private Provider<AchievementStoreFactory> achievementStoreFactoryProvider;

    private Provider<IntentHandler<BaseIntent>> provideIntentHandlerProvider;

    private Provider<AchievementStore> provideStoreProvider;

    /**
     * Kept as the concrete factory rather than a cached provider, so each request builds a new
     * subscription manager. Its only use is as input to subscriptionManagerFactoryProvider.
     */
    private SubscriptionManager_Factory subscriptionManagerProvider;

    private Provider<SubscriptionManagerFactory> subscriptionManagerFactoryProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<EditCardUseCase> provideEditUseCaseProvider;

    private Provider<EditTransactionManagerFactory> editTransactionManagerFactoryProvider;

    /**
     * Unscoped like the subscription manager factory; used only to build
     * editTransactionManagerFactoryProvider.
     */
    private EditTransactionManager_Factory editTransactionManagerProvider;

    private Provider<ViewingInteractorAssistedFactory> viewingInteractorAssistedFactoryProvider;

    /**
     * Unscoped; used only to build viewingInteractorAssistedFactoryProvider.
     */
    private ViewingDocumentInteractor_Factory viewingDocumentInteractorProvider;

    private Provider<EventListener> provideEventListenerProvider;

    /**
     * One of two separate Flow<Unit> bindings derived from the store; the other is
     * providePublicationChangedFlowProvider. They are kept apart by their provider methods, not by
     * type.
     */
    private Provider<Flow<Unit>> provideCallEditFlowProvider;

    private Provider<MainExtension> provideMainExtensionProvider;

    private Provider<HeaderFactory> provideHeaderFactoryProvider;

    private Provider<HeaderExtension> provideHeaderExtensionProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<JsonRichTextConverter> provideRichTextConverterProvider;

    private Provider<WidgetConverter> provideFrameConverterProvider;

    private Provider<CommentCellsFactory> provideCommentCellsFactoryProvider;

    private Provider<BodyFactory> provideBodyFactoryProvider;

    private Provider<BodyScreenBuilder> provideBodyScreenBuilderProvider;

    private Provider<BodyExtension> provideBodyExtensionProvider;

    private Provider<CommentFieldExtension> provideCommentFieldExtensionProvider;

    private Provider<AchievementExtensions> achievementExtensionsProvider;

    private Provider<RecipientsFactory> provideRecipientsFactoryProvider;

    private Provider<RecipientsScreenBuilder> recipientsScreenBuilderProvider;

    private Provider<EmployeesExtensionFactory> employeesExtensionFactoryProvider;

    private Provider<ViewModeProvider> viewModeProvider;

    private Provider<CreateUseCaseAssistedFactory> createUseCaseAssistedFactoryProvider;

    /**
     * Unscoped; used only to build createUseCaseAssistedFactoryProvider.
     */
    private CreationInteractor_Factory creationInteractorProvider;

    private Provider<CreationAfterEditExecutor> creationAfterEditExecutorProvider;

    private Provider<Flow<Unit>> providePublicationChangedFlowProvider;

    private Provider<CreationBeforeEditExecutor> creationBeforeEditExecutorProvider;

    private Provider<CreationModeExecutors> creationModeExecutorsProvider;

    private Provider<CreateModeProvider> createModeProvider;

    private Provider<DocumentConfigurator> provideDocumentComponentProvider;

    private Provider<AchievementRouter> provideRouterProvider;

    private Provider<FragmentOpenArgs> screenArgsProvider;

    private Provider<ResultKeys> resultKeysProvider;

    private Provider<AchievementViewController> achievementViewControllerProvider;

    /**
     * Delegates entirely to initialize. No bound object is created until an accessor or a
     * dependent provider calls get().
     */
    private AchievementFragmentComponentImpl(DiModule diModuleParam,
        EdoConfigDiModule edoConfigDiModuleParam, AchievementsComponent achievementsComponent,
        BaseFragment fragmentParam, DocumentOpenArgs openArgsParam, ResultKeys resultKeysParam,
        FragmentOpenArgs screenArgsParam) {

      initialize(diModuleParam, edoConfigDiModuleParam, achievementsComponent, fragmentParam, openArgsParam, resultKeysParam, screenArgsParam);

    }

    /**
     * The first call builds the configurator and everything it depends on. Later calls return the
     * same instance, because the provider is DoubleCheck-wrapped.
     */
    @Override
    public DocumentConfigurator getDocumentConfigurator() {
      return provideDocumentComponentProvider.get();
    }

    /**
     * Same lazy, cached behaviour as the configurator. The view controller shares the cached
     * configurator, store and tablet flag with the rest of the graph.
     */
    @Override
    public AchievementViewController getViewController() {
      return achievementViewControllerProvider.get();
    }

    /**
     * Order matters here: each factory receives provider fields by value when it is created. A
     * field passed before its assignment would be captured as null and fail on first get(). Any
     * reordering must keep each assignment after the assignments of its inputs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DiModule diModuleParam, final EdoConfigDiModule edoConfigDiModuleParam, final AchievementsComponent achievementsComponent, final BaseFragment fragmentParam, final DocumentOpenArgs openArgsParam, final ResultKeys resultKeysParam, final FragmentOpenArgs screenArgsParam) {
      // InstanceFactory holds the already-checked argument and returns it from every get().
      this.openArgsProvider = InstanceFactory.create(openArgsParam);
      // DoubleCheck caches the first object it produces. The card controller is therefore one
      // instance, shared by the viewing loader, the subscription manager and the creation
      // interactor.
      this.provideControllerProvider = DoubleCheck.provider(DiModule_ProvideControllerFactory.create(diModuleParam));
      this.provideReadEmployeesUseCaseProvider = DoubleCheck.provider(DiModule_ProvideReadEmployeesUseCaseFactory.create(diModuleParam));
      this.provideDocumentMapperProvider = DoubleCheck.provider(DiModule_ProvideDocumentMapperFactory.create(diModuleParam));
      // The loader combines the card controller, the recipient reader and the document mapper, all
      // three being the shared cached instances.
      this.viewingDataLoaderProvider = DoubleCheck.provider(ViewingDataLoader_Factory.create(provideControllerProvider, provideReadEmployeesUseCaseProvider, provideDocumentMapperProvider));
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(DiModule_ProvideStoreFactoryFactory.create(diModuleParam));
      this.provideUpdateControllerProvider = DoubleCheck.provider(DiModule_ProvideUpdateControllerFactory.create(diModuleParam));
      // The edit interactor is built from the cached update controller. Being cached itself, it is
      // the single instance used by the store factory, subscription manager, edit use case,
      // extensions and creation executor.
      this.provideAchievementEditUseCaseProvider = DoubleCheck.provider(DiModule_ProvideAchievementEditUseCaseFactory.create(diModuleParam, provideUpdateControllerProvider));
      // Adapter that asks the parent component on every get(). It adds no caching of its own, so
      // any caching comes from the DoubleCheck around the consumers.
      this.getDependencyProvider = new GetDependencyProvider(achievementsComponent);
      this.provideRecipientSelectionManagerProvider = DoubleCheck.provider(DiModule_ProvideRecipientSelectionManagerFactory.create(diModuleParam, getDependencyProvider));
      // Tablet flag computed from the fragment on first use and then cached.
      this.provideTabletProvider = DoubleCheck.provider(DiModule_ProvideTabletFactory.create(diModuleParam, fragmentProvider));
      this.getContextProvider = new GetContextProvider(achievementsComponent);
      this.provideSelectionMapperProvider = DoubleCheck.provider(DiModule_ProvideSelectionMapperFactory.create(diModuleParam, getContextProvider));
      // The store factory gathers the edit interactor, recipient reader, selection manager, tablet
      // flag, open args and selection mapper. All must be assigned above this line.
      this.achievementStoreFactoryProvider = DoubleCheck.provider(AchievementStoreFactory_Factory.create(provideStoreFactoryProvider, provideAchievementEditUseCaseProvider, provideReadEmployeesUseCaseProvider, provideRecipientSelectionManagerProvider, provideTabletProvider, openArgsProvider, provideSelectionMapperProvider));
      // The store is created from the fragment and the store factory, then cached. The intent
      // handler, edit use case, both flows, body extension, create-mode provider and view
      // controller all receive this one store.
      this.provideStoreProvider = DoubleCheck.provider(DiModule_ProvideStoreFactory.create(diModuleParam, fragmentProvider, achievementStoreFactoryProvider));
      // Intent handler built on the shared store. The event listener, subscription manager, edit
      // use case, creation interactor and creation executors all take it.
      this.provideIntentHandlerProvider = DoubleCheck.provider(DiModule_ProvideIntentHandlerFactory.create(diModuleParam, provideStoreProvider));
      this.subscriptionManagerProvider = SubscriptionManager_Factory.create(provideControllerProvider, provideIntentHandlerProvider, provideAchievementEditUseCaseProvider, provideDocumentMapperProvider);
      // Wraps the unscoped subscription manager factory for assisted creation. The edit
      // transaction manager, viewing interactor and creation interactor follow the same pattern
      // below.
      this.subscriptionManagerFactoryProvider = SubscriptionManagerFactory_Impl.createFactoryProvider(subscriptionManagerProvider);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(achievementsComponent);
      // The edit use case depends on both the update controller and the edit interactor, plus the
      // network utilities, intent handler and store, so it must come after all of them.
      this.provideEditUseCaseProvider = DoubleCheck.provider(EdoConfigDiModule_ProvideEditUseCaseFactory.create(edoConfigDiModuleParam, provideUpdateControllerProvider, getNetworkUtilsProvider, provideAchievementEditUseCaseProvider, provideIntentHandlerProvider, provideStoreProvider));
      this.editTransactionManagerProvider = EditTransactionManager_Factory.create(provideAchievementEditUseCaseProvider, provideEditUseCaseProvider);
      this.editTransactionManagerFactoryProvider = EditTransactionManagerFactory_Impl.createFactoryProvider(editTransactionManagerProvider);
      // Not cached: each get() yields a fresh interactor built from the shared loader and the two
      // assisted factories.
      this.viewingDocumentInteractorProvider = ViewingDocumentInteractor_Factory.create(viewingDataLoaderProvider, subscriptionManagerFactoryProvider, editTransactionManagerFactoryProvider);
      this.viewingInteractorAssistedFactoryProvider = ViewingInteractorAssistedFactory_Impl.createFactoryProvider(viewingDocumentInteractorProvider);
      this.provideEventListenerProvider = DoubleCheck.provider(DiModule_ProvideEventListenerFactory.create(diModuleParam, provideIntentHandlerProvider));
      // Edit-call flow derived from the shared store, cached. It is consumed by the main
      // extension.
      this.provideCallEditFlowProvider = DoubleCheck.provider(DiModule_ProvideCallEditFlowFactory.create(diModuleParam, provideStoreProvider));
      this.provideMainExtensionProvider = DoubleCheck.provider(EdoConfigDiModule_ProvideMainExtensionFactory.create(edoConfigDiModuleParam, provideEventListenerProvider, provideCallEditFlowProvider, openArgsProvider, provideAchievementEditUseCaseProvider));
      this.provideHeaderFactoryProvider = DoubleCheck.provider(EdoConfigDiModule_ProvideHeaderFactoryFactory.create(edoConfigDiModuleParam));
      this.provideHeaderExtensionProvider = DoubleCheck.provider(EdoConfigDiModule_ProvideHeaderExtensionFactory.create(edoConfigDiModuleParam, provideHeaderFactoryProvider, provideEventListenerProvider, provideAchievementEditUseCaseProvider));
      this.getThemedContextProvider = new GetThemedContextProvider(achievementsComponent);
      this.provideRichTextConverterProvider = DoubleCheck.provider(DiModule_ProvideRichTextConverterFactory.create(diModuleParam, getThemedContextProvider));
      this.provideFrameConverterProvider = DoubleCheck.provider(EdoConfigDiModule_ProvideFrameConverterFactory.create(edoConfigDiModuleParam));
      this.provideCommentCellsFactoryProvider = DoubleCheck.provider(EdoConfigDiModule_ProvideCommentCellsFactoryFactory.create(edoConfigDiModuleParam, provideRichTextConverterProvider, provideFrameConverterProvider, getDependencyProvider));
      this.provideBodyFactoryProvider = DoubleCheck.provider(EdoConfigDiModule_ProvideBodyFactoryFactory.create(edoConfigDiModuleParam, getThemedContextProvider, provideCommentCellsFactoryProvider));
      this.provideBodyScreenBuilderProvider = DoubleCheck.provider(EdoConfigDiModule_ProvideBodyScreenBuilderFactory.create(edoConfigDiModuleParam, provideBodyFactoryProvider, provideEventListenerProvider));
      this.provideBodyExtensionProvider = DoubleCheck.provider(EdoConfigDiModule_ProvideBodyExtensionFactory.create(edoConfigDiModuleParam, provideBodyScreenBuilderProvider, provideStoreProvider, provideEventListenerProvider, provideAchievementEditUseCaseProvider));
      this.provideCommentFieldExtensionProvider = DoubleCheck.provider(EdoConfigDiModule_ProvideCommentFieldExtensionFactory.create(edoConfigDiModuleParam, provideCommentCellsFactoryProvider, provideEventListenerProvider, provideAchievementEditUseCaseProvider));
      // Not wrapped in DoubleCheck, so each request builds a new extensions bundle. The four
      // extensions it holds are cached, so the bundle's contents are shared by view mode and
      // create mode.
      this.achievementExtensionsProvider = AchievementExtensions_Factory.create(provideMainExtensionProvider, provideHeaderExtensionProvider, provideBodyExtensionProvider, provideCommentFieldExtensionProvider);
      this.provideRecipientsFactoryProvider = DoubleCheck.provider(EdoConfigDiModule_ProvideRecipientsFactoryFactory.create(edoConfigDiModuleParam, getThemedContextProvider));
      // The recipients screen builder uses the same cached event listener as the body screen
      // builder, so all screens report through one listener.
      this.recipientsScreenBuilderProvider = DoubleCheck.provider(RecipientsScreenBuilder_Factory.create(provideRecipientsFactoryProvider, provideEventListenerProvider));
      this.employeesExtensionFactoryProvider = DoubleCheck.provider(EmployeesExtensionFactory_Factory.create(recipientsScreenBuilderProvider, provideAchievementEditUseCaseProvider));
      // View mode combines the viewing assisted factory, a docflow API container factory, the
      // extensions bundle and the employees extension factory.
      this.viewModeProvider = DoubleCheck.provider(ViewModeProvider_Factory.create(viewingInteractorAssistedFactoryProvider, AchievmentsDocflowApiContainer_Factory.create(), achievementExtensionsProvider, employeesExtensionFactoryProvider));
      this.creationInteractorProvider = CreationInteractor_Factory.create(provideControllerProvider, provideAchievementEditUseCaseProvider, provideEditUseCaseProvider, provideDocumentMapperProvider, provideIntentHandlerProvider);
      this.createUseCaseAssistedFactoryProvider = CreateUseCaseAssistedFactory_Impl.createFactoryProvider(creationInteractorProvider);
      this.creationAfterEditExecutorProvider = DoubleCheck.provider(CreationAfterEditExecutor_Factory.create(provideIntentHandlerProvider));
      this.providePublicationChangedFlowProvider = DoubleCheck.provider(DiModule_ProvidePublicationChangedFlowFactory.create(diModuleParam, provideStoreProvider));
      this.creationBeforeEditExecutorProvider = DoubleCheck.provider(CreationBeforeEditExecutor_Factory.create(provideIntentHandlerProvider, provideAchievementEditUseCaseProvider, providePublicationChangedFlowProvider));
      // The executors bundle is unscoped, but both executors inside it are cached.
      this.creationModeExecutorsProvider = CreationModeExecutors_Factory.create(creationAfterEditExecutorProvider, creationBeforeEditExecutorProvider);
      // Create mode takes the same container factory, extensions and employees factory as view
      // mode, plus the creation executors and the store.
      this.createModeProvider = DoubleCheck.provider(CreateModeProvider_Factory.create(createUseCaseAssistedFactoryProvider, AchievmentsDocflowApiContainer_Factory.create(), achievementExtensionsProvider, employeesExtensionFactoryProvider, creationModeExecutorsProvider, provideStoreProvider));
      // Both mode providers are passed in, each DoubleCheck-wrapped. A mode's object graph is
      // built only if the module calls get() on that provider.
      this.provideDocumentComponentProvider = DoubleCheck.provider(DiModule_ProvideDocumentComponentFactory.create(diModuleParam, openArgsProvider, viewModeProvider, createModeProvider));
      this.provideRouterProvider = DoubleCheck.provider(DiModule_ProvideRouterFactory.create(diModuleParam));
      // Screen arguments and result keys are consumed only by the view controller.
      this.screenArgsProvider = InstanceFactory.create(screenArgsParam);
      this.resultKeysProvider = InstanceFactory.create(resultKeysParam);
      // Top of the graph: the view controller ties together the fragment, configurator, store,
      // router, tablet flag, screen arguments and result keys.
      this.achievementViewControllerProvider = DoubleCheck.provider(AchievementViewController_Factory.create(fragmentProvider, provideDocumentComponentProvider, provideStoreProvider, provideRouterProvider, provideTabletProvider, screenArgsProvider, resultKeysProvider));
    }

    /**
     * Bridges the parent component's getDependency into a provider. get() calls the parent each
     * time and throws NullPointerException if the parent returns null.
     */
    public static final class GetDependencyProvider implements Provider<AchievementsDependency> {
      private final AchievementsComponent achievementsComponent;

      public GetDependencyProvider(AchievementsComponent achievementsComponentParam) {
        this.achievementsComponent = achievementsComponentParam;
      }

      @Override
      public AchievementsDependency get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getDependency());
      }
    }

    /**
     * Same adapter for the parent's Context, which is consumed only by the selection mapper.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final AchievementsComponent achievementsComponent;

      public GetContextProvider(AchievementsComponent achievementsComponentParam) {
        this.achievementsComponent = achievementsComponentParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getContext());
      }
    }

    /**
     * Same adapter for the parent's NetworkUtils, which is consumed only by the edit use case.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final AchievementsComponent achievementsComponent;

      public GetNetworkUtilsProvider(AchievementsComponent achievementsComponentParam) {
        this.achievementsComponent = achievementsComponentParam;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getNetworkUtils());
      }
    }

    /**
     * Same adapter for the parent's themed context, which is shared by the rich text converter,
     * body factory and recipients factory.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final AchievementsComponent achievementsComponent;

      public GetThemedContextProvider(AchievementsComponent achievementsComponentParam) {
        this.achievementsComponent = achievementsComponentParam;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getThemedContext());
      }
    }
  }
}
