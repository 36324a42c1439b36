/*
 * Produces ConversationPinnedMessagesStorage objects for Dagger, each wrapping the
 * DependencyProvider of PinnedMessagesCollectionStorageProvider that the injected Provider returns
 * when get() runs.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.PinnedMessagesCollectionStorageProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConversationPinnedMessagesStorage_Factory implements Factory<ConversationPinnedMessagesStorage> {
  /**
   * Two layers of indirection: the Dagger Provider yields a DependencyProvider, and only that
   * inner wrapper is passed on; this class never reads the storage provider inside it.
   */
  private final Provider<DependencyProvider<PinnedMessagesCollectionStorageProvider>> storageProvider;

  public ConversationPinnedMessagesStorage_Factory(
      Provider<DependencyProvider<PinnedMessagesCollectionStorageProvider>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ConversationPinnedMessagesStorage get() {
    return newInstance(storageProvider.get());
  }

  public static ConversationPinnedMessagesStorage_Factory create(
      Provider<DependencyProvider<PinnedMessagesCollectionStorageProvider>> storageProvider) {
    return new ConversationPinnedMessagesStorage_Factory(storageProvider);
  }

  public static ConversationPinnedMessagesStorage newInstance(
      DependencyProvider<PinnedMessagesCollectionStorageProvider> storage) {
    return new ConversationPinnedMessagesStorage(storage);
  }
}
