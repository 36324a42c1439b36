package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Ивент с результатом выбора способа звонка
 * [Направляемый протокол: CallSelectedResultEvent]
 *
 * [phoneCallMethod] выбранный способ звонка
 */
@Keep
data class CallSelectedResultEvent(
    var phoneCallMethod: PhoneCallMethod = PhoneCallMethod.IN_APP
)
