/*
 * Supplies JsonRichTextConverter to Dagger. get() asks its provider for a ResourceProvider and
 * passes it, with the stored module, to provideJsonRichTextConverter. The static create and
 * provideJsonRichTextConverter methods are the entry points a component uses to build this
 * factory, or to call the module with an argument it already has.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class DetailDocumentModule_ProvideJsonRichTextConverterFactory implements Factory<JsonRichTextConverter> {
  private final DetailDocumentModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public DetailDocumentModule_ProvideJsonRichTextConverterFactory(DetailDocumentModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public JsonRichTextConverter get() {
    // The ResourceProvider is resolved lazily at each get(), not at construction, so its provider
    // is first queried only when a converter is requested.
    return provideJsonRichTextConverter(module, resourceProvider.get());
  }

  public static DetailDocumentModule_ProvideJsonRichTextConverterFactory create(
      DetailDocumentModule module, Provider<ResourceProvider> resourceProvider) {
    return new DetailDocumentModule_ProvideJsonRichTextConverterFactory(module, resourceProvider);
  }

  public static JsonRichTextConverter provideJsonRichTextConverter(DetailDocumentModule instance,
      ResourceProvider resourceProvider) {
    // Rejects a null converter with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonRichTextConverter(resourceProvider));
  }
}
