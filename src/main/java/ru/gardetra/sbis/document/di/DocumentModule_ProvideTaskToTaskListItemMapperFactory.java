/*
 * Produces a TaskToTaskListItemMapper from DocumentModule.provideTaskToTaskListItemMapper, which
 * needs a TaskListItemResourcesProvider. That input type is what
 * DocumentModule_ProvideTaskListItemResourcesHolderFactory produces. Requesting a mapper through a
 * provider wired to it therefore builds those resources first and then the mapper.
 */
package ru.gardetra.sbis.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.task_common.task_list.TaskListItemResourcesProvider;
import ru.gardetra.sbis.task_common.task_list.TaskToTaskListItemMapper;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideTaskToTaskListItemMapperFactory implements Factory<TaskToTaskListItemMapper> {
  private final DocumentModule module;

  // Despite its name, this field supplies TaskListItemResourcesProvider, not the common
  // ResourceProvider.
  private final Provider<TaskListItemResourcesProvider> resourceProvider;

  public DocumentModule_ProvideTaskToTaskListItemMapperFactory(DocumentModule module,
      Provider<TaskListItemResourcesProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TaskToTaskListItemMapper get() {
    return provideTaskToTaskListItemMapper(module, resourceProvider.get());
  }

  public static DocumentModule_ProvideTaskToTaskListItemMapperFactory create(DocumentModule module,
      Provider<TaskListItemResourcesProvider> resourceProvider) {
    return new DocumentModule_ProvideTaskToTaskListItemMapperFactory(module, resourceProvider);
  }

  public static TaskToTaskListItemMapper provideTaskToTaskListItemMapper(DocumentModule instance,
      TaskListItemResourcesProvider resourceProvider) {
    // A null mapper from the module is rejected with a NullPointerException before it can reach a
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskToTaskListItemMapper(resourceProvider));
  }
}
