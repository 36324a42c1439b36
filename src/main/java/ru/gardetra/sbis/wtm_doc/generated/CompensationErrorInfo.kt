package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Информация об ошибке работы с модулем компенсаций.
 */
@Keep
data class CompensationErrorInfo(
        /** Код ошибки. */
        var errorCode: SyncErrorCode = SyncErrorCode.NONE,

        /** Код ошибки работы с модулем компенсаций. */
        var syncCode: CompensationSyncCode = CompensationSyncCode.NONE,

        /** Сообщение об ошибке. */
        var errorMessage: String? = null
)
