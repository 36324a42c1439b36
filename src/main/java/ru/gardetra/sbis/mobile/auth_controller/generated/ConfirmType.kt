/*
 * Confirmation methods for an operation; reordering the constants changes their ordinal values.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * ConfirmType — тип подтверждения операции
 */
@Keep
public enum class ConfirmType {
    SMS,
    CALL,
    PUSH,
    EMAIL,
    BACK_CALL,
}
