package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры входа с подтверждением телефона после регистрации. No caller reads a field of it.
 */
@Keep
class PhoneConfirmationAfterRegAuthParams
