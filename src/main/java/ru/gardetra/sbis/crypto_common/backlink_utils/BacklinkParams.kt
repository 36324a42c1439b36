package ru.gardetra.sbis.crypto_common.backlink_utils

/**
 * Параметры для создания обратной ссылки.
 *
 * @property parameterName имя query-параметра, в который добавляется обратная ссылка
 * @property format формат обратной ссылки
 */
data class BacklinkParams(
    val parameterName: String,
    val format: BacklinkFormat = BacklinkFormat.DEEP_LINK
)
