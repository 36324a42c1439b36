package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Результат команды над несколькими вложениями.
 *
 * @param KEY тип идентификатора вложения
 */
@Keep
data class CommandResults<KEY>(
    /**
     * Идентификаторы вложений, для которых команда выполнена успешно.
     */
    var success: ArrayList<KEY> = arrayListOf(),
    /**
     * Ошибки команды.
     */
    var error: ArrayList<CommandErrorDetails> = arrayListOf()
)
