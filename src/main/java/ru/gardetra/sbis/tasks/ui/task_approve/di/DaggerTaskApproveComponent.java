/*
 * Builds the object graph for the task approval screen. The factory checks its two inputs and
 * creates one component per fragment. That component's initialize step wires providers from the
 * TasksComponent and the fragment into the identifiers, the VM factory and the view model. The
 * identifiers and view model providers are wrapped in DoubleCheck, so within one component both
 * inject and getViewModel hand out the same view model instance. Values from TasksComponent are
 * read lazily, on each get.
 */
package ru.gardetra.sbis.tasks.ui.task_approve.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers;
import ru.gardetra.sbis.tasks.di.TasksComponent;
import ru.gardetra.sbis.tasks.repository.base.TasksRepository;
import ru.gardetra.sbis.tasks.ui.task_approve.TaskApproveFragment;
import ru.gardetra.sbis.tasks.ui.task_approve.TaskApproveFragment_MembersInjector;
import ru.gardetra.sbis.tasks.ui.task_approve.TaskApproveViewModel;

@DaggerGenerated
public final class DaggerTaskApproveComponent {
  private DaggerTaskApproveComponent() {
  }

  public static TaskApproveComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements TaskApproveComponent.Factory {
    @Override
    public TaskApproveComponent create(TasksComponent tasksComponent,
        TaskApproveFragment fragment) {
      Preconditions.checkNotNull(tasksComponent);
      Preconditions.checkNotNull(fragment);
      // A fresh TaskApproveModule is made on each create call, so two components never share a
      // module object.
      return new TaskApproveComponentImpl(new TaskApproveModule(), tasksComponent, fragment);
    }

    private Factory() {
    }
  }

  public static final class TaskApproveComponentImpl implements TaskApproveComponent {
    private final TaskApproveComponentImpl taskApproveComponentImpl = this;

    private Provider<TaskApproveFragment> fragmentProvider;

    private Provider<TasksRepository> getTasksRepositoryProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<String> getCurrentUserUUIDProvider;

    private Provider<TaskIdentifiers> provideIdentifiersProvider;

    private Provider<TaskApproveVMFactory> taskApproveVMFactoryProvider;

    private Provider<TaskApproveViewModel> provideViewModelProvider;

    private TaskApproveComponentImpl(TaskApproveModule taskApproveModuleParam,
        TasksComponent tasksComponentParam, TaskApproveFragment fragmentParam) {
      initialize(taskApproveModuleParam, tasksComponentParam, fragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TaskApproveModule taskApproveModuleParam,
        final TasksComponent tasksComponentParam, final TaskApproveFragment fragmentParam) {
      // Order matters here because each create call below receives the current field value. The
      // fragment provider and the three TasksComponent providers must be assigned before the
      // providers that take them, or those would hold null.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.getTasksRepositoryProvider = new GetTasksRepositoryProvider(tasksComponentParam);
      this.getResourceProvider = new GetResourceProviderProvider(tasksComponentParam);
      this.getCurrentUserUUIDProvider = new GetCurrentUserUUIDProvider(tasksComponentParam);
      // DoubleCheck caches the first result, so provideIdentifiers runs at most once per
      // component.
      this.provideIdentifiersProvider = DoubleCheck.provider(TaskApproveModule_ProvideIdentifiersFactory.create(taskApproveModuleParam, fragmentProvider));
      // This provider is left uncached, so each get builds a new TaskApproveVMFactory. Here it is
      // read only by the view model provider below, which asks once because of its own caching.
      this.taskApproveVMFactoryProvider = TaskApproveVMFactory_Factory.create(getTasksRepositoryProvider, getResourceProvider, getCurrentUserUUIDProvider, provideIdentifiersProvider);
      this.provideViewModelProvider = DoubleCheck.provider(TaskApproveModule_ProvideViewModelFactory.create(taskApproveModuleParam, fragmentProvider, taskApproveVMFactoryProvider));
    }

    @Override
    public void inject(TaskApproveFragment fragment) {
      injectTaskApproveFragment(fragment);
    }

    @Override
    public TaskApproveViewModel getViewModel() {
      // Returns the same cached instance that inject puts into the fragment.
      return provideViewModelProvider.get();
    }

    private TaskApproveFragment injectTaskApproveFragment(TaskApproveFragment instance) {
      TaskApproveFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    public static final class GetTasksRepositoryProvider implements Provider<TasksRepository> {
      private final TasksComponent tasksComponent;

      public GetTasksRepositoryProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public TasksRepository get() {
        // Asks the TasksComponent on every call, and checkNotNullFromComponent throws a
        // NullPointerException if that component returns null instead of passing the null on.
        return Preconditions.checkNotNullFromComponent(tasksComponent.getTasksRepository());
      }
    }

    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final TasksComponent tasksComponent;

      public GetResourceProviderProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getResourceProvider());
      }
    }

    public static final class GetCurrentUserUUIDProvider implements Provider<String> {
      private final TasksComponent tasksComponent;

      public GetCurrentUserUUIDProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public String get() {
        // Same pattern for the current user's UUID string: it is fetched on each get, and a null
        // is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromComponent(tasksComponent.getCurrentUserUUID());
      }
    }
  }
}
