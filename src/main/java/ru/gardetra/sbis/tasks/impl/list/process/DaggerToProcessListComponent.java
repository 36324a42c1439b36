/*
 * Builds the object graph for the to-process list screen from a parent TasksComponent and the
 * ToProcessListFragment. factory().create checks both inputs, makes a new ToProcessListModule and
 * hands everything to ToProcessListComponentImpl, whose initialize wires each provider once, in
 * dependency order. Bindings owned by the parent are reached through adapter providers that call
 * TasksComponent on each get. The screen's own bindings are wrapped in DoubleCheck, so each is
 * computed at most once per component instance. The two getters expose those cached objects.
 */
package ru.gardetra.sbis.tasks.impl.list.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.impl.TasksComponent;
import ru.gardetra.sbis.tasks.impl.TasksDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerToProcessListComponent {
  private DaggerToProcessListComponent() {
  }

  // The returned Factory holds no state, so each create call yields an independent component.
  public static ToProcessListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ToProcessListComponent.Factory {
    private Factory() {
    }

    @Override
    public ToProcessListComponent create(TasksComponent tasksComponent,
        ToProcessListFragment fragment) {
      // A null parent or fragment throws a NullPointerException here, before any provider is
      // wired.
      Preconditions.checkNotNull(tasksComponent);
      Preconditions.checkNotNull(fragment);
      // Each component gets its own ToProcessListModule instance.
      return new ToProcessListComponentImpl(new ToProcessListModule(), tasksComponent, fragment);
    }
  }

  public static final class ToProcessListComponentImpl implements ToProcessListComponent {
    private final ToProcessListComponentImpl toProcessListComponentImpl = this;

    private Provider<TasksRepository> getTasksRepositoryProvider;

    private Provider<TasksListActionsRepository> getTasksListActionsRepositoryProvider;

    private Provider<UserOfEnvironment> getUserOfEnvironmentProvider;

    private Provider<ToProcessListFragment> fragmentProvider;

    private Provider<TasksDependency> getDependencyProvider;

    private Provider<ToProcessListViewModelFactory> provideToProcessListViewModelFactoryProvider;

    private Provider<String> provideUniqueKeyProvider;

    private Provider<String> getUniqueHostKeyProvider;

    private Provider<ToProcessListViewModel> provideToProcessListViewModelProvider;

    private Provider<DocOpener> provideDocOpenerProvider;

    private ToProcessListComponentImpl(ToProcessListModule toProcessListModuleParam,
        TasksComponent tasksComponent, ToProcessListFragment fragmentParam) {

      initialize(toProcessListModuleParam, tasksComponent, fragmentParam);

    }

    /**
     * Order matters here, because each create call captures the current value of the provider
     * fields passed to it, so every field must be assigned before it is used. For example,
     * swapping the getUniqueHostKeyProvider and provideUniqueKeyProvider lines would hand a null
     * provider to the unique-key factory, which would then fail on its first get.
     */
    private void initialize(final ToProcessListModule toProcessListModuleParam,
        final TasksComponent tasksComponent, final ToProcessListFragment fragmentParam) {
      this.getTasksRepositoryProvider = new GetTasksRepositoryProvider(tasksComponent);
      this.getTasksListActionsRepositoryProvider = new GetTasksListActionsRepositoryProvider(tasksComponent);
      this.getUserOfEnvironmentProvider = new GetUserOfEnvironmentProvider(tasksComponent);
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.getDependencyProvider = new GetDependencyProvider(tasksComponent);
      // DoubleCheck keeps the first value, so the view model factory is built once per component
      // and reused for every later request.
      this.provideToProcessListViewModelFactoryProvider = DoubleCheck.provider(ToProcessListModule_ProvideToProcessListViewModelFactoryFactory.create(toProcessListModuleParam, getTasksRepositoryProvider, getTasksListActionsRepositoryProvider, getUserOfEnvironmentProvider, fragmentProvider, getDependencyProvider));
      this.getUniqueHostKeyProvider = new GetUniqueHostKeyProvider(tasksComponent);
      // The key is derived from the parent's host key and the current user, and is likewise
      // computed once and cached.
      this.provideUniqueKeyProvider = DoubleCheck.provider(ToProcessListModule_ProvideUniqueKeyFactory.create(toProcessListModuleParam, getUniqueHostKeyProvider, getUserOfEnvironmentProvider));
      // The view model's Named key parameter is fed from provideUniqueKeyProvider (the derived
      // key), not from getUniqueHostKeyProvider. The first getToProcessListViewModel call triggers
      // the factory and key providers and, through them, the repository, user, fragment and
      // dependency lookups. A second call returns the same view model with no further lookups.
      this.provideToProcessListViewModelProvider = DoubleCheck.provider(ToProcessListModule_ProvideToProcessListViewModelFactory.create(toProcessListModuleParam, fragmentProvider, provideToProcessListViewModelFactoryProvider, provideUniqueKeyProvider));
      // Built on the first getDocOpener call and then cached. It depends only on TasksDependency,
      // so it never triggers the view model chain.
      this.provideDocOpenerProvider = DoubleCheck.provider(ToProcessListModule_ProvideDocOpenerFactory.create(toProcessListModuleParam, getDependencyProvider));
    }

    @Override
    public ToProcessListViewModel getToProcessListViewModel() {
      return provideToProcessListViewModelProvider.get();
    }

    @Override
    public DocOpener getDocOpener() {
      return provideDocOpenerProvider.get();
    }

    /**
     * Adapts TasksComponent.getTasksRepository to a Provider. It caches nothing, so every get
     * calls the parent again, and checkNotNullFromComponent turns a null answer into a
     * NullPointerException. The other Get* adapters below follow the same pattern for their own
     * getters.
     */
    public static final class GetTasksRepositoryProvider implements Provider<TasksRepository> {
      private final TasksComponent tasksComponent;

      public GetTasksRepositoryProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public TasksRepository get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getTasksRepository());
      }
    }

    public static final class GetTasksListActionsRepositoryProvider implements Provider<TasksListActionsRepository> {
      private final TasksComponent tasksComponent;

      public GetTasksListActionsRepositoryProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public TasksListActionsRepository get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getTasksListActionsRepository());
      }
    }

    public static final class GetUserOfEnvironmentProvider implements Provider<UserOfEnvironment> {
      private final TasksComponent tasksComponent;

      public GetUserOfEnvironmentProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public UserOfEnvironment get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getUserOfEnvironment());
      }
    }

    public static final class GetDependencyProvider implements Provider<TasksDependency> {
      private final TasksComponent tasksComponent;

      public GetDependencyProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public TasksDependency get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getDependency());
      }
    }

    public static final class GetUniqueHostKeyProvider implements Provider<String> {
      private final TasksComponent tasksComponent;

      public GetUniqueHostKeyProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getUniqueHostKey());
      }
    }
  }
}
