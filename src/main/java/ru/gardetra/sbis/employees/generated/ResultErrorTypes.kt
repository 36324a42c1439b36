package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Тип ошибки изменения контакта.
 */
@Keep
enum class ResultErrorTypes {
    OTHER_ERROR,
    INPUT_VALIDATION_ERROR
}
