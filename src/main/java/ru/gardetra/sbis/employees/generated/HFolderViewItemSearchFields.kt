package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Поля папки, в которых подсвечивается найденный текст.
 */
@Keep
enum class HFolderViewItemSearchFields {
    NAME
}
