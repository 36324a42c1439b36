/*
 * Converts the document-flow timeline messages into message list items for the timeline list. map
 * walks the input in order and turns each dialog, broadcast or reminder message into a
 * communicator Message. Any other kind is dropped. Broadcasts and reminders have no ready Message,
 * so createMessageModel builds one, filling in the sender, send time, text and file attachments.
 * Every kept item shares the same view pool, click handler and background. Each item also gets its
 * own message type and a flag that marks the last input position.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.mapper

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communicator.generated.AttachmentViewModel
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.MessageContentItemType
import ru.gardetra.sbis.design.message_view.mapper.MessageViewDataMapper
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineDialogMessageClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.message.DocTimelineMessageItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.message.DocTimelineMessageItemModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.message.MessageType
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground
import ru.gardetra.sbis.mobile.docflow.generated.DialogMessage
import ru.gardetra.sbis.mobile.docflow.generated.TlBroadcastMessage
import ru.gardetra.sbis.mobile.docflow.generated.TlFace
import ru.gardetra.sbis.mobile.docflow.generated.TlMessage
import ru.gardetra.sbis.mobile.docflow.generated.TlReminderMessage
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.profiles.generated.PersonDecoration
import ru.gardetra.sbis.profiles.generated.PersonName

internal class DocTimelineMessagesMapper(
    private val messageViewPool: MessageViewPool,
    private val messageViewDataMapper: MessageViewDataMapper,
    private val messageClickHandler: DocTimelineDialogMessageClickHandler
) {
    fun map(messages: List<TlMessage>, itemBackground: DocTimelineItemBackground): List<DocTimelineMessageItem> {
        // Empty input returns at once, before any mutable list is built.
        if (messages.isEmpty()) return listOf()
        val result = mutableListOf<DocTimelineMessageItem>()

        messages.forEachIndexed { index, message ->
            val messageModel = message.toMessageModel() ?: return@forEachIndexed
            val item = DocTimelineMessageItem(
                model = DocTimelineMessageItemModel(
                    messageViewData = messageViewDataMapper.map(messageModel, true, true),
                    messageViewPool = messageViewPool,
                    messageType = when {
                        // The broadcast and reminder checks must come before the outgoing check.
                        // createMessageModel sets outgoing to true for both kinds, so without this
                        // order they would appear as OUTCOME.
                        message.isTlBroadcastMessage() -> MessageType.BROADCAST
                        message.isTlReminderMessage() -> MessageType.REMINDER
                        messageModel.outgoing -> MessageType.OUTCOME
                        else -> MessageType.INCOME
                    },
                    dialogUuid = (message.getValue() as? DialogMessage)?.dialogUuid,
                    messageClickHandler = messageClickHandler,
                    isLast = index == messages.lastIndex
                ),
                itemBackground = itemBackground
            )
            result.add(item)
        }
        return result
    }

    private fun TlMessage.toMessageModel(): Message? {
        return when {
            // Dialog messages already carry a Message, which is passed on unchanged. A null field
            // yields null, and map then skips the message.
            isDialogMessage() -> fieldDialogMessage?.message
            isTlBroadcastMessage() -> fieldTlBroadcastMessage?.toMessageModel()
            isTlReminderMessage() -> fieldTlReminderMessage?.toMessageModel()
            else -> null
        }
    }

    /**
     * Broadcasts keep their files and cloud id. A missing uuid becomes the nil UUID, so several
     * such messages can share one uuid.
     */
    private fun TlBroadcastMessage.toMessageModel() = createMessageModel(
        messageUuid = uuid ?: UUIDUtils.NIL_UUID,
        sender = sender,
        date = date,
        readByReceiver = true,
        message = message,
        messageFiles = files,
        cloudId = cloudId
    )

    /**
     * Reminders pass no files or cloud id, so they get no attachments and the sender's localFace
     * is null.
     */
    private fun TlReminderMessage.toMessageModel() = createMessageModel(
        messageUuid = uuid ?: UUIDUtils.NIL_UUID,
        sender = sender,
        date = date,
        readByReceiver = true,
        message = message
    )

    private fun createMessageModel(
        messageUuid: UUID,
        sender: TlFace,
        date: Date? = null,
        readByReceiver: Boolean = false,
        message: String = "",
        messageFiles: List<FileInfoViewModel> = emptyList(),
        cloudId: Long? = null
    ) = Message(messageUuid).apply {
        this.sender = sender.toPerson(cloudId)
        // A missing date gives a send timestamp of 0.
        timestampSent = date?.time ?: 0L
        this.readByReceiver = readByReceiver
        textModel = message
        content = messageFiles.toMessageContent().asArrayList()
        attachmentCount = messageFiles.size
        // When there are attachments, one root element index is appended, one past the current
        // last entry. For example, with an empty rootElements list the fallback -1 gives -1 + 1 =
        // 0, and with a last entry of 2 the new entry is 3.
        if (attachmentCount > 0) rootElements.add((rootElements.lastOrNull() ?: -1) + 1)
        // Every model built here is marked outgoing, whatever the sender. map tells broadcasts and
        // reminders apart by their own checks instead.
        outgoing = true
    }

    private fun TlFace.toPerson(cloudId: Long?): Person =
        Person().apply {
            // The stub decoration is only kept when both the initials and the colour are
            // non-empty. Otherwise photoDecoration stays null.
            val stubInitials = stub.initials.takeIf { it.isNotEmpty() }
            val stubBackgroundClolor = stub.backgroundColorHex.takeIf { it.isNotEmpty() }
            uuid = this@toPerson.uuid ?: UUID(0L, 0L)
            // localFace takes the cloud id, which is null for reminders.
            localFace = cloudId
            name = PersonName(this@toPerson.name)
            photoUrl = this@toPerson.url
            photoDecoration = if (stubInitials != null && stubBackgroundClolor != null) {
                PersonDecoration(stub.initials, stub.backgroundColorHex)
            } else null
        }

    private fun List<FileInfoViewModel>.toMessageContent(): List<MessageContentItem> = map { fileInfo ->
        MessageContentItem().apply {
            itemType = MessageContentItemType.ATTACHMENT
            // Each content item wraps the file's id together with the full file info.
            attachment = AttachmentViewModel(fileInfo.id, fileInfo)
        }
    }
}
