/*
 * Lists the one-off effects the KPI content store emits. Each label carries its own handle method,
 * so the subscriber only passes a LabelArgs and the label picks its own target. Period, path and
 * filter-panel requests go to the host store as host intents, filter and stub changes go to the
 * view, and opening a folder goes to the list component.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.store

import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.motivation_screens.features.kpi.content.domain.KpiFilter
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.Intent as HostIntent

sealed interface Label {

    fun handle(args: LabelArgs)

    class UpdatePeriod(
        private val period: Period
    ) : Label {
        override fun handle(args: LabelArgs) =
            args.hostStore.accept(HostIntent.UpdatePeriod(period))
    }

    data class PathChanged(
        private val path: List<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>
    ) : Label {
        override fun handle(args: LabelArgs) =
            args.hostStore.accept(HostIntent.UpdatePath(path))
    }

    data class UpdateFilter(
        val filter: KpiFilter
    ) : Label {
        override fun handle(args: LabelArgs) {
            // The domain KpiFilter is converted with toControllerFilter before it reaches the
            // view.
            args.view.updateFilter(filter.toControllerFilter())
        }
    }

    data class OpenFolder(
        private val uuid: UUID
    ) : Label {
        /**
         * The UUID is wrapped in ParcelableTuple1, the key type the list component in LabelArgs is
         * declared with.
         */
        override fun handle(args: LabelArgs) =
            args.component.openFolder(ParcelableTuple1(uuid), null)
    }

    object OpenSchemeFilterPanel : Label {
        override fun handle(args: LabelArgs) =
            args.hostStore.accept(HostIntent.OpenFilterPanel)
    }

    data class ShowContentStub(
        private val text: String,
    ) : Label {
        override fun handle(args: LabelArgs) =
            args.view.showContentStub(text)
    }

    object HideContentStub : Label {
        override fun handle(args: LabelArgs) =
            args.view.hideContentStub()
    }
}
