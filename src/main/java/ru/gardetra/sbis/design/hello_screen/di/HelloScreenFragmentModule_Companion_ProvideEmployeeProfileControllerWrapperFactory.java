/*
 * Builds a DependencyProvider of EmployeeProfileControllerWrapper by handing a
 * HelloScreenDependency to the fragment module companion. The factory keeps a provider of the
 * dependency rather than the dependency itself, so the dependency is looked up on each get().
 * Nothing is cached here: every get() calls the module method again, and any reuse is left to the
 * component's scoping. The static method serves callers that already hold the dependency.
 */
package ru.gardetra.sbis.design.hello_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenDependency;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design.hello_screen.di.HelloScreenFragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HelloScreenFragmentModule_Companion_ProvideEmployeeProfileControllerWrapperFactory implements Factory<DependencyProvider<EmployeeProfileControllerWrapper>> {
  private final Provider<HelloScreenDependency> dependencyProvider;

  public HelloScreenFragmentModule_Companion_ProvideEmployeeProfileControllerWrapperFactory(
      Provider<HelloScreenDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DependencyProvider<EmployeeProfileControllerWrapper> get() {
    // The dependency is read from the provider at call time, not at construction; what that
    // provider returns is passed through unchanged.
    return provideEmployeeProfileControllerWrapper(dependencyProvider.get());
  }

  public static HelloScreenFragmentModule_Companion_ProvideEmployeeProfileControllerWrapperFactory create(
      Provider<HelloScreenDependency> dependencyProvider) {
    // Each create call builds a new factory around the given provider; no shared instance is used,
    // because the factory carries per-graph state.
    return new HelloScreenFragmentModule_Companion_ProvideEmployeeProfileControllerWrapperFactory(dependencyProvider);
  }

  public static DependencyProvider<EmployeeProfileControllerWrapper> provideEmployeeProfileControllerWrapper(
      HelloScreenDependency dependency) {
    // A null returned by the module method throws a NullPointerException here rather than reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(HelloScreenFragmentModule.Companion.provideEmployeeProfileControllerWrapper(dependency));
  }
}
