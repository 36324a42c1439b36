/*
 * Parcelable KPI host state that the state keeper saves across recreation, with the period and the
 * title size derived from the stored fields.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.host.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.motivation_screens.features.kpi.content.domain.KpiFilter
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

/**
 * Only the constructor properties are parcelled, and the getters below are recomputed after
 * restore.
 */
@Parcelize
data class State(
    val title: PlatformSbisString,
    val hierarchyLevel: UInt,
    val filter: KpiFilter,
): Parcelable {

    val period: Period
        get() = filter.period

    /**
     * The large title is used only at the top level, so level 1 or deeper gives false.
     */
    val useLargeTitle: Boolean
        get() = hierarchyLevel == 0U
}
