/*
 * Supplies the Passages instance by calling providePassagesInstance on the stored
 * TasksSingletonModule. The module is its only input, so get() forwards straight to the static
 * method. It does this on every call and keeps no copy of the value.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.tasks.generated.Passages;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvidePassagesInstanceFactory implements Factory<Passages> {
  private final TasksSingletonModule module;

  public TasksSingletonModule_ProvidePassagesInstanceFactory(TasksSingletonModule module) {
    this.module = module;
  }

  @Override
  public Passages get() {
    return providePassagesInstance(module);
  }

  public static TasksSingletonModule_ProvidePassagesInstanceFactory create(
      TasksSingletonModule module) {
    return new TasksSingletonModule_ProvidePassagesInstanceFactory(module);
  }

  public static Passages providePassagesInstance(TasksSingletonModule instance) {
    // Guards against a null from the module by throwing a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePassagesInstance());
  }
}
