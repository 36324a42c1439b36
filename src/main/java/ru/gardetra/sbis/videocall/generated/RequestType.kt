package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Тип запроса, отправляемого через контроллер видеозвонков.
 */
@Keep
enum class RequestType {
    MESSAGE,
    REPORT
}
