/*
 * Supplies the violation manager's DependencyProvider by calling a ViolationSingletonModule. Both
 * get() and the static method go through the same path, and that path throws NullPointerException
 * if the module returns null. Nothing is cached, so every get() calls the module again. The
 * component adds caching by wrapping this factory in DoubleCheck.
 */
package ru.gardetra.sbis.schedulecontrol.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.schedule_control.generated.ViolationManager;

/**
 * Records the PerApp scope that belongs to the module's provide method.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationSingletonModule_ProvideViolationManager$schedule_control_releaseFactory implements Factory<DependencyProvider<ViolationManager>> {
  private final ViolationSingletonModule module;

  public ViolationSingletonModule_ProvideViolationManager$schedule_control_releaseFactory(
      ViolationSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ViolationManager> get() {
    return provideViolationManager$schedule_control_release(module);
  }

  public static ViolationSingletonModule_ProvideViolationManager$schedule_control_releaseFactory create(
      ViolationSingletonModule module) {
    return new ViolationSingletonModule_ProvideViolationManager$schedule_control_releaseFactory(module);
  }

  public static DependencyProvider<ViolationManager> provideViolationManager$schedule_control_release(
      ViolationSingletonModule instance) {
    // checkNotNullFromProvides rejects a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideViolationManager$schedule_control_release());
  }
}
