/*
 * Creates the ViolationListUiFilter by passing the parent component's ViolationDependency into
 * ViolationListModule. get() resolves the dependency and then delegates to the static provide
 * method, which rejects a null filter with a NullPointerException.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.schedulecontrol.contract.ViolationDependency;
import ru.gardetra.sbis.schedulecontrol.violationlist.domain.ViolationListUiFilter;

/**
 * Every get() calls the module method again, and the component's DoubleCheck wrapper keeps one
 * filter per component.
 */
@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationListModule_ProvideFilter$schedule_control_releaseFactory implements Factory<ViolationListUiFilter> {
  private final ViolationListModule module;

  private final Provider<ViolationDependency> dependencyProvider;

  public ViolationListModule_ProvideFilter$schedule_control_releaseFactory(
      ViolationListModule module, Provider<ViolationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ViolationListUiFilter get() {
    // On this path the dependency is read from the parent on every call. Only the component's
    // cache cuts this to one read per component.
    return provideFilter$schedule_control_release(module, dependencyProvider.get());
  }

  // Only stores the two references, and nothing is resolved until get().
  public static ViolationListModule_ProvideFilter$schedule_control_releaseFactory create(
      ViolationListModule module, Provider<ViolationDependency> dependencyProvider) {
    return new ViolationListModule_ProvideFilter$schedule_control_releaseFactory(module, dependencyProvider);
  }

  // Callers that already hold a dependency can use this without a factory instance, and they get
  // the same module call and null check as through get().
  public static ViolationListUiFilter provideFilter$schedule_control_release(
      ViolationListModule instance, ViolationDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilter$schedule_control_release(dependency));
  }
}
