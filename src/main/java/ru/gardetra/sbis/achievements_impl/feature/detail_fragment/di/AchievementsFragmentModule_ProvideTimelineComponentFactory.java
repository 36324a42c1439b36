/*
 * Supplies the TimelineComponentForVMAdapter for the achievements detail screen from the
 * AchievementsDependency and the AchievementsFragment acting as store owner.
 * TimelineComponentForVMAdapter is the type that
 * AchievementsFragmentModule_ProvideTimelineRepositoryFactory consumes to make a
 * TimelineRepository. The fragment must be obtainable from its provider before that repository,
 * and the interactor built on it, can be created.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.contract.AchievementsDependency;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsFragment;
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AchievementsFragmentModule_ProvideTimelineComponentFactory implements Factory<TimelineComponentForVMAdapter> {
  private final AchievementsFragmentModule module;

  private final Provider<AchievementsDependency> dependencyProvider;

  /**
   * The fragment itself is injected as the store owner, so this factory can only produce a
   * component once a fragment instance is available from the graph.
   */
  private final Provider<AchievementsFragment> storeOwnerProvider;

  public AchievementsFragmentModule_ProvideTimelineComponentFactory(
      AchievementsFragmentModule module, Provider<AchievementsDependency> dependencyProvider,
      Provider<AchievementsFragment> storeOwnerProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  public TimelineComponentForVMAdapter get() {
    // The dependency is resolved first, then the fragment. Each call obtains both again and asks
    // the module for a new component.
    return provideTimelineComponent(module, dependencyProvider.get(), storeOwnerProvider.get());
  }

  public static AchievementsFragmentModule_ProvideTimelineComponentFactory create(
      AchievementsFragmentModule module, Provider<AchievementsDependency> dependencyProvider,
      Provider<AchievementsFragment> storeOwnerProvider) {
    return new AchievementsFragmentModule_ProvideTimelineComponentFactory(module, dependencyProvider, storeOwnerProvider);
  }

  public static TimelineComponentForVMAdapter provideTimelineComponent(
      AchievementsFragmentModule instance, AchievementsDependency dependency,
      AchievementsFragment storeOwner) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // component never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineComponent(dependency, storeOwner));
  }
}
