/*
 * Dagger component for the tasks feature. Factory.create null-checks the singleton component, the
 * host component and the reassign-pane presenter, then builds TasksComponentImpl, which stores
 * them and wires its provider fields in initialize. Objects behind DoubleCheck providers are
 * created once per component instance and then reused. The presenters built with new are created
 * fresh on each getter call, and many getters simply forward to TasksSingletonComponent with a
 * non-null check. The inject methods push cached or forwarded objects into fragments, while three
 * of them do nothing.
 */
package ru.gardetra.sbis.tasks.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory;
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider;
import ru.gardetra.sbis.edo_decl.ReassignBottomPaneAdditionalContent;
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature;
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider;
import ru.gardetra.sbis.richtext.converter.TextConverter;
import ru.gardetra.sbis.task_common.di.HostComponent;
import ru.gardetra.sbis.tasks.contract.DiskAttachmentsDependency;
import ru.gardetra.sbis.tasks.contract.TasksDependency;
import ru.gardetra.sbis.tasks.repository.base.TasksRepository;
import ru.gardetra.sbis.tasks.ui.basedocs.BaseDocsListAdapter;
import ru.gardetra.sbis.tasks.ui.basedocs.BaseDocsListFragment;
import ru.gardetra.sbis.tasks.ui.basedocs.BaseDocsListFragment_MembersInjector;
import ru.gardetra.sbis.tasks.ui.basedocs.BaseDocsListPresenter;
import ru.gardetra.sbis.tasks.ui.common.attachment.TaskAttachmentPresenterHelper;
import ru.gardetra.sbis.tasks.ui.faces.common.FacesSelectionLoader;
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragmentPreferences;
import ru.gardetra.sbis.tasks.ui.taskcertificate.CertificateActivatingFragment;
import ru.gardetra.sbis.tasks.ui.taskcertificate.CertificateActivatingPresenter;
import ru.gardetra.sbis.tasks.ui.taskdetail.TaskDetailPresenter;
import ru.gardetra.sbis.tasks.ui.taskdetail.TaskDetailsFragment;
import ru.gardetra.sbis.tasks.ui.taskdetail.TaskDetailsFragment_MembersInjector;
import ru.gardetra.sbis.tasks.ui.taskdetail.executors.TaskExecutorsFragment;
import ru.gardetra.sbis.tasks.ui.taskdetail.executors.TaskExecutorsFragmentPresenter;
import ru.gardetra.sbis.tasks.ui.taskdetail.executors.TaskExecutorsFragment_MembersInjector;
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignFragment;
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignFragment_MembersInjector;
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignPresenter;
import ru.gardetra.sbis.tasks.ui.taskreassign.certificate.WaitForCertificateFragment;
import ru.gardetra.sbis.tasks.ui.taskreassign.certificate.WaitForCertificatePresenter;
import ru.gardetra.sbis.tasks.ui.taskreassign.interactor.PassagesInteractor;
import ru.gardetra.sbis.tasks.ui.taskreassign.passages_panel.PassagesPanelFragment;
import ru.gardetra.sbis.tasks.ui.taskreassign.passages_panel.PassagesPanelPresenter;
import ru.gardetra.sbis.tasks.util.FacesCache;
import ru.gardetra.sbis.tasks.util.TaskDebugUtils;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTasksComponent {
  // The private constructor leaves factory() as the only way in.
  private DaggerTasksComponent() {
  }

  public static TasksComponent.Factory factory() {
    // Each call returns a new Factory; each component it creates keeps its own cached instances.
    return new Factory();
  }

  public static final class Factory implements TasksComponent.Factory {
    @Override
    public TasksComponent create(TasksSingletonComponent singletonComponent, HostComponent hostComponent,
        ReassignBottomPaneAdditionalContent.Presenter reassignPaneAdditionalContentPresenter) {
      // checkNotNull throws a NullPointerException, so a missing input fails when the component is
      // built rather than on its first use.
      Preconditions.checkNotNull(singletonComponent);
      Preconditions.checkNotNull(hostComponent);
      Preconditions.checkNotNull(reassignPaneAdditionalContentPresenter);
      return new TasksComponentImpl(singletonComponent, hostComponent, reassignPaneAdditionalContentPresenter);
    }

    private Factory() {
    }
  }

  public static final class TasksComponentImpl implements TasksComponent {
    private final HostComponent hostComponent;

    private final TasksComponentImpl tasksComponentImpl = this;

    private final TasksSingletonComponent tasksSingletonComponent;

    /**
     * The presenter is kept exactly as passed. getReassignPaneAdditionalContentPresenter returns
     * it, and every ReassignPresenter receives this same instance.
     */
    private final ReassignBottomPaneAdditionalContent.Presenter reassignPaneAdditionalContentPresenter;

    /**
     * The provider fields are assigned only in initialize and stay null before it runs, so any
     * getter or inject call that reads one needs initialize to have finished.
     */
    private Provider<BaseDocsListAdapter> provideBaseDocsListAdapterProvider;

    private Provider<TasksDependency> getDependencyProvider;

    private Provider<Context> getContextProvider;

    private Provider<FileUriUtil> provideFileUriUtilProvider;

    private Provider<String> provideTaskDbPathProvider;

    private Provider<TextConverter> provideTextConverterProvider;

    private Provider<WaitForCertificatePresenter> provideWaitForCertificatePresenterProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<TaskAttachmentPresenterHelper> provideTaskAttachmentPresenterHelperFullListProvider;

    private Provider<PersonCardProvider> providePersonCardProvider;

    private Provider<DownloadFragmentFactory> provideDownloadFragmentFactoryProvider;

    private Provider<AttachmentViewHelperFactory> provideAttachmentViewHelperFactoryProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<String> provideCurrentPersonUuidProvider;

    private Provider<DiskAttachmentsDependency> provideDraftAttachmentsDependencyProvider;

    private TasksComponentImpl(TasksSingletonComponent singletonComponent, HostComponent hostComponentParam,
        ReassignBottomPaneAdditionalContent.Presenter reassignPaneAdditionalContentPresenterParam) {

      this.hostComponent = hostComponentParam;
      this.tasksSingletonComponent = singletonComponent;
      this.reassignPaneAdditionalContentPresenter = reassignPaneAdditionalContentPresenterParam;
      // initialize runs after the three inputs are stored; the getters read those fields.
      initialize(singletonComponent, hostComponentParam, reassignPaneAdditionalContentPresenterParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TasksSingletonComponent singletonComponent,
        final HostComponent hostComponentParam,
        final ReassignBottomPaneAdditionalContent.Presenter reassignPaneAdditionalContentPresenterParam) {
      // DoubleCheck caches the adapter, so every BaseDocsListFragment injected by this component
      // receives the same adapter instance.
      this.provideBaseDocsListAdapterProvider = DoubleCheck.provider(TasksModule_ProvideBaseDocsListAdapterFactory.create(TasksModule_ProvideSwipeableVmHelperFactory.create()));
      // This provider does no caching; every get asks the singleton component again. The
      // DoubleCheck wrappers built on it call it at most once each.
      this.getDependencyProvider = new GetDependencyProvider(singletonComponent);
      this.providePersonCardProvider = DoubleCheck.provider(TasksModule_ProvidePersonCardProviderFactory.create(getDependencyProvider));
      // It is assigned before the three factories below, which capture this field's current value.
      // Placing it later would hand them null.
      this.getContextProvider = new GetContextProvider(singletonComponent);
      this.provideFileUriUtilProvider = DoubleCheck.provider(TasksModule_ProvideFileUriUtilFactory.create(getContextProvider));
      this.provideTextConverterProvider = DoubleCheck.provider(TasksModule_ProvideTextConverterFactory.create(getContextProvider));
      this.provideTaskDbPathProvider = DoubleCheck.provider(TasksModule_ProvideTaskDbPathFactory.create(getContextProvider));
      // This is the only presenter that is cached; getWaitForCertificatePresenter returns the same
      // instance for the life of the component.
      this.provideWaitForCertificatePresenterProvider = DoubleCheck.provider(TasksModule_ProvideWaitForCertificatePresenterFactory.create());
      this.getResourceProvider = new GetResourceProviderProvider(singletonComponent);
      // The helper receives the cached FileUriUtil provider, so it shares its file util with
      // getFileUriUtil and ReassignPresenter.
      this.provideTaskAttachmentPresenterHelperFullListProvider = DoubleCheck.provider(TasksModule_ProvideTaskAttachmentPresenterHelperFullListFactory.create(provideFileUriUtilProvider, getResourceProvider, getContextProvider));
      this.provideDownloadFragmentFactoryProvider = DoubleCheck.provider(TasksModule_ProvideDownloadFragmentFactoryFactory.create(getDependencyProvider));
      this.provideAttachmentViewHelperFactoryProvider = DoubleCheck.provider(TasksModule_ProvideAttachmentViewHelperFactoryFactory.create(getDependencyProvider));
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(singletonComponent);
      // The UUID is read from the login interface on the first request; later calls return that
      // first value for the life of the component.
      this.provideCurrentPersonUuidProvider = DoubleCheck.provider(TasksModule_ProvideCurrentPersonUuidFactory.create(getLoginInterfaceProvider));
      this.provideDraftAttachmentsDependencyProvider = DoubleCheck.provider(TasksModule_ProvideDraftAttachmentsDependencyFactory.create(getDependencyProvider));
    }

    @Override
    public BaseDocsListPresenter getBaseDocsListPresenter() {
      // A new presenter is built on each call. checkNotNullFromComponent throws a
      // NullPointerException if the singleton component returns null for any of the three
      // dependencies.
      return new BaseDocsListPresenter(Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getTasksRepository()), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getBaseDocsRepository()), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getTaskToTaskListItemMapper()), provideTextConverterProvider.get());
    }

    @Override
    public TaskDetailPresenter getTaskDetailPresenter() {
      // TaskDebugUtils is rebuilt for each presenter (see taskDebugUtils), but the database path
      // inside it comes from the cached provider.
      return new TaskDetailPresenter(Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getTasksRepository()), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getRxBus()), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getClipboardManager()), taskDebugUtils(), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getDependency()));
    }

    @Override
    public CertificateActivatingPresenter getCertificateActivatingPresenter() {
      return new CertificateActivatingPresenter(Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getTaskCertificateInteractor()));
    }

    private TaskDebugUtils taskDebugUtils() {
      return new TaskDebugUtils(provideTaskDbPathProvider.get());
    }

    @Override
    public WaitForCertificatePresenter getWaitForCertificatePresenter() {
      return provideWaitForCertificatePresenterProvider.get();
    }

    @Override
    public FileUriUtil getFileUriUtil() {
      return provideFileUriUtilProvider.get();
    }

    @Override
    public FacesCache getFaceRecordStorage() {
      // This pass-through does no caching here; whatever the singleton component holds is returned
      // after a non-null check.
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getFaceRecordStorage());
    }

    @Override
    public TaskAttachmentPresenterHelper getTaskAttachmentPresenterHelper() {
      return provideTaskAttachmentPresenterHelperFullListProvider.get();
    }

    @Override
    public TasksRepository getTasksRepository() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getTasksRepository());
    }

    @Override
    public HostComponent getHostComponent() {
      // The host component is returned as given and is not checked again.
      return hostComponent;
    }

    @Override
    public ReassignPresenter getTaskReassignPresenter() {
      // Each call builds a new presenter and a new PassagesInteractor. The cached FileUriUtil and
      // the injected pane presenter are shared across calls.
      return new ReassignPresenter(Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getResourceProvider()), passagesInteractor(), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getTasksRepository()), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getExecutorsSelectionLoader()), provideFileUriUtilProvider.get(), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getTaskCertificateInteractor()), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getRxBus()), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getFaceRecordStorage()), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getNetworkUtils()), reassignPaneAdditionalContentPresenter, Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getViewInteractorsHolder()));
    }

    @Override
    public PassagesPanelPresenter getPassagesPanelPresenter() {
      // A new instance is built on each call, using the repository and network utils from the
      // singleton component.
      return new PassagesPanelPresenter(Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getTasksRepository()), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getNetworkUtils()));
    }

    @Override
    public MeetingActivityProvider getMeetingActivityProvider() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getMeetingActivityProvider());
    }

    @Override
    public ReassignBottomPaneAdditionalContent.Presenter getReassignPaneAdditionalContentPresenter(
        ) {
      return reassignPaneAdditionalContentPresenter;
    }

    @Override
    public FacesSelectionLoader.ForExecutors getExecutorsSelectionLoader() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getExecutorsSelectionLoader());
    }

    @Override
    public DocWebViewerFeature getDocWebViewerFeature() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getDocWebViewerFeature());
    }

    @Override
    public TaskExecutorsFragmentPresenter getTaskExecutorsListPresenter() {
      // A new instance is built on each call, like the other presenters that are not cached.
      return new TaskExecutorsFragmentPresenter(Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getTasksRepository()), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getResourceProvider()));
    }

    @Override
    public DownloadFragmentFactory getDownloadFragmentFactory() {
      return provideDownloadFragmentFactoryProvider.get();
    }

    @Override
    public AttachmentViewHelperFactory getAttachmentViewHelperFactory() {
      return provideAttachmentViewHelperFactoryProvider.get();
    }

    @Override
    public MessageFragmentPreferences getPreferences() {
      // getPreferences is answered with the singleton component's reassign preferences.
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getReassignPreferences());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getResourceProvider());
    }

    @Override
    public String getCurrentUserUUID() {
      return provideCurrentPersonUuidProvider.get();
    }

    @Override
    public DiskAttachmentsDependency getTaskAttachmentsDependency() {
      return provideDraftAttachmentsDependencyProvider.get();
    }

    @Override
    public void inject(BaseDocsListFragment baseDocsListFragment) {
      injectBaseDocsListFragment(baseDocsListFragment);
    }

    private BaseDocsListFragment injectBaseDocsListFragment(
        BaseDocsListFragment instance) {
      // The adapter is the cached one, while the navigator factory is fetched from the host
      // component on each injection.
      BaseDocsListFragment_MembersInjector.injectInjectDependencies$tasks_release(instance, provideBaseDocsListAdapterProvider.get(), Preconditions.checkNotNullFromComponent(hostComponent.getFragmentNavigatorFactory()));
      return instance;
    }

    @Override
    public void inject(TaskDetailsFragment taskDetailsFragment) {
      injectTaskDetailsFragment(taskDetailsFragment);
    }

    private TaskDetailsFragment injectTaskDetailsFragment(TaskDetailsFragment instance) {
      // Only the document interface is injected; it is forwarded from the singleton component.
      TaskDetailsFragment_MembersInjector.injectInjectDependencies$tasks_release(instance, Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getDocumentInterface()));
      return instance;
    }

    @Override
    public void inject(ReassignFragment reassignFragment) {
      injectReassignFragment(reassignFragment);
    }

    private ReassignFragment injectReassignFragment(ReassignFragment instance) {
      // The navigator factory comes from the host component, the same source used for
      // BaseDocsListFragment.
      ReassignFragment_MembersInjector.injectSetNavigation$tasks_release(instance, Preconditions.checkNotNullFromComponent(hostComponent.getFragmentNavigatorFactory()));
      return instance;
    }

    private PassagesInteractor passagesInteractor() {
      // The face storage passed here is the same object that ReassignPresenter receives directly
      // from the singleton component.
      return new PassagesInteractor(Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getPassagesRepository()), Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getFaceRecordStorage()));
    }

    @Override
    public void inject(TaskExecutorsFragment taskExecutorsFragment) {
      injectTaskExecutorsFragment(taskExecutorsFragment);
    }

    @Override
    public void inject(PassagesPanelFragment passagesPanelFragment) {
      // This component doesn't specify any members (receivers of injection) so this is no-op.
    }

    @Override
    public void inject(CertificateActivatingFragment certificateActivatingDialogFragment) {
      // This component doesn't specify any members (receivers of injection) so this is no-op.
    }

    @Override
    public void inject(WaitForCertificateFragment waitForCertificateDialogFragment) {
      // This component doesn't specify any members (receivers of injection) so this is no-op.
    }

    private TaskExecutorsFragment injectTaskExecutorsFragment(TaskExecutorsFragment instance) {
      // The cached PersonCardProvider means every TaskExecutorsFragment injected by this component
      // shares one instance.
      TaskExecutorsFragment_MembersInjector.injectInjectParent(instance, providePersonCardProvider.get());
      return instance;
    }

    /**
     * These adapter classes turn singleton-component getters into Providers so the module
     * factories can take them. Each get re-reads the getter and throws if it returns null.
     */
    public static final class GetDependencyProvider implements Provider<TasksDependency> {
      private final TasksSingletonComponent tasksSingletonComponent;

      public GetDependencyProvider(TasksSingletonComponent tasksSingletonComponent) {
        this.tasksSingletonComponent = tasksSingletonComponent;
      }

      @Override
      public TasksDependency get() {
        return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getDependency());
      }
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final TasksSingletonComponent tasksSingletonComponent;

      public GetContextProvider(TasksSingletonComponent tasksSingletonComponent) {
        this.tasksSingletonComponent = tasksSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getContext());
      }
    }

    /**
     * The class name doubles "Provider" because it provides a ResourceProvider; it behaves like
     * the other adapters.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final TasksSingletonComponent tasksSingletonComponent;

      public GetResourceProviderProvider(TasksSingletonComponent tasksSingletonComponent) {
        this.tasksSingletonComponent = tasksSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getResourceProvider());
      }
    }

    /**
     * This is the source for the cached current-user UUID.
     */
    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final TasksSingletonComponent tasksSingletonComponent;

      public GetLoginInterfaceProvider(TasksSingletonComponent tasksSingletonComponent) {
        this.tasksSingletonComponent = tasksSingletonComponent;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getLoginInterface());
      }
    }
  }
}
