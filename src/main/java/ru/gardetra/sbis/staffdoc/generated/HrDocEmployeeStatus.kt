/*
 * Statuses an employee entry can have, stored in HrDocEmployeeModel.status.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
@Suppress(
    "SpellCheckingInspection",
    "unused",
    "UNUSED_PARAMETER",
    "PrivatePropertyName",
    "MemberVisibilityCanBePrivate",
    "RemoveRedundantBackticks",
    "RemoveExplicitTypeArguments",
    "UNCHECKED_CAST",
)
/**
 * Ordinals run 0 to 4 and differ from HrDocEmployeeStatusCloud codes.
 */
public enum class HrDocEmployeeStatus {

    STATUS_DRAFT,

    STATUS_ERROR,

    STATUS_SUCCESS,

    STATUS_FAIL,

    STATUS_ACTIVE

}
