/*
 * Produces the String key for a section by resolving the SectionViewModel through its provider and
 * passing it to the module's provideUniqueSectionKey, which rejects a null key.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.SectionViewModel;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AchievementsSectionModule_ProvideUniqueSectionKeyFactory implements Factory<String> {
  private final AchievementsSectionModule module;

  private final Provider<SectionViewModel> viewModelProvider;

  public AchievementsSectionModule_ProvideUniqueSectionKeyFactory(
      AchievementsSectionModule module, Provider<SectionViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public String get() {
    // The view model is fetched anew on every call, so the key is built from whatever view model
    // the provider returns at that moment.
    return provideUniqueSectionKey(module, viewModelProvider.get());
  }

  public static AchievementsSectionModule_ProvideUniqueSectionKeyFactory create(
      AchievementsSectionModule module, Provider<SectionViewModel> viewModelProvider) {
    return new AchievementsSectionModule_ProvideUniqueSectionKeyFactory(module, viewModelProvider);
  }

  public static String provideUniqueSectionKey(AchievementsSectionModule instance,
      SectionViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueSectionKey(viewModel));
  }
}
