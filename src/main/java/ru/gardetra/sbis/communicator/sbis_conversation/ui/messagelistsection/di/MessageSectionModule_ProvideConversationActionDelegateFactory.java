/*
 * Builds the ConversationActionDelegateImpl for the message section from five delegates: sender
 * actions, phone numbers, sign-and-accept actions, media actions and thread actions. get()
 * resolves all five from their providers and passes them, in that fixed order, to
 * MessageSectionModule.provideConversationActionDelegate. The module's result goes through a
 * non-null check before it is returned. The factory stores only the module and the providers, and
 * the combined delegate is created by the module on every call.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates.ConversationActionDelegateImpl;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates.ConversationMediaActionDelegate;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates.ConversationPhoneNumberDelegate;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates.ConversationSenderActionListenerDelegate;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates.ConversationSingAndAcceptActionDelegate;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates.ConversationThreadActionDelegate;

/**
 * The scope metadata names MessageSectionScope, yet this class keeps no instance, so calling get()
 * twice asks the module twice.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessageSectionModule_ProvideConversationActionDelegateFactory implements Factory<ConversationActionDelegateImpl> {
  private final MessageSectionModule module;

  private final Provider<ConversationSenderActionListenerDelegate> senderActionListenerDelegateProvider;

  private final Provider<ConversationPhoneNumberDelegate> phoneNumberDelegateProvider;

  // Named signActionHelperProvider although it yields a ConversationSingAndAcceptActionDelegate.
  // All five delegate types differ, so placing one in the wrong argument slot fails to compile
  // rather than silently swapping delegates.
  private final Provider<ConversationSingAndAcceptActionDelegate> signActionHelperProvider;

  private final Provider<ConversationMediaActionDelegate> mediaActionDelegateProvider;

  private final Provider<ConversationThreadActionDelegate> threadActionDelegateProvider;

  // Stores the providers without calling them, so no delegate is created until get() runs; nothing
  // here checks for null providers.
  public MessageSectionModule_ProvideConversationActionDelegateFactory(MessageSectionModule module,
      Provider<ConversationSenderActionListenerDelegate> senderActionListenerDelegateProvider,
      Provider<ConversationPhoneNumberDelegate> phoneNumberDelegateProvider,
      Provider<ConversationSingAndAcceptActionDelegate> signActionHelperProvider,
      Provider<ConversationMediaActionDelegate> mediaActionDelegateProvider,
      Provider<ConversationThreadActionDelegate> threadActionDelegateProvider) {
    this.module = module;
    this.senderActionListenerDelegateProvider = senderActionListenerDelegateProvider;
    this.phoneNumberDelegateProvider = phoneNumberDelegateProvider;
    this.signActionHelperProvider = signActionHelperProvider;
    this.mediaActionDelegateProvider = mediaActionDelegateProvider;
    this.threadActionDelegateProvider = threadActionDelegateProvider;
  }

  @Override
  public ConversationActionDelegateImpl get() {
    // Each call asks all five providers again and then calls the module once. A provider that
    // throws stops the call before the module runs, and the providers after it in the list are not
    // asked.
    return provideConversationActionDelegate(module, senderActionListenerDelegateProvider.get(), phoneNumberDelegateProvider.get(), signActionHelperProvider.get(), mediaActionDelegateProvider.get(), threadActionDelegateProvider.get());
  }

  // Equivalent to the constructor; the static form takes the same six arguments in the same order.
  public static MessageSectionModule_ProvideConversationActionDelegateFactory create(
      MessageSectionModule module,
      Provider<ConversationSenderActionListenerDelegate> senderActionListenerDelegateProvider,
      Provider<ConversationPhoneNumberDelegate> phoneNumberDelegateProvider,
      Provider<ConversationSingAndAcceptActionDelegate> signActionHelperProvider,
      Provider<ConversationMediaActionDelegate> mediaActionDelegateProvider,
      Provider<ConversationThreadActionDelegate> threadActionDelegateProvider) {
    return new MessageSectionModule_ProvideConversationActionDelegateFactory(module, senderActionListenerDelegateProvider, phoneNumberDelegateProvider, signActionHelperProvider, mediaActionDelegateProvider, threadActionDelegateProvider);
  }

  // Takes already-resolved delegates, so the module can be driven directly without any Provider.
  public static ConversationActionDelegateImpl provideConversationActionDelegate(
      MessageSectionModule instance,
      ConversationSenderActionListenerDelegate senderActionListenerDelegate,
      ConversationPhoneNumberDelegate phoneNumberDelegate,
      ConversationSingAndAcceptActionDelegate signActionHelper,
      ConversationMediaActionDelegate mediaActionDelegate,
      ConversationThreadActionDelegate threadActionDelegate) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationActionDelegate(senderActionListenerDelegate, phoneNumberDelegate, signActionHelper, mediaActionDelegate, threadActionDelegate));
  }
}
