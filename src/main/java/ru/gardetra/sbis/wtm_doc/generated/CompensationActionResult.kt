package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * compensation may be null. errorInfo defaults to an empty CompensationErrorInfo.
 */
@Keep
/**
 * Результат выполнения действия над компенсацией.
 *
 * @param compensation Компенсация над которой произошло действие
 * @param errorInfo Информация об ошибке выполнения операции
 */
data class CompensationActionResult(
    var compensation: CompensationDto? = null,
    var errorInfo: CompensationErrorInfo = CompensationErrorInfo()
)
