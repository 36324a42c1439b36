/*
 * Builds the AchievementsEditControlInteractor by passing a DocumentRepository and a
 * TimelineRepository to AchievementsEditControlBtnModule.provideInteractor. Each get() first
 * resolves both repository providers and then calls the static provideInteractor, which rejects a
 * null result. In the component both repository providers are DoubleCheck-wrapped, so repeated
 * calls reuse the same repositories rather than rebuilding them.
 */
package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.document.DocumentRepository;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.timeline.TimelineRepository;
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.domain.AchievementsEditControlInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
public final class AchievementsEditControlBtnModule_ProvideInteractorFactory implements Factory<AchievementsEditControlInteractor> {
  private final AchievementsEditControlBtnModule module;

  private final Provider<DocumentRepository> documentRepositoryProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  public AchievementsEditControlBtnModule_ProvideInteractorFactory(
      AchievementsEditControlBtnModule module,
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider) {
    this.module = module;
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
  }

  @Override
  public AchievementsEditControlInteractor get() {
    // Resolves the document repository before the timeline repository; resolving the timeline one
    // may in turn build the timeline component from the parent dependency and the holder fragment.
    return provideInteractor(module, documentRepositoryProvider.get(), timelineRepositoryProvider.get());
  }

  public static AchievementsEditControlBtnModule_ProvideInteractorFactory create(
      AchievementsEditControlBtnModule module,
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider) {
    return new AchievementsEditControlBtnModule_ProvideInteractorFactory(module, documentRepositoryProvider, timelineRepositoryProvider);
  }

  public static AchievementsEditControlInteractor provideInteractor(
      AchievementsEditControlBtnModule instance, DocumentRepository documentRepository,
      TimelineRepository timelineRepository) {
    // A null from the module method raises NullPointerException here, so callers never receive a
    // null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(documentRepository, timelineRepository));
  }
}
