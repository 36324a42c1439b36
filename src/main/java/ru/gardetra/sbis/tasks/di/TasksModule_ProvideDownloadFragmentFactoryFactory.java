/*
 * Exposes the TasksDependency object as a DownloadFragmentFactory. get() takes the dependency from
 * its provider and passes it through TasksModule.provideDownloadFragmentFactory, which returns it
 * unchanged. The factory keeps only the provider, so the returned object is whatever that provider
 * yields at call time.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory;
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
public final class TasksModule_ProvideDownloadFragmentFactoryFactory implements Factory<DownloadFragmentFactory> {
  private final Provider<TasksDependency> tasksDependencyProvider;

  public TasksModule_ProvideDownloadFragmentFactoryFactory(
      Provider<TasksDependency> tasksDependencyProvider) {
    this.tasksDependencyProvider = tasksDependencyProvider;
  }

  @Override
  public DownloadFragmentFactory get() {
    return provideDownloadFragmentFactory(tasksDependencyProvider.get());
  }

  public static TasksModule_ProvideDownloadFragmentFactoryFactory create(
      Provider<TasksDependency> tasksDependencyProvider) {
    // This is equivalent to calling the constructor: each call gives a new factory over the given
    // provider.
    return new TasksModule_ProvideDownloadFragmentFactoryFactory(tasksDependencyProvider);
  }

  public static DownloadFragmentFactory provideDownloadFragmentFactory(
      TasksDependency tasksDependency) {
    // Throws NullPointerException if the provider yielded null, because the module method returns
    // its argument as is.
    return Preconditions.checkNotNullFromProvides(TasksModule.provideDownloadFragmentFactory(tasksDependency));
  }
}
