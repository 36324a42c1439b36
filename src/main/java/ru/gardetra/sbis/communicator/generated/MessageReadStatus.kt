package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Статус прочтения сообщения для фильтра списка прочитавших */
@Keep
enum class MessageReadStatus {
    ALL,
    READ,
    UNREAD
}
