/*
 * Supplies the LifecycleOwner for the achievement list, recorded under AchievementListScope. get
 * takes the AchievementListFragment from its provider and lets the module choose which lifecycle
 * owner to expose for it. Because the fragment is read at get time, the fragment provider must be
 * able to return it by then.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.achievement_list.AchievementListFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.achievement_list.di.AchievementListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementListModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final AchievementListModule module;

  private final Provider<AchievementListFragment> fragmentProvider;

  public AchievementListModule_ProvideLifecycleOwnerFactory(AchievementListModule module,
      Provider<AchievementListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleOwner get() {
    // Nothing is cached here; each call asks for the fragment and the module again.
    return provideLifecycleOwner(module, fragmentProvider.get());
  }

  public static AchievementListModule_ProvideLifecycleOwnerFactory create(
      AchievementListModule module, Provider<AchievementListFragment> fragmentProvider) {
    return new AchievementListModule_ProvideLifecycleOwnerFactory(module, fragmentProvider);
  }

  public static LifecycleOwner provideLifecycleOwner(AchievementListModule instance,
      AchievementListFragment fragment) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleOwner(fragment));
  }
}
