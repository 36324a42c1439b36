package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Результат проверки прав компенсации.
 */
@Keep
data class CompensationCheckRightsResult(
        /** Список с результатами проверки прав компенсаций. */
        var checkRightsList: ArrayList<CompensationCheckRightsDto> = arrayListOf(),

        /** Информация об ошибке. */
        var errorInfo: CompensationErrorInfo = CompensationErrorInfo()
)
