/*
 * Supplies the tasks block's BlockDependency by calling provideTasksDependency on a
 * TasksBlockModule with a TasksStore. The module and the store provider are fixed at construction.
 * Each get() reads the store provider and delegates to the static helper. The helper calls the
 * module and rejects a null result. Caching, if any, comes from whoever wraps this factory; in the
 * tasks component it is wrapped in DoubleCheck.
 */
package ru.gardetra.sbis.person_card.features.blocks.tasks_block.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee_common.common_sections.BlockDependency;
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStore;
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui.TasksBlockView;
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui.TasksBlockViewController;

/**
 * The scope name is metadata only; this class keeps no instance between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.person_card.features.blocks.tasks_block.di.TasksBlockScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksBlockModule_ProvideTasksDependencyFactory implements Factory<BlockDependency<TasksBlockView.Factory, TasksBlockViewController>> {
  private final TasksBlockModule module;

  private final Provider<TasksStore> storeProvider;

  public TasksBlockModule_ProvideTasksDependencyFactory(TasksBlockModule module,
      Provider<TasksStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public BlockDependency<TasksBlockView.Factory, TasksBlockViewController> get() {
    // The store is read anew on each call. With a caching store provider, every dependency wraps
    // the same store.
    return provideTasksDependency(module, storeProvider.get());
  }

  public static TasksBlockModule_ProvideTasksDependencyFactory create(TasksBlockModule module,
      Provider<TasksStore> storeProvider) {
    return new TasksBlockModule_ProvideTasksDependencyFactory(module, storeProvider);
  }

  public static BlockDependency<TasksBlockView.Factory, TasksBlockViewController> provideTasksDependency(
      TasksBlockModule instance, TasksStore store) {
    // If the module method returns null, this throws a NullPointerException, so callers never
    // receive a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksDependency(store));
  }
}
