/*
 * The KPI host store contract: Intent in, State and Label out, plus a back-handling check and the
 * current filter and period.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.host.store

import com.arkivanov.mvikotlin.core.store.Store

import ru.gardetra.sbis.motivation_screens.features.kpi.content.domain.KpiFilter
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

interface KpiHostStore :
    Store<Intent, State, Label> {

    fun canHandleBack(): Boolean

    val filter: KpiFilter

    val currentPeriod: Period
}
