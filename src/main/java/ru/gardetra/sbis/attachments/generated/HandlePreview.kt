package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Обработчик превью: сообщает нативной части предпочтительные размеры превью.
 */
@Keep
abstract class HandlePreview {
    /**
     * Предпочтительные высоты превью.
     */
    abstract fun getPreferredPreviewSizes(): ArrayList<Int>
}
