package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Result defaults to SUCCESS, so failures must set it explicitly.
 */
@Keep
data class CreateSdpResultEvent(
    /** Обновленный sdp */
    var sdp: RtcSdp? = null,
    /** Результат создания sdp */
    var result: ResultStatus = ResultStatus.SUCCESS,
    /** Сообщение в случае ошибки */
    var message: String? = null
)
