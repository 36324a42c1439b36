/*
 * Supplies a ConversationRepository through Dagger's Factory interface. It calls
 * MessageSectionModule's provideRepository$communicator_sbis_conversation_release with a
 * controller dependency provider and an activity-status subscription initializer. The constructor
 * or create() stores the module and both providers. get() resolves them and delegates to the
 * static method, which rejects a null result.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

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

/**
 * The binding is tagged with MessageSectionScope, and QualifierMetadata lists no qualifiers. The
 * factory keeps no cache of its own.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@DaggerGenerated
@QualifierMetadata
public final class MessageSectionModule_ProvideRepository$communicator_sbis_conversation_releaseFactory implements Factory<ConversationRepository> {
  private final MessageSectionModule module;

  /**
   * Yields a DependencyProvider wrapping MessageController. That wrapper is passed on unchanged;
   * it is not unwrapped here.
   */
  private final Provider<DependencyProvider<MessageController>> controllerProvider;

  private final Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionInitializerProvider;

  public MessageSectionModule_ProvideRepository$communicator_sbis_conversation_releaseFactory(
      MessageSectionModule module,
      Provider<DependencyProvider<MessageController>> controllerProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionInitializerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.activityStatusSubscriptionInitializerProvider = activityStatusSubscriptionInitializerProvider;
  }

  /**
   * Queries the controller provider before the initializer provider, then asks the module for a
   * repository on every call.
   */
  @Override
  public ConversationRepository get() {
    return provideRepository$communicator_sbis_conversation_release(module, controllerProvider.get(), activityStatusSubscriptionInitializerProvider.get());
  }

  public static MessageSectionModule_ProvideRepository$communicator_sbis_conversation_releaseFactory create(
      MessageSectionModule module,
      Provider<DependencyProvider<MessageController>> controllerProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionInitializerProvider) {
    return new MessageSectionModule_ProvideRepository$communicator_sbis_conversation_releaseFactory(module, controllerProvider, activityStatusSubscriptionInitializerProvider);
  }

  public static ConversationRepository provideRepository$communicator_sbis_conversation_release(
      MessageSectionModule instance, DependencyProvider<MessageController> controller,
      CommunicatorActivityStatusSubscriptionInitializer activityStatusSubscriptionInitializer) {
    // A null repository from the module raises NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$communicator_sbis_conversation_release(controller, activityStatusSubscriptionInitializer));
  }
}
