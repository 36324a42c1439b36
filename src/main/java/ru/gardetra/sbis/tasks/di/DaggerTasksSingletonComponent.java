/*
 * Assembles and holds the dependency graph for the tasks feature. A Builder collects three
 * required collaborators and an optional module. build() then creates the component, and its
 * constructor wires every provider once in initialize. Most bindings are wrapped in DoubleCheck,
 * so each of those objects is created lazily on first request and then reused for the life of that
 * component instance. The passages and current-phase interactors are unscoped, and values owned by
 * CommonSingletonComponent are fetched from it on every call. Inside initialize a provider must be
 * assigned before any later line passes it to a factory.
 */
package ru.gardetra.sbis.tasks.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider;
import ru.gardetra.sbis.edo_decl.TasksInterface;
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature;
import ru.gardetra.sbis.edo_decl.document.DocumentInterface;
import ru.gardetra.sbis.task_common.repository.BaseDocsRepository;
import ru.gardetra.sbis.task_common.task_list.TaskListItemResourcesProvider;
import ru.gardetra.sbis.task_common.task_list.TaskToTaskListItemMapper;
import ru.gardetra.sbis.tasks.contract.TasksDependency;
import ru.gardetra.sbis.tasks.generated.BaseDocs;
import ru.gardetra.sbis.tasks.generated.Document;
import ru.gardetra.sbis.tasks.generated.Faces;
import ru.gardetra.sbis.tasks.generated.Milestones;
import ru.gardetra.sbis.tasks.generated.Passages;
import ru.gardetra.sbis.tasks.generated.PassagesApi;
import ru.gardetra.sbis.tasks.generated.Tasks;
import ru.gardetra.sbis.tasks.repository.ViewInteractorsHolder;
import ru.gardetra.sbis.tasks.repository.base.CertificateRepository;
import ru.gardetra.sbis.tasks.repository.base.PassagesRepository;
import ru.gardetra.sbis.tasks.repository.base.TasksRepository;
import ru.gardetra.sbis.tasks.ui.faces.common.FacesMappers;
import ru.gardetra.sbis.tasks.ui.faces.common.FacesResultHelper;
import ru.gardetra.sbis.tasks.ui.faces.common.FacesSelectionLoader;
import ru.gardetra.sbis.tasks.ui.faces.phase.PhaseExecutorsFilter;
import ru.gardetra.sbis.tasks.ui.faces.phase.PhaseExecutorsServiceWrapper;
import ru.gardetra.sbis.tasks.ui.faces.task.TaskExecutorsFilter;
import ru.gardetra.sbis.tasks.ui.faces.task.TaskExecutorsServiceWrapper;
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragmentPreferences;
import ru.gardetra.sbis.tasks.ui.taskcertificate.CertificateInteractor;
import ru.gardetra.sbis.tasks.ui.taskdetail.phase.CurrentDocPhaseInteractor;
import ru.gardetra.sbis.tasks.ui.taskdetail.phase.CurrentDocPhaseInteractor_Factory;
import ru.gardetra.sbis.tasks.ui.taskreassign.interactor.PassagesInteractor;
import ru.gardetra.sbis.tasks.ui.taskreassign.interactor.PassagesInteractor_Factory;
import ru.gardetra.sbis.tasks.util.FacesCache;
import ru.gardetra.sbis.tasks.util.FacesCache_Factory;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Static entry point for the component: it cannot be instantiated, and builder() is its only way
 * in.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTasksSingletonComponent {
  // The private constructor leaves builder() as the only way to obtain a component.
  private DaggerTasksSingletonComponent() {
  }

  // Each call returns a fresh Builder, so components built from different builders share no cached
  // instances.
  public static TasksSingletonComponent.Builder builder() {
    return new Builder();
  }

  // Setters reject null at once and return the same builder for chaining. Calling a setter twice
  // keeps only the last value. build() checks that the three required inputs are present.
  public static final class Builder implements TasksSingletonComponent.Builder {
    /**
     * This is the only optional input: if it is still null at build time, a default module is
     * created.
     */
    private TasksSingletonModule tasksSingletonModule;

    private CommonSingletonComponent commonSingletonComponent;

    private TasksDependency tasksDependency;

    private LoginInterface componentLoginInterface;

    private Builder() {
    }

    @Override
    public Builder dependency(TasksDependency dependency) {
      // Preconditions.checkNotNull throws NullPointerException right here, so a null argument
      // fails at the setter call rather than later inside build().
      this.tasksDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder componentCommonSingletonComponent(CommonSingletonComponent component) {
      this.commonSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder componentLoginInterface(LoginInterface loginInterface) {
      this.componentLoginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public Builder componentTasksSingletonModule(TasksSingletonModule tasksSingletonModule) {
      this.tasksSingletonModule = Preconditions.checkNotNull(tasksSingletonModule);
      return this;
    }

    /**
     * Validation happens only here, not in the setters, so inputs can be supplied in any order
     * before build().
     */
    @Override
    public TasksSingletonComponent build() {
      // A module created with its no-argument constructor stands in when the caller supplied none.
      // After that the builder keeps it, so a second build() reuses the same module object.
      if (tasksSingletonModule == null) {
        this.tasksSingletonModule = new TasksSingletonModule();
      }
      // Each checkBuilderRequirement throws IllegalStateException naming the missing type. The
      // checks run in this order, so a builder given only the dependency and login interface fails
      // on CommonSingletonComponent first.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(tasksDependency, TasksDependency.class);
      Preconditions.checkBuilderRequirement(componentLoginInterface, LoginInterface.class);
      // Every build() call makes a new component with its own provider caches. Two components from
      // one builder therefore hold separate repositories, even though they share the same
      // collaborator and module objects.
      return new TasksSingletonComponentImpl(tasksSingletonModule, commonSingletonComponent, tasksDependency, componentLoginInterface);
    }
  }

  // Getters either return a stored input directly, call through to the common component, or call
  // get() on a provider assigned in initialize.
  public static final class TasksSingletonComponentImpl implements TasksSingletonComponent {
    /**
     * Stored directly so getDependency can return it without going through a provider.
     */
    private final TasksDependency tasksDependency;

    private final CommonSingletonComponent commonSingletonComponent;

    private final TasksSingletonComponentImpl tasksSingletonComponentImpl = this;

    private final LoginInterface componentLoginInterface;

    /**
     * The provider fields are assigned only in initialize, and none of them is reassigned after
     * the constructor returns.
     */
    private Provider<Tasks> provideTasksInstanceProvider;

    private Provider<Faces> provideFacesInstanceProvider;

    private Provider<Document> provideDocumentInstanceProvider;

    private Provider<Milestones> provideMilestonesInstanceProvider;

    private Provider<BaseDocs> provideBaseDocsInstanceProvider;

    private Provider<ViewInteractorsHolder> provideViewInteractorHolderProvider;

    private Provider<TasksRepository> provideTasksRepositoryProvider;

    private Provider<Passages> providePassagesInstanceProvider;

    private Provider<PassagesApi> providePassagesApiProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<PassagesRepository> providePassagesRepositoryProvider;

    private Provider<CertificateRepository> provideCertificateSelectionRepositoryProvider;

    private Provider<BaseDocsRepository> provideBaseDocsRepositoryProvider;

    private Provider<LoginInterface> componentLoginInterfaceProvider;

    private Provider<FacesCache> facesCacheProvider;

    private Provider<TaskListItemResourcesProvider> provideTaskListItemResourcesHolderProvider;

    private Provider<Context> getContextProvider;

    private Provider<TaskToTaskListItemMapper> provideTaskToTaskListItemMapperProvider;

    private Provider<PassagesInteractor> passagesInteractorProvider;

    private Provider<CurrentDocPhaseInteractor> currentDocPhaseInteractorProvider;

    private Provider<TasksInterface> provideTasksInterface$tasks_releaseProvider;

    private Provider<FileUriUtil> getFileUriUtilProvider;

    private Provider<CertificateInteractor> provideTaskCertificateInteractorProvider;

    private Provider<SharedPreferences> getSharedPreferencesProvider;

    private Provider<MessageFragmentPreferences> provideReassignPreferencesProvider;

    private Provider<TasksDependency> tasksDependencyProvider;

    private Provider<DocumentInterface> provideDocumentInterfaceProvider;

    private Provider<DocWebViewerFeature> provideDocumentWebViewerFeatureProvider;

    private Provider<MeetingActivityProvider> provideMeetingActivityProvider;

    private Provider<FacesMappers.ToRecipientSelectorItemModel> provideFaceToRecipientModelMapperProvider;

    private Provider<FacesSelectionLoader.ForExecutors> provideExecutorsSelectionLoaderProvider;

    private Provider<FacesResultHelper> provideReassignRecipientsSelectorResultHelperProvider;

    private Provider<PhaseExecutorsFilter.Factory> providePhaseExecutorsFilterFactoryProvider;

    private Provider<TaskExecutorsFilter.Factory> provideTaskExecutorsFilterFactoryProvider;

    private Provider<PhaseExecutorsServiceWrapper> providePhaseExecutorsServiceWrapperProvider;

    private Provider<TaskExecutorsServiceWrapper> provideTaskExecutorsServiceWrapperProvider;

    /**
     * The three directly used inputs are stored before initialize runs. The module is passed only
     * to initialize and is not kept in a field; the factories created there hold on to it.
     */
    private TasksSingletonComponentImpl(TasksSingletonModule tasksSingletonModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        TasksDependency tasksDependencyParam,
        LoginInterface componentLoginInterfaceParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.componentLoginInterface = componentLoginInterfaceParam;
      this.tasksDependency = tasksDependencyParam;
      initialize(tasksSingletonModuleParam, commonSingletonComponentParam, tasksDependencyParam, componentLoginInterfaceParam);
    }

    private void initialize(final TasksSingletonModule tasksSingletonModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final TasksDependency tasksDependencyParam,
        final LoginInterface componentLoginInterfaceParam) {
      // DoubleCheck.provider wraps a module factory so the module method runs at most once per
      // component, on the first get(). Nothing is created while initialize runs.
      this.provideTasksInstanceProvider = DoubleCheck.provider(TasksSingletonModule_ProvideTasksInstanceFactory.create(tasksSingletonModuleParam));
      this.provideFacesInstanceProvider = DoubleCheck.provider(TasksSingletonModule_ProvideFacesInstanceFactory.create(tasksSingletonModuleParam));
      this.provideDocumentInstanceProvider = DoubleCheck.provider(TasksSingletonModule_ProvideDocumentInstanceFactory.create(tasksSingletonModuleParam));
      this.provideMilestonesInstanceProvider = DoubleCheck.provider(TasksSingletonModule_ProvideMilestonesInstanceFactory.create(tasksSingletonModuleParam));
      this.provideBaseDocsInstanceProvider = DoubleCheck.provider(TasksSingletonModule_ProvideBaseDocsInstanceFactory.create(tasksSingletonModuleParam));
      this.provideViewInteractorHolderProvider = DoubleCheck.provider(TasksSingletonModule_ProvideViewInteractorHolderFactory.create(tasksSingletonModuleParam));
      // The tasks repository receives six providers assigned on the lines above. If this line
      // moved above them, the factory would capture null fields.
      this.provideTasksRepositoryProvider = DoubleCheck.provider(TasksSingletonModule_ProvideTasksRepositoryFactory.create(tasksSingletonModuleParam, provideTasksInstanceProvider, provideFacesInstanceProvider, provideDocumentInstanceProvider, provideMilestonesInstanceProvider, provideBaseDocsInstanceProvider, provideViewInteractorHolderProvider));
      this.providePassagesInstanceProvider = DoubleCheck.provider(TasksSingletonModule_ProvidePassagesInstanceFactory.create(tasksSingletonModuleParam));
      this.providePassagesApiProvider = DoubleCheck.provider(TasksSingletonModule_ProvidePassagesApiFactory.create(tasksSingletonModuleParam));
      // This is not wrapped in DoubleCheck, so each get() asks the common component again instead
      // of caching the first result.
      this.getResourceProvider = new GetResourceProviderProvider(commonSingletonComponentParam);
      // The passages repository shares the view interactor holder singleton with the tasks
      // repository created above.
      this.providePassagesRepositoryProvider = DoubleCheck.provider(TasksSingletonModule_ProvidePassagesRepositoryFactory.create(tasksSingletonModuleParam, providePassagesInstanceProvider, providePassagesApiProvider, getResourceProvider, provideViewInteractorHolderProvider));
      this.provideCertificateSelectionRepositoryProvider = DoubleCheck.provider(TasksSingletonModule_ProvideCertificateSelectionRepositoryFactory.create(tasksSingletonModuleParam));
      // The base docs repository is built from the scoped tasks repository provider, so both
      // resolve to the same TasksRepository instance within this component.
      this.provideBaseDocsRepositoryProvider = DoubleCheck.provider(TasksSingletonModule_ProvideBaseDocsRepositoryFactory.create(tasksSingletonModuleParam, provideTasksRepositoryProvider));
      // InstanceFactory wraps the already-built login interface so it can be passed where a
      // Provider is expected. It returns that same object on every get().
      this.componentLoginInterfaceProvider = InstanceFactory.create(componentLoginInterfaceParam);
      // FacesCache is scoped, so the passages interactor and both executor service wrappers below
      // all see one shared cache.
      this.facesCacheProvider = DoubleCheck.provider(FacesCache_Factory.create(componentLoginInterfaceProvider));
      // getContextProvider is assigned inside this argument list. The certificate interactor
      // further down reuses the field, so moving that line above this one would hand it null.
      this.provideTaskListItemResourcesHolderProvider = DoubleCheck.provider(TasksSingletonModule_ProvideTaskListItemResourcesHolderFactory.create(tasksSingletonModuleParam, getContextProvider = new GetContextProvider(commonSingletonComponentParam), getResourceProvider));
      this.provideTaskToTaskListItemMapperProvider = DoubleCheck.provider(TasksSingletonModule_ProvideTaskToTaskListItemMapperFactory.create(tasksSingletonModuleParam, provideTaskListItemResourcesHolderProvider));
      // No DoubleCheck is used, so each get() builds a new PassagesInteractor. Each instance still
      // shares the scoped passages repository and faces cache.
      this.passagesInteractorProvider = PassagesInteractor_Factory.create(providePassagesRepositoryProvider, facesCacheProvider);
      // This is also unscoped. In this component it is consumed only by the scoped tasks interface
      // provider, so the first getTasksInterface() creates one current-phase interactor and one
      // passages interactor, and later calls reuse the cached interface.
      this.currentDocPhaseInteractorProvider = CurrentDocPhaseInteractor_Factory.create(provideTasksRepositoryProvider, passagesInteractorProvider);
      this.provideTasksInterface$tasks_releaseProvider = DoubleCheck.provider(TasksSingletonModule_ProvideTasksInterface$tasks_releaseFactory.create(tasksSingletonModuleParam, currentDocPhaseInteractorProvider, provideTasksRepositoryProvider));
      this.getFileUriUtilProvider = new GetFileUriUtilProvider(commonSingletonComponentParam);
      // The certificate interactor reuses the passages service and API singletons that the
      // passages repository also receives.
      this.provideTaskCertificateInteractorProvider = DoubleCheck.provider(TasksSingletonModule_ProvideTaskCertificateInteractorFactory.create(tasksSingletonModuleParam, providePassagesInstanceProvider, providePassagesApiProvider, getFileUriUtilProvider, getContextProvider));
      // SharedPreferences is fetched from the common component on each get(). Only the
      // MessageFragmentPreferences built from it is cached.
      this.getSharedPreferencesProvider = new GetSharedPreferencesProvider(commonSingletonComponentParam);
      this.provideReassignPreferencesProvider = DoubleCheck.provider(TasksSingletonModule_ProvideReassignPreferencesFactory.create(tasksSingletonModuleParam, getSharedPreferencesProvider));
      // The external dependency is wrapped as a Provider so the three module methods below can
      // take it. This provider always returns the object given to the builder.
      this.tasksDependencyProvider = InstanceFactory.create(tasksDependencyParam);
      this.provideDocumentInterfaceProvider = DoubleCheck.provider(TasksSingletonModule_ProvideDocumentInterfaceFactory.create(tasksSingletonModuleParam, tasksDependencyProvider));
      this.provideDocumentWebViewerFeatureProvider = DoubleCheck.provider(TasksSingletonModule_ProvideDocumentWebViewerFeatureFactory.create(tasksSingletonModuleParam, tasksDependencyProvider));
      this.provideMeetingActivityProvider = DoubleCheck.provider(TasksSingletonModule_ProvideMeetingActivityProviderFactory.create(tasksSingletonModuleParam, tasksDependencyProvider));
      // The recipient mapper depends only on resources. It is scoped, so the executors selection
      // loader and getFaceToRecipientModelMapper() get the same mapper.
      this.provideFaceToRecipientModelMapperProvider = DoubleCheck.provider(TasksSingletonModule_ProvideFaceToRecipientModelMapperFactory.create(tasksSingletonModuleParam, getResourceProvider));
      this.provideExecutorsSelectionLoaderProvider = DoubleCheck.provider(TasksSingletonModule_ProvideExecutorsSelectionLoaderFactory.create(tasksSingletonModuleParam, provideFaceToRecipientModelMapperProvider));
      // These three bindings need nothing but the module, and each is still created only once, on
      // first request.
      this.provideReassignRecipientsSelectorResultHelperProvider = DoubleCheck.provider(TasksSingletonModule_ProvideReassignRecipientsSelectorResultHelperFactory.create(tasksSingletonModuleParam));
      this.providePhaseExecutorsFilterFactoryProvider = DoubleCheck.provider(TasksSingletonModule_ProvidePhaseExecutorsFilterFactoryFactory.create(tasksSingletonModuleParam));
      this.provideTaskExecutorsFilterFactoryProvider = DoubleCheck.provider(TasksSingletonModule_ProvideTaskExecutorsFilterFactoryFactory.create(tasksSingletonModuleParam));
      // Both executor service wrappers share the same Faces instance and FacesCache, so faces
      // cached through one are visible to the other.
      this.providePhaseExecutorsServiceWrapperProvider = DoubleCheck.provider(TasksSingletonModule_ProvidePhaseExecutorsServiceWrapperFactory.create(tasksSingletonModuleParam, provideFacesInstanceProvider, facesCacheProvider));
      this.provideTaskExecutorsServiceWrapperProvider = DoubleCheck.provider(TasksSingletonModule_ProvideTaskExecutorsServiceWrapperFactory.create(tasksSingletonModuleParam, provideFacesInstanceProvider, facesCacheProvider));
    }

    /**
     * The first call triggers the whole tasks repository chain: Tasks, Faces, Document,
     * Milestones, BaseDocs and the view interactor holder are created if they have not been
     * already.
     */
    @Override
    public BaseDocsRepository getBaseDocsRepository() {
      return provideBaseDocsRepositoryProvider.get();
    }

    @Override
    public CertificateRepository getCertificateRepository() {
      return provideCertificateSelectionRepositoryProvider.get();
    }

    @Override
    public ClipboardManager getClipboardManager() {
      // This is not cached here. Each call delegates to the common component, and
      // checkNotNullFromComponent throws NullPointerException if that component returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getClipboardManager());
    }

    @Override
    public Context getContext() {
      // This behaves like GetContextProvider but is called directly, not through the provider
      // field.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public TasksDependency getDependency() {
      // This returns the builder's object as is, without the provider wrapper.
      return tasksDependency;
    }

    @Override
    public DocWebViewerFeature getDocWebViewerFeature() {
      return provideDocumentWebViewerFeatureProvider.get();
    }

    @Override
    public DocumentInterface getDocumentInterface() {
      return provideDocumentInterfaceProvider.get();
    }

    @Override
    public FacesSelectionLoader.ForExecutors getExecutorsSelectionLoader() {
      return provideExecutorsSelectionLoaderProvider.get();
    }

    /**
     * This returns the same scoped FacesCache that the passages interactor and the executor
     * wrappers use.
     */
    @Override
    public FacesCache getFaceRecordStorage() {
      return facesCacheProvider.get();
    }

    @Override
    public FacesMappers.ToRecipientSelectorItemModel getFaceToRecipientModelMapper() {
      return provideFaceToRecipientModelMapperProvider.get();
    }

    @Override
    public FacesResultHelper getFacesRecipientsResultHelper() {
      return provideReassignRecipientsSelectorResultHelperProvider.get();
    }

    @Override
    public LoginInterface getLoginInterface() {
      // This returns the builder's login interface directly; it is the same object that FacesCache
      // received.
      return componentLoginInterface;
    }

    @Override
    public MeetingActivityProvider getMeetingActivityProvider() {
      return provideMeetingActivityProvider.get();
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      // Each call delegates and null-checks. NetworkUtils has no provider field because nothing in
      // initialize depends on it.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public PassagesRepository getPassagesRepository() {
      // The first call creates the Passages service, its API and the view interactor holder if
      // they are not yet cached.
      return providePassagesRepositoryProvider.get();
    }

    @Override
    public PhaseExecutorsFilter.Factory getPhaseExecutorsFilterFactory() {
      return providePhaseExecutorsFilterFactoryProvider.get();
    }

    @Override
    public PhaseExecutorsServiceWrapper getPhaseExecutorsServiceWrapper() {
      return providePhaseExecutorsServiceWrapperProvider.get();
    }

    @Override
    public MessageFragmentPreferences getReassignPreferences() {
      // The first call reads SharedPreferences from the common component once; later calls return
      // the cached preferences wrapper.
      return provideReassignPreferencesProvider.get();
    }

    @Override
    public ResourceProvider getResourceProvider() {
      // This duplicates what GetResourceProviderProvider does, but calls the common component
      // directly instead of going through getResourceProvider.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public RxBus getRxBus() {
      // There is no cached copy: every call goes to the common component and fails with
      // NullPointerException if it yields null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
    }

    @Override
    public CertificateInteractor getTaskCertificateInteractor() {
      // The first call resolves the Context and FileUriUtil from the common component once and
      // caches the resulting interactor.
      return provideTaskCertificateInteractorProvider.get();
    }

    @Override
    public TaskExecutorsFilter.Factory getTaskExecutorsFilterFactory() {
      return provideTaskExecutorsFilterFactoryProvider.get();
    }

    @Override
    public TaskExecutorsServiceWrapper getTaskExecutorsServiceWrapper() {
      return provideTaskExecutorsServiceWrapperProvider.get();
    }

    @Override
    public TaskToTaskListItemMapper getTaskToTaskListItemMapper() {
      // The first call builds the resources holder from Context and ResourceProvider, then the
      // mapper that depends on it.
      return provideTaskToTaskListItemMapperProvider.get();
    }

    @Override
    public TasksInterface getTasksInterface() {
      // The first call creates the current-phase interactor together with a fresh passages
      // interactor. After that the same TasksInterface is returned and the interactor factories
      // are not consulted again.
      return provideTasksInterface$tasks_releaseProvider.get();
    }

    @Override
    public TasksRepository getTasksRepository() {
      return provideTasksRepositoryProvider.get();
    }

    @Override
    public ViewInteractorsHolder getViewInteractorsHolder() {
      // This is the same holder instance that both the tasks and passages repositories received.
      return provideViewInteractorHolderProvider.get();
    }

    /**
     * Adapts the common component's resource getter to a Provider. get() calls through every time
     * without caching and throws NullPointerException if the result is null.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetResourceProviderProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
      }
    }

    /**
     * Same pattern for Context: every get() calls the common component and null-checks the result.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }

    /**
     * Same pattern for FileUriUtil; it is used only when the certificate interactor is first
     * created.
     */
    public static final class GetFileUriUtilProvider implements Provider<FileUriUtil> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetFileUriUtilProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public FileUriUtil get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
      }
    }

    /**
     * Same pattern for SharedPreferences; it is read only when the reassign preferences wrapper is
     * first created.
     */
    public static final class GetSharedPreferencesProvider implements Provider<SharedPreferences> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetSharedPreferencesProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getSharedPreferences());
      }
    }
  }
}
