package ru.gardetra.sbis.cadres_documents.document_detail.vacations

import org.joda.time.LocalDate

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.WithoutCountPeriodInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.AbstractVacation

/**
 * The first openWorkingPeriods overload passes on only the document UUID of the vacation. The
 * second takes a ready list of WithoutCountPeriodInfo, and isAnnual also picks the dialog title.
 * Both dates of openWorkingDaysPeriods default to null, so callers may omit them.
 */
interface WorkingPeriodsActions {

    /**
     * Открыть экран рабочих периодов отпуска.
     *
     * @param vacation отпуск, по документу которого открываются рабочие периоды
     */
    fun openWorkingPeriods(vacation: AbstractVacation)

    /**
     * Открыть экран рабочих периодов отпуска или компенсации.
     *
     * @param info список периодов, по которым отображаются рабочие периоды
     * @param isAnnual true - отпуск, false - компенсация
     */
    fun openWorkingPeriods(info: List<WithoutCountPeriodInfo>, isAnnual: Boolean)

    /**
     * Открыть экран для расчёта и изменения рабочих периодов.
     *
     * @param isReadOnly режим только для чтения.
     * @param periods список рабочих периодов.
     * @param startDate дата начала периода.
     * @param endDate дата окончания периода.
     */
    fun openWorkingDaysPeriods(
        isReadOnly: Boolean,
        periods: List<Period>,
        startDate: LocalDate? = null,
        endDate: LocalDate? = null,
    )
}
