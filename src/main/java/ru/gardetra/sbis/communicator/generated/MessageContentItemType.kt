/*
 * Kind of a MessageContentItem; the item's itemType field defaults to TEXT.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Тип элемента содержимого сообщения */
@Keep
enum class MessageContentItemType {
    TEXT,
    LINK,
    QUOTE,
    ATTACHMENT,
    CONTAINER,
    SERVICE,
    SERVICE_MESSAGE_GROUP
}
