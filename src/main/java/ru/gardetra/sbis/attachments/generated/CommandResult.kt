package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Результат команды над одним вложением.
 *
 * @param KEY тип идентификатора вложения
 * @param FILE тип модели файла
 */
@Keep
data class CommandResult<KEY, FILE>(
    /**
     * Файл, полученный командой.
     */
    var file: FILE? = null,
    /**
     * Ошибка команды.
     */
    var error: CommandErrorDetails? = null
)
