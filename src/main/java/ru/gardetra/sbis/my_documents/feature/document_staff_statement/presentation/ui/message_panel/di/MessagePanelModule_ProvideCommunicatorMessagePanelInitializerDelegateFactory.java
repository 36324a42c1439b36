/*
 * Supplies the message panel initializer delegate by passing the fragment from its provider to the
 * module's provideCommunicatorMessagePanelInitializerDelegate. The fragment is resolved only when
 * get runs, and each get asks the module anew. The component wraps this factory in DoubleCheck so
 * that one delegate serves both the panel and the controller.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.communicator.generated.MessageResult;
import ru.gardetra.sbis.communicator.generated.SendMessageResult;
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate;
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage;

/**
 * Empty qualifier metadata means the delegate binding is unqualified; it is scoped to
 * MessagePanelScope.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.di.MessagePanelScope")
@QualifierMetadata
@DaggerGenerated
public final class MessagePanelModule_ProvideCommunicatorMessagePanelInitializerDelegateFactory implements Factory<MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage>> {
  private final MessagePanelModule module;

  private final Provider<BaseFragment> fragmentProvider;

  public MessagePanelModule_ProvideCommunicatorMessagePanelInitializerDelegateFactory(
      MessagePanelModule module, Provider<BaseFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage> get(
      ) {
    // No caching happens here: two calls to get on this bare factory build two delegates.
    return provideCommunicatorMessagePanelInitializerDelegate(module, fragmentProvider.get());
  }

  public static MessagePanelModule_ProvideCommunicatorMessagePanelInitializerDelegateFactory create(
      MessagePanelModule module, Provider<BaseFragment> fragmentProvider) {
    return new MessagePanelModule_ProvideCommunicatorMessagePanelInitializerDelegateFactory(module, fragmentProvider);
  }

  public static MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage> provideCommunicatorMessagePanelInitializerDelegate(
      MessagePanelModule instance, BaseFragment fragment) {
    // A null returned by the module is turned into a NullPointerException, so callers never
    // receive a null delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicatorMessagePanelInitializerDelegate(fragment));
  }
}
