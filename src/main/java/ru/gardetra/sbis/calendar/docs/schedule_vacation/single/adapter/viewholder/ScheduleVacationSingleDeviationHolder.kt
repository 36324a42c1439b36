/*
 * Shows one deviation rule of the days bank. The holder's whole item view is a RulesView built in
 * createHolder. bindHolder passes it a rule item together with a callback that forwards clicks to
 * the action handler's clickDeviation.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ActionHandler
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemRule

/**
 * Вью холдер, представляющий собой графическое представление девиации для банка дней
 *
 */
class ScheduleVacationSingleDeviationHolder(
    val container: RulesView,
    private val actionHandler: ActionHandler
) : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(container) {
    override fun bindHolder(
        item: ScheduleVacationSingleAdapterItem,
        subType: Int
    ) {
        // Items that are not rules are ignored, and the view keeps whatever it showed before.
        if (item is ScheduleVacationSingleAdapterItemRule) {
            container.bind(item) { actionHandler.clickDeviation(it) }
        }
    }

    companion object {
        const val MAX_LINES = 2

        fun createHolder(
            parent: ViewGroup,
            actionHandler: ActionHandler
        ): AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem> {
            // A new RulesView is built for each holder from the parent's context; no layout is
            // inflated.
            return ScheduleVacationSingleDeviationHolder(
                RulesView(parent.context),
                actionHandler
            )
        }
    }
}
