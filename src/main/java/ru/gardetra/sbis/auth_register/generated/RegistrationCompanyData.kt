package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Данные регистрации компании. No caller reads a field of it.
 */
@Keep
class RegistrationCompanyData
