/*
 * Supplies the AchievementListImageUrlFormatter for the achievement list, recorded under
 * AchievementListScope. The module builds it from an SbisThemedContext, which arrives through a
 * provider and is taken at get time.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.utils.AchievementListImageUrlFormatter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.achievement_list.di.AchievementListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementListModule_ProvideImageUrlFormatterFactory implements Factory<AchievementListImageUrlFormatter> {
  private final AchievementListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public AchievementListModule_ProvideImageUrlFormatterFactory(AchievementListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AchievementListImageUrlFormatter get() {
    // The context is read only when a formatter is requested, so building the factory does not
    // need a context yet.
    return provideImageUrlFormatter(module, contextProvider.get());
  }

  public static AchievementListModule_ProvideImageUrlFormatterFactory create(
      AchievementListModule module, Provider<SbisThemedContext> contextProvider) {
    return new AchievementListModule_ProvideImageUrlFormatterFactory(module, contextProvider);
  }

  public static AchievementListImageUrlFormatter provideImageUrlFormatter(
      AchievementListModule instance, SbisThemedContext context) {
    // A null formatter from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideImageUrlFormatter(context));
  }
}
