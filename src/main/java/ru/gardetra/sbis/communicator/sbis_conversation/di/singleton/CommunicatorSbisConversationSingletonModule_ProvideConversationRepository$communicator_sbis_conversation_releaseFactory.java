/*
 * Creates a ConversationRepository from two inputs: a DependencyProvider wrapping the
 * MessageController and a CommunicatorActivityStatusSubscriptionInitializer. get() fetches both
 * from their providers and passes them, with the module, to the static helper. That helper calls
 * the module method and throws a NullPointerException through
 * Preconditions.checkNotNullFromProvides if it returns null. The PerApp scope appears only as
 * metadata, and this class itself keeps no instance between calls.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationRepository;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class CommunicatorSbisConversationSingletonModule_ProvideConversationRepository$communicator_sbis_conversation_releaseFactory implements Factory<ConversationRepository> {
  private final CommunicatorSbisConversationSingletonModule module;

  /**
   * Hands on a DependencyProvider wrapper, so the MessageController is not obtained when this
   * factory's get() runs.
   */
  private final Provider<DependencyProvider<MessageController>> messageControllerProvider;

  private final Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionInitializerProvider;

  public CommunicatorSbisConversationSingletonModule_ProvideConversationRepository$communicator_sbis_conversation_releaseFactory(
      CommunicatorSbisConversationSingletonModule module,
      Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionInitializerProvider) {
    this.module = module;
    this.messageControllerProvider = messageControllerProvider;
    this.activityStatusSubscriptionInitializerProvider = activityStatusSubscriptionInitializerProvider;
  }

  @Override
  public ConversationRepository get() {
    // The message-controller wrapper is fetched before the initializer, matching argument order.
    // Each get() repeats both lookups and the module call.
    return provideConversationRepository$communicator_sbis_conversation_release(module, messageControllerProvider.get(), activityStatusSubscriptionInitializerProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is resolved until get().
   */
  public static CommunicatorSbisConversationSingletonModule_ProvideConversationRepository$communicator_sbis_conversation_releaseFactory create(
      CommunicatorSbisConversationSingletonModule module,
      Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionInitializerProvider) {
    return new CommunicatorSbisConversationSingletonModule_ProvideConversationRepository$communicator_sbis_conversation_releaseFactory(module, messageControllerProvider, activityStatusSubscriptionInitializerProvider);
  }

  public static ConversationRepository provideConversationRepository$communicator_sbis_conversation_release(
      CommunicatorSbisConversationSingletonModule instance,
      DependencyProvider<MessageController> messageController,
      CommunicatorActivityStatusSubscriptionInitializer activityStatusSubscriptionInitializer) {
    // Usable without a factory instance. get() also routes through here, so the same null check on
    // the result applies either way.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationRepository$communicator_sbis_conversation_release(messageController, activityStatusSubscriptionInitializer));
  }
}
