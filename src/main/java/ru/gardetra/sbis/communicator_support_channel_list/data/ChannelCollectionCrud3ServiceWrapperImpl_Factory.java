/*
 * Builds wrapper instances that combine a chats type, given per call, with two injected
 * dependencies. get resolves both providers on every call, so each wrapper receives whatever those
 * providers return at that moment, then passes everything to newInstance, which only calls the
 * constructor. The static create builds this factory from its two providers.
 */
package ru.gardetra.sbis.communicator_support_channel_list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.consultations.generated.SupportChatsCollectionProvider;
import ru.gardetra.sbis.consultations.generated.SupportChatsType;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelCollectionCrud3ServiceWrapperImpl_Factory {
  private final Provider<SupportChatsCollectionProvider> collectionProvider;

  private final Provider<SupportChatsListCollectionObserverFactory> supportChatsListCollectionObserverFactoryProvider;

  public ChannelCollectionCrud3ServiceWrapperImpl_Factory(
      Provider<SupportChatsCollectionProvider> collectionProvider,
      Provider<SupportChatsListCollectionObserverFactory> supportChatsListCollectionObserverFactoryProvider) {
    this.collectionProvider = collectionProvider;
    this.supportChatsListCollectionObserverFactoryProvider = supportChatsListCollectionObserverFactoryProvider;
  }

  // The chats type is not injected; the caller passes it, as the factory implementation does when
  // it forwards its own create argument here.
  public ChannelCollectionCrud3ServiceWrapperImpl get(SupportChatsType chatsType) {
    return newInstance(chatsType, collectionProvider.get(), supportChatsListCollectionObserverFactoryProvider.get());
  }

  public static ChannelCollectionCrud3ServiceWrapperImpl_Factory create(
      Provider<SupportChatsCollectionProvider> collectionProvider,
      Provider<SupportChatsListCollectionObserverFactory> supportChatsListCollectionObserverFactoryProvider) {
    return new ChannelCollectionCrud3ServiceWrapperImpl_Factory(collectionProvider, supportChatsListCollectionObserverFactoryProvider);
  }

  // Argument order follows the wrapper constructor: chats type first, then the collection
  // provider, then the observer factory.
  public static ChannelCollectionCrud3ServiceWrapperImpl newInstance(SupportChatsType chatsType,
      SupportChatsCollectionProvider collectionProvider,
      SupportChatsListCollectionObserverFactory supportChatsListCollectionObserverFactory) {
    return new ChannelCollectionCrud3ServiceWrapperImpl(chatsType, collectionProvider, supportChatsListCollectionObserverFactory);
  }
}
