/*
 * Supplies an AchievementListTitleFormatter built by AchievementListModule.provideTitleFormatter
 * from an SbisThemedContext. The context provider is left unresolved until get runs, so the
 * formatter receives whatever context the provider yields at that call. The module is asked for a
 * new formatter on every call.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.utils.AchievementListTitleFormatter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Фабрика для создания форматтера заголовка списка.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.achievement_list.di.AchievementListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AchievementListModule_ProvideTitleFormatterFactory implements Factory<AchievementListTitleFormatter> {
  private final AchievementListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public AchievementListModule_ProvideTitleFormatterFactory(AchievementListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AchievementListTitleFormatter get() {
    // The context is resolved here and passed to the static method, where the parameter is named
    // themedContext.
    return provideTitleFormatter(module, contextProvider.get());
  }

  public static AchievementListModule_ProvideTitleFormatterFactory create(
      AchievementListModule module, Provider<SbisThemedContext> contextProvider) {
    return new AchievementListModule_ProvideTitleFormatterFactory(module, contextProvider);
  }

  public static AchievementListTitleFormatter provideTitleFormatter(AchievementListModule instance,
      SbisThemedContext themedContext) {
    // NullPointerException is thrown here if the module hands back no formatter, so a null never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideTitleFormatter(themedContext));
  }
}
