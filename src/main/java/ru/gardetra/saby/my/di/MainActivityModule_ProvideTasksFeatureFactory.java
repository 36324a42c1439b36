/*
 * Supplies a TasksFeature for a binding whose scope metadata names NavigationScope. get() resolves
 * the ApplicationDependency provider and hands the value to the static provideTasksFeature. That
 * method calls the module's provideTasksFeature and turns a null into a NullPointerException.
 * create builds an instance from the same two inputs as the constructor, and the class holds no
 * cached result.
 */
package ru.gardetra.saby.my.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.saby.my.contract.ApplicationDependency;
import ru.gardetra.sbis.tasks.feature.TasksFeature;

@ScopeMetadata("ru.gardetra.saby.my.di.NavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_ProvideTasksFeatureFactory implements Factory<TasksFeature> {
  private final MainActivityModule module;

  // Dereferenced once per get() call, never in the constructor.
  private final Provider<ApplicationDependency> applicationDependencyProvider;

  public MainActivityModule_ProvideTasksFeatureFactory(MainActivityModule module,
      Provider<ApplicationDependency> applicationDependencyProvider) {
    this.module = module;
    this.applicationDependencyProvider = applicationDependencyProvider;
  }

  @Override
  public TasksFeature get() {
    return provideTasksFeature(module, applicationDependencyProvider.get());
  }

  public static MainActivityModule_ProvideTasksFeatureFactory create(MainActivityModule module,
      Provider<ApplicationDependency> applicationDependencyProvider) {
    return new MainActivityModule_ProvideTasksFeatureFactory(module, applicationDependencyProvider);
  }

  public static TasksFeature provideTasksFeature(MainActivityModule instance,
      ApplicationDependency applicationDependency) {
    // Direct callers of this static method skip the provider but still get the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksFeature(applicationDependency));
  }
}
