/*
 * Produces the TasksListViewModel for the list screen. get() resolves the fragment, the
 * TasksListViewModelFactory and a String host key, then lets
 * TasksListModule.provideTasksListViewModel combine them into the view model. The Named qualifier
 * recorded on the class belongs to this binding and keeps its String input apart from other String
 * bindings in the graph.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
public final class TasksListModule_ProvideTasksListViewModelFactory implements Factory<TasksListViewModel> {
  private final TasksListModule module;

  private final Provider<TasksListFragment> fragmentProvider;

  private final Provider<TasksListViewModelFactory> factoryProvider;

  /**
   * Yields the String passed as uniqueHostKey. Its value is decided by whichever binding the graph
   * connects here, not by this class.
   */
  private final Provider<String> uniqueHostKeyProvider;

  public TasksListModule_ProvideTasksListViewModelFactory(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider, Provider<TasksListViewModelFactory> factoryProvider,
      Provider<String> uniqueHostKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
  }

  /**
   * Three provider lookups happen on each call, in this order: fragment, factory, host key. Any of
   * them can have side effects or fail before the module is reached.
   */
  @Override
  public TasksListViewModel get() {
    return provideTasksListViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueHostKeyProvider.get());
  }

  public static TasksListModule_ProvideTasksListViewModelFactory create(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider, Provider<TasksListViewModelFactory> factoryProvider,
      Provider<String> uniqueHostKeyProvider) {
    return new TasksListModule_ProvideTasksListViewModelFactory(module, fragmentProvider, factoryProvider, uniqueHostKeyProvider);
  }

  /**
   * Only the returned view model is checked for null. The fragment, factory and key go to the
   * module unchecked.
   */
  public static TasksListViewModel provideTasksListViewModel(TasksListModule instance, TasksListFragment fragment,
      TasksListViewModelFactory factory, String uniqueHostKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideTasksListViewModel(fragment, factory, uniqueHostKey));
  }
}
