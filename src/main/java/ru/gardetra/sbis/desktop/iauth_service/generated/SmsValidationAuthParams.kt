package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры входа с проверкой кода из СМС. No caller reads a field of it.
 */
@Keep
class SmsValidationAuthParams
