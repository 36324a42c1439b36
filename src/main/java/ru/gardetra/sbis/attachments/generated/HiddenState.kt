package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Какие файлы показывать: обычные, скрытые или все.
 */
@Keep
enum class HiddenState {
    REGULAR_ONLY,
    HIDDEN_ONLY,
    ALL_FILES
}
