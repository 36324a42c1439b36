/*
 * Supplies TaskToTaskListItemMapper instances to Dagger: get() asks the held Provider for a
 * TaskListItemResourcesProvider and hands it to newInstance, which calls the mapper's constructor,
 * while create() wraps a Provider in a new factory.
 */
package ru.gardetra.sbis.task_common.task_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskToTaskListItemMapper_Factory implements Factory<TaskToTaskListItemMapper> {
  private final Provider<TaskListItemResourcesProvider> resourceProvider;

  public TaskToTaskListItemMapper_Factory(
      Provider<TaskListItemResourcesProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TaskToTaskListItemMapper get() {
    // Builds a new mapper on every call, asking the Provider for the resources each time.
    return newInstance(resourceProvider.get());
  }

  public static TaskToTaskListItemMapper_Factory create(
      Provider<TaskListItemResourcesProvider> resourceProvider) {
    return new TaskToTaskListItemMapper_Factory(resourceProvider);
  }

  public static TaskToTaskListItemMapper newInstance(
      TaskListItemResourcesProvider resourceProvider) {
    return new TaskToTaskListItemMapper(resourceProvider);
  }
}
