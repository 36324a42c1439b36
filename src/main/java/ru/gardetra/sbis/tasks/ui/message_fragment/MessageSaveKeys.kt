package ru.gardetra.sbis.tasks.ui.message_fragment

import java.io.Serializable

/**
 * Ключи для сохранения настроек сообщения
 */
internal data class MessageSaveKeys(
        val primaryKey: String,
        val secondaryKey: String
): Serializable
