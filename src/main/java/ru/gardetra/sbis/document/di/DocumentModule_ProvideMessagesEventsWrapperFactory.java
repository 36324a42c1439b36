/*
 * Produces a MessagesEventsWrapper through DocumentModule.provideMessagesEventsWrapper from a
 * DocumentDependency. The constructor only stores the module and the provider. get() fetches the
 * dependency and calls the module each time, and no instance is kept here.
 */
package ru.gardetra.sbis.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.DocumentDependency;
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper;

/**
 * The PerActivity scope named here is metadata only. This class keeps no instance, so repeated
 * get() calls each ask the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideMessagesEventsWrapperFactory implements Factory<MessagesEventsWrapper> {
  private final DocumentModule module;

  private final Provider<DocumentDependency> documentDependencyProvider;

  public DocumentModule_ProvideMessagesEventsWrapperFactory(DocumentModule module,
      Provider<DocumentDependency> documentDependencyProvider) {
    this.module = module;
    this.documentDependencyProvider = documentDependencyProvider;
  }

  @Override
  public MessagesEventsWrapper get() {
    return provideMessagesEventsWrapper(module, documentDependencyProvider.get());
  }

  public static DocumentModule_ProvideMessagesEventsWrapperFactory create(DocumentModule module,
      Provider<DocumentDependency> documentDependencyProvider) {
    return new DocumentModule_ProvideMessagesEventsWrapperFactory(module, documentDependencyProvider);
  }

  // Static entry point for callers that already hold a DocumentDependency. It skips the provider
  // but keeps the same non-null check on the module's result.
  public static MessagesEventsWrapper provideMessagesEventsWrapper(DocumentModule instance,
      DocumentDependency documentDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesEventsWrapper(documentDependency));
  }
}
