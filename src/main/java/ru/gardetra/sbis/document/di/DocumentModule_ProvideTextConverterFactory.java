/*
 * Obtains a TextConverter by giving DocumentModule.provideTextConverter an Android Context and a
 * DocumentDependency, both taken from providers at the moment get() is called. The constructor and
 * create do no lookups, so building this factory never touches either provider.
 */
package ru.gardetra.sbis.document.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.DocumentDependency;
import ru.gardetra.sbis.richtext.converter.TextConverter;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideTextConverterFactory implements Factory<TextConverter> {
  private final DocumentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DocumentDependency> documentDependencyProvider;

  public DocumentModule_ProvideTextConverterFactory(DocumentModule module,
      Provider<Context> contextProvider,
      Provider<DocumentDependency> documentDependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.documentDependencyProvider = documentDependencyProvider;
  }

  @Override
  public TextConverter get() {
    // Context is fetched before DocumentDependency because arguments evaluate left to right. Every
    // call repeats both fetches and the module call, so this class never reuses a converter.
    return provideTextConverter(module, contextProvider.get(), documentDependencyProvider.get());
  }

  public static DocumentModule_ProvideTextConverterFactory create(DocumentModule module,
      Provider<Context> contextProvider,
      Provider<DocumentDependency> documentDependencyProvider) {
    return new DocumentModule_ProvideTextConverterFactory(module, contextProvider, documentDependencyProvider);
  }

  public static TextConverter provideTextConverter(DocumentModule instance, Context context,
      DocumentDependency documentDependency) {
    // Throws a NullPointerException when the module hands back null instead of a converter.
    return Preconditions.checkNotNullFromProvides(instance.provideTextConverter(context, documentDependency));
  }
}
