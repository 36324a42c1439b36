/*
 * Builds the TimelineComponentForVMAdapter from the AchievementsDependency and the holder Fragment
 * through AchievementsEditControlBtnModule.provideTimelineComponent. It takes the same inputs as
 * the passage-component factory but is a separate binding, so the component keeps its own
 * DoubleCheck-cached instance of it. That cached instance is what the TimelineRepository factory
 * consumes, and the repository in turn feeds the interactor.
 */
package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.contract.AchievementsDependency;
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
public final class AchievementsEditControlBtnModule_ProvideTimelineComponentFactory implements Factory<TimelineComponentForVMAdapter> {
  private final AchievementsEditControlBtnModule module;

  private final Provider<AchievementsDependency> dependencyProvider;

  private final Provider<Fragment> storeOwnerProvider;

  public AchievementsEditControlBtnModule_ProvideTimelineComponentFactory(
      AchievementsEditControlBtnModule module, Provider<AchievementsDependency> dependencyProvider,
      Provider<Fragment> storeOwnerProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  public TimelineComponentForVMAdapter get() {
    // Resolves the dependency before the fragment; in this component the fragment provider returns
    // the same holder instance that was passed to the component factory.
    return provideTimelineComponent(module, dependencyProvider.get(), storeOwnerProvider.get());
  }

  public static AchievementsEditControlBtnModule_ProvideTimelineComponentFactory create(
      AchievementsEditControlBtnModule module, Provider<AchievementsDependency> dependencyProvider,
      Provider<Fragment> storeOwnerProvider) {
    return new AchievementsEditControlBtnModule_ProvideTimelineComponentFactory(module, dependencyProvider, storeOwnerProvider);
  }

  public static TimelineComponentForVMAdapter provideTimelineComponent(
      AchievementsEditControlBtnModule instance, AchievementsDependency dependency,
      Fragment storeOwner) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineComponent(dependency, storeOwner));
  }
}
