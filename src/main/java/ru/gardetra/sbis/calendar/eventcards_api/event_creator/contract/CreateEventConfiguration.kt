package ru.gardetra.sbis.calendar.eventcards_api.event_creator.contract

import androidx.annotation.StringRes

/**
 * Настройки экрана создания события.
 * @property lunchCustomTitle Предопределенный заголовок для обеденного перерыва.
 */
class CreateEventConfiguration @JvmOverloads constructor(
    @StringRes val lunchCustomTitle: Int? = null
)
