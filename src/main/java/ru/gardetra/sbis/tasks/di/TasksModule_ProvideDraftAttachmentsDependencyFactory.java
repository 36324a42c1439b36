/*
 * Exposes the TasksDependency object under the DiskAttachmentsDependency interface. get() fetches
 * the dependency from its provider and passes it through
 * TasksModule.provideDraftAttachmentsDependency, which returns the same reference. No new object
 * is created; the binding only changes the type consumers see.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.contract.DiskAttachmentsDependency;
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
public final class TasksModule_ProvideDraftAttachmentsDependencyFactory implements Factory<DiskAttachmentsDependency> {
  private final Provider<TasksDependency> dependencyProvider;

  public TasksModule_ProvideDraftAttachmentsDependencyFactory(
      Provider<TasksDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DiskAttachmentsDependency get() {
    // The dependency is resolved on each call, so if the provider starts yielding a different
    // object, the next get() returns it.
    return provideDraftAttachmentsDependency(dependencyProvider.get());
  }

  public static TasksModule_ProvideDraftAttachmentsDependencyFactory create(
      Provider<TasksDependency> dependencyProvider) {
    return new TasksModule_ProvideDraftAttachmentsDependencyFactory(dependencyProvider);
  }

  public static DiskAttachmentsDependency provideDraftAttachmentsDependency(
      TasksDependency dependency) {
    // A null from the provider surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(TasksModule.provideDraftAttachmentsDependency(dependency));
  }
}
