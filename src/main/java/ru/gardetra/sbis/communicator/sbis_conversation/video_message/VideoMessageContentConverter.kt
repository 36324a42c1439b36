/*
 * Converts a service Message into the data for the video message cloud: the message text plus one
 * block for each quote or attachment item, kept in content order. A quote item becomes a quote
 * block that links this message's uuid to the quoted message's uuid and carries the quote
 * listener. An attachment item becomes a video media block built from mediaMessageData and carries
 * the media listener. Items of any other type are dropped, so content [QUOTE, other, ATTACHMENT]
 * yields two blocks.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.video_message

import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.generated.MessageContentItemType
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.MediaMessageData
import ru.gardetra.sbis.design.cloud_view.content.quote.DefaultQuote
import ru.gardetra.sbis.design.cloud_view.content.quote.QuoteClickListener
import ru.gardetra.sbis.design.video_message_view.model.DefaultVideoMessageViewData
import ru.gardetra.sbis.design.video_message_view.model.VideoMessageCloudViewData
import ru.gardetra.sbis.design.video_message_view.model.VideoMessageMediaContent
import ru.gardetra.sbis.design.video_message_view.model.VideoMessageQuoteContent

/**
 * Конвертер сообщений сервиса ([Message]) в структуру данных видео-сообщения [VideoMessageCloudViewData].
 */
internal fun Message.convert(
    mediaActionListener: MediaMessage.ActionListener,
    quoteActionListener: QuoteClickListener
): VideoMessageCloudViewData = DefaultVideoMessageViewData(
    messageText = getMessageText(),
    content = content.mapIndexedNotNull { _, itemContent ->
        when (itemContent.itemType) {
            // A QUOTE item must carry a non-null quote.
            MessageContentItemType.QUOTE -> {
                VideoMessageQuoteContent(
                    DefaultQuote(
                        needleMessageUuid = uuid,
                        hostMessageUuid = itemContent.quote!!.messageUuid
                    ),
                    quoteActionListener
                )
            }
            // Requires mediaMessageData to be VideoMessageData, or the cast throws
            // ClassCastException. Every attachment item reuses the same viewData.
            MessageContentItemType.ATTACHMENT -> {
                VideoMessageMediaContent(
                    videoMessageViewData = (mediaMessageData as MediaMessageData.VideoMessageData).viewData,
                    actionListener = mediaActionListener
                )
            }
            else -> null
        }
    }
)
