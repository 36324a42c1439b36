/*
 * Statuses that CertificateRequest.notify can report: the user exiting, or a retry action.
 */
package ru.gardetra.sbis.certificate_request.generated

import androidx.annotation.Keep

@Keep
enum class RequestStatus {
    USER_EXIT,
    ACTION_RETRY;
}
