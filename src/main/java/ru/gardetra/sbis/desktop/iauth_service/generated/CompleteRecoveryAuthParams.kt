package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры входа после восстановления доступа. No caller reads a field of it.
 */
@Keep
class CompleteRecoveryAuthParams
