/*
 * Adapts the module's provideFoldersViewModelKey method, which derives the folders view-model key
 * from a single input string. The Named qualifier metadata separates this String from the other
 * String bindings in the graph, such as the screen key it is built from.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksListModule_ProvideFoldersViewModelKeyFactory implements Factory<String> {
  private final TasksListModule module;

  private final Provider<String> uniqueHostKeyProvider;

  public TasksListModule_ProvideFoldersViewModelKeyFactory(TasksListModule module,
      Provider<String> uniqueHostKeyProvider) {
    this.module = module;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
  }

  // Reads the input key on each call; in the component that input is the cached screen key.
  @Override
  public String get() {
    return provideFoldersViewModelKey(module, uniqueHostKeyProvider.get());
  }

  public static TasksListModule_ProvideFoldersViewModelKeyFactory create(TasksListModule module,
      Provider<String> uniqueHostKeyProvider) {
    return new TasksListModule_ProvideFoldersViewModelKeyFactory(module, uniqueHostKeyProvider);
  }

  // A null key is rejected with a NullPointerException; an empty string would pass this check.
  public static String provideFoldersViewModelKey(TasksListModule instance, String uniqueHostKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersViewModelKey(uniqueHostKey));
  }
}
