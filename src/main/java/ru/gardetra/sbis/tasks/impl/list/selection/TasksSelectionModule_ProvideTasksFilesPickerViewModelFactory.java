/*
 * Adapts TasksSelectionModule.provideTasksFilesPickerViewModel to a Factory. An instance keeps the
 * module and a fragment provider, and each get reads the fragment and calls the module again, so
 * caching is left to whatever wraps it, here a DoubleCheck in the selection component. The static
 * method lets a caller that already holds a fragment skip the provider, and it turns a null result
 * into a NullPointerException.
 */
package ru.gardetra.sbis.tasks.impl.list.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksSelectionModule_ProvideTasksFilesPickerViewModelFactory implements Factory<TasksFilesPickerViewModel> {
  private final TasksSelectionModule module;

  private final Provider<TasksSelectionListFragment> fragmentProvider;

  public TasksSelectionModule_ProvideTasksFilesPickerViewModelFactory(TasksSelectionModule module,
      Provider<TasksSelectionListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TasksFilesPickerViewModel get() {
    return provideTasksFilesPickerViewModel(module, fragmentProvider.get());
  }

  public static TasksSelectionModule_ProvideTasksFilesPickerViewModelFactory create(
      TasksSelectionModule module, Provider<TasksSelectionListFragment> fragmentProvider) {
    return new TasksSelectionModule_ProvideTasksFilesPickerViewModelFactory(module, fragmentProvider);
  }

  public static TasksFilesPickerViewModel provideTasksFilesPickerViewModel(
      TasksSelectionModule instance, TasksSelectionListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideTasksFilesPickerViewModel(fragment));
  }
}
