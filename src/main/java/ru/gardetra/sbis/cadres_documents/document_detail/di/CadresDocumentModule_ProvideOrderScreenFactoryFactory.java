/*
 * Builds OrderFactory instances for Dagger from a single JsonRichTextConverter, passed to
 * CadresDocumentModule.provideOrderScreenFactory. Unlike the other screen factory providers in
 * this package, it needs no ResourceProvider or actions handler. get() resolves the converter and
 * calls the module. The static provideOrderScreenFactory does the same with a converter the caller
 * supplies.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.OrderFactory;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;

/**
 * The ScreenScope metadata is recorded only. No OrderFactory is kept here between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CadresDocumentModule_ProvideOrderScreenFactoryFactory implements Factory<OrderFactory> {
  private final CadresDocumentModule module;

  // Read only inside get(), once per request.
  private final Provider<JsonRichTextConverter> jsonRichTextConverterProvider;

  public CadresDocumentModule_ProvideOrderScreenFactoryFactory(CadresDocumentModule module,
      Provider<JsonRichTextConverter> jsonRichTextConverterProvider) {
    this.module = module;
    this.jsonRichTextConverterProvider = jsonRichTextConverterProvider;
  }

  @Override
  public OrderFactory get() {
    // Each call resolves a converter and asks the module for a new result.
    return provideOrderScreenFactory(module, jsonRichTextConverterProvider.get());
  }

  public static CadresDocumentModule_ProvideOrderScreenFactoryFactory create(
      CadresDocumentModule module, Provider<JsonRichTextConverter> jsonRichTextConverterProvider) {
    return new CadresDocumentModule_ProvideOrderScreenFactoryFactory(module, jsonRichTextConverterProvider);
  }

  public static OrderFactory provideOrderScreenFactory(CadresDocumentModule module,
      JsonRichTextConverter jsonRichTextConverter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideOrderScreenFactory(jsonRichTextConverter));
  }
}
