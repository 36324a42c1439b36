/*
 * Builds LinkedDocsRepositoryImpl instances for Dagger. The factory holds a provider of a Kotlin
 * Lazy wrapping MobileLinkedDocument, and each get() call fetches a Lazy from that provider and
 * passes it to the repository constructor. create wraps a provider, while newInstance builds
 * straight from a Lazy.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkedDocsRepositoryImpl_Factory implements Factory<LinkedDocsRepositoryImpl> {
  // The factory queries this on every get() but never reads the Lazy's value itself.
  private final Provider<Lazy<MobileLinkedDocument>> mobileLinkedDocumentProvider;

  public LinkedDocsRepositoryImpl_Factory(
      Provider<Lazy<MobileLinkedDocument>> mobileLinkedDocumentProvider) {
    this.mobileLinkedDocumentProvider = mobileLinkedDocumentProvider;
  }

  @Override
  public LinkedDocsRepositoryImpl get() {
    // Routing through newInstance means both paths build the repository the same way.
    return newInstance(mobileLinkedDocumentProvider.get());
  }

  public static LinkedDocsRepositoryImpl_Factory create(
      Provider<Lazy<MobileLinkedDocument>> mobileLinkedDocumentProvider) {
    return new LinkedDocsRepositoryImpl_Factory(mobileLinkedDocumentProvider);
  }

  public static LinkedDocsRepositoryImpl newInstance(
      Lazy<MobileLinkedDocument> mobileLinkedDocument) {
    return new LinkedDocsRepositoryImpl(mobileLinkedDocument);
  }
}
