package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 *
 * @description Параметры отпуска доноров
 */
@Keep
data class DonorVacationDto(

        /**
         * Сумма отработанной нормы в часах
         * @description Сумма отработанной нормы в часах
         */
        var sum: SumWithSign? = null
)
