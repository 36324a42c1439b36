package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep

/**
 * Тип элемента файлового браузера.
 */
@Keep
enum class FileType {
    FILE
}
