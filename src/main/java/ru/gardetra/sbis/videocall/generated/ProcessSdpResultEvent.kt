package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

// Результат обработки sdp и отправки ответа на сервер.
// result - статус результата, message - сообщение
@Keep
data class ProcessSdpResultEvent (
    var result: ResultStatus = ResultStatus.SUCCESS,
    var message: String? = null
)
