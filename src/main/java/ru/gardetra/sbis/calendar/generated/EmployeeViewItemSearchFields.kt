package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Данные для выделения найденного текста.
 * <li>FULL_NAME - данные для выделения найденного текста для поля fullName.
 * <li>NAME - данные для выделения найденного текста для поля name.
 * <li>SURNAME - данные для выделения найденного текста для поля surname.
 * <li>PATRONYMIC - данные для выделения найденного текста для поля patronymic.
 */
@Keep
enum class EmployeeViewItemSearchFields {
    /**
     * Keys of EmployeeViewItem.searchHighlights; each maps to start-index and letter-count pairs
     * for its field.
     */
    FULL_NAME,
    NAME,
    SURNAME,
    PATRONYMIC,
}
