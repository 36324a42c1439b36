package ru.gardetra.sbis.calendar.eventcards.data

import androidx.annotation.StringRes

/**
 * Конфигурация карточек событий
 *
 * @param lunchCustomTitle идентификатор заголовка для карусели обеда
 * @param lunchDeleteOnlyThisRecordOption идентификатор кастомного названия для опции в меню
 *     удаления обеда удалить только текущую карточку.
 * @param lunchDeleteAllRecordsOption идентификатор кастомного названия для опции удалить события
 *     со всеми периодическими событиями.
 */
class EventCardsConfiguration(
    @StringRes val lunchCustomTitle: Int? = null,
    @StringRes val lunchDeleteOnlyThisRecordOption: Int? = null,
    @StringRes val lunchDeleteAllRecordsOption: Int? = null
)
