/*
 * Exposes the boolean that DiModule.provideTablet computes for the current BaseFragment as a
 * Dagger Factory<Boolean>. get() pulls the fragment from its provider and forwards both values to
 * the static provideTablet helper, which can also be called directly with an already resolved
 * fragment.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.BaseFragment;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideTabletFactory implements Factory<Boolean> {
  private final DiModule module;

  private final Provider<BaseFragment> fragmentProvider;

  public DiModule_ProvideTabletFactory(DiModule module,
      Provider<BaseFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The fragment is fetched again and the module asked again on every call; the primitive result
    // is autoboxed to Boolean here.
    return provideTablet(module, fragmentProvider.get());
  }

  public static DiModule_ProvideTabletFactory create(DiModule module,
      Provider<BaseFragment> fragmentProvider) {
    return new DiModule_ProvideTabletFactory(module, fragmentProvider);
  }

  public static boolean provideTablet(DiModule instance, BaseFragment fragment) {
    return instance.provideTablet(fragment);
  }
}
