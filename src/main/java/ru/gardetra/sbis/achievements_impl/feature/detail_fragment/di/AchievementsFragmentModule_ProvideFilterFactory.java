/*
 * Supplies the PivFilter for the achievements screen by passing the AchievementsOpenArgs from its
 * provider into the module's provideFilter method. Unlike the sibling providers, this result is
 * marked Nullable and is returned without a null check.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.achievements_impl.PivFilter;
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AchievementsFragmentModule_ProvideFilterFactory implements Factory<PivFilter> {
  private final AchievementsFragmentModule module;

  private final Provider<AchievementsOpenArgs> openArgsProvider;

  public AchievementsFragmentModule_ProvideFilterFactory(AchievementsFragmentModule module,
      Provider<AchievementsOpenArgs> openArgsProvider) {
    this.module = module;
    this.openArgsProvider = openArgsProvider;
  }

  @Override
  @Nullable
  public PivFilter get() {
    // Open args are fetched on each get call, so the filter is computed again from whatever args
    // the provider yields at that moment.
    return provideFilter(module, openArgsProvider.get());
  }

  public static AchievementsFragmentModule_ProvideFilterFactory create(
      AchievementsFragmentModule module, Provider<AchievementsOpenArgs> openArgsProvider) {
    return new AchievementsFragmentModule_ProvideFilterFactory(module, openArgsProvider);
  }

  @Nullable
  public static PivFilter provideFilter(AchievementsFragmentModule instance,
      AchievementsOpenArgs openArgs) {
    // There is no checkNotNullFromProvides wrapper, so a null filter passes straight through and
    // consumers must handle that case.
    return instance.provideFilter(openArgs);
  }
}
