/*
 * Builds ConversationRepository instances for Dagger by delegating to
 * ConversationModule.provideConversationRepository. The constructor or the static create method
 * stores the module and two providers. Each get() call then resolves a DependencyProvider of
 * MessageController and a CommunicatorActivityStatusSubscriptionInitializer from those providers.
 * It passes them to the static provideConversationRepository, which calls the module and rejects a
 * null result. No instance is cached here, so every get() asks the module again.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
public final class ConversationModule_ProvideConversationRepositoryFactory implements Factory<ConversationRepository> {
  private final ConversationModule module;

  private final Provider<DependencyProvider<MessageController>> controllerProvider;

  private final Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionInitializerProvider;

  public ConversationModule_ProvideConversationRepositoryFactory(ConversationModule module,
      Provider<DependencyProvider<MessageController>> controllerProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionInitializerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.activityStatusSubscriptionInitializerProvider = activityStatusSubscriptionInitializerProvider;
  }

  @Override
  public ConversationRepository get() {
    // Java evaluates arguments left to right, so the message controller provider is resolved
    // before the subscription initializer. Both are fetched anew on each call.
    return provideConversationRepository(module, controllerProvider.get(), activityStatusSubscriptionInitializerProvider.get());
  }

  public static ConversationModule_ProvideConversationRepositoryFactory create(ConversationModule module,
      Provider<DependencyProvider<MessageController>> controllerProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionInitializerProvider) {
    return new ConversationModule_ProvideConversationRepositoryFactory(module, controllerProvider, activityStatusSubscriptionInitializerProvider);
  }

  public static ConversationRepository provideConversationRepository(ConversationModule module,
      DependencyProvider<MessageController> controller,
      CommunicatorActivityStatusSubscriptionInitializer activityStatusSubscriptionInitializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideConversationRepository(controller, activityStatusSubscriptionInitializer));
  }
}
