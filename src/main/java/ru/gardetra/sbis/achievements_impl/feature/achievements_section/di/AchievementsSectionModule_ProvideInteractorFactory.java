/*
 * Builds the AchievementsSectionInteractor by gathering the repository, the PIV document and
 * employee mappers, the attachments viewer delegate, the RxBus, the section entity, the
 * achievements dependency, the unique section key and the open arguments, then passing them to the
 * module's provideInteractor. Nine of the ten inputs are resolved to values when get() runs, but
 * the unique section key travels on as a Provider, so the module decides when, and how often, the
 * String is read. The module's result is checked for null before it leaves the factory.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.contract.AchievementsDependency;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.EmployeeMapper;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.PivDocumentMapper;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.repository.AchievementsSectionRepository;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor.AchievementsSectionInteractor;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.attachments.AttachmentsViewerDelegate;
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionOpenArgs;
import ru.gardetra.sbis.common.rx.RxBus;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AchievementsSectionModule_ProvideInteractorFactory implements Factory<AchievementsSectionInteractor> {
  /**
   * The same module object receives every provideInteractor call made through this factory.
   */
  private final AchievementsSectionModule module;

  private final Provider<AchievementsSectionRepository> repositoryProvider;

  private final Provider<PivDocumentMapper> pivDocumentMapperProvider;

  private final Provider<EmployeeMapper> employeesMapperProvider;

  private final Provider<AttachmentsViewerDelegate> viewerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AchievementsSectionEntity> entityProvider;

  private final Provider<AchievementsDependency> dependencyProvider;

  /**
   * Unlike every other provider held here, this one is not resolved in get(); it is forwarded as
   * it is, so the module reads the String on its own schedule and may get a different value on
   * each read, depending on the binding behind it.
   */
  private final Provider<String> uniqueSectionKeyProvider;

  private final Provider<AchievementsSectionOpenArgs> openArgsProvider;

  public AchievementsSectionModule_ProvideInteractorFactory(AchievementsSectionModule module,
      Provider<AchievementsSectionRepository> repositoryProvider,
      Provider<PivDocumentMapper> pivDocumentMapperProvider,
      Provider<EmployeeMapper> employeesMapperProvider,
      Provider<AttachmentsViewerDelegate> viewerProvider, Provider<RxBus> rxBusProvider,
      Provider<AchievementsSectionEntity> entityProvider,
      Provider<AchievementsDependency> dependencyProvider,
      Provider<String> uniqueSectionKeyProvider,
      Provider<AchievementsSectionOpenArgs> openArgsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.pivDocumentMapperProvider = pivDocumentMapperProvider;
    this.employeesMapperProvider = employeesMapperProvider;
    this.viewerProvider = viewerProvider;
    this.rxBusProvider = rxBusProvider;
    this.entityProvider = entityProvider;
    this.dependencyProvider = dependencyProvider;
    this.uniqueSectionKeyProvider = uniqueSectionKeyProvider;
    this.openArgsProvider = openArgsProvider;
  }

  @Override
  public AchievementsSectionInteractor get() {
    // Arguments are evaluated left to right, so the repository is requested first and the open
    // arguments last; if any provider throws, the ones after it are never asked and no interactor
    // is built.
    return provideInteractor(module, repositoryProvider.get(), pivDocumentMapperProvider.get(), employeesMapperProvider.get(), viewerProvider.get(), rxBusProvider.get(), entityProvider.get(), dependencyProvider.get(), uniqueSectionKeyProvider, openArgsProvider.get());
  }

  public static AchievementsSectionModule_ProvideInteractorFactory create(
      AchievementsSectionModule module, Provider<AchievementsSectionRepository> repositoryProvider,
      Provider<PivDocumentMapper> pivDocumentMapperProvider,
      Provider<EmployeeMapper> employeesMapperProvider,
      Provider<AttachmentsViewerDelegate> viewerProvider, Provider<RxBus> rxBusProvider,
      Provider<AchievementsSectionEntity> entityProvider,
      Provider<AchievementsDependency> dependencyProvider,
      Provider<String> uniqueSectionKeyProvider,
      Provider<AchievementsSectionOpenArgs> openArgsProvider) {
    return new AchievementsSectionModule_ProvideInteractorFactory(module, repositoryProvider, pivDocumentMapperProvider, employeesMapperProvider, viewerProvider, rxBusProvider, entityProvider, dependencyProvider, uniqueSectionKeyProvider, openArgsProvider);
  }

  /**
   * Static entry point for components that already hold the values; the module's result goes
   * through checkNotNullFromProvides, which throws NullPointerException on null.
   */
  public static AchievementsSectionInteractor provideInteractor(
      AchievementsSectionModule instance, AchievementsSectionRepository repository,
      PivDocumentMapper pivDocumentMapper, EmployeeMapper employeesMapper,
      AttachmentsViewerDelegate viewer, RxBus rxBus, AchievementsSectionEntity entity,
      AchievementsDependency dependency, Provider<String> uniqueSectionKey, AchievementsSectionOpenArgs openArgs) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository, pivDocumentMapper, employeesMapper, viewer, rxBus, entity, dependency, uniqueSectionKey, openArgs));
  }
}
