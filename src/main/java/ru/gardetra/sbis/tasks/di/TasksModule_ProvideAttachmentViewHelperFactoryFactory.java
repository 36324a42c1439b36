/*
 * Supplies AttachmentViewHelperFactory by taking the current TasksDependency from its provider and
 * passing it to TasksModule.provideAttachmentViewHelperFactory, which returns that same object as
 * the interface. The factory holds no result itself: each get() repeats the lookup, and any
 * once-per-scope reuse recorded in the PerActivity metadata has to come from whatever wraps this
 * factory.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory;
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
public final class TasksModule_ProvideAttachmentViewHelperFactoryFactory implements Factory<AttachmentViewHelperFactory> {
  private final Provider<TasksDependency> tasksDependencyProvider;

  public TasksModule_ProvideAttachmentViewHelperFactoryFactory(
      Provider<TasksDependency> tasksDependencyProvider) {
    this.tasksDependencyProvider = tasksDependencyProvider;
  }

  @Override
  public AttachmentViewHelperFactory get() {
    // The dependency is resolved at each call, not at construction.
    return provideAttachmentViewHelperFactory(tasksDependencyProvider.get());
  }

  public static TasksModule_ProvideAttachmentViewHelperFactoryFactory create(
      Provider<TasksDependency> tasksDependencyProvider) {
    return new TasksModule_ProvideAttachmentViewHelperFactoryFactory(tasksDependencyProvider);
  }

  public static AttachmentViewHelperFactory provideAttachmentViewHelperFactory(
      TasksDependency tasksDependency) {
    // Throws NullPointerException if the module method returns null, so callers never receive null
    // from this binding.
    return Preconditions.checkNotNullFromProvides(TasksModule.provideAttachmentViewHelperFactory(tasksDependency));
  }
}
