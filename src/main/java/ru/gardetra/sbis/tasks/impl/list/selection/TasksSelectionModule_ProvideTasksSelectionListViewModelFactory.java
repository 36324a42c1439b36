/*
 * Turns TasksSelectionModule.provideTasksSelectionListViewModel into a Factory over three
 * providers: fragment, view model factory and a string key. Each get resolves all three and calls
 * the module anew, with no caching of its own. In the selection component the key provider is the
 * module's unique-key binding, so the string arrives already derived from host key and user.
 */
package ru.gardetra.sbis.tasks.impl.list.selection;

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
public final class TasksSelectionModule_ProvideTasksSelectionListViewModelFactory implements Factory<TasksSelectionListViewModel> {
  private final TasksSelectionModule module;

  private final Provider<TasksSelectionListFragment> fragmentProvider;

  private final Provider<TasksSelectionListViewModelFactory> factoryProvider;

  private final Provider<String> uniqueHostKeyProvider;

  public TasksSelectionModule_ProvideTasksSelectionListViewModelFactory(
      TasksSelectionModule module, Provider<TasksSelectionListFragment> fragmentProvider,
      Provider<TasksSelectionListViewModelFactory> factoryProvider,
      Provider<String> uniqueHostKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
  }

  @Override
  public TasksSelectionListViewModel get() {
    // Arguments are resolved left to right, so the fragment is read before the view model factory,
    // whose first resolution in the selection component builds it from the repositories.
    return provideTasksSelectionListViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueHostKeyProvider.get());
  }

  public static TasksSelectionModule_ProvideTasksSelectionListViewModelFactory create(
      TasksSelectionModule module, Provider<TasksSelectionListFragment> fragmentProvider,
      Provider<TasksSelectionListViewModelFactory> factoryProvider,
      Provider<String> uniqueHostKeyProvider) {
    return new TasksSelectionModule_ProvideTasksSelectionListViewModelFactory(module, fragmentProvider, factoryProvider, uniqueHostKeyProvider);
  }

  public static TasksSelectionListViewModel provideTasksSelectionListViewModel(
      TasksSelectionModule instance, TasksSelectionListFragment fragment,
      TasksSelectionListViewModelFactory factory, String uniqueHostKey) {
    // A null from the module becomes a NullPointerException here instead of a null view model
    // reaching the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksSelectionListViewModel(fragment, factory, uniqueHostKey));
  }
}
