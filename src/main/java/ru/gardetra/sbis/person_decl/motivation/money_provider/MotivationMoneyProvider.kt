package ru.gardetra.sbis.person_decl.motivation.money_provider

import io.reactivex.Observable
import java.util.UUID

/**
 * Поставщик сведений о зарплате.
 */
interface MotivationMoneyProvider {

    /** Средняя зарплата персоны [uuid] за период [period]. */
    fun getAverageSalaryObservable(uuid: UUID?, period: SalaryPeriod, type: SalaryType): Observable<AverageSalaryData>

    /** Зарплата персоны [uuid] за текущий месяц. */
    fun getSalaryObservable(uuid: UUID?, type: SalaryType): Observable<Long>

    /** Сменить период расчета средней зарплаты. */
    fun updateAverageSalaryPeriod(period: SalaryPeriod)
}
