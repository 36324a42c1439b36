/*
 * Wraps a TimelineComponentForVMAdapter into a TimelineRepository through
 * AchievementsEditControlBtnModule.provideTimelineRepository. Its only input is the timeline
 * component provider, so get() may first build that component if the owning component has not
 * created it yet.
 */
package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.timeline.TimelineRepository;
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
public final class AchievementsEditControlBtnModule_ProvideTimelineRepositoryFactory implements Factory<TimelineRepository> {
  private final AchievementsEditControlBtnModule module;

  private final Provider<TimelineComponentForVMAdapter> componentProvider;

  public AchievementsEditControlBtnModule_ProvideTimelineRepositoryFactory(
      AchievementsEditControlBtnModule module,
      Provider<TimelineComponentForVMAdapter> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public TimelineRepository get() {
    // The component passes a DoubleCheck-wrapped timeline component provider, so every repository
    // built here sees the same timeline component.
    return provideTimelineRepository(module, componentProvider.get());
  }

  public static AchievementsEditControlBtnModule_ProvideTimelineRepositoryFactory create(
      AchievementsEditControlBtnModule module,
      Provider<TimelineComponentForVMAdapter> componentProvider) {
    return new AchievementsEditControlBtnModule_ProvideTimelineRepositoryFactory(module, componentProvider);
  }

  public static TimelineRepository provideTimelineRepository(
      AchievementsEditControlBtnModule instance, TimelineComponentForVMAdapter component) {
    // Static form for use when the module and the timeline component are already at hand; a null
    // from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineRepository(component));
  }
}
