package ru.gardetra.sbis.edo.additional_fields.decl

import ru.gardetra.sbis.edo.common.decl.edoLog

/**
 * Метка для логов дополнительных полей.
 */
private const val ADD_FIELDS_LOG_TAG = "ADD_FIELDS"

/**
 * Вывести данные дополнительных полей в логи.
 *
 * @receiver    источник лога.
 * @param message   сообщение для лога.
 */
fun Any.logAddFields(message: String) = edoLog { ADD_FIELDS_LOG_TAG to message }
