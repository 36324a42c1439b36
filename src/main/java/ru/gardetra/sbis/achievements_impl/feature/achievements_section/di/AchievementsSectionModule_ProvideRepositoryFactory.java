/*
 * Creates the AchievementsSectionRepository from two DependencyProvider wrappers, one for
 * PivDocumentController and one for TaskCards, by passing them to the module's provideRepository.
 * get() resolves only the wrappers, not the controllers inside them, and checks the module's
 * result so that null never leaves the factory.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.repository.AchievementsSectionRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.piv_document.generated.PivDocumentController;
import ru.gardetra.sbis.tasks.generated.TaskCards;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class AchievementsSectionModule_ProvideRepositoryFactory implements Factory<AchievementsSectionRepository> {
  private final AchievementsSectionModule module;

  /**
   * Yields the DependencyProvider wrapper for PivDocumentController; this factory never reaches
   * the controller inside it.
   */
  private final Provider<DependencyProvider<PivDocumentController>> controllerProvider;

  private final Provider<DependencyProvider<TaskCards>> taskControllerProvider;

  public AchievementsSectionModule_ProvideRepositoryFactory(AchievementsSectionModule module,
      Provider<DependencyProvider<PivDocumentController>> controllerProvider,
      Provider<DependencyProvider<TaskCards>> taskControllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.taskControllerProvider = taskControllerProvider;
  }

  @Override
  public AchievementsSectionRepository get() {
    // The PIV document wrapper is requested before the TaskCards wrapper, following Java's
    // left-to-right argument evaluation.
    return provideRepository(module, controllerProvider.get(), taskControllerProvider.get());
  }

  public static AchievementsSectionModule_ProvideRepositoryFactory create(
      AchievementsSectionModule module,
      Provider<DependencyProvider<PivDocumentController>> controllerProvider,
      Provider<DependencyProvider<TaskCards>> taskControllerProvider) {
    return new AchievementsSectionModule_ProvideRepositoryFactory(module, controllerProvider, taskControllerProvider);
  }

  /**
   * Static path used when both wrappers are already at hand; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static AchievementsSectionRepository provideRepository(AchievementsSectionModule instance,
      DependencyProvider<PivDocumentController> controllerProvider,
      DependencyProvider<TaskCards> taskControllerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(controllerProvider, taskControllerProvider));
  }
}
