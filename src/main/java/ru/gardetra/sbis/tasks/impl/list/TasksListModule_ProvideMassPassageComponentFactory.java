/*
 * Supplies a MassPassagesComponent for the tasks list screen. The fragment and the TasksDependency
 * are taken from their providers and handed to TasksListModule.provideMassPassageComponent, which
 * builds the component. The class carries ScreenScope metadata, but get() keeps no instance of its
 * own, so every call asks the module again.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesComponent;
import ru.gardetra.sbis.tasks.impl.TasksDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
public final class TasksListModule_ProvideMassPassageComponentFactory implements Factory<MassPassagesComponent> {
  private final TasksListModule module;

  private final Provider<TasksListFragment> fragmentProvider;

  private final Provider<TasksDependency> dependencyProvider;

  public TasksListModule_ProvideMassPassageComponentFactory(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider, Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Both providers are queried on every call, the fragment first and the dependency second,
   * because Java evaluates arguments from left to right.
   */
  @Override
  public MassPassagesComponent get() {
    return provideMassPassageComponent(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static TasksListModule_ProvideMassPassageComponentFactory create(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider, Provider<TasksDependency> dependencyProvider) {
    return new TasksListModule_ProvideMassPassageComponentFactory(module, fragmentProvider, dependencyProvider);
  }

  /**
   * Static entry point that needs no factory instance. If the module method returns null,
   * checkNotNullFromProvides throws a NullPointerException, so null never reaches the caller.
   */
  public static MassPassagesComponent provideMassPassageComponent(TasksListModule instance,
      TasksListFragment fragment, TasksDependency tasksDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideMassPassageComponent(fragment, tasksDependency));
  }
}
