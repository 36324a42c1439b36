/*
 * Numeric status codes as Long compile-time constants named like HrDocEmployeeStatus values;
 * instances carry only a nullable Unit property.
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
public data class HrDocEmployeeStatusCloud(
    val dummy: kotlin.Unit? = null,
) {

    public companion object{

        /**
         * Codes are not contiguous: ACTIVE is 10 while its enum ordinal is 4, so map by name, not
         * ordinal.
         */
        public const val STATUS_DRAFT: kotlin.Long = 0L
        public const val STATUS_ERROR: kotlin.Long = 6L
        public const val STATUS_SUCCESS: kotlin.Long = 7L
        public const val STATUS_FAIL: kotlin.Long = 9L
        public const val STATUS_ACTIVE: kotlin.Long = 10L
    }

}
