/*
 * Assembles the TasksRepository from five service handles and a ViewInteractorsHolder via the
 * module's provideTasksRepository method. The five services (Tasks, Faces, Document, Milestones,
 * BaseDocs) are handed over as Lazy wrappers, so none of them is fetched while the repository is
 * built. Only the ViewInteractorsHolder is resolved immediately. The factory keeps no repository
 * of its own.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.generated.BaseDocs;
import ru.gardetra.sbis.tasks.generated.Document;
import ru.gardetra.sbis.tasks.generated.Faces;
import ru.gardetra.sbis.tasks.generated.Milestones;
import ru.gardetra.sbis.tasks.generated.Tasks;
import ru.gardetra.sbis.tasks.repository.ViewInteractorsHolder;
import ru.gardetra.sbis.tasks.repository.base.TasksRepository;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvideTasksRepositoryFactory implements Factory<TasksRepository> {
  private final TasksSingletonModule module;

  private final Provider<Tasks> tasksInstanceProvider;

  private final Provider<Faces> facesInstanceProvider;

  private final Provider<Document> documentInstanceProvider;

  private final Provider<Milestones> milestonesInstanceProvider;

  private final Provider<BaseDocs> baseDocsInstanceProvider;

  /**
   * The only dependency resolved eagerly. Its provider is called on every get() before the module
   * method runs.
   */
  private final Provider<ViewInteractorsHolder> viewInteractorsHolderProvider;

  public TasksSingletonModule_ProvideTasksRepositoryFactory(TasksSingletonModule module,
      Provider<Tasks> tasksInstanceProvider, Provider<Faces> facesInstanceProvider,
      Provider<Document> documentInstanceProvider,
      Provider<Milestones> milestonesInstanceProvider,
      Provider<BaseDocs> baseDocsInstanceProvider,
      Provider<ViewInteractorsHolder> viewInteractorsHolderProvider) {
    this.module = module;
    this.tasksInstanceProvider = tasksInstanceProvider;
    this.facesInstanceProvider = facesInstanceProvider;
    this.documentInstanceProvider = documentInstanceProvider;
    this.milestonesInstanceProvider = milestonesInstanceProvider;
    this.baseDocsInstanceProvider = baseDocsInstanceProvider;
    this.viewInteractorsHolderProvider = viewInteractorsHolderProvider;
  }

  @Override
  public TasksRepository get() {
    // Each call makes new DoubleCheck.lazy wrappers, so memoization is per repository. A wrapper
    // calls its provider only on its own first get(), then returns that same value, thread-safely.
    // For example, two get() calls on this factory yield two repositories. Each repository's Tasks
    // wrapper calls tasksInstanceProvider separately, once apiece.
    return provideTasksRepository(module, DoubleCheck.lazy(tasksInstanceProvider), DoubleCheck.lazy(facesInstanceProvider), DoubleCheck.lazy(documentInstanceProvider), DoubleCheck.lazy(milestonesInstanceProvider), DoubleCheck.lazy(baseDocsInstanceProvider), viewInteractorsHolderProvider.get());
  }

  public static TasksSingletonModule_ProvideTasksRepositoryFactory create(
      TasksSingletonModule module, Provider<Tasks> tasksInstanceProvider,
      Provider<Faces> facesInstanceProvider, Provider<Document> documentInstanceProvider,
      Provider<Milestones> milestonesInstanceProvider,
      Provider<BaseDocs> baseDocsInstanceProvider,
      Provider<ViewInteractorsHolder> viewInteractorsHolderProvider) {
    return new TasksSingletonModule_ProvideTasksRepositoryFactory(module, tasksInstanceProvider, facesInstanceProvider, documentInstanceProvider, milestonesInstanceProvider, baseDocsInstanceProvider, viewInteractorsHolderProvider);
  }

  public static TasksRepository provideTasksRepository(TasksSingletonModule instance,
      Lazy<Tasks> tasksInstance, Lazy<Faces> facesInstance, Lazy<Document> documentInstance,
      Lazy<Milestones> milestonesInstance, Lazy<BaseDocs> baseDocsInstance,
      ViewInteractorsHolder viewInteractorHolder) {
    // Takes already-wrapped Lazy values, so a caller using this directly decides when the services
    // are first created. A null repository from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksRepository(tasksInstance, facesInstance, documentInstance, milestonesInstance, baseDocsInstance, viewInteractorHolder));
  }
}
