/*
 * Supplies a JsonRichTextConverter by resolving a SbisThemedContext and passing it to
 * Module.provideRichTextConverter. The flow matches the other context-based bindings of this
 * module: create stores the module and the context provider, and each get() resolves the context
 * and then calls the module. No converter is kept between calls.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class Module_ProvideRichTextConverterFactory implements Factory<JsonRichTextConverter> {
  private final Module module;

  // Holds the themed context under the name appContext, and the same value is handed to the module
  // as its appContext parameter.
  private final Provider<SbisThemedContext> appContextProvider;

  public Module_ProvideRichTextConverterFactory(Module module,
      Provider<SbisThemedContext> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public JsonRichTextConverter get() {
    // The context is resolved before the module method runs, so a failure in the context binding
    // prevents any converter from being built.
    return provideRichTextConverter(module, appContextProvider.get());
  }

  public static Module_ProvideRichTextConverterFactory create(Module module,
      Provider<SbisThemedContext> appContextProvider) {
    return new Module_ProvideRichTextConverterFactory(module, appContextProvider);
  }

  public static JsonRichTextConverter provideRichTextConverter(Module instance,
      SbisThemedContext appContext) {
    // checkNotNullFromProvides rejects a null converter with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRichTextConverter(appContext));
  }
}
