package ru.gardetra.sbis.contractors.validators.generated

import androidx.annotation.Keep

/**
 * Результат проверки реквизитов.
 *
 * @property result true, если реквизит прошёл проверку
 */
@Keep
data class Result(
    var result: Boolean = false
)
