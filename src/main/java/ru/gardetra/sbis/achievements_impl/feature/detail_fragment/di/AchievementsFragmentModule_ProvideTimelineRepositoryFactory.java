/*
 * Supplies the TimelineRepository by asking the module to wrap a TimelineComponentForVMAdapter,
 * the type produced by AchievementsFragmentModule_ProvideTimelineComponentFactory. Its output is
 * one of the four inputs that AchievementsFragmentModule_ProvideInteractorFactory needs.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.timeline.TimelineRepository;
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AchievementsFragmentModule_ProvideTimelineRepositoryFactory implements Factory<TimelineRepository> {
  private final AchievementsFragmentModule module;

  /**
   * Holding a provider puts off resolving the timeline component, and with it the fragment, until
   * get is called.
   */
  private final Provider<TimelineComponentForVMAdapter> timelineComponentProvider;

  public AchievementsFragmentModule_ProvideTimelineRepositoryFactory(
      AchievementsFragmentModule module,
      Provider<TimelineComponentForVMAdapter> timelineComponentProvider) {
    this.module = module;
    this.timelineComponentProvider = timelineComponentProvider;
  }

  @Override
  public TimelineRepository get() {
    // Each call passes a freshly resolved component. Whether that is the same instance as last
    // time depends on the provider given to the constructor.
    return provideTimelineRepository(module, timelineComponentProvider.get());
  }

  public static AchievementsFragmentModule_ProvideTimelineRepositoryFactory create(
      AchievementsFragmentModule module,
      Provider<TimelineComponentForVMAdapter> timelineComponentProvider) {
    return new AchievementsFragmentModule_ProvideTimelineRepositoryFactory(module, timelineComponentProvider);
  }

  public static TimelineRepository provideTimelineRepository(AchievementsFragmentModule instance,
      TimelineComponentForVMAdapter timelineComponent) {
    // If the module yields no repository, this throws a NullPointerException rather than returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineRepository(timelineComponent));
  }
}
