package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * ordinal() follows declaration order. Any ordinal-based mapping changes if entries are inserted
 * or reordered, so new types belong at the end.
 */
@Keep
enum class DialogFolderType {
    /** Папка с подразделением или папка конкретного собеседника  */
    FOLDER_TYPE_USERS,
    /** Папка с каналом  */
    FOLDER_TYPE_EXT_CHANNEL,
    /** Папка с событиями  */
    FOLDER_TYPE_EVENTS,
    /** Папка с каналом (вложенная) */
    FOLDER_TYPE_SUB_EXT_CHANEL,
    /** Виртульная папка для выделения на вкладке "Действия" */
    FOLDER_TYPE_VIRTUAL,
    /** Папка с темами с обсуждением */
    FOLDER_TYPE_THEMES_WITH_TOPIC,
    /** Папка с темами закрытых обсуждений */
    FOLDER_TYPE_THEMES_CLOSED,
    /** Папка с темами без обсуждений */
    FOLDER_TYPE_THEMES_WITH_THREAD,
    /** Папка для нотификаций по папке с событиями */
    FOLDER_TYPE_NOTIFY_EVENTS,
    /** Папка с приватными чатами */
    FOLDER_TYPE_PRIVATE_CHATS,
    /** Папка с групповыми чатами */
    FOLDER_TYPE_CHATS,
    /** Обсуждения, выделенные в отдельную папку */
    FOLDER_TYPE_FAVORITE_CHATS
}
