package ru.gardetra.sbis.communication_decl.model

import java.io.Serializable

/**
 * Описание свойств типа диалога [ConversationType]
 */
interface ConversationTypeProperties : Serializable {
    /**
     * Является ли диалог чатом.
     */
    val isChat: Boolean
        get() = true

    /**
     * Является ли диалог приватным диалогом.
     */
    val isPrivateDialog: Boolean
        get() = false
}
