/*
 * Bundles the host-level callbacks: open the calendar for a period, open the filter panel with a
 * scheme, a period and a person UUID, and navigate back.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.host.store

import java.util.UUID

import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

class HostLabelArgs(
    val openCalendar: (Period) -> Unit,
    val openFilterPanel: (KpiScheme, Period, UUID) -> Unit,
    val navigateBack: () -> Unit
)
