/*
 * Creates QuickReplyStoreFactory from an MVIKotlin StoreFactory and a QuickReplyExecutor. get
 * resolves both providers on each call and passes them to newInstance, while create only stores
 * the providers.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickReplyStoreFactory_Factory implements Factory<QuickReplyStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Read once per get. When this provider is backed by QuickReplyExecutor_Factory, each store
   * factory receives its own newly built executor.
   */
  private final Provider<QuickReplyExecutor> executorProvider;

  public QuickReplyStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<QuickReplyExecutor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public QuickReplyStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static QuickReplyStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<QuickReplyExecutor> executorProvider) {
    return new QuickReplyStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  /**
   * Takes the store factory first and the executor second, matching the QuickReplyStoreFactory
   * constructor.
   */
  public static QuickReplyStoreFactory newInstance(StoreFactory storeFactory,
      QuickReplyExecutor executor) {
    return new QuickReplyStoreFactory(storeFactory, executor);
  }
}
