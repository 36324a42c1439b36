/*
 * Exposes the module's DocumentDetailEvents binding through Dagger's Factory interface. It needs
 * no other dependencies, so get() just forwards to the stored module through the static helper.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class DetailDocumentModule_ProvideDocumentDetailHelperFactory implements Factory<DocumentDetailEvents> {
  private final DetailDocumentModule module;

  public DetailDocumentModule_ProvideDocumentDetailHelperFactory(DetailDocumentModule module) {
    this.module = module;
  }

  @Override
  public DocumentDetailEvents get() {
    // Calls the module on every invocation; this class keeps no cached instance.
    return provideDocumentDetailHelper(module);
  }

  public static DetailDocumentModule_ProvideDocumentDetailHelperFactory create(
      DetailDocumentModule module) {
    return new DetailDocumentModule_ProvideDocumentDetailHelperFactory(module);
  }

  public static DocumentDetailEvents provideDocumentDetailHelper(DetailDocumentModule instance) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentDetailHelper());
  }
}
