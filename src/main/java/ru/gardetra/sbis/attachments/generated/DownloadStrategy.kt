package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Способ скачивания вложения.
 */
@Keep
enum class DownloadStrategy {
}
