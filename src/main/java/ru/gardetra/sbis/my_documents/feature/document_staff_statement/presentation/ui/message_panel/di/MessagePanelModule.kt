/*
 * Supplies the message panel controller, its initializer delegate and the listeners object to the
 * StatementMessagePanelComponent graph, and the MessagePanelScope annotation caches each of them
 * per component instance. The delegate is built from the bound fragment, and the controller
 * provider then asks it to set up the bound MessagePanel for a conversation keyed by the bound
 * UUID. The bound RecyclerView serves two uses: the controller's sent-message callback and the
 * listeners.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.di

import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.MessagePanelListeners
import ru.gardetra.sbis.my_documents.utils.scrollToLastItem

/**
 * Dagger модуль для создания зависимостей для MessagePanel.
 */
@Module
class MessagePanelModule {

    /**
     * Because this provider is scoped, panel initialization and callback registration run at most
     * once per component instance.
     */
    @MessagePanelScope
    @Provides
    fun provideCommunicatorMessagePanelController(
        delegate: MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage>,
        panel: MessagePanel,
        view: RecyclerView,
        scopeUuid: UUID,
    ): MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage> =
        delegate.initMessagePanel(
            panel,
            CoreConversationInfo(scopeUUID = scopeUuid)
        ).apply {
            // After each sent message the keyboard is hidden and the comment list is scrolled to
            // its last item.
            setOnMessageSent {
                panel.hideKeyboard()
                view.scrollToLastItem()
            }
        }

    /**
     * requireContext throws if the fragment is not attached, so this provider must only be reached
     * while the fragment is attached.
     */
    @MessagePanelScope
    @Provides
    fun provideCommunicatorMessagePanelInitializerDelegate(
        fragment: BaseFragment
    ): MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage> =
        MessagePanelInitializerDelegate
            .createCommunicatorMessagePanelInitializer(
                fragment.requireContext(),
                fragment,
                false
            )

    /**
     * The lambda is resolved by the "ChangeMessagePanel" qualifier, which must match the name the
     * component factory binds it under, or Dagger reports a missing binding.
     */
    @MessagePanelScope
    @Provides
    fun provideMessagePanelListeners(
        view: RecyclerView,
        @Named("ChangeMessagePanel")
        changeMessagePanel: (isSendPanelVisible: Boolean) -> Unit
    ) = MessagePanelListeners(view, changeMessagePanel)

}
