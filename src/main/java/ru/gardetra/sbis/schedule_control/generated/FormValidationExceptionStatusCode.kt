package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep

/**
 * Статус ошибки проверки формы.
 */
@Keep
enum class FormValidationExceptionStatusCode
