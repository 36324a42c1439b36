/*
 * Builds the AchievementsInteractor from four collaborators: the timeline and document
 * repositories and the timeline and toolbar data mappers. Each get call pulls all four from their
 * providers and hands them to the module's provideInteractor. TimelineRepository is the type that
 * AchievementsFragmentModule_ProvideTimelineRepositoryFactory supplies. AchievementsInteractor is
 * the type that AchievementsViewModelFactory_Factory asks for. That places this binding in the
 * middle of the screen's dependency chain, between the repositories and the view model factory.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.mapper.TimelineMapper;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.mapper.ToolbarDataMapper;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.document.DocumentRepository;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.timeline.TimelineRepository;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.domain.AchievementsInteractor;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AchievementsFragmentModule_ProvideInteractorFactory implements Factory<AchievementsInteractor> {
  private final AchievementsFragmentModule module;

  /**
   * The fields hold providers rather than instances, so nothing is resolved until get is called.
   * Building this factory therefore constructs no repository or mapper.
   */
  private final Provider<TimelineRepository> timelineRepositoryProvider;

  private final Provider<DocumentRepository> documentRepositoryProvider;

  private final Provider<TimelineMapper> timelineMapperProvider;

  private final Provider<ToolbarDataMapper> toolbarDataMapperProvider;

  public AchievementsFragmentModule_ProvideInteractorFactory(AchievementsFragmentModule module,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<TimelineMapper> timelineMapperProvider,
      Provider<ToolbarDataMapper> toolbarDataMapperProvider) {
    this.module = module;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.timelineMapperProvider = timelineMapperProvider;
    this.toolbarDataMapperProvider = toolbarDataMapperProvider;
  }

  @Override
  public AchievementsInteractor get() {
    // Arguments are evaluated left to right: timeline repository, document repository, timeline
    // mapper, then toolbar mapper. If any provider throws, the providers after it are not queried
    // and provideInteractor is never reached.
    return provideInteractor(module, timelineRepositoryProvider.get(), documentRepositoryProvider.get(), timelineMapperProvider.get(), toolbarDataMapperProvider.get());
  }

  public static AchievementsFragmentModule_ProvideInteractorFactory create(
      AchievementsFragmentModule module, Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<TimelineMapper> timelineMapperProvider,
      Provider<ToolbarDataMapper> toolbarDataMapperProvider) {
    return new AchievementsFragmentModule_ProvideInteractorFactory(module, timelineRepositoryProvider, documentRepositoryProvider, timelineMapperProvider, toolbarDataMapperProvider);
  }

  public static AchievementsInteractor provideInteractor(AchievementsFragmentModule instance,
      TimelineRepository timelineRepository, DocumentRepository documentRepository,
      TimelineMapper timelineMapper, ToolbarDataMapper toolbarDataMapper) {
    // If the module method returns null, the call fails here with a NullPointerException instead
    // of passing a null interactor on to the view model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(timelineRepository, documentRepository, timelineMapper, toolbarDataMapper));
  }
}
