/*
 * Supplies ParticipantCardRouter by calling the module's provideRouter with a MeetingDependency
 * read from its provider.
 */
package ru.gardetra.sbis.meeting.participant.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.contract.MeetingDependency;
import ru.gardetra.sbis.meeting.participant.ui.ParticipantCardRouter;

/**
 * The scope is recorded here only; this factory itself does not cache, so
 * DaggerParticipantCardComponent wraps it in DoubleCheck to get one router per component.
 */
@ScopeMetadata("ru.gardetra.sbis.meeting.participant.di.ParticipantCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParticipantCardModule_ProvideRouterFactory implements Factory<ParticipantCardRouter> {
  private final ParticipantCardModule module;

  private final Provider<MeetingDependency> dependencyProvider;

  public ParticipantCardModule_ProvideRouterFactory(ParticipantCardModule module,
      Provider<MeetingDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ParticipantCardRouter get() {
    // Reads the dependency anew on each call, then delegates to the static provideRouter.
    return provideRouter(module, dependencyProvider.get());
  }

  public static ParticipantCardModule_ProvideRouterFactory create(ParticipantCardModule module,
      Provider<MeetingDependency> dependencyProvider) {
    return new ParticipantCardModule_ProvideRouterFactory(module, dependencyProvider);
  }

  public static ParticipantCardRouter provideRouter(ParticipantCardModule instance,
      MeetingDependency dependency) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(dependency));
  }
}
