/*
 * Turns a CRM Message into the CloudViewData that a message cloud renders. Each content item is
 * mapped by its item type to exactly one cloud block, in order. The blocks are then combined with
 * the message text and root elements. Attachment and quote blocks carry the
 * CRMMessageActionsListener so taps reach it, and a second function builds the sender model shown
 * on incoming rows.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.holders.mapper

import android.content.Context
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.mapper.getCloudSenderViewData
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.common.data.file_info.asMessageAttachment
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMMediaMessageData
import ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.CRMMessageActionsListener
import ru.gardetra.sbis.communicator.generated.MessageContentItemType
import ru.gardetra.sbis.design.cloud_view.content.attachments.AttachmentClickListener
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment
import ru.gardetra.sbis.design.cloud_view.content.quote.DefaultQuote
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.design.cloud_view.model.AttachmentCloudContent
import ru.gardetra.sbis.design.cloud_view.model.AudioMessageCloudContent
import ru.gardetra.sbis.design.cloud_view.model.CloudViewData
import ru.gardetra.sbis.design.cloud_view.model.ContainerCloudContent
import ru.gardetra.sbis.design.cloud_view.model.DefaultCloudViewData
import ru.gardetra.sbis.design.cloud_view.model.DefaultPersonModel
import ru.gardetra.sbis.design.cloud_view.model.EmptyCloudContent
import ru.gardetra.sbis.design.cloud_view.model.PersonModel
import ru.gardetra.sbis.design.cloud_view.model.QuoteCloudContent
import ru.gardetra.sbis.design.cloud_view.model.ServiceCloudContent

/**
 * Конвертер содержимого CRM сообщения в содержимое для CloudView.
 */
internal fun Message.convert(
        listener: CRMMessageActionsListener,
        pool: MessagesViewPool,
        context: Context
): CloudViewData {
    val messageText = this.messageText
    // Produces one block per content item, so blocks always matches content in size and order. For
    // example, SERVICE, QUOTE and an unlisted type give ServiceCloudContent, QuoteCloudContent and
    // EmptyCloudContent.
    val blocks = content.map {
        when (it.itemType) {
            MessageContentItemType.SERVICE -> {
                // SERVICE items require serviceMessage to be non-null.
                ServiceCloudContent(it.serviceMessage!!.text, pool.getTextColor(1))
            }
            MessageContentItemType.ATTACHMENT -> {
                // Для аудиосообщений
                if (mediaMessageData is CRMMediaMessageData.CRMAudioMessageData) {
                    val audioMessageCloudViewData = (mediaMessageData as CRMMediaMessageData.CRMAudioMessageData).viewData
                    AudioMessageCloudContent(audioMessageCloudViewData, null)
                } else {
                    // Otherwise the item's attachment must be non-null, and its file info is
                    // converted using the holder's context.
                    AttachmentCloudContent(
                            messageAttachment = it.attachment!!.fileInfoViewModel.asMessageAttachment(context),
                            isDownscaledImages = this.isDownscaledImages,
                            attachmentClickListener = object : AttachmentClickListener {
                                override fun onAttachmentClicked(
                                        messageAttachment: MessageAttachment,
                                        cloudViewData: CloudViewData
                                ) {
                                    // Forwards the whole Message and the item's own attachment,
                                    // not the MessageAttachment passed to this callback.
                                    listener.onMessageAttachmentClicked(this@convert, it.attachment!!)
                                }
                            }
                    )
                }
            }
            MessageContentItemType.CONTAINER -> {
                ContainerCloudContent(it.children)
            }
            MessageContentItemType.QUOTE -> {
                // Pairs this message's uuid with the quoted message's uuid. The listener is also
                // passed into the quote content.
                QuoteCloudContent(DefaultQuote(uuid, it.quote!!.messageUuid), listener)
            }
            else -> {
                // Keeps one entry per item even for types that have no cloud form.
                EmptyCloudContent
            }
        }
    }

    return DefaultCloudViewData(
            messageText,
            blocks,
            rootElements
    )
}

/**
 * authorName takes the first component of senderName. The sender view data comes from the shared
 * base mapper getCloudSenderViewData.
 */
internal fun Message.getCrmCloudSenderPersonModel(): PersonModel = DefaultPersonModel(
        cloudSenderViewData = getCloudSenderViewData(),
        authorName = senderName.first,
)
