package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

/**
 * Параметры получения превью вложения по его идентификатору.
 *
 * @property attachId идентификатор вложения
 * @property redactionId идентификатор редакции
 */
@Keep
data class PreviewParams(
    var attachId: String? = null,
    var redactionId: String? = null
)
