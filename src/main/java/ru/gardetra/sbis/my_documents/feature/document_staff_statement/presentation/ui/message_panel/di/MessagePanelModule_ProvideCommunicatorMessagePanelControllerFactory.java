/*
 * Supplies the message panel controller by resolving four dependencies and passing them to the
 * module's provideCommunicatorMessagePanelController. Dependencies are held as providers and
 * resolved only inside get, so nothing is built when the factory is created. This factory does no
 * caching itself: each get calls the module again. Single-instance behaviour comes from the
 * DoubleCheck wrapper that the component puts around it.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.generated.MessageResult;
import ru.gardetra.sbis.communicator.generated.SendMessageResult;
import ru.gardetra.sbis.message_panel.contract.MessagePanelController;
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate;
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage;
import ru.gardetra.sbis.message_panel.view.MessagePanel;

/**
 * The scope metadata records MessagePanelScope for this binding, and the empty qualifier metadata
 * means the controller binding carries no qualifier.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.di.MessagePanelScope")
@QualifierMetadata
@DaggerGenerated
public final class MessagePanelModule_ProvideCommunicatorMessagePanelControllerFactory implements Factory<MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage>> {
  private final MessagePanelModule module;

  /**
   * Held as a provider so the delegate is looked up at each get. In the component this provider is
   * memoized, which makes the controller reuse the panel's delegate.
   */
  private final Provider<MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage>> messagePanelInitializerDelegateProvider;

  private final Provider<MessagePanel> messagePanelProvider;

  private final Provider<RecyclerView> recyclerViewProvider;

  private final Provider<UUID> documentUuidProvider;

  public MessagePanelModule_ProvideCommunicatorMessagePanelControllerFactory(
      MessagePanelModule module,
      Provider<MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage>> messagePanelInitializerDelegateProvider,
      Provider<MessagePanel> messagePanelProvider, Provider<RecyclerView> recyclerViewProvider,
      Provider<UUID> documentUuidProvider) {
    this.module = module;
    this.messagePanelInitializerDelegateProvider = messagePanelInitializerDelegateProvider;
    this.messagePanelProvider = messagePanelProvider;
    this.recyclerViewProvider = recyclerViewProvider;
    this.documentUuidProvider = documentUuidProvider;
  }

  @Override
  public MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage> get() {
    // Providers are resolved left to right: delegate first, then panel, recycler view and document
    // UUID. A failure while resolving any one of them stops the call before the module runs.
    return provideCommunicatorMessagePanelController(module, messagePanelInitializerDelegateProvider.get(), messagePanelProvider.get(), recyclerViewProvider.get(), documentUuidProvider.get());
  }

  /**
   * Static creation path used by the component; it has the same effect as calling the constructor.
   */
  public static MessagePanelModule_ProvideCommunicatorMessagePanelControllerFactory create(
      MessagePanelModule module,
      Provider<MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage>> messagePanelInitializerDelegateProvider,
      Provider<MessagePanel> messagePanelProvider, Provider<RecyclerView> recyclerViewProvider,
      Provider<UUID> documentUuidProvider) {
    return new MessagePanelModule_ProvideCommunicatorMessagePanelControllerFactory(module, messagePanelInitializerDelegateProvider, messagePanelProvider, recyclerViewProvider, documentUuidProvider);
  }

  /**
   * Static form that lets callers with ready values skip providers. A null from the module raises
   * a NullPointerException through checkNotNullFromProvides instead of being returned.
   */
  public static MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage> provideCommunicatorMessagePanelController(
      MessagePanelModule instance,
      MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage> messagePanelInitializerDelegate,
      MessagePanel messagePanel, RecyclerView recyclerView, UUID documentUuid) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicatorMessagePanelController(messagePanelInitializerDelegate, messagePanel, recyclerView, documentUuid));
  }
}
