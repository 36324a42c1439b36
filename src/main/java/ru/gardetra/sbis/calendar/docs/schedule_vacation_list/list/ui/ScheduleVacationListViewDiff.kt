/*
 * Renders a model by handing it to every binder the DiffBuilder holds; the file-level suppression
 * allows reading that otherwise inaccessible member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

internal class ScheduleVacationListViewDiff :
    DiffBuilder<ScheduleVacationListView.Model>(),
    ViewRenderer<ScheduleVacationListView.Model> {

    /**
     * The cast selects DiffBuilder's binders, each deciding itself whether to redraw.
     */
    override fun render(model: ScheduleVacationListView.Model) {
        (this as DiffBuilder<ScheduleVacationListView.Model>).binders.forEach { it.render(model) }
    }
}
