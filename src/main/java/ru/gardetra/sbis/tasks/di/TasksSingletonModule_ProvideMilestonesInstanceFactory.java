/*
 * Supplies the Milestones instance straight from TasksSingletonModule.provideMilestonesInstance,
 * with no other dependency. The factory holds only the module, and both get() and the static
 * method lead to that one module call. Each get() therefore yields whatever the module returns at
 * that moment.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.tasks.generated.Milestones;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvideMilestonesInstanceFactory implements Factory<Milestones> {
  private final TasksSingletonModule module;

  public TasksSingletonModule_ProvideMilestonesInstanceFactory(TasksSingletonModule module) {
    this.module = module;
  }

  @Override
  public Milestones get() {
    return provideMilestonesInstance(module);
  }

  public static TasksSingletonModule_ProvideMilestonesInstanceFactory create(
      TasksSingletonModule module) {
    return new TasksSingletonModule_ProvideMilestonesInstanceFactory(module);
  }

  public static Milestones provideMilestonesInstance(TasksSingletonModule instance) {
    // Throws a NullPointerException when the module returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideMilestonesInstance());
  }
}
