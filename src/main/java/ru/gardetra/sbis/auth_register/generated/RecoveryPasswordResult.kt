package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Результат запроса восстановления пароля: адреса, на которые можно прислать код.
 */
@Keep
data class RecoveryPasswordResult(
    var phone: String? = null,
    var email: String? = null
)
