/*
 * Chat kind: UNKNOWN or PRIVATE, with no other constant.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Тип чата */
@Keep
enum class ChatType {
    UNKNOWN,
    PRIVATE
}
