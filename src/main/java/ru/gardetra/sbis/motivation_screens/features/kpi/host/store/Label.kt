package ru.gardetra.sbis.motivation_screens.features.kpi.host.store

import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period
import java.util.UUID

/**
 * A label emitted from [KpiHostStore].
 */
sealed interface Label {
    /**
     * Labels emitted to host.
     */
    sealed interface HostLabel : Label {

        /**
         * Each host label performs its own action through the args, so the receiver needs no
         * branch per subtype.
         */
        fun handle(args: HostLabelArgs)

        /**
         * Navigates back from the host.
         */
        object NavigateBack : HostLabel {
            override fun handle(args: HostLabelArgs) {
                args.navigateBack()
            }
        }

        /**
         * Opens the calendar for [period].
         */
        data class OpenCalendar(
            private val period: Period
        ) : HostLabel {
            override fun handle(args: HostLabelArgs) {
                args.openCalendar(period)
            }
        }

        /**
         * Opens the filter panel.
         */
        data class OpenFilterPanel(
            private val scheme: KpiScheme,
            private val period: Period,
            private val personUUID: UUID,
        ) : HostLabel {
            /**
             * Passes the scheme, period and person captured when the label was created, not the
             * current state.
             */
            override fun handle(args: HostLabelArgs) {
                args.openFilterPanel(scheme, period, personUUID)
            }
        }
    }

    /**
     * Labels emitted to children components.
     */
    sealed interface ChildLabel : Label {

        /**
         * Child labels are handled the same way, with args supplied by the child component.
         */
        fun handle(args: ChildLabelArgs)

        /**
         * Navigates one level back in hierarchy.
         */
        object OnBackFolder : ChildLabel {
            override fun handle(args: ChildLabelArgs) {
                args.onBackFolder()
            }
        }
    }
}
