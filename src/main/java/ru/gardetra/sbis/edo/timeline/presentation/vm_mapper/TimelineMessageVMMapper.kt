/*
 * Converts a list of document timeline messages into timeline list items that show message views.
 * Each DocMessage is first turned into a communicator Message: dialog messages carry one already,
 * while broadcast and reminder messages are built from their sender, date, text and files. Each
 * Message then goes through MessageViewDataMapper and is wrapped, together with its attachments
 * and click handlers, into a TimelineMessageItemVM item. The timestamp of the last mapped message
 * is passed along to the next call of the data mapper, so input order matters.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communicator.generated.AttachmentViewModel
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.MessageContentItemType
import ru.gardetra.sbis.design.message_view.mapper.MessageViewDataMapper
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool
import ru.gardetra.sbis.design.message_view.utils.asMessageAttachment
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineMessageItemBinding
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.MessageType
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM
import ru.gardetra.sbis.edo.timeline.presentation.view.TimelineItem
import ru.gardetra.sbis.edo.timeline.presentation.view.createItem
import ru.gardetra.sbis.mobile.docflow.generated.BroadcastMessage
import ru.gardetra.sbis.mobile.docflow.generated.DocMessage
import ru.gardetra.sbis.mobile.docflow.generated.ReminderMessage
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.profiles.generated.PersonDecoration
import ru.gardetra.sbis.profiles.generated.PersonName

/**
 * Класс для мапинга сообщений таймлайна(от DocMessage) в сообщение таймлайна
 *
 * @param messageViewPool экземпляр [MessageViewPool] - для переиспользования view при отображении сообщений
 * @param messageViewDataMapper экземпляр [MessageViewDataMapper]
 * @param context экземпляр [SbisThemedContext]
 */
internal class TimelineMessageVMMapper @Inject constructor(
    private val messageViewPool: MessageViewPool,
    private val messageViewDataMapper: MessageViewDataMapper,
    private val context: SbisThemedContext
) {

    /**
     * Создание сообщения с входящими данными
     */
    @Suppress("LongParameterList")
    private fun createMessageModel(
        messageUuid: UUID,
        senderDocFace: DocFace,
        date: Date? = null,
        readByReceiver: Boolean = false,
        message: String = "",
        messageFiles: List<FileInfoViewModel> = emptyList()
    ): Message {
        return Message(messageUuid).apply {
            sender = senderDocFace.toPerson()
            // A missing date gives a sent timestamp of 0.
            timestampSent = date?.time ?: 0
            this@apply.readByReceiver = readByReceiver
            textModel = message
            content = messageFiles.toMessageContent().asArrayList()
            attachmentCount = messageFiles.size
            if (attachmentCount > 0) {
                // Adds one root element only when there are files: the last element plus one, or 0
                // on an empty list. For example, an empty list becomes [0], and [0] becomes [0,
                // 1].
                rootElements.add(rootElements.lastOrNull()?.plus(1) ?: 0)
            }
            // Every model built here is marked outgoing, so map must test the broadcast and
            // reminder flags before this one when choosing the message type.
            outgoing = true
        }
    }

    /**
     * Замепить вложения сообщения в контент [MessageContentItem]
     */
    private fun List<FileInfoViewModel>.toMessageContent(): List<MessageContentItem> = map {
            MessageContentItem().apply {
                itemType = MessageContentItemType.ATTACHMENT
                // The file's id becomes the attachment id and the file info is kept inside it, so
                // map can later read it back through fileInfoViewModel.
                attachment = AttachmentViewModel(it.id, it)
            }
        }

    /**
     * The flags are tested in this order and the first true one wins. The result is null when no
     * flag is set or the matching field is null, and map then drops that message.
     */
    private fun DocMessage.toMessageModel(): Message? = when {
        isDialogMessage -> fieldDialogMessage?.message
        isBroadcastMessage -> fieldBroadcastMessage?.toMessageModel()
        isReminderMessage -> fieldReminderMessage?.toMessageModel()
        else -> null
    }

    /**
     * Замепить отправителя в [Person]
     */
    private fun DocFace.toPerson(): Person {
        return Person().also {
            // A sender without a uuid gets the UUID built from two zero halves.
            it.uuid = uuid ?: UUID(0, 0)
            it.localFace = cloudId
            // A null patronymic becomes an empty string, and the last name part is always null.
            it.name = PersonName(surname, name, patronymic.orEmpty(), null)
            it.photoUrl = url
            // Without a decoration on the sender, the photo decoration stays null.
            it.photoDecoration = personDecoration?.run {
                PersonDecoration(initials, backgroundColorHex)
            }
        }
    }

    /**
     * Замапить список #[DocMessage] в #[TimelineItem]
     * @param messages исходный список сообщений
     * @param onMessageClick обработчик нажатий на тело сообщения
     * @param onMessageAuthorAvatarClick обработчик нажатий на аватарку автора
     * @param isTransparentBackground признак прозрачности фона сообщения
     */
    @Suppress("LongMethod")
    fun map(
        messages: List<DocMessage>,
        onMessageClick: (DocMessage, UUID) -> Unit,
        onMessageAuthorAvatarClick: (UUID) -> Unit,
        isTransparentBackground: Boolean
    ): List<TimelineItem<out TimelineMessageItemVM, *>> {
        val items: MutableList<TimelineItem<out TimelineMessageItemVM, *>> = mutableListOf()
        // Holds the sent timestamp of the last message that produced an item. It is null for the
        // first one, and skipped messages leave it unchanged.
        var previousMessageTimestamp: Long? = null
        messages.forEach { currentMessage ->
            val messageModel = currentMessage.toMessageModel()
            val item = messageModel?.let { message ->
                val attachments = buildList {
                    // Only content items whose attachment, file info and converted attachment are
                    // all non-null are kept, in content order.
                    message.content.forEach { messageContentItem ->
                        messageContentItem.attachment
                            ?.fileInfoViewModel
                            ?.asMessageAttachment(context)
                            ?.let {
                                add(it)
                            }
                    }
                }
                messageViewDataMapper.map(
                    model = message,
                    allowCopy = true,
                    isPublic = currentMessage.isBroadcastMessage || currentMessage.isReminderMessage,
                    previousMessageTimestamp = previousMessageTimestamp
                ).let { data ->
                    val messageType = if (currentMessage.isBroadcastMessage) {
                        // Broadcast and reminder are checked before outgoing because their built
                        // models are always outgoing. A dialog message becomes OUTCOME or INCOME
                        // by its own outgoing flag.
                        MessageType.BROADCAST
                    } else if (currentMessage.isReminderMessage) {
                        MessageType.REMINDER
                    } else if (message.outgoing) {
                        MessageType.OUTCOME
                    } else {
                        MessageType.INCOME
                    }
                    // The item uses the message item layout, and when its holder is recycled the
                    // bound message view's recycleViews is called.
                    createItem(
                        itemVM = TimelineMessageItemVM(
                            viewData = data,
                            type = messageType,
                            messageViewPool = messageViewPool,
                            // A click on the whole message gives no uuid: the message's own is used.
                            onMessageClick = { uuid: UUID? -> onMessageClick.invoke(currentMessage, uuid ?: data.uuid) },
                            onMessageAuthorAvatarClick = onMessageAuthorAvatarClick,
                            attachments = attachments
                        ),
                        layoutResId = R.layout.edotimeline_message_item,
                        recycleVH = { binding: EdotimelineMessageItemBinding ->
                            binding.edoMessageView.recycleViews()
                        },
                        isTransparentBackground = isTransparentBackground,
                    )
                }.also {
                    // Updated only after an item was built, so the next message is compared with
                    // the last shown one.
                    previousMessageTimestamp = message.timestampSent
                }
            }
            when (item) {
                // Messages that gave no model add nothing, so the result can be shorter than the
                // input but keeps its order.
                null -> Unit
                else -> items.add(item)
            }
        }
        return items
    }

    /**
     * Замапить BroadcastMessage в Message
     */
    private fun BroadcastMessage.toMessageModel(): Message = createMessageModel(
        messageUuid = uuid ?: UUIDUtils.NIL_UUID,
        senderDocFace = sender,
        date = date,
        readByReceiver = true,
        message = message,
        messageFiles = files
    )

    /**
     * Reminders carry no files, so their model has an empty content list, an attachment count of 0
     * and no added root element. Like broadcasts, they are marked as read by the receiver.
     */
    private fun ReminderMessage.toMessageModel(): Message = createMessageModel(
        messageUuid = uuid ?: UUIDUtils.NIL_UUID,
        senderDocFace = sender,
        date = date,
        readByReceiver = true,
        message = message
    )

}
