/*
 * Chat registry filter; @Keep stops shrinkers from renaming or removing constants.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Фильтр реестра чатов */
@Keep
enum class ChatFilter {
    ALL,
    UNREAD,
    HIDDEN
}
