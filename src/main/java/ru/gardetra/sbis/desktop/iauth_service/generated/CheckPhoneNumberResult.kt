package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Результат проверки номера телефона. No caller reads a field of it.
 */
@Keep
class CheckPhoneNumberResult
