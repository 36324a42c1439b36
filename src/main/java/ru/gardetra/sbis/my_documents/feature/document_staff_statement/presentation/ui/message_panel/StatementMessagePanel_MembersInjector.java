/*
 * Fills the three injectable fields of an already constructed StatementMessagePanel from Dagger
 * providers. injectMembers hands over the listeners provider unresolved, resolves the initializer
 * delegate and the controller once each, and writes all three through the static inject methods.
 * Those static methods assign fields directly, so they can also be called on their own, for
 * example in tests, to set one field at a time.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.generated.MessageResult;
import ru.gardetra.sbis.communicator.generated.SendMessageResult;
import ru.gardetra.sbis.message_panel.contract.MessagePanelController;
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate;
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementMessagePanel_MembersInjector implements MembersInjector<StatementMessagePanel> {
  // Kept as a provider and passed on as one, so the panel itself decides when and how often to
  // resolve its listeners.
  private final Provider<MessagePanelListeners> messagePanelListenersProvider;

  private final Provider<MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage>> messagePanelInitializerDelegateProvider;

  private final Provider<MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage>> messagePanelControllerProvider;

  public StatementMessagePanel_MembersInjector(
      Provider<MessagePanelListeners> messagePanelListenersProvider,
      Provider<MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage>> messagePanelInitializerDelegateProvider,
      Provider<MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage>> messagePanelControllerProvider) {
    this.messagePanelListenersProvider = messagePanelListenersProvider;
    this.messagePanelInitializerDelegateProvider = messagePanelInitializerDelegateProvider;
    this.messagePanelControllerProvider = messagePanelControllerProvider;
  }

  public static MembersInjector<StatementMessagePanel> create(
      Provider<MessagePanelListeners> messagePanelListenersProvider,
      Provider<MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage>> messagePanelInitializerDelegateProvider,
      Provider<MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage>> messagePanelControllerProvider) {
    return new StatementMessagePanel_MembersInjector(messagePanelListenersProvider, messagePanelInitializerDelegateProvider, messagePanelControllerProvider);
  }

  @Override
  public void injectMembers(StatementMessagePanel instance) {
    // Unlike the other two, the listeners provider is assigned without calling get, so no
    // MessagePanelListeners is created at injection time.
    injectMessagePanelListeners(instance, messagePanelListenersProvider);
    // Delegate and controller are resolved here, once per injection; the panel keeps these exact
    // objects until it is injected again.
    injectMessagePanelInitializerDelegate(instance, messagePanelInitializerDelegateProvider.get());
    injectMessagePanelController(instance, messagePanelControllerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.StatementMessagePanel.messagePanelController")
  public static void injectMessagePanelController(StatementMessagePanel instance,
      MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage> messagePanelController) {
    // The field is written directly from this class, so it must stay visible within this package;
    // making it private in StatementMessagePanel would break this assignment.
    instance.messagePanelController = messagePanelController;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.StatementMessagePanel.messagePanelInitializerDelegate")
  public static void injectMessagePanelInitializerDelegate(StatementMessagePanel instance,
      MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage> messagePanelInitializerDelegate) {
    instance.messagePanelInitializerDelegate = messagePanelInitializerDelegate;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.StatementMessagePanel.messagePanelListeners")
  public static void injectMessagePanelListeners(StatementMessagePanel instance,
      Provider<MessagePanelListeners> messagePanelListeners) {
    // Stores the provider itself rather than a resolved value, matching the field's Provider type.
    instance.messagePanelListeners = messagePanelListeners;
  }
}
