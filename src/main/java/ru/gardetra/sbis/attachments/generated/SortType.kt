/*
 * Two constants; BY_FILE_NAME_ASC has ordinal 0 and BY_MODIFY_DATE_DESC ordinal 1.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Тип сортировки вложений.
 */
@Keep
enum class SortType {
    BY_FILE_NAME_ASC,
    BY_MODIFY_DATE_DESC
}
