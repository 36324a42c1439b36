/*
 * Builds TaskApproveVMFactory objects from four providers: the tasks repository, the resource
 * provider, the current user's UUID string and the task identifiers. It carries no scope, so every
 * get call resolves all four providers and constructs a new factory. The identifiers value may
 * still be shared, because the component caches that provider. The Named qualifier metadata shows
 * that at least one of these inputs is bound under a name.
 */
package ru.gardetra.sbis.tasks.ui.task_approve.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers;
import ru.gardetra.sbis.tasks.repository.base.TasksRepository;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class TaskApproveVMFactory_Factory implements Factory<TaskApproveVMFactory> {
  private final Provider<TasksRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<String> currentUserUUIDProvider;

  private final Provider<TaskIdentifiers> identifiersProvider;

  public TaskApproveVMFactory_Factory(Provider<TasksRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<String> currentUserUUIDProvider,
      Provider<TaskIdentifiers> identifiersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.currentUserUUIDProvider = currentUserUUIDProvider;
    this.identifiersProvider = identifiersProvider;
  }

  @Override
  public TaskApproveVMFactory get() {
    // Providers are read in constructor order, so a provider that throws stops the later ones from
    // being asked.
    return newInstance(repositoryProvider.get(), resourceProvider.get(), currentUserUUIDProvider.get(), identifiersProvider.get());
  }

  public static TaskApproveVMFactory_Factory create(
      Provider<TasksRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<String> currentUserUUIDProvider,
      Provider<TaskIdentifiers> identifiersProvider) {
    return new TaskApproveVMFactory_Factory(repositoryProvider, resourceProvider, currentUserUUIDProvider, identifiersProvider);
  }

  /**
   * This is the static entry used by get, and unlike the module provider factories it does no null
   * checks of its own.
   */
  public static TaskApproveVMFactory newInstance(TasksRepository repository,
      ResourceProvider resourceProvider, String currentUserUUID, TaskIdentifiers identifiers) {
    return new TaskApproveVMFactory(repository, resourceProvider, currentUserUUID, identifiers);
  }
}
