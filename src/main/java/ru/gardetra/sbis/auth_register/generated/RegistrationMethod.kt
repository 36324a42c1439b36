package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Следующий шаг регистрации по приглашению. No caller reads a field of it.
 */
@Keep
class RegistrationMethod
