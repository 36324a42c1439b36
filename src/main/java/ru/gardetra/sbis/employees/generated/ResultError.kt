package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Результат добавления контакта: ошибка.
 */
@Keep
data class ResultError(
    var type: ResultErrorTypes = ResultErrorTypes.OTHER_ERROR,
    var message: String = ""
)
