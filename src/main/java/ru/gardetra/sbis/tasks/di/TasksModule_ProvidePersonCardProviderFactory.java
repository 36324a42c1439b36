/*
 * Exposes the TasksDependency object as a PersonCardProvider. get() obtains the dependency from
 * its provider and passes it through TasksModule.providePersonCardProvider, which returns it
 * unchanged. Like the other interface bindings over TasksDependency, it adds no state or behaviour
 * of its own.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider;
import ru.gardetra.sbis.tasks.contract.TasksDependency;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TasksModule_ProvidePersonCardProviderFactory implements Factory<PersonCardProvider> {
  private final Provider<TasksDependency> dependencyProvider;

  public TasksModule_ProvidePersonCardProviderFactory(
      Provider<TasksDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PersonCardProvider get() {
    // The dependency is looked up on every call rather than once at construction.
    return providePersonCardProvider(dependencyProvider.get());
  }

  public static TasksModule_ProvidePersonCardProviderFactory create(
      Provider<TasksDependency> dependencyProvider) {
    return new TasksModule_ProvidePersonCardProviderFactory(dependencyProvider);
  }

  public static PersonCardProvider providePersonCardProvider(TasksDependency dependency) {
    // A null dependency is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(TasksModule.providePersonCardProvider(dependency));
  }
}
