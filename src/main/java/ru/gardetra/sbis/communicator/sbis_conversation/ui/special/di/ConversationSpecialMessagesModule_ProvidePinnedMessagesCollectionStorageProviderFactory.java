/*
 * Supplies a DependencyProvider wrapping PinnedMessagesCollectionStorageProvider, taken from the
 * module's method with no inputs. get calls the module afresh each time and stores nothing between
 * calls.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.PinnedMessagesCollectionStorageProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di.ConversationSpecialMessagesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSpecialMessagesModule_ProvidePinnedMessagesCollectionStorageProviderFactory implements Factory<DependencyProvider<PinnedMessagesCollectionStorageProvider>> {
  private final ConversationSpecialMessagesModule module;

  public ConversationSpecialMessagesModule_ProvidePinnedMessagesCollectionStorageProviderFactory(
      ConversationSpecialMessagesModule module) {
    this.module = module;
  }

  /**
   * Returns the wrapper itself, so this factory never resolves the
   * PinnedMessagesCollectionStorageProvider inside it. When that inner value is obtained is up to
   * whoever receives the wrapper.
   */
  @Override
  public DependencyProvider<PinnedMessagesCollectionStorageProvider> get() {
    return providePinnedMessagesCollectionStorageProvider(module);
  }

  public static ConversationSpecialMessagesModule_ProvidePinnedMessagesCollectionStorageProviderFactory create(
      ConversationSpecialMessagesModule module) {
    return new ConversationSpecialMessagesModule_ProvidePinnedMessagesCollectionStorageProviderFactory(module);
  }

  /**
   * Only the wrapper is null-checked. checkNotNullFromProvides throws NullPointerException if the
   * module returns null, but says nothing about the value inside.
   */
  public static DependencyProvider<PinnedMessagesCollectionStorageProvider> providePinnedMessagesCollectionStorageProvider(
      ConversationSpecialMessagesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePinnedMessagesCollectionStorageProvider());
  }
}
