package ru.gardetra.sbis.appliedfields.generated

import androidx.annotation.Keep

/**
 * Тип ошибки события обновления прикладных полей.
 */
@Keep
enum class ErrorType
