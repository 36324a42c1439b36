package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/*
 * ВНИМАНИЕ! Этот код сгенерирован. Править руками запрещено
 */

@Keep
enum class InformerType {
    /**
     * Each value reaches NotificationCallback.onEvent as its informerType argument.
     */
    NETWORK_CONNECTION_ERROR,
    CUSTOM_ERROR,
    LUNCH_TIME_EXCEEDED,
    LUNCH_OUT_OF_RANGE,
    LUNCH_SET_DAY_OFF,
    DOCUMENT_DURATION_WARNING
}
