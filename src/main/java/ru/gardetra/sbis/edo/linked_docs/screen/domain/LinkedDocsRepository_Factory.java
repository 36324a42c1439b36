/*
 * Builds LinkedDocsRepository objects from a provider of Lazy<MobileLinkedDocument>; get pulls the
 * Lazy from the provider and passes it to newInstance, which calls the constructor directly.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkedDocsRepository_Factory implements Factory<LinkedDocsRepository> {
  private final Provider<Lazy<MobileLinkedDocument>> mobileLinkedDocumentProvider;

  public LinkedDocsRepository_Factory(
      Provider<Lazy<MobileLinkedDocument>> mobileLinkedDocumentProvider) {
    this.mobileLinkedDocumentProvider = mobileLinkedDocumentProvider;
  }

  // Returns a new repository on every call; whether the Lazy inside is shared depends on the
  // provider given to create.
  @Override
  public LinkedDocsRepository get() {
    return newInstance(mobileLinkedDocumentProvider.get());
  }

  public static LinkedDocsRepository_Factory create(
      Provider<Lazy<MobileLinkedDocument>> mobileLinkedDocumentProvider) {
    return new LinkedDocsRepository_Factory(mobileLinkedDocumentProvider);
  }

  public static LinkedDocsRepository newInstance(
      Lazy<MobileLinkedDocument> mobileLinkedDocument) {
    // No null check is made on mobileLinkedDocument here, unlike the module factories that use
    // checkNotNullFromProvides.
    return new LinkedDocsRepository(mobileLinkedDocument);
  }
}
