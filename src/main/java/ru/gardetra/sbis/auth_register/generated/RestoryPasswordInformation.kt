package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Данные для восстановления пароля. No caller reads a field of it.
 */
@Keep
class RestoryPasswordInformation
