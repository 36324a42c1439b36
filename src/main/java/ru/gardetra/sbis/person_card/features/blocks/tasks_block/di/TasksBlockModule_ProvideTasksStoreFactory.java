/*
 * Supplies a TasksStore by calling provideTasksStore on a TasksBlockModule with a Fragment and a
 * TasksStoreFactory. The module and the two providers are set once through the constructor or
 * create(). get() reads both providers on every call and delegates to the static helper. The
 * helper rejects a null result from the module. Nothing is cached here; the tasks component adds
 * that with DoubleCheck.
 */
package ru.gardetra.sbis.person_card.features.blocks.tasks_block.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStore;
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.blocks.tasks_block.di.TasksBlockScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksBlockModule_ProvideTasksStoreFactory implements Factory<TasksStore> {
  private final TasksBlockModule module;

  // The fragment is passed to the module together with the factory, so the store the module
  // returns can depend on which fragment asked for it.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<TasksStoreFactory> factoryProvider;

  public TasksBlockModule_ProvideTasksStoreFactory(TasksBlockModule module,
      Provider<Fragment> fragmentProvider, Provider<TasksStoreFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TasksStore get() {
    // Both providers are read on every call; without an outer cache, each call asks the module for
    // another store.
    return provideTasksStore(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static TasksBlockModule_ProvideTasksStoreFactory create(TasksBlockModule module,
      Provider<Fragment> fragmentProvider, Provider<TasksStoreFactory> factoryProvider) {
    return new TasksBlockModule_ProvideTasksStoreFactory(module, fragmentProvider, factoryProvider);
  }

  public static TasksStore provideTasksStore(TasksBlockModule instance, Fragment fragment,
      TasksStoreFactory factory) {
    // A null return from the module becomes a NullPointerException here instead of a null store
    // handed to the UI.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksStore(fragment, factory));
  }
}
