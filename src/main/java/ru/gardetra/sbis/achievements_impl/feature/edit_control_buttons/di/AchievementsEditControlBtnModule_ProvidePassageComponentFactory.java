/*
 * Builds a PassageComponent by passing the AchievementsDependency and the holder Fragment, here
 * called storeOwner, to AchievementsEditControlBtnModule.providePassageComponent. Both values come
 * from providers that are resolved on each get(). In the component these are the parent
 * component's dependency getter and an InstanceFactory around the holder fragment, and the result
 * is DoubleCheck-wrapped, so it is built once per component.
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
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
public final class AchievementsEditControlBtnModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  private final AchievementsEditControlBtnModule module;

  private final Provider<AchievementsDependency> dependencyProvider;

  private final Provider<Fragment> storeOwnerProvider;

  public AchievementsEditControlBtnModule_ProvidePassageComponentFactory(
      AchievementsEditControlBtnModule module, Provider<AchievementsDependency> dependencyProvider,
      Provider<Fragment> storeOwnerProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  public PassageComponent get() {
    // Every call re-reads the dependency from the parent component through its provider; any
    // caching happens one level up, in the DoubleCheck wrapper.
    return providePassageComponent(module, dependencyProvider.get(), storeOwnerProvider.get());
  }

  public static AchievementsEditControlBtnModule_ProvidePassageComponentFactory create(
      AchievementsEditControlBtnModule module, Provider<AchievementsDependency> dependencyProvider,
      Provider<Fragment> storeOwnerProvider) {
    return new AchievementsEditControlBtnModule_ProvidePassageComponentFactory(module, dependencyProvider, storeOwnerProvider);
  }

  public static PassageComponent providePassageComponent(AchievementsEditControlBtnModule instance,
      AchievementsDependency dependency, Fragment storeOwner) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(dependency, storeOwner));
  }
}
