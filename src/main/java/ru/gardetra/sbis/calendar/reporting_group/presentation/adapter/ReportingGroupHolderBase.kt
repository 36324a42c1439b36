/*
 * Base view holder for reporting event state rows, storing an optional click callback that
 * receives the row's ReportingCalendarEventState.
 */
package ru.gardetra.sbis.calendar.reporting_group.presentation.adapter

import android.view.View
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventState

internal open class ReportingGroupHolderBase(view: View, val onClick: ((ReportingCalendarEventState) -> Unit)?) :
        AbstractViewHolder<ReportingCalendarEventState>(view)
