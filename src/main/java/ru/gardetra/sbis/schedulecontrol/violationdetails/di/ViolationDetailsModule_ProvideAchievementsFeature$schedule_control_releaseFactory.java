/*
 * Supplies the AchievementsFeature binding by resolving a ViolationDependency and passing it to
 * the module's provide method. Unlike most sibling factories, it performs no null check. Both
 * get() and the static helper are marked @Nullable, so a null result from the module passes
 * through to consumers such as the view-model factory.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature;
import ru.gardetra.sbis.schedulecontrol.contract.ViolationDependency;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationdetails.di.ViolationDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationDetailsModule_ProvideAchievementsFeature$schedule_control_releaseFactory implements Factory<AchievementsFeature> {
  private final ViolationDetailsModule module;

  // Resolved on every get(). In the component this factory is wrapped in DoubleCheck, so that
  // happens once per component.
  private final Provider<ViolationDependency> dependencyProvider;

  public ViolationDetailsModule_ProvideAchievementsFeature$schedule_control_releaseFactory(
      ViolationDetailsModule module, Provider<ViolationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @Nullable
  public AchievementsFeature get() {
    return provideAchievementsFeature$schedule_control_release(module, dependencyProvider.get());
  }

  public static ViolationDetailsModule_ProvideAchievementsFeature$schedule_control_releaseFactory create(
      ViolationDetailsModule module, Provider<ViolationDependency> dependencyProvider) {
    return new ViolationDetailsModule_ProvideAchievementsFeature$schedule_control_releaseFactory(module, dependencyProvider);
  }

  // Static form of the call that get() delegates to. It takes an already resolved dependency
  // instead of a provider.
  @Nullable
  public static AchievementsFeature provideAchievementsFeature$schedule_control_release(
      ViolationDetailsModule instance, ViolationDependency dependency) {
    return instance.provideAchievementsFeature$schedule_control_release(dependency);
  }
}
