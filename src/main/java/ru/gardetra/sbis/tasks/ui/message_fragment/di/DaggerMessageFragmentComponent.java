/*
 * Wires the object graph for MessageFragment from a parent TasksComponent and the host Fragment.
 * Factory.create checks both arguments and builds MessageFragmentComponentImpl, whose initialize
 * chains providers: FileUriUtil feeds the file-info factory and the diff builder, which join the
 * presenter helper, faces cache and preferences from TasksComponent in the MessageVMFactory, which
 * with the host fragment yields the view model. The view model, diff builder and attachment
 * resources holder are cached once per component; other bindings are read from TasksComponent or
 * built anew on each request. inject writes these into the fragment's fields.
 */
package ru.gardetra.sbis.tasks.ui.message_fragment.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common_attachments.AttachmentResourcesHolder;
import ru.gardetra.sbis.tasks.di.TasksComponent;
import ru.gardetra.sbis.tasks.repository.mapper.FileInfoFactory;
import ru.gardetra.sbis.tasks.repository.mapper.FileInfoFactory_Factory;
import ru.gardetra.sbis.tasks.ui.common.attachment.AttachmentsDiffBuilder;
import ru.gardetra.sbis.tasks.ui.common.attachment.TaskAttachmentPresenterHelper;
import ru.gardetra.sbis.tasks.ui.faces.common.FacesSelectionLoader;
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragment;
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragmentPreferences;
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragment_MembersInjector;
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageViewModel;
import ru.gardetra.sbis.tasks.util.FacesCache;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMessageFragmentComponent {
  private DaggerMessageFragmentComponent() {
  }

  // Each call returns a new Factory holding no state, so every create yields a separate graph with
  // its own cached objects.
  public static MessageFragmentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MessageFragmentComponent.Factory {
    @Override
    public MessageFragmentComponent create(TasksComponent tasksComponent, Fragment fragment) {
      // Either null throws NullPointerException before any provider exists; each component also
      // gets its own new MessageFragmentModule instance.
      Preconditions.checkNotNull(tasksComponent);
      Preconditions.checkNotNull(fragment);
      return new MessageFragmentComponentImpl(new MessageFragmentModule(), tasksComponent, fragment);
    }

    private Factory() {
    }
  }

  public static final class MessageFragmentComponentImpl implements MessageFragmentComponent {
    private final MessageFragmentComponentImpl messageFragmentComponentImpl = this;

    /**
     * Kept for injectMessageFragment and the pass-through getters, which query it on every call
     * rather than caching the results.
     */
    private final TasksComponent tasksComponent;

    private Provider<Fragment> parentFragmentProvider;

    private Provider<FileUriUtil> getFileUriUtilProvider;

    private Provider<FileInfoFactory> fileInfoFactoryProvider;

    private Provider<TaskAttachmentPresenterHelper> getTaskAttachmentPresenterHelperProvider;

    private Provider<FacesCache> getFaceRecordStorageProvider;

    private Provider<MessageFragmentPreferences> getPreferencesProvider;

    private Provider<AttachmentsDiffBuilder> provideAttachmentsDiffBuilderProvider;

    private Provider<MessageFragmentModule.MessageVMFactory> messageVMFactoryProvider;

    private Provider<MessageViewModel> provideViewModelProvider;

    private Provider<AttachmentResourcesHolder> provideAttachmentResourcesHolderProvider;

    private MessageFragmentComponentImpl(MessageFragmentModule messageFragmentModuleParam,
        TasksComponent tasksComponentParam, Fragment parentFragmentParam) {
      this.tasksComponent = tasksComponentParam;
      initialize(messageFragmentModuleParam, tasksComponentParam, parentFragmentParam);
    }

    /**
     * Assignment order matters: each create call captures the current value of the provider fields
     * it receives, so for example getFileUriUtilProvider must be set before
     * fileInfoFactoryProvider, and messageVMFactoryProvider before provideViewModelProvider;
     * swapping them would pass null, which fails once a value is requested.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MessageFragmentModule messageFragmentModuleParam,
        final TasksComponent tasksComponentParam, final Fragment parentFragmentParam) {
      this.parentFragmentProvider = InstanceFactory.create(parentFragmentParam);
      this.getFileUriUtilProvider = new GetFileUriUtilProvider(tasksComponentParam);
      // Unscoped, so every resolution builds a new FileInfoFactory with a fresh FileUriUtil
      // lookup.
      this.fileInfoFactoryProvider = FileInfoFactory_Factory.create(getFileUriUtilProvider);
      this.getTaskAttachmentPresenterHelperProvider = new GetTaskAttachmentPresenterHelperProvider(tasksComponentParam);
      this.getFaceRecordStorageProvider = new GetFaceRecordStorageProvider(tasksComponentParam);
      this.getPreferencesProvider = new GetPreferencesProvider(tasksComponentParam);
      // DoubleCheck makes the FragmentScope binding lazy and single: the diff builder is created
      // on first request and reused afterwards.
      this.provideAttachmentsDiffBuilderProvider = DoubleCheck.provider(MessageFragmentModule_ProvideAttachmentsDiffBuilderFactory.create(messageFragmentModuleParam, getFileUriUtilProvider));
      // Unscoped; its only consumer is the cached view-model provider below, so in this graph a
      // MessageVMFactory is normally built once per component.
      this.messageVMFactoryProvider = MessageFragmentModule_MessageVMFactory_Factory.create(fileInfoFactoryProvider, getTaskAttachmentPresenterHelperProvider, getFaceRecordStorageProvider, getPreferencesProvider, provideAttachmentsDiffBuilderProvider);
      // getViewModel and inject both read this cached provider, so every caller of one component
      // sees the same view model.
      this.provideViewModelProvider = DoubleCheck.provider(MessageFragmentModule_ProvideViewModelFactory.create(messageFragmentModuleParam, parentFragmentProvider, messageVMFactoryProvider));
      this.provideAttachmentResourcesHolderProvider = DoubleCheck.provider(MessageFragmentModule_ProvideAttachmentResourcesHolderFactory.create(messageFragmentModuleParam, parentFragmentProvider));
    }

    /**
     * The view model is resolved first, which on the first call runs the whole MessageVMFactory
     * chain; the two TasksComponent lookups throw NullPointerException if that component returns
     * null.
     */
    private MessageFragment injectMessageFragment(MessageFragment instance) {
      MessageFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      MessageFragment_MembersInjector.injectDownloadFileProvider(instance, Preconditions.checkNotNullFromComponent(tasksComponent.getDownloadFragmentFactory()));
      MessageFragment_MembersInjector.injectAttachmentResourcesHolder(instance, provideAttachmentResourcesHolderProvider.get());
      MessageFragment_MembersInjector.injectAttachmentViewHelperFactory(instance, Preconditions.checkNotNullFromComponent(tasksComponent.getAttachmentViewHelperFactory()));
      return instance;
    }

    @Override
    public FacesSelectionLoader.ForExecutors getExecutorsSelectionLoader() {
      // Pass-through getters like this one null-check the parent's result but cache nothing, so
      // repeated calls return whatever TasksComponent returns each time.
      return Preconditions.checkNotNullFromComponent(tasksComponent.getExecutorsSelectionLoader());
    }

    @Override
    public FacesCache getFaceRecordStorage() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getFaceRecordStorage());
    }

    @Override
    public MessageViewModel getViewModel() {
      return provideViewModelProvider.get();
    }

    @Override
    public AttachmentViewHelperFactory getAttachmentViewHelperFactory() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getAttachmentViewHelperFactory());
    }

    @Override
    public MessageFragmentPreferences getPreferences() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getPreferences());
    }

    @Override
    public AttachmentResourcesHolder getAttachmentResourcesHolder() {
      return provideAttachmentResourcesHolderProvider.get();
    }

    /**
     * Calling inject again reuses the cached view model and resources holder but repeats the
     * TasksComponent lookups.
     */
    @Override
    public void inject(MessageFragment fragment) {
      injectMessageFragment(fragment);
    }

    /**
     * Adapts a TasksComponent getter into a Provider so it can be chained into the factories
     * above; each get() calls the parent again.
     */
    public static final class GetFileUriUtilProvider implements Provider<FileUriUtil> {
      private final TasksComponent tasksComponent;

      public GetFileUriUtilProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public FileUriUtil get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getFileUriUtil());
      }
    }

    public static final class GetTaskAttachmentPresenterHelperProvider implements Provider<TaskAttachmentPresenterHelper> {
      private final TasksComponent tasksComponent;

      public GetTaskAttachmentPresenterHelperProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public TaskAttachmentPresenterHelper get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getTaskAttachmentPresenterHelper());
      }
    }

    public static final class GetFaceRecordStorageProvider implements Provider<FacesCache> {
      private final TasksComponent tasksComponent;

      public GetFaceRecordStorageProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public FacesCache get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getFaceRecordStorage());
      }
    }

    /**
     * Supplies the same TasksComponent preferences that getPreferences returns, here as an input
     * to MessageVMFactory.
     */
    public static final class GetPreferencesProvider implements Provider<MessageFragmentPreferences> {
      private final TasksComponent tasksComponent;

      public GetPreferencesProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public MessageFragmentPreferences get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getPreferences());
      }
    }
  }
}
