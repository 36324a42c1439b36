package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Ошибка с причиной
 *
 * @property reason Причина ошибки
 */
@Keep
data class UnlockError(
    var reason: UnlockErrorReason = UnlockErrorReason.UNKNOWN,
)
