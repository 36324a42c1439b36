package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Тип звонка
 */
@Keep
enum class CallType {
    /**
     * CallUiModel uses this type when no callType is given.
     */
    VIDEOCALL, // видеозвонок
    /**
     * CallUiModel.phoneNumber holds the number for this type.
     */
    SIP, // вызов по телефонии
    MEETING, // конференция
}
