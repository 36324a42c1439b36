package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Данные для формирования результата запроса на получение доменной модели с сервера.
 * @param <M> Доменная модель.
 */
@Keep
data class ReadResult<M> (
    /** Доменная модель. */
    var model: M? = null,
    /** Код ошибки. */
    var errorCode: SyncErrorCode = SyncErrorCode.NONE,
    /** Описание ошибки. */
    var errorMessage: String? = null
)
