/*
 * Defines a closed, serializable set of theme modes, three without data and two carrying UUIDs,
 * with boolean properties that report which mode a value is.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import java.io.Serializable
import java.util.UUID

sealed interface ThemeMode : Serializable {
    data object Default : ThemeMode
    data object Sharing : ThemeMode
    data class SearchMessages(val uuid: UUID) : ThemeMode
    /**
     * Only channelUuid may be null.
     */
    data class MailChain(val uuid: UUID, val channelUuid: UUID?, val selectedMailUuid: UUID) : ThemeMode
    data object NotificationList : ThemeMode

    /**
     * These flags test the type, so any SearchMessages or MailChain matches whatever its UUIDs.
     */
    val isDefault: Boolean get() = this is Default
    val isSharing: Boolean get() = this is Sharing
    val isSearchMessages: Boolean get() = this is SearchMessages
    val isMailChain: Boolean get() = this is MailChain
    val isNotificationList: Boolean get() = this is NotificationList
}
