package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep

/**
 * Код результата построения маршрута; в событии обновления данных передаётся его порядковым номером.
 */
@Keep
enum class ErrorCode {
    SUCCESS,
    EMPTY_ROUTE,
    NO_PERMISSIONS,
    NO_CONNECTION,
    UNKNOWN_ERROR
}
