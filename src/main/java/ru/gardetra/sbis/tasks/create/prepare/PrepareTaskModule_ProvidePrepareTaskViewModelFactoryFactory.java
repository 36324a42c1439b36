/*
 * Supplies the PrepareTaskViewModelFactory from four inputs: the tasks repository, the milestones
 * repository, the add-attachments use case and the fragment arguments. Each input is resolved from
 * its provider at the moment get() is called and handed to the module's
 * providePrepareTaskViewModelFactory. The factory holds no cache of its own, and scoping is
 * applied by whoever wraps it, as the component does with DoubleCheck. The empty qualifier
 * metadata means none of its inputs is qualified.
 */
package ru.gardetra.sbis.tasks.create.prepare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrepareTaskModule_ProvidePrepareTaskViewModelFactoryFactory implements Factory<PrepareTaskViewModelFactory> {
  private final PrepareTaskModule module;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<MilestonesRepository> milestonesRepositoryProvider;

  private final Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

  // The arguments come from a fixed-instance provider, so every get() passes the same
  // PrepareTaskFragmentArgs object.
  private final Provider<PrepareTaskFragmentArgs> argsProvider;

  public PrepareTaskModule_ProvidePrepareTaskViewModelFactoryFactory(PrepareTaskModule module,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<MilestonesRepository> milestonesRepositoryProvider,
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<PrepareTaskFragmentArgs> argsProvider) {
    this.module = module;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.milestonesRepositoryProvider = milestonesRepositoryProvider;
    this.addAttachmentsUseCaseProvider = addAttachmentsUseCaseProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public PrepareTaskViewModelFactory get() {
    // The providers are resolved in parameter order. If the repository adapters return null, they
    // throw before the module is reached.
    return providePrepareTaskViewModelFactory(module, tasksRepositoryProvider.get(), milestonesRepositoryProvider.get(), addAttachmentsUseCaseProvider.get(), argsProvider.get());
  }

  public static PrepareTaskModule_ProvidePrepareTaskViewModelFactoryFactory create(
      PrepareTaskModule module, Provider<TasksRepository> tasksRepositoryProvider,
      Provider<MilestonesRepository> milestonesRepositoryProvider,
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<PrepareTaskFragmentArgs> argsProvider) {
    return new PrepareTaskModule_ProvidePrepareTaskViewModelFactoryFactory(module, tasksRepositoryProvider, milestonesRepositoryProvider, addAttachmentsUseCaseProvider, argsProvider);
  }

  // This method keeps the module call in one place, used by get() and by direct callers alike. A
  // null factory from the module is turned into a NullPointerException at this point.
  public static PrepareTaskViewModelFactory providePrepareTaskViewModelFactory(
      PrepareTaskModule instance, TasksRepository tasksRepository,
      MilestonesRepository milestonesRepository, AddAttachmentsUseCase addAttachmentsUseCase,
      PrepareTaskFragmentArgs args) {
    return Preconditions.checkNotNullFromProvides(instance.providePrepareTaskViewModelFactory(tasksRepository, milestonesRepository, addAttachmentsUseCase, args));
  }
}
