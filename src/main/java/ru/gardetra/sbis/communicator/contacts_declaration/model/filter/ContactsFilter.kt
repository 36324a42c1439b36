package ru.gardetra.sbis.communicator.contacts_declaration.model.filter

import androidx.annotation.StringRes

/**
 * Фильтр для списка контактов.
 *
 */
interface ContactsFilter {

    /**
     * Заголовок для отображения фильтра на экране.
     */
    @get:StringRes
    val titleRes: Int

    /**
     * Сокращенный заголовок для отображения в названии экрана.
     */
    @get:StringRes
    val titleResShort: Int
        get() = titleRes

    /**
     * Код фильтра для использования при сохранении настроек фильтра.
     */
    val persistedValue: String
}
