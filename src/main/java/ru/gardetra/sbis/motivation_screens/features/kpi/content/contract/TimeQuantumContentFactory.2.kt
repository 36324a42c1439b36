package ru.gardetra.sbis.motivation_screens.features.kpi.content.contract

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.filterIsInstance

import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.KpiHostStore
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.Label
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.State
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.contract.SchemeUpdater
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.month_selector_view.MonthSelectorView
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.contract.TimeQuantumHostContract
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.contract.TimeQuantumHostIntent

fun BindingsBuilder.bindKpiComponents(
    view: MonthSelectorView,
    hostStore: KpiHostStore,
    timeQuantumStore: TimeQuantumHostContract,
    schemeUpdater: SchemeUpdater.Provider,
    showBackButton: Boolean,
) {
    // Time-quantum labels are forwarded with the host store, so they can act on KPI host state.
    bindTo(timeQuantumStore.labels) { labelCollector(it, hostStore) }
    // The args are built once and reused for every host label, not rebuilt per label.
    val args = timeQuantumStore.createConsumerBoundKpiHostLabelArgs(schemeUpdater)
    // Only Label.HostLabel is handled here; other host labels are filtered out.
    bindTo(hostStore.labels.filterIsInstance<Label.HostLabel>()) { label ->
        label.handle(args)
    }

    // The diff renderer pushes an update only for fields that changed since the previous state.
    val renderer: ViewRenderer<State> = diff {
        // The title is updated only when the title text or its size changes
        diff(
            get = { it },
            compare = { newState, oldState ->
                newState.title == oldState.title && newState.useLargeTitle == oldState.useLargeTitle
            }
        ) { state ->
            timeQuantumStore.accept(
                TimeQuantumHostIntent.UpdateTitle(
                    state.title, state.useLargeTitle,
                    hostStore.state.hierarchyLevel > 0u || showBackButton
                )
            )
        }
        // The period title is reset whenever the period is not equal to the previous one.
        diff(get = State::period) { period ->
            view.setTitle(period.toShow(view.context), false)
        }
    }
    bindTo(hostStore.states, renderer::render)
}

private const val DELAY_FOR_SET_LISTENER = 500L
