/*
 * Builds the SectionViewModel from a holding Fragment and an AchievementsSectionViewModelFactory.
 * Both are pulled from providers at call time and given to the module's provideViewModel. The
 * module decides how the two are combined; this class only wires the inputs and rejects a null
 * result.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.SectionViewModel;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class AchievementsSectionModule_ProvideViewModelFactory implements Factory<SectionViewModel> {
  private final AchievementsSectionModule module;

  /**
   * Supplies the Fragment that is passed to the module as the view model's holder.
   */
  private final Provider<Fragment> holderProvider;

  private final Provider<AchievementsSectionViewModelFactory> factoryProvider;

  public AchievementsSectionModule_ProvideViewModelFactory(AchievementsSectionModule module,
      Provider<Fragment> holderProvider,
      Provider<AchievementsSectionViewModelFactory> factoryProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SectionViewModel get() {
    // The Fragment is resolved before the factory because Java evaluates arguments left to right.
    return provideViewModel(module, holderProvider.get(), factoryProvider.get());
  }

  public static AchievementsSectionModule_ProvideViewModelFactory create(
      AchievementsSectionModule module, Provider<Fragment> holderProvider,
      Provider<AchievementsSectionViewModelFactory> factoryProvider) {
    return new AchievementsSectionModule_ProvideViewModelFactory(module, holderProvider, factoryProvider);
  }

  public static SectionViewModel provideViewModel(AchievementsSectionModule instance,
      Fragment holder, AchievementsSectionViewModelFactory factory) {
    // checkNotNullFromProvides throws if the module yields null, so a null view model stops here
    // instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(holder, factory));
  }
}
