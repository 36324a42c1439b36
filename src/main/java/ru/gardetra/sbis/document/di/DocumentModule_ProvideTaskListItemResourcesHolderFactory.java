/*
 * Yields a TaskListItemResourcesProvider from DocumentModule.provideTaskListItemResourcesHolder,
 * built from an Android Context and a ResourceProvider that are both taken from providers when
 * get() runs. Its output type is the input that
 * DocumentModule_ProvideTaskToTaskListItemMapperFactory asks for. A mapper lookup wired to this
 * factory therefore triggers it first.
 */
package ru.gardetra.sbis.document.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.task_common.task_list.TaskListItemResourcesProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideTaskListItemResourcesHolderFactory implements Factory<TaskListItemResourcesProvider> {
  private final DocumentModule module;

  private final Provider<Context> contextProvider;

  // Holds a provider of the shared ResourceProvider type, not of the TaskListItemResourcesProvider
  // this class produces.
  private final Provider<ResourceProvider> resourceProvider;

  public DocumentModule_ProvideTaskListItemResourcesHolderFactory(DocumentModule module,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TaskListItemResourcesProvider get() {
    // Context is looked up first, then ResourceProvider, because arguments are evaluated left to
    // right. Neither is cached, so each call repeats both lookups and the module call.
    return provideTaskListItemResourcesHolder(module, contextProvider.get(), resourceProvider.get());
  }

  public static DocumentModule_ProvideTaskListItemResourcesHolderFactory create(
      DocumentModule module, Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DocumentModule_ProvideTaskListItemResourcesHolderFactory(module, contextProvider, resourceProvider);
  }

  public static TaskListItemResourcesProvider provideTaskListItemResourcesHolder(
      DocumentModule instance, Context context, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskListItemResourcesHolder(context, resourceProvider));
  }
}
