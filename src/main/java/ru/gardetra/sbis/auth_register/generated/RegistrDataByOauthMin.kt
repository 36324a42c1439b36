package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Сокращённые данные регистрации через OAuth. No caller reads a field of it.
 */
@Keep
class RegistrDataByOauthMin
