package ru.gardetra.sbis.communicator.sbis_conversation.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationOpenParams
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationParams
import ru.gardetra.sbis.communication_decl.communicator.ui.PrivateDialogOpenParams
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.common.conversation.crud.MessageControllerBinaryMapper
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin
import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationFilter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationRepository
import ru.gardetra.sbis.edo_decl.document.Document

/**
 * Экран переписки: показывает сообщения диалога или чата, заданного аргументами фрагмента.
 * Новый диалог (без идентификатора переписки) открывается пустым.
 */
class ConversationFragment : Fragment(R.layout.communicator_conversation_fragment) {

    private val adapter = ConversationMessageListAdapter()

    /** Параметры открытия переписки, с которыми создан фрагмент; null - переданы отдельные аргументы. */
    internal val params: ConversationParams?
        get() = arguments?.getParcelable(ARG_PARAMS)

    /** Идентификатор переписки из аргументов; null - переписка ещё не создана или ищется по собеседнику. */
    internal val conversationUuid: UUID?
        get() = (params as? ConversationOpenParams)?.conversationUuid
            ?: arguments?.getSerializable(ARG_DIALOG_UUID) as? UUID

    /** Сообщение, к которому нужно перейти при открытии. */
    internal val relevantMessageUuid: UUID?
        get() = (params as? ConversationOpenParams)?.jumpToMessageByUuid
            ?: arguments?.getSerializable(ARG_MESSAGE_UUID) as? UUID

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<RecyclerView>(view, R.id.communicator_conversation_messages).apply {
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = this@ConversationFragment.adapter
        }
        val personUuid = (params as? PrivateDialogOpenParams)?.personUuid
        if (conversationUuid == null && personUuid == null) return
        val context = requireContext()
        viewLifecycleOwner.lifecycleScope.launch {
            val messages = withContext(Dispatchers.IO) {
                val themeUuid = conversationUuid
                    ?: CommunicatorSbisConversationPlugin.componentProvider.get().dialogController.get()
                        .getPrivateDialog(personUuid!!)
                    ?: return@withContext emptyList<Message>()
                loadMessages(themeUuid)
            }
            val mapper = CommunicatorSbisConversationPlugin.messageViewComponentsFactory.get()
                .createMessageViewDataMapper(context)
            adapter.setMessages(messages.map { mapper.map(it, allowCopy = true, isPublic = false) })
        }
    }

    private fun loadMessages(themeUuid: UUID): List<Message> {
        val component = CommunicatorSbisConversationPlugin.componentProvider.get()
        val repository = ConversationRepository(
            component.messageController,
            MessageControllerBinaryMapper(),
            component.communicatorActivityStatusSubscriptionInitializer
        )
        val filter = ConversationFilter().apply {
            this.themeUuid = themeUuid
            relevantMessageUuid = this@ConversationFragment.relevantMessageUuid
        }
        return repository.list(filter.queryBuilder().itemsCount(PAGE_SIZE).build()).result
    }

    /** Создание фрагмента переписки по аргументам. */
    companion object : ConversationFragmentFactory {

        /** Размер страницы сообщений. */
        private const val PAGE_SIZE = 30

        internal const val ARG_PARAMS = "conversation_params"
        internal const val ARG_DIALOG_UUID = "dialog_uuid"
        internal const val ARG_MESSAGE_UUID = "message_uuid"
        internal const val ARG_FOLDER_UUID = "folder_uuid"
        internal const val ARG_PARTICIPANTS_UUIDS = "participants_uuids"
        internal const val ARG_FILES = "files"
        internal const val ARG_TEXT = "text"
        internal const val ARG_DOCUMENT = "document"
        internal const val ARG_LINKED_ENTITY = "linked_entity"
        internal const val ARG_TYPE = "conversation_type"
        internal const val ARG_ARCHIVED = "archived_conversation"

        override fun getLayoutId(): Int = R.layout.communicator_conversation_fragment

        override fun createConversationFragment(arguments: Bundle): Fragment =
            ConversationFragment().apply { this.arguments = arguments }

        override fun createConversationFragment(arg: ConversationParams): Fragment =
            createConversationFragment(bundleOf(ARG_PARAMS to arg))

        override fun createConversationFragment(
            dialogUuid: UUID?,
            messageUuid: UUID?,
            folderUuid: UUID?,
            participantsUuids: ArrayList<UUID>?,
            file: ArrayList<Uri>?,
            text: String?,
            document: Document?,
            linkedEntity: ConversationLinkedEntity?,
            type: ConversationType,
            archivedConversation: Boolean
        ): Fragment = createConversationFragment(
            createArguments(
                dialogUuid, messageUuid, folderUuid, participantsUuids, file, text, document, linkedEntity, type,
                archivedConversation
            )
        )

        /** Аргументы фрагмента переписки; тип переписки хранится по имени его класса. */
        internal fun createArguments(
            dialogUuid: UUID?,
            messageUuid: UUID?,
            folderUuid: UUID?,
            participantsUuids: ArrayList<UUID>?,
            files: ArrayList<Uri>?,
            text: String?,
            document: Document?,
            linkedEntity: ConversationLinkedEntity?,
            type: ConversationType,
            archivedConversation: Boolean
        ): Bundle = bundleOf(
            ARG_DIALOG_UUID to dialogUuid,
            ARG_MESSAGE_UUID to messageUuid,
            ARG_FOLDER_UUID to folderUuid,
            ARG_PARTICIPANTS_UUIDS to participantsUuids,
            ARG_TEXT to text,
            ARG_DOCUMENT to document,
            ARG_LINKED_ENTITY to linkedEntity,
            ARG_TYPE to type::class.java.simpleName,
            ARG_ARCHIVED to archivedConversation
        ).apply { putParcelableArrayList(ARG_FILES, files) }
    }
}
