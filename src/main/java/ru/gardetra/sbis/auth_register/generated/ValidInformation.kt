package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Результат проверки email или имени. No caller reads a field of it.
 */
@Keep
class ValidInformation
