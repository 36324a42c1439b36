/*
 * Builds the PassageComponent for the tasks list screen. get() fetches the fragment and the
 * TasksDependency from their providers and passes them, through the static
 * providePassageComponent, to the module method of the same name. Nothing is cached here, so each
 * get() yields whatever the module returns on that call.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.tasks.impl.TasksDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
public final class TasksListModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  private final TasksListModule module;

  private final Provider<TasksListFragment> fragmentProvider;

  private final Provider<TasksDependency> dependencyProvider;

  public TasksListModule_ProvidePassageComponentFactory(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider, Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PassageComponent get() {
    return providePassageComponent(module, fragmentProvider.get(), dependencyProvider.get());
  }

  /**
   * Only stores the three arguments. None of them is checked for null; a null module or provider
   * fails only once get() uses it.
   */
  public static TasksListModule_ProvidePassageComponentFactory create(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider, Provider<TasksDependency> dependencyProvider) {
    return new TasksListModule_ProvidePassageComponentFactory(module, fragmentProvider, dependencyProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException through
   * checkNotNullFromProvides. Null inputs are passed to the module as they are.
   */
  public static PassageComponent providePassageComponent(TasksListModule instance, TasksListFragment fragment,
      TasksDependency tasksDependency) {
    return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(fragment, tasksDependency));
  }
}
