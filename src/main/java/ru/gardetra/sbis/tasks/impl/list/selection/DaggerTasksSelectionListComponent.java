/*
 * Builds the object graph for the task selection list screen. factory().create takes a
 * TasksComponent and the fragment, checks both for null, and returns a component that owns a fresh
 * TasksSelectionModule. initialize wires lazy providers: repositories, user and host key are
 * pulled from TasksComponent through small adapter providers and fed into the module's factory
 * classes, and each module binding is wrapped in DoubleCheck so it is built at most once per
 * component. Nothing is created until one of the two getters is called; the list view model pulls
 * in the view model factory and the unique key, while the files picker view model needs only the
 * fragment.
 */
package ru.gardetra.sbis.tasks.impl.list.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.impl.TasksComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTasksSelectionListComponent {
  private DaggerTasksSelectionListComponent() {
  }

  // Each call returns a new Factory; it has no fields, so any instance behaves the same.
  public static TasksSelectionListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements TasksSelectionListComponent.Factory {
    @Override
    public TasksSelectionListComponent create(TasksComponent tasksComponent,
        TasksSelectionListFragment fragment) {
      // A null argument fails here with NullPointerException rather than later inside some
      // provider's get.
      Preconditions.checkNotNull(tasksComponent);
      Preconditions.checkNotNull(fragment);
      // A new module per call means two components built for the same fragment still hold separate
      // scoped instances.
      return new TasksSelectionListComponentImpl(new TasksSelectionModule(), tasksComponent, fragment);
    }

    private Factory() {
    }
  }

  public static final class TasksSelectionListComponentImpl implements TasksSelectionListComponent {
    private final TasksSelectionListComponentImpl tasksSelectionListComponentImpl = this;

    private Provider<TasksSelectionListFragment> fragmentProvider;

    private Provider<TasksSelectionListViewModelFactory> provideTasksSelectionListViewModelFactoryProvider;

    private Provider<String> provideUniqueKeyProvider;

    private Provider<TasksSelectionListViewModel> provideTasksSelectionListViewModelProvider;

    private Provider<TasksFilesPickerViewModel> provideTasksFilesPickerViewModelProvider;

    private TasksSelectionListComponentImpl(TasksSelectionModule tasksSelectionModuleParam,
        TasksComponent tasksComponentParam, TasksSelectionListFragment fragmentParam) {

      initialize(tasksSelectionModuleParam, tasksComponentParam, fragmentParam);
    }

    private void initialize(final TasksSelectionModule tasksSelectionModuleParam,
        final TasksComponent tasksComponentParam, final TasksSelectionListFragment fragmentParam) {
      // InstanceFactory wraps the existing fragment so it can be passed wherever a Provider is
      // expected; it rejects a null fragment.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // These adapters are not wrapped in DoubleCheck, so each get calls TasksComponent again;
      // they are reached only through the scoped providers below.
      Provider<TasksRepository> getTasksRepositoryProvider = new GetTasksRepositoryProvider(tasksComponentParam);
      Provider<TasksListActionsRepository> getTasksListActionsRepositoryProvider = new GetTasksListActionsRepositoryProvider(tasksComponentParam);
      Provider<UserOfEnvironment> getUserOfEnvironmentProvider = new GetUserOfEnvironmentProvider(tasksComponentParam);
      this.provideTasksSelectionListViewModelFactoryProvider = DoubleCheck.provider(TasksSelectionModule_ProvideTasksSelectionListViewModelFactoryFactory.create(tasksSelectionModuleParam, getTasksRepositoryProvider, getTasksListActionsRepositoryProvider, getUserOfEnvironmentProvider, fragmentProvider));
      // The value supplied here is the module's derived key, not the raw host key; the list view
      // model binding below receives it under the name uniqueHostKey.
      this.provideUniqueKeyProvider = DoubleCheck.provider(TasksSelectionModule_ProvideUniqueKeyFactory.create(tasksSelectionModuleParam, new GetUniqueHostKeyProvider(tasksComponentParam), getUserOfEnvironmentProvider));
      // Must come after the two assignments above: it captures those provider fields by value, and
      // if they were still null its get would throw NullPointerException.
      this.provideTasksSelectionListViewModelProvider = DoubleCheck.provider(TasksSelectionModule_ProvideTasksSelectionListViewModelFactory.create(tasksSelectionModuleParam, fragmentProvider, provideTasksSelectionListViewModelFactoryProvider, provideUniqueKeyProvider));
      this.provideTasksFilesPickerViewModelProvider = DoubleCheck.provider(TasksSelectionModule_ProvideTasksFilesPickerViewModelFactory.create(tasksSelectionModuleParam, fragmentProvider));
    }

    @Override
    public TasksFilesPickerViewModel getFilesPickerViewModel() {
      // The first call builds the picker view model from the fragment alone; later calls on this
      // component return that same instance.
      return provideTasksFilesPickerViewModelProvider.get();
    }

    @Override
    public TasksSelectionListViewModel getTasksSelectionListViewModel() {
      // The first call builds the view model factory and the unique key, then the view model;
      // repeated calls reuse all three.
      return provideTasksSelectionListViewModelProvider.get();
    }

    public static final class GetUniqueHostKeyProvider implements Provider<String> {
      private final TasksComponent tasksComponent;

      public GetUniqueHostKeyProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public String get() {
        // A null from TasksComponent becomes a NullPointerException at this point instead of
        // reaching the module; the other three adapters below do the same.
        return Preconditions.checkNotNullFromComponent(tasksComponent.getUniqueHostKey());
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
  }
}
