/*
 * Links the KPI host store and the time-quantum host in both directions.
 * createConsumerBoundKpiHostLabelArgs packs three handlers that turn KPI host labels into
 * TimeQuantumHostIntent calls: open the calendar, open the scheme filter as a movable dialog, and
 * navigate back. labelCollector sends the period from a time-quantum label back to the KPI store
 * as UpdatePeriod. bindKpiComponents wires up both functions.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.contract

import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.HostLabelArgs
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.Intent
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.KpiHostStore
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.KpiSchemeFilterFragment
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.contract.SchemeUpdater
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.contract.TimeQuantumHostContract
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.contract.TimeQuantumHostIntent
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.contract.TimeQuantumHostLabel

fun createConsumerBoundKpiHostLabelArgs(
    timeQuantumHost: TimeQuantumHostContract,
    schemeUpdater: SchemeUpdater.Provider
): HostLabelArgs {
    // The scheme-filter handler builds a KpiSchemeFilterFragment.Creator from the scheme's id and
    // name, the current period and the controller filter hash. It also passes the schemeUpdater to
    // the creator, so the dialog gets it through the time-quantum host.
    return HostLabelArgs(
        { currentPeriod ->
            timeQuantumHost.accept(TimeQuantumHostIntent.OpenCalendar(currentPeriod))
        },
        { scheme, currentPeriod, controllerFilterHash ->
            timeQuantumHost.accept(
                TimeQuantumHostIntent.OpenMovableDialog(
                    KpiSchemeFilterFragment.Creator(
                        scheme.id,
                        scheme.name,
                        currentPeriod,
                        controllerFilterHash,
                        schemeUpdater
                    )
                )
            )
        },
        { timeQuantumHost.accept(TimeQuantumHostIntent.NavigateBack) }
    )
}

fun labelCollector(label: TimeQuantumHostLabel, hostStore: KpiHostStore) {
    // The period handed to the callback goes to the KPI store unchanged as UpdatePeriod.
    label.handle { period ->
        hostStore.accept(Intent.UpdatePeriod(period))
    }
}
