/*
 * Builds a JsonRichTextConverter by calling DiModule.provideRichTextConverter with an
 * SbisThemedContext.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideRichTextConverterFactory implements Factory<JsonRichTextConverter> {
  private final DiModule module;

  // The field is named for an app context, but its declared type is SbisThemedContext. The
  // converter receives whichever binding the component supplies for that type.
  private final Provider<SbisThemedContext> appContextProvider;

  public DiModule_ProvideRichTextConverterFactory(DiModule module,
      Provider<SbisThemedContext> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public JsonRichTextConverter get() {
    // The context is resolved each time get() runs, and the converter is built from it through the
    // module.
    return provideRichTextConverter(module, appContextProvider.get());
  }

  public static DiModule_ProvideRichTextConverterFactory create(DiModule module,
      Provider<SbisThemedContext> appContextProvider) {
    return new DiModule_ProvideRichTextConverterFactory(module, appContextProvider);
  }

  public static JsonRichTextConverter provideRichTextConverter(DiModule instance,
      SbisThemedContext appContext) {
    // If the module returns null, an exception is thrown instead of a null converter being handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideRichTextConverter(appContext));
  }
}
