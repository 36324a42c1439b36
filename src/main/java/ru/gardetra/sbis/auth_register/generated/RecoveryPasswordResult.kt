package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Результат запроса восстановления пароля. No caller reads a field of it.
 */
@Keep
class RecoveryPasswordResult
