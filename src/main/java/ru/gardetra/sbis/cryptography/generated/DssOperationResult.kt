package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Результат обработки шагов мобильного экзамена безопасности.
 */
@Keep
public data class DssOperationResult (
        var operationId: String = "",
        var succeed: Boolean = false,
        var errorText: String? = null,
        var errorType: String? = null
)
