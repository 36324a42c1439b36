package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Результат запроса руководителя.
 */
@Keep
class GetChiefResult
