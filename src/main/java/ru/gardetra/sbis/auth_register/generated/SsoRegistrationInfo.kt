package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Данные SSO для регистрации по приглашению. No caller reads a field of it.
 */
@Keep
class SsoRegistrationInfo
