/*
 * Supplies a PhaseExecutorsFilter.Factory from TasksSingletonModule with no other inputs; the
 * doubled Factory in the class name follows from the provided type being a nested Factory. The
 * class stores only the module and forwards every get() to the static
 * providePhaseExecutorsFilterFactory, so the module is consulted on each call.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.tasks.ui.faces.phase.PhaseExecutorsFilter;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvidePhaseExecutorsFilterFactoryFactory implements Factory<PhaseExecutorsFilter.Factory> {
  private final TasksSingletonModule module;

  public TasksSingletonModule_ProvidePhaseExecutorsFilterFactoryFactory(TasksSingletonModule module) {
    this.module = module;
  }

  @Override
  public PhaseExecutorsFilter.Factory get() {
    return providePhaseExecutorsFilterFactory(module);
  }

  public static TasksSingletonModule_ProvidePhaseExecutorsFilterFactoryFactory create(
      TasksSingletonModule module) {
    return new TasksSingletonModule_ProvidePhaseExecutorsFilterFactoryFactory(module);
  }

  public static PhaseExecutorsFilter.Factory providePhaseExecutorsFilterFactory(TasksSingletonModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePhaseExecutorsFilterFactory());
  }
}
