/*
 * Adapts the module's provideFoldersViewModelFactory method, turning the screen's FoldersProvider
 * into the factory that provideFoldersViewModel later consumes. get reads the provider and calls
 * the static helper, which rejects a null result.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksListModule_ProvideFoldersViewModelFactoryFactory implements Factory<FoldersViewModelFactory> {
  private final TasksListModule module;

  private final Provider<FoldersProvider> foldersProvider;

  public TasksListModule_ProvideFoldersViewModelFactoryFactory(TasksListModule module,
      Provider<FoldersProvider> foldersProvider) {
    this.module = module;
    this.foldersProvider = foldersProvider;
  }

  // Reads the FoldersProvider on every call; the component passes the scoped one, so each call
  // sees the same instance.
  @Override
  public FoldersViewModelFactory get() {
    return provideFoldersViewModelFactory(module, foldersProvider.get());
  }

  public static TasksListModule_ProvideFoldersViewModelFactoryFactory create(TasksListModule module,
      Provider<FoldersProvider> foldersProvider) {
    return new TasksListModule_ProvideFoldersViewModelFactoryFactory(module, foldersProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null.
  public static FoldersViewModelFactory provideFoldersViewModelFactory(TasksListModule instance,
      FoldersProvider foldersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersViewModelFactory(foldersProvider));
  }
}
