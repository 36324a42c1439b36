/*
 * Exposes EdoConfigDiModule.provideFrameConverter as a Dagger Factory for WidgetConverter that
 * needs no inputs besides the module; get() and the static helper end in the same null-checked
 * module call. A WidgetConverter is an input of the comment cells factory binding.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.widget_player.WidgetConverter;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdoConfigDiModule_ProvideFrameConverterFactory implements Factory<WidgetConverter> {
  private final EdoConfigDiModule module;

  public EdoConfigDiModule_ProvideFrameConverterFactory(EdoConfigDiModule module) {
    this.module = module;
  }

  @Override
  public WidgetConverter get() {
    // No caching happens here, so every call asks the module for the converter again.
    return provideFrameConverter(module);
  }

  public static EdoConfigDiModule_ProvideFrameConverterFactory create(EdoConfigDiModule module) {
    return new EdoConfigDiModule_ProvideFrameConverterFactory(module);
  }

  public static WidgetConverter provideFrameConverter(EdoConfigDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFrameConverter());
  }
}
