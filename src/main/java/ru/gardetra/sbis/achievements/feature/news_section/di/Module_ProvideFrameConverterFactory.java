/*
 * Supplies a WidgetConverter by calling Module.provideFrameConverter, which takes no dependencies.
 * get() forwards to the static provideFrameConverter, so every call invokes the module method
 * again. Because this class stores only the module, sharing one converter within
 * AchievementSectionScope cannot come from this class itself.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.widget_player.WidgetConverter;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class Module_ProvideFrameConverterFactory implements Factory<WidgetConverter> {
  private final Module module;

  public Module_ProvideFrameConverterFactory(Module module) {
    this.module = module;
  }

  @Override
  public WidgetConverter get() {
    return provideFrameConverter(module);
  }

  public static Module_ProvideFrameConverterFactory create(Module module) {
    return new Module_ProvideFrameConverterFactory(module);
  }

  public static WidgetConverter provideFrameConverter(Module instance) {
    // A null from the module fails here with NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideFrameConverter());
  }
}
