/*
 * Shows a CRM chat as a bottom-stacked message list built in code, with a stub view layered on top
 * for the empty case. onCreateView creates the RecyclerView and the StubView. onViewCreated either
 * shows the stub at once, when the params hold no chat id, or loads one page of messages on an IO
 * thread. Those messages are then mapped on the main thread and handed to the adapter. The stub's
 * content depends on consultationCase, which derives an id and a client or unknown kind from the
 * same params.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatCreationParams
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatOpenParams
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatParams
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatType
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationMessageListAdapter
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.StubView

/**
 * Экран CRM-диалога: сообщения чата из параметров [CRMChatParams]; чат без сообщений и новая
 * консультация показывают заглушку отсутствия сообщений.
 */
class CRMConversationFragment : Fragment() {

    /**
     * Created with the fragment rather than the view, so it outlives view recreation and is
     * attached to each new RecyclerView.
     */
    private val adapter = ConversationMessageListAdapter()

    /** Параметры, с которыми открыт диалог. */
    internal val params: CRMChatParams
        get() = requireArguments().getSerializable(ARG_PARAMS) as CRMChatParams

    /**
     * Assigned in onCreateView; showNoMessagesStub touches stubView, so it must not run before the
     * view exists.
     */
    private lateinit var messagesView: RecyclerView
    private lateinit var stubView: StubView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        messagesView = RecyclerView(context).apply {
            // stackFromEnd fills from the bottom, so a short list sits against the lower edge.
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = this@CRMConversationFragment.adapter
        }
        stubView = StubView(context).apply { isVisible = false }
        return FrameLayout(context).apply {
            addView(messagesView)
            // Added last, the stub draws above the list once it is made visible.
            addView(stubView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only CRMChatOpenParams carry a chat to load. Creation params, or open params with a null
        // chatUuid, go straight to the stub.
        val chatUuid = (params as? CRMChatOpenParams)?.chatUuid ?: return showNoMessagesStub()
        val context = requireContext()
        // The view lifecycle scope cancels the load when the view is destroyed, so results are not
        // applied to a discarded view.
        viewLifecycleOwner.lifecycleScope.launch {
            val messages = withContext(Dispatchers.IO) {
                CRMConversationPlugin.messageController.get()
                    .list(MessageFilter(themeId = chatUuid, count = PAGE_SIZE)).result
            }
            // An empty result shows the same stub as a chat without an id.
            if (messages.isEmpty()) return@launch showNoMessagesStub()
            // The mapper is built per load, from the context captured before launch.
            val mapper = CRMConversationPlugin.messageViewComponentsFactory.createMessageViewDataMapper(context)
            adapter.setMessages(messages.map { mapper.map(it, allowCopy = true, isPublic = false) })
        }
    }

    private fun showNoMessagesStub() {
        stubView.content = CRMConversationStubViewContentFactory(consultationCase()).create(StubType.NO_DATA)
        stubView.isVisible = true
    }

    /** Сущность консультаций диалога: чат с клиентом - клиент, остальные не различаются. */
    private fun consultationCase(): CRMConsultationCase {
        // Example: open params with chatUuid U give U, and creation params with sourceId S give S.
        // Open params with a null chatUuid give NIL_UUID, because the creation fallback does not
        // match them. A CLIENT type then wraps the id in Client, and any other type wraps it in
        // Unknown.
        val chatParams = params
        val originUuid = (chatParams as? CRMChatOpenParams)?.chatUuid
            ?: (chatParams as? CRMChatCreationParams)?.sourceId
            ?: UUIDUtils.NIL_UUID
        return if (chatParams.crmChatType == CRMChatType.CLIENT) {
            CRMConsultationCase.Client(originUuid)
        } else {
            CRMConsultationCase.Unknown(originUuid)
        }
    }

    companion object {

        /** Размер страницы сообщений. */
        private const val PAGE_SIZE = 30

        /**
         * Must match the key the params getter reads; newInstance writes the params under it.
         */
        private const val ARG_PARAMS = "crm_chat_params"

        /** Фрагмент CRM-диалога с параметрами [params]. */
        fun newInstance(params: CRMChatParams): CRMConversationFragment =
            CRMConversationFragment().apply { arguments = bundleOf(ARG_PARAMS to params) }
    }
}
