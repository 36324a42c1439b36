/*
 * Supplies ConversationPinnedMessageModelMapper instances to Dagger. It holds five providers: an
 * Android Context, a message actions listener, the special messages scenario, a complaint service
 * and a message view components factory. On each get() it reads every provider once, in that
 * order, and passes the results positionally to newInstance, which calls the mapper's constructor.
 * create() is a static route to the same wiring as the public constructor.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.complain.ComplainService;
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario;
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConversationPinnedMessageModelMapper_Factory implements Factory<ConversationPinnedMessageModelMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<MessageActionsListener> messageActionsListenerProvider;

  /**
   * The mapper receives whichever scenario this provider returns at the moment get() runs, so the
   * scenario is not fixed when this factory is built.
   */
  private final Provider<ConversationSpecialMessagesScenario> scenarioProvider;

  private final Provider<ComplainService> complainServiceProvider;

  private final Provider<MessageViewComponentsFactory> viewComponentsFactoryProvider;

  public ConversationPinnedMessageModelMapper_Factory(Provider<Context> contextProvider,
      Provider<MessageActionsListener> messageActionsListenerProvider,
      Provider<ConversationSpecialMessagesScenario> scenarioProvider,
      Provider<ComplainService> complainServiceProvider,
      Provider<MessageViewComponentsFactory> viewComponentsFactoryProvider) {
    this.contextProvider = contextProvider;
    this.messageActionsListenerProvider = messageActionsListenerProvider;
    this.scenarioProvider = scenarioProvider;
    this.complainServiceProvider = complainServiceProvider;
    this.viewComponentsFactoryProvider = viewComponentsFactoryProvider;
  }

  @Override
  public ConversationPinnedMessageModelMapper get() {
    // All five dependencies are fetched per call, so two get() calls can give mappers built from
    // different values if the providers return new objects.
    return newInstance(contextProvider.get(), messageActionsListenerProvider.get(), scenarioProvider.get(), complainServiceProvider.get(), viewComponentsFactoryProvider.get());
  }

  public static ConversationPinnedMessageModelMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<MessageActionsListener> messageActionsListenerProvider,
      Provider<ConversationSpecialMessagesScenario> scenarioProvider,
      Provider<ComplainService> complainServiceProvider,
      Provider<MessageViewComponentsFactory> viewComponentsFactoryProvider) {
    return new ConversationPinnedMessageModelMapper_Factory(contextProvider, messageActionsListenerProvider, scenarioProvider, complainServiceProvider, viewComponentsFactoryProvider);
  }

  /**
   * Parameter order must stay context, listener, scenario, complain service, view components
   * factory to match the constructor call below.
   */
  public static ConversationPinnedMessageModelMapper newInstance(Context context,
      MessageActionsListener messageActionsListener,
      ConversationSpecialMessagesScenario scenario, ComplainService complainService,
      MessageViewComponentsFactory viewComponentsFactory) {
    return new ConversationPinnedMessageModelMapper(context, messageActionsListener, scenario, complainService, viewComponentsFactory);
  }
}
