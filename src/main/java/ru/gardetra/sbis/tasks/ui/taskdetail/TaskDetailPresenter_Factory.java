/*
 * Builds TaskDetailPresenter instances from six providers. get() pulls one value from each
 * provider on every call and passes them to newInstance, which calls the presenter constructor.
 * create() only wraps the providers in a new factory and builds nothing. No instance is kept, so
 * each get() returns a new presenter with its own event subscription.
 */
package ru.gardetra.sbis.tasks.ui.taskdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.tasks.contract.TasksDependency;
import ru.gardetra.sbis.tasks.repository.base.TasksRepository;
import ru.gardetra.sbis.tasks.util.TaskDebugUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaskDetailPresenter_Factory implements Factory<TaskDetailPresenter> {
  // Each provider is kept as given and read only inside get(), never in the constructor.
  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<TaskDebugUtils> debugUtilsProvider;

  private final Provider<TasksDependency> tasksDependencyProvider;

  public TaskDetailPresenter_Factory(Provider<TasksRepository> tasksRepositoryProvider,
      Provider<RxBus> eventBusProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<TaskDebugUtils> debugUtilsProvider,
      Provider<TasksDependency> tasksDependencyProvider) {
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourceProvider = resourceProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.debugUtilsProvider = debugUtilsProvider;
    this.tasksDependencyProvider = tasksDependencyProvider;
  }

  @Override
  public TaskDetailPresenter get() {
    // Arguments follow the presenter constructor order: repository, event bus, resources,
    // clipboard, debug utils, dependency.
    return newInstance(tasksRepositoryProvider.get(), eventBusProvider.get(), resourceProvider.get(), clipboardManagerProvider.get(), debugUtilsProvider.get(), tasksDependencyProvider.get());
  }

  public static TaskDetailPresenter_Factory create(Provider<TasksRepository> tasksRepositoryProvider,
      Provider<RxBus> eventBusProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<TaskDebugUtils> debugUtilsProvider,
      Provider<TasksDependency> tasksDependencyProvider) {
    return new TaskDetailPresenter_Factory(tasksRepositoryProvider, eventBusProvider, resourceProvider, clipboardManagerProvider, debugUtilsProvider, tasksDependencyProvider);
  }

  public static TaskDetailPresenter newInstance(TasksRepository repository, RxBus eventBus,
      ResourceProvider resourceProvider, ClipboardManager clipboardManager,
      TaskDebugUtils debugUtils, TasksDependency tasksDependency) {
    // Lets a caller that already has the six values build a presenter without any provider.
    return new TaskDetailPresenter(repository, eventBus, resourceProvider, clipboardManager, debugUtils, tasksDependency);
  }
}
