package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Где показать заглушку или индикатор загрузки коллекции.
 */
@Keep
enum class ViewPosition {
    HEADER,
    IN_PLACE
}
