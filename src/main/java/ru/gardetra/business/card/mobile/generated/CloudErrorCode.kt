/*
 * Enumerates three cloud error codes for business-card operations.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep

@Keep
enum class CloudErrorCode {
    UNKNOWN,
    NETWORK_ERROR,
    SERVICE_UNAVALIABLE,

}
