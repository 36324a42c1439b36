/*
 * Builds a ConversationActionDelegateImpl from five delegates for sender actions, phone numbers,
 * signing and accepting, media and threads. get() fetches one instance from each provider in that
 * order and passes them with the module to provideConversationActionDelegate. That method calls
 * ConversationModule.provideConversationActionDelegate and fails on a null result. Nothing is
 * stored between calls, so each get() returns whatever the module produces for that call. Whether
 * the inner delegates are shared or new depends on how their providers are bound.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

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
 * The ConversationScope named here is recorded only as metadata; nothing in this class caches the
 * delegate it returns.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationModule_ProvideConversationActionDelegateFactory implements Factory<ConversationActionDelegateImpl> {
  private final ConversationModule module;

  private final Provider<ConversationSenderActionListenerDelegate> senderActionListenerDelegateProvider;

  private final Provider<ConversationPhoneNumberDelegate> phoneNumberDelegateProvider;

  // The field is named signActionHelperProvider but yields a
  // ConversationSingAndAcceptActionDelegate. Its value becomes the third argument of the module
  // method.
  private final Provider<ConversationSingAndAcceptActionDelegate> signActionHelperProvider;

  private final Provider<ConversationMediaActionDelegate> mediaActionDelegateProvider;

  private final Provider<ConversationThreadActionDelegate> threadActionDelegateProvider;

  // Only stores the six references. A null provider is not detected here; it fails later, on the
  // first get().
  public ConversationModule_ProvideConversationActionDelegateFactory(ConversationModule module,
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
    // The five providers are queried left to right. If one throws, the later ones are not queried
    // and the module is not called.
    return provideConversationActionDelegate(module, senderActionListenerDelegateProvider.get(), phoneNumberDelegateProvider.get(), signActionHelperProvider.get(), mediaActionDelegateProvider.get(), threadActionDelegateProvider.get());
  }

  // Static equivalent of the constructor, kept with the same parameter order.
  public static ConversationModule_ProvideConversationActionDelegateFactory create(
      ConversationModule module,
      Provider<ConversationSenderActionListenerDelegate> senderActionListenerDelegateProvider,
      Provider<ConversationPhoneNumberDelegate> phoneNumberDelegateProvider,
      Provider<ConversationSingAndAcceptActionDelegate> signActionHelperProvider,
      Provider<ConversationMediaActionDelegate> mediaActionDelegateProvider,
      Provider<ConversationThreadActionDelegate> threadActionDelegateProvider) {
    return new ConversationModule_ProvideConversationActionDelegateFactory(module, senderActionListenerDelegateProvider, phoneNumberDelegateProvider, signActionHelperProvider, mediaActionDelegateProvider, threadActionDelegateProvider);
  }

  // Lets a caller that already holds all five delegates get the same checked result without going
  // through providers. The parameters are passed to the module in the order they are received.
  public static ConversationActionDelegateImpl provideConversationActionDelegate(
      ConversationModule module,
      ConversationSenderActionListenerDelegate senderActionListenerDelegate,
      ConversationPhoneNumberDelegate phoneNumberDelegate,
      ConversationSingAndAcceptActionDelegate signActionHelper,
      ConversationMediaActionDelegate mediaActionDelegate,
      ConversationThreadActionDelegate threadActionDelegate) {
    // A null returned by the module becomes a NullPointerException here instead of reaching the
    // code that asked for the delegate.
    return Preconditions.checkNotNullFromProvides(module.provideConversationActionDelegate(senderActionListenerDelegate, phoneNumberDelegate, signActionHelper, mediaActionDelegate, threadActionDelegate));
  }
}
