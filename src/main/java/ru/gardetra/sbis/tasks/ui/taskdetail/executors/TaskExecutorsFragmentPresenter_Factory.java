/*
 * Builds TaskExecutorsFragmentPresenter instances for Dagger from two providers, one for the
 * repository and one for the resource provider.
 */
package ru.gardetra.sbis.tasks.ui.taskdetail.executors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.tasks.repository.base.TasksRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TaskExecutorsFragmentPresenter_Factory implements Factory<TaskExecutorsFragmentPresenter> {
  private final Provider<TasksRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TaskExecutorsFragmentPresenter_Factory(Provider<TasksRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TaskExecutorsFragmentPresenter get() {
    // Each call queries both providers and constructs a new presenter; whether the repository and
    // resource provider it receives are shared depends on what the providers return.
    return newInstance(repositoryProvider.get(), resourceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static TaskExecutorsFragmentPresenter_Factory create(
      Provider<TasksRepository> repositoryProvider, Provider<ResourceProvider> resourceProvider) {
    return new TaskExecutorsFragmentPresenter_Factory(repositoryProvider, resourceProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static TaskExecutorsFragmentPresenter newInstance(TasksRepository repository,
      ResourceProvider resourceProvider) {
    return new TaskExecutorsFragmentPresenter(repository, resourceProvider);
  }
}
