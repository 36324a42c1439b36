/*
 * Adapts the module's provideFoldersViewModel method. get resolves the fragment, the folders
 * view-model factory and the folders key, then calls the module through the static helper, which
 * rejects a null result. The Named qualifier metadata means the binding is requested under a name,
 * which keeps it apart from any unqualified FoldersViewModel binding.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.folders.support.FoldersViewModel;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksListModule_ProvideFoldersViewModelFactory implements Factory<FoldersViewModel> {
  private final TasksListModule module;

  private final Provider<TasksListFragment> fragmentProvider;

  private final Provider<FoldersViewModelFactory> factoryProvider;

  private final Provider<String> uniqueFoldersKeyProvider;

  public TasksListModule_ProvideFoldersViewModelFactory(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider,
      Provider<FoldersViewModelFactory> factoryProvider,
      Provider<String> uniqueFoldersKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueFoldersKeyProvider = uniqueFoldersKeyProvider;
  }

  // Arguments go in the order fragment, factory, key; the component supplies the key from its
  // folders-key provider, so the key always comes from the screen's unique key.
  @Override
  public FoldersViewModel get() {
    return provideFoldersViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueFoldersKeyProvider.get());
  }

  public static TasksListModule_ProvideFoldersViewModelFactory create(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider,
      Provider<FoldersViewModelFactory> factoryProvider,
      Provider<String> uniqueFoldersKeyProvider) {
    return new TasksListModule_ProvideFoldersViewModelFactory(module, fragmentProvider, factoryProvider, uniqueFoldersKeyProvider);
  }

  // Throws a NullPointerException if the module returns null; the key string itself is passed
  // through unchecked.
  public static FoldersViewModel provideFoldersViewModel(TasksListModule instance,
      TasksListFragment fragment, FoldersViewModelFactory factory, String uniqueFoldersKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersViewModel(fragment, factory, uniqueFoldersKey));
  }
}
