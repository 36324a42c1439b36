/*
 * Builds a LinkedDocListMapper through Dagger's Factory contract. Each get() reads one
 * LinkedDocsOpener from the stored provider and passes it to newInstance, so every call constructs
 * a new mapper; whether those mappers share one opener depends only on the provider.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkedDocListMapper_Factory implements Factory<LinkedDocListMapper> {
  private final Provider<LinkedDocsOpener> linkedDocsOpenerProvider;

  public LinkedDocListMapper_Factory(Provider<LinkedDocsOpener> linkedDocsOpenerProvider) {
    this.linkedDocsOpenerProvider = linkedDocsOpenerProvider;
  }

  @Override
  public LinkedDocListMapper get() {
    return newInstance(linkedDocsOpenerProvider.get());
  }

  public static LinkedDocListMapper_Factory create(
      Provider<LinkedDocsOpener> linkedDocsOpenerProvider) {
    return new LinkedDocListMapper_Factory(linkedDocsOpenerProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold an opener.
   */
  public static LinkedDocListMapper newInstance(LinkedDocsOpener linkedDocsOpener) {
    return new LinkedDocListMapper(linkedDocsOpener);
  }
}
