package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Передача информации о доступности добавления чужого расписания
 */
@Keep
data class IsAnotherActivityAvailableCallbackParameter(
    /**
     * UUID персоны
     */
    var personUuid: UUID? = null,
    /**
     * Доступно ли добавление занятости
     */
    var isAnotherActivityAvailable: Boolean = false,
)
