/*
 * Dialog registry filter; its constants match DialogType's in name and order.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Фильтр реестра диалогов */
@Keep
enum class DialogFilter {
    ALL,
    INCOMING,
    UNREAD,
    UNANSWERED,
    DELETED
}
