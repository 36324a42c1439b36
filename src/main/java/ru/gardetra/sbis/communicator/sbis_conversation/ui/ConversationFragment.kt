/*
 * Shows one conversation. When the view is created, it wires the top navigation, a bottom-stacked
 * message list, the pinned messages panel and the message input panel. It then loads messages on
 * the IO dispatcher and shows them, along with the title and pinned messages, on the main thread.
 * The conversation comes from the arguments: either an id, or a person id for a private dialog. A
 * person id is resolved to a dialog id, which is written back into the arguments so later loads
 * and the input panel use it. Pin changes go through a wrapper interactor that refreshes the panel
 * after each call.
 */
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
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin
import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.pin_message.PinnedMessagesInteractor
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.pin_message.PinnedMessagesInteractorImpl
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationFilter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationRepository
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.PinnedMessagesPanelView
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnPinnedMessageClickListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnPinnedMessageExpandListListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnUnpinMessageListener
import ru.gardetra.sbis.communicator.sbis_conversation.utils.PinnedMessageUuidMediator
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessageMapper
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.message_view.mapper.MessageViewDataMapper
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.toolbox_decl.share.ShareContent

/**
 * Экран переписки: показывает сообщения диалога или чата, заданного аргументами фрагмента.
 * Новый диалог (без идентификатора переписки) открывается пустым.
 */
class ConversationFragment : Fragment(R.layout.communicator_conversation_fragment), ConfirmationButtonHandler {

    /**
     * Created once per fragment and attached again to the list in each onViewCreated.
     */
    private val adapter = ConversationMessageListAdapter()

    /** Показанные сообщения, в порядке списка. */
    private var messages: List<Message> = emptyList()

    /** Преобразователь сообщений в данные их представлений, один на представление фрагмента. */
    private lateinit var messageViewDataMapper: MessageViewDataMapper

    /** Шапка переписки: кнопка "назад" и заголовок переписки. */
    private var topNavigation: SbisTopNavigationView? = null

    /** Панель закреплённых сообщений. */
    internal var pinnedPanelView: PinnedMessagesPanelView? = null

    /** Показанные на панели закреплённые сообщения, от новых к старым. */
    internal var pinnedMessages: List<PinnedMessage> = emptyList()
        /**
         * Assigned only in showPinnedMessages, which keeps the newest-first order.
         */
        private set

    private val pinnedMessageMapper = PinnedMessageMapper()

    /**
     * Performs the actual pin calls. The object below delegates every method it does not override
     * to this instance unchanged.
     */
    private val pinnedMessagesController = PinnedMessagesInteractorImpl()

    /** Закрепление сообщений, после которого панель сразу показывает закреплённое и убирает откреплённое. */
    private val pinnedMessagesInteractor = object : PinnedMessagesInteractor by pinnedMessagesController {

        // Pins first, then updates the panel on the main thread. A loaded message replaces any
        // copy with the same id, and showPinnedMessages re-sorts the list by time. A pinned
        // message that is not among those loaded appears only after the next load.
        override suspend fun pinMessage(conversationUuid: UUID, messageUuid: UUID) {
            pinnedMessagesController.pinMessage(conversationUuid, messageUuid)
            withContext(Dispatchers.Main) {
                messages.find { it.uuid == messageUuid }?.let { message ->
                    showPinnedMessages(pinnedMessages.filterNot { it.uuid == messageUuid } + pinnedMessageMapper.toUIModel(message))
                }
            }
        }

        // The panel changes only after the controller call returns. If that call throws, the
        // message stays on the panel.
        override suspend fun unpinMessage(conversationUuid: UUID, messageUuid: UUID) {
            pinnedMessagesController.unpinMessage(conversationUuid, messageUuid)
            withContext(Dispatchers.Main) { showPinnedMessages(pinnedMessages.filterNot { it.uuid == messageUuid }) }
        }

        override suspend fun unpinAllMessages(conversationUuid: UUID) {
            pinnedMessagesController.unpinAllMessages(conversationUuid)
            withContext(Dispatchers.Main) { showPinnedMessages(emptyList()) }
        }
    }

    /** Меню действий над сообщением, открываемое долгим нажатием. */
    private val messageActionsMenu = ConversationMessageActionsMenu(this, pinnedMessagesInteractor) { loadMessages() }

    /** Контроллер панели ввода сообщения. */
    private var messagePanelController: MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage>? = null

    /** Параметры открытия переписки, с которыми создан фрагмент; null - переданы отдельные аргументы. */
    internal val params: ConversationParams?
        get() = arguments?.getParcelable(ARG_PARAMS)

    /** Идентификатор переписки из аргументов; null - переписка ещё не создана или ищется по собеседнику. */
    internal val conversationUuid: UUID?
        get() = (params as? ConversationOpenParams)?.conversationUuid
            ?: arguments?.getSerializable(ARG_DIALOG_UUID) as? UUID

    /** Сообщение, к которому нужно перейти при открытии. */
    internal val relevantMessageUuid: UUID?
        get() = arguments?.getSerializable(ARG_MESSAGE_UUID) as? UUID
            ?: (params as? ConversationOpenParams)?.jumpToMessageByUuid

    /**
     * The mapper must exist before any load, because showMessages maps each result. The list is
     * looked up before the panel, whose listeners scroll it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mapper uses this view's context, so it is created again with every view.
        messageViewDataMapper = CommunicatorSbisConversationPlugin.messageViewComponentsFactory.get()
            .createMessageViewDataMapper(requireContext())
        topNavigation = ViewCompat.requireViewById<SbisTopNavigationView>(view, R.id.communicator_conversation_fragment_top_navigation).apply {
            showBackButton = true
            // Going through the back dispatcher lets registered back callbacks run before the
            // activity handles back.
            setBackClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.communicator_conversation_messages).apply {
            // stackFromEnd lays items out from the bottom, so a short list sits at the bottom and
            // the last message is in view.
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = this@ConversationFragment.adapter
            // Панель показывает последнее закреплённое сообщение, отправленное не позже видимого внизу списка.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Example: with 30 messages and position 29 at the bottom, the panel gets
                    // message 29's send time. During an empty layout the position is -1, getOrNull
                    // gives null, and nothing is sent.
                    val position = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    messages.getOrNull(position)?.let { pinnedPanelView?.setMessageTimestamp(it.timestampSent) }
                }
            })
        }
        pinnedPanelView = ViewCompat.requireViewById<PinnedMessagesPanelView>(view, R.id.communicator_conversation_pinned_panel).apply {
            onPinnedMessageClickListener = object : OnPinnedMessageClickListener {
                override fun onClick(uuid: UUID) = scrollToMessage(list, uuid)
            }
            onPinnedMessageExpandListListener = object : OnPinnedMessageExpandListListener {
                override fun onExpandList(currentPinnedMessageIndexAndUuid: Pair<Int, UUID?>) {
                    // A null current id passes null to the action; otherwise the index and id
                    // travel together as a pair.
                    val (index, uuid) = currentPinnedMessageIndexAndUuid
                    PinnedExpandListClickAction(this@ConversationFragment, uuid?.let { index to it })()
                }
            }
            onUnpinMessageListener = object : OnUnpinMessageListener {
                override fun onUnpin(uuid: UUID) {
                    // Without a conversation id there is nothing to unpin from, so the tap is
                    // ignored.
                    val themeUuid = conversationUuid ?: return
                    // Runs in the view lifecycle scope, so destroying the view cancels the
                    // coroutine.
                    viewLifecycleOwner.lifecycleScope.launch { pinnedMessagesInteractor.unpinMessage(themeUuid, uuid) }
                }
            }
            // Restores the list kept in the fragment, so pinned messages survive view recreation
            // while the fragment lives.
            setMessages(pinnedMessages)
        }
        // Сообщение, выбранное в списке закреплённых, показывается в переписке.
        PinnedMessageUuidMediator().observeResult(this, viewLifecycleOwner) { scrollToMessage(list, it.uuid) }
        // Positions index into messages directly, because the adapter gets the same list mapped in
        // the same order.
        adapter.onMessageLongClick = { position, messageView ->
            messages.getOrNull(position)?.let { messageActionsMenu.showMessageActionsList(it, messageView) }
        }
        // An out-of-range position counts as not quotable: the null from getOrNull is not equal to
        // true.
        adapter.isQuotable = { position ->
            messages.getOrNull(position)?.let(ConversationMessageActionsMenu::isQuotable) == true
        }
        // Сообщение, процитированное свайпом, становится тем, на которое отвечает следующее отправленное.
        adapter.onMessageQuotedBySwipe = { position ->
            val themeUuid = conversationUuid
            val message = messages.getOrNull(position)
            if (themeUuid != null && message != null) {
                messagePanelController?.replyComment(themeUuid, message.uuid, themeUuid, showKeyboard = true)
            }
        }
        messagePanelController = MessagePanelInitializerDelegate
            .createCommunicatorMessagePanelInitializer(requireContext(), this, isAudioMessageAvailable = false)
            .initMessagePanel(ViewCompat.requireViewById(view, R.id.communicator_conversation_message_panel), panelConversationInfo())
            .apply {
                // The first send in a new dialog returns its id. That id is stored before the
                // reload, so the reload can find the conversation.
                setOnMessageSent { result ->
                    if (conversationUuid == null) result.dialogUuid?.let(::setConversation)
                    loadMessages()
                }
                // Shared files or text are applied only on first creation, so recreation does not
                // apply them again.
                if (savedInstanceState == null) sharedContent()?.let(::shareMessage)
            }
        loadMessages()
    }

    override fun onDestroyView() {
        // Views are released while the fragment may live on. Every later use goes through a
        // null-safe call.
        pinnedPanelView = null
        topNavigation = null
        super.onDestroyView()
    }

    /**
     * Сведения о переписке для панели ввода: сообщение уходит в переписку, а пока её нет - собеседнику
     * личного диалога или участникам нового.
     */
    private fun panelConversationInfo() = CoreConversationInfo(
        conversationUuid = conversationUuid,
        recipients = listOfNotNull((params as? PrivateDialogOpenParams)?.personUuid) +
            (arguments?.getSerializable(ARG_PARTICIPANTS_UUIDS) as? ArrayList<*>).orEmpty().filterIsInstance<UUID>()
    )

    /** Файлы и текст, с которыми открыта переписка, для панели ввода; null - их нет. */
    private fun sharedContent(): ShareContent? {
        val files = arguments?.getParcelableArrayList<Uri>(ARG_FILES).orEmpty()
        val text = arguments?.getString(ARG_TEXT)
        return when {
            // Files take precedence: with both files and text, the text goes with the files. Text
            // alone becomes a text share.
            files.isNotEmpty() -> ShareContent.Files(files.map(Uri::toString), text)
            text != null -> ShareContent.Text(text)
            else -> null
        }
    }

    /** Переписка [uuid] найдена или создана отправкой сообщения: список и панель ввода работают с ней. */
    private fun setConversation(uuid: UUID) {
        // Stored in the arguments so conversationUuid returns this id from now on, including after
        // the fragment is recreated.
        requireArguments().putSerializable(ARG_DIALOG_UUID, uuid)
        messagePanelController?.setConversationInfo(panelConversationInfo())
    }

    /** Загрузить сообщения переписки, её заголовок и закреплённые сообщения и показать их. */
    private fun loadMessages() {
        val personUuid = (params as? PrivateDialogOpenParams)?.personUuid
        val knownUuid = conversationUuid
        // A new dialog with neither an id nor a person has nothing to load yet; a later send
        // supplies the id.
        if (knownUuid == null && personUuid == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            // Both lookups run on the IO dispatcher. If no private dialog is found, the block
            // yields null and the launch ends without touching the screen.
            val (themeUuid, loaded, data) = withContext(Dispatchers.IO) {
                val dialogController = CommunicatorSbisConversationPlugin.componentProvider.get().dialogController.get()
                (knownUuid ?: dialogController.getPrivateDialog(personUuid!!))?.let { uuid ->
                    Triple(uuid, loadMessages(uuid), dialogController.getConversationData(uuid, null, null).data)
                }
            } ?: return@launch
            // Only an id found by person is stored; a known id is already in the arguments or
            // params.
            if (knownUuid == null) setConversation(themeUuid)
            showMessages(loaded)
            // An empty or missing title leaves the current header content in place.
            data?.title?.takeIf(String::isNotEmpty)?.let {
                topNavigation?.content = SbisTopNavigationContent.SmallTitle(title = PlatformSbisString.Value(it))
            }
            // A null list keeps the panel as it is, while an empty list clears it.
            data?.pinnedMessages?.let { showPinnedMessages(it.map(pinnedMessageMapper::toUIModel)) }
        }
    }

    /** Показать на панели закреплённые сообщения [messages], от новых к старым. */
    internal fun showPinnedMessages(messages: List<PinnedMessage>) {
        // Sorting by time descending turns timestamps 5, 9, 7 into 9, 7, 5.
        pinnedMessages = messages.sortedByDescending(PinnedMessage::timestamp)
        pinnedPanelView?.setMessages(pinnedMessages)
    }

    /** Прокрутить список [list] к сообщению [uuid]; если оно не загружено - загрузить сообщения вокруг него. */
    private fun scrollToMessage(list: RecyclerView, uuid: UUID) {
        // -1 means the message is not among those loaded.
        val position = messages.indexOfFirst { it.uuid == uuid }
        if (position >= 0) {
            list.scrollToPosition(position)
        } else {
            // The id becomes the relevant message for the next load. It also stays in the
            // arguments, so later reloads pass it to the filter too.
            requireArguments().putSerializable(ARG_MESSAGE_UUID, uuid)
            loadMessages()
        }
    }

    /** Показать сообщения [messages]. */
    internal fun showMessages(messages: List<Message>) {
        // The raw list is kept so positions from the adapter and the scroll listener index into
        // it.
        this.messages = messages
        adapter.setMessages(messages.map { messageViewDataMapper.map(it, allowCopy = true, isPublic = false) })
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) =
        messageActionsMenu.onButtonClick(tag, id, sbisContainer)

    /**
     * Runs on the caller's thread and builds a new repository on each call. It returns one page of
     * at most PAGE_SIZE (30) messages.
     */
    private fun loadMessages(themeUuid: UUID): List<Message> {
        val component = CommunicatorSbisConversationPlugin.componentProvider.get()
        val repository = ConversationRepository(
            component.messageController,
            MessageControllerBinaryMapper(),
            component.communicatorActivityStatusSubscriptionInitializer
        )
        val filter = ConversationFilter().apply {
            this.themeUuid = themeUuid
            // Read at call time, so an id stored by scrollToMessage is included.
            relevantMessageUuid = this@ConversationFragment.relevantMessageUuid
        }
        return repository.list(filter.queryBuilder().itemsCount(PAGE_SIZE).build()).result
    }

    /** Создание фрагмента переписки по аргументам. */
    companion object : ConversationFragmentFactory {

        /** Размер страницы сообщений. */
        private const val PAGE_SIZE = 30

        /**
         * Argument keys. Bundles already written under a key, such as saved arguments, are read
         * back only while that key stays the same.
         */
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

        /**
         * All params go under one key. conversationUuid prefers the id in the params, while
         * relevantMessageUuid prefers the separate message key.
         */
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
