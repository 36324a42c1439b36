/*
 * Obtains the Tasks instance from the module's provideTasksInstance method. That method takes no
 * dependencies, so the factory needs only the module reference. Each get() calls the module again,
 * and this class holds no cached Tasks.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.tasks.generated.Tasks;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvideTasksInstanceFactory implements Factory<Tasks> {
  private final TasksSingletonModule module;

  public TasksSingletonModule_ProvideTasksInstanceFactory(TasksSingletonModule module) {
    this.module = module;
  }

  @Override
  public Tasks get() {
    return provideTasksInstance(module);
  }

  public static TasksSingletonModule_ProvideTasksInstanceFactory create(TasksSingletonModule module) {
    return new TasksSingletonModule_ProvideTasksInstanceFactory(module);
  }

  public static Tasks provideTasksInstance(TasksSingletonModule instance) {
    // A null Tasks from the module is raised as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksInstance());
  }
}
