package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Данные регистрации по номеру мобильного. No caller reads a field of it.
 */
@Keep
class RegistrDataByMobile
