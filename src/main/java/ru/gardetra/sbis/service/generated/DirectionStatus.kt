package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Состояние направлений загрузки коллекции по окончании пачки изменений.
 */
@Keep
data class DirectionStatus(
    /** Есть ли ещё данные после загруженных */
    var hasMoreForward: Boolean = false,
    /** Есть ли ещё данные перед загруженными */
    var hasMoreBackward: Boolean = false
)
