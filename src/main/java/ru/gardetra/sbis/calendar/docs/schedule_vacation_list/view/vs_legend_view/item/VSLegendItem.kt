/*
 * Defines the fixed set of vacation-schedule legend entries, each able to build its own label and
 * icon. Calling create with a Context resolves a localized string resource and constructs a new
 * icon drawer, returning both as a Pair whose first value is the label and second is the drawer.
 * Planned, OnAgreement, OnDeletion and Fact share one drawer type and differ only in the
 * EventTypeColor background passed to it, while the other three use their own drawer types.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item

import android.content.Context
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons.VSLegendColleaguesIconDrawer
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons.VSLegendIconDrawer
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons.VSLegendPlanVacationIconDrawer
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons.VSLegendPlanVacationTakeInAdvanceIconDrawer
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons.VSLegendUnwantedVacationIconDrawer

/**
 * Being sealed, a `when` expression over these entries must cover every object, so adding an entry
 * means updating each such expression.
 */
internal sealed interface VSLegendItem {

    /**
     * Builds a fresh drawer on every call and reads strings and colors from the given context at
     * that moment, so later theme changes need a new call.
     */
    fun create(context: Context): Pair<String, VSLegendIconDrawer>

    /**
     * Uses the plan-vacation drawer with the PLAN_VACATION background color; OnAgreement,
     * OnDeletion and Fact reuse this drawer with other colors.
     */
    data object Planned : VSLegendItem {
        override fun create(context: Context): Pair<String, VSLegendIconDrawer> {
            return context.getString(R.string.schedule_vacation_list_legend_planned) to
                    VSLegendPlanVacationIconDrawer(context, EventTypeColor.PLAN_VACATION.getBackgroundColor(context))
        }
    }

    data object OnAgreement : VSLegendItem {
        override fun create(context: Context): Pair<String, VSLegendIconDrawer> {
            return context.getString(R.string.schedule_vacation_list_legend_on_agreement) to
                    VSLegendPlanVacationIconDrawer(context, EventTypeColor.AGREE_VACATION.getBackgroundColor(context))
        }
    }

    data object OnDeletion : VSLegendItem {
        override fun create(context: Context): Pair<String, VSLegendIconDrawer> {
            return context.getString(R.string.schedule_vacation_list_legend_on_deletion) to
                    VSLegendPlanVacationIconDrawer(context, EventTypeColor.DELETE_VACATION.getBackgroundColor(context))
        }
    }

    /**
     * Unlike the color-based entries, this drawer type is given only the context.
     */
    data object TakenInAdvance : VSLegendItem {
        override fun create(context: Context): Pair<String, VSLegendIconDrawer> {
            return context.getString(R.string.schedule_vacation_list_legend_on_advance) to
                    VSLegendPlanVacationTakeInAdvanceIconDrawer(context)
        }
    }

    data object Fact : VSLegendItem {
        override fun create(context: Context): Pair<String, VSLegendIconDrawer> {
            return context.getString(R.string.schedule_vacation_list_legend_fact) to
                    VSLegendPlanVacationIconDrawer(context, EventTypeColor.VACATION.getBackgroundColor(context))
        }
    }

    /**
     * Uses a dedicated drawer for vacations that overlap unwanted days.
     */
    data object IntersectionWithUnwantedDays : VSLegendItem {
        override fun create(context: Context): Pair<String, VSLegendIconDrawer> {
            return context.getString(R.string.schedule_vacation_list_legend_with_unwanted_days) to
                    VSLegendUnwantedVacationIconDrawer(context)
        }
    }

    /**
     * Uses a dedicated drawer for vacations that overlap colleagues' vacations.
     */
    data object IntersectionWithColleagues : VSLegendItem {
        override fun create(context: Context): Pair<String, VSLegendIconDrawer> {
            return context.getString(R.string.schedule_vacation_list_legend_with_colleagues) to
                    VSLegendColleaguesIconDrawer(context)
        }
    }
}
