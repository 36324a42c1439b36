/*
 * Defines string constants naming certificate-request events: finish, retry and fail for
 * processing, and finish and fail for install and for read; the data class itself carries only a
 * nullable Unit.
 */
package ru.gardetra.sbis.certificate_request.generated

import androidx.annotation.Keep

@Keep
data class CertReqEvents(
        val dummy: Unit? = null) {
    companion object {
        const val PROCESS_FINISH: String = "CertReqProcFinish"
        const val PROCESS_RETRY: String = "CertReqProcRetry"
        const val PROCESS_FAIL: String = "CertReqProcFail"
        const val INSTALL_FINISH: String = "CertReqInstallFinish"
        const val INSTALL_FAIL: String = "CertReqInstallFail"
        const val READ_FINISH: String = "CertReqReadFinish"
        const val READ_FAIL: String = "CertReqReadFail"
    }
}
