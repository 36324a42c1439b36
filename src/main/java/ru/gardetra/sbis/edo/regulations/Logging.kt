/*
 * Writes regulation-selection messages through the shared EDO logger under one fixed tag.
 */
package ru.gardetra.sbis.edo.regulations

import ru.gardetra.sbis.edo.common.edoLogExt
import ru.gardetra.sbis.edo.common.kotlin.to

/**
 * Тег логирования
 */
private const val LOG_TAG = "REGLS_SELECTION"

/**
 * Логирование сообщения
 */
fun log(message: String) {
    edoLogExt {
        // Chains the tag, a fixed label and the message.
        LOG_TAG to "Reals" to message
    }
}
