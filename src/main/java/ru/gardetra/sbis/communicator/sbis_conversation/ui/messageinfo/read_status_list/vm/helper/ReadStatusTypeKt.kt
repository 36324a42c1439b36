@file:JvmName("ReadStatusTypeKt")

package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper

import ru.gardetra.sbis.communicator.generated.MessageReadStatus

/**
 * Возвращает все возможные типы информации о прочтении сообщения.
 */
internal val readStatusTypeList: List<ReadStatusType>
    get() = listOf(
        ReadStatusType.ALL,
        ReadStatusType.READ,
        ReadStatusType.UNREAD,
    )

/**
 * Преобразовывает [ReadStatusType] -> [MessageReadStatus].
 */
internal fun ReadStatusType.toMessageReadStatus(): MessageReadStatus {
    // The when has no else branch, so a new ReadStatusType value fails compilation here until it
    // is mapped. isEqual relies on this mapping.
    return when (this) {
        ReadStatusType.ALL -> MessageReadStatus.ALL
        ReadStatusType.READ -> MessageReadStatus.READ
        ReadStatusType.UNREAD -> MessageReadStatus.UNREAD
    }
}

/**
 * Проверяет эквивалентность [ReadStatusType] и [MessageReadStatus].
 */
internal fun ReadStatusType.isEqual(status: MessageReadStatus) =
    toMessageReadStatus() == status
