/*
 * Defines the intents the KPI host store handles. Each handle works only through IntentArgs: it
 * reads state with getState, changes state by dispatching a Message, emits one-off Labels with
 * publish, or re-enters the store with accept. Period arrows reuse UpdatePeriod by computing the
 * neighbouring period and accepting it. That way the same-value check in UpdatePeriod also covers
 * arrow navigation.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.host.store

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period
import ru.gardetra.sbis.service.generated.PathModel

sealed interface Intent : BaseIntent<IntentArgs> {

    class UpdateScheme(private val newScheme: KpiScheme) : Intent {

        override fun handle(arg: IntentArgs) = with(arg) {
            // Returns without dispatching when the scheme equals the current filter scheme, so
            // picking the scheme already shown changes no state.
            if (getState().filter.scheme == newScheme) return@with
            dispatch(Message.UpdateScheme(newScheme))
        }
    }

    data class UpdatePeriod(private val period: Period) : Intent {

        override fun handle(arg: IntentArgs) = with(arg) {
            // Skips the message when the period already matches the filter period, so calendar or
            // arrow input with an unchanged period dispatches nothing.
            if (getState().filter.period == period) return@with
            dispatch(Message.UpdateCurrentPeriod(period))
        }
    }

    object NavigatePreviousPeriod : Intent {

        override fun handle(arg: IntentArgs) = with(arg) {
            // Routes through accept instead of dispatching directly, so the equality check in
            // UpdatePeriod still runs.
            accept(UpdatePeriod(getState().period.getPreviousPeriod()))
        }
    }

    object NavigateNextPeriod : Intent {

        override fun handle(arg: IntentArgs) = with(arg) {
            accept(UpdatePeriod(getState().period.getNextPeriod()))
        }
    }

    object OpenCalendar : Intent {

        override fun handle(arg: IntentArgs) = with(arg) {
            // The calendar opens on the filter period taken from state at the moment the intent
            // runs.
            publish(Label.HostLabel.OpenCalendar(getState().filter.period))
        }
    }

    object OpenFilterPanel : Intent {

        override fun handle(arg: IntentArgs) = with(arg) {
            val state = getState()
            // Takes the scheme, period and person UUID from one state snapshot, so the panel
            // receives values that match each other.
            publish(Label.HostLabel.OpenFilterPanel(state.filter.scheme, state.filter.period, state.filter.personUUID))
        }
    }

    data class UpdatePath(private val path: List<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>) : Intent {

        override fun handle(arg: IntentArgs) = with(arg) {
            // The level equals the path length. An empty path gives level 0 and the monthly KPI
            // title resource. A path of three entries gives level 3, titled with the last entry's
            // title.
            dispatch(
                Message.UpdatePath(
                    newLevel = path.size.toUInt(),
                    title = if (path.isNotEmpty()) PlatformSbisString.Value(path.last().title)
                    else PlatformSbisString.Res(R.string.motivation_month_kpi_title)
                )
            )
        }
    }

    object OnBackPressed : Intent {

        override fun handle(arg: IntentArgs) = with(arg) {
            // Above level 0, back closes a folder through the child label. Only at level 0 does it
            // navigate away from the host.
            val hierarchyLevel = getState().hierarchyLevel
            publish(
                if (hierarchyLevel > 0u)
                    Label.ChildLabel.OnBackFolder
                else
                    Label.HostLabel.NavigateBack

            )
        }
    }
}
