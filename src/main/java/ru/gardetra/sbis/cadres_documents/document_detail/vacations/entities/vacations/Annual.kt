package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.WithoutCountPeriodInfo

/**
 * Отпуск
 */
data class Annual(
        override val commonInfo: CommonInfo,

        /**
         * Периоды, за которые предоставляется отпуск
         *
         * Если поле == null, то отпуск выдается за весь год
         */
        val workingDaysPeriods: List<Period>?,

        val canUpdateWorkingDaysPeriods: Boolean,

        /** Информация о расчете периода */
        val workingPeriod: String?,

        /** Детальная информация с периодами отпуска */
        val workingPeriodDetailed: List<WithoutCountPeriodInfo>,

        /** Сумма произведения */
        val sum: Sum?
) : AbstractVacation() {
    /**
     * Hides periods whenever a calculated working-period text is present. A null workingPeriod
     * keeps them visible, matching the base default of false.
     */
    override val isPeriodsHidden: Boolean
        get() = workingPeriod != null
}
