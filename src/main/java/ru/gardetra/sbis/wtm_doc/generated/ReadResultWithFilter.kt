package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Данные запроса с результатом.
 * @param <F> Данные фильтрации.
 * @param <M> Доменная модель.
 */
@Keep
data class ReadResultWithFilter<F, M> (
    /** Данные фильтрации. */
    var filter: F,
    /** Данные для формирования результата запроса на получение доменной модели с сервера. */
    var result: ReadResult<M> = ReadResult()
)
