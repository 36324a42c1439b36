/*
 * Renders a model by passing it to each binder held by the DiffBuilder base, in list order; the
 * file-level suppression is what lets it read that binders list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.calendar.settings.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**  @SelfDocumented */
internal class CalendarSettingsViewDiff : DiffBuilder<CalendarSettingsView.Model>(), ViewRenderer<CalendarSettingsView.Model> {
    override fun render(model: CalendarSettingsView.Model) {
        (this as DiffBuilder<CalendarSettingsView.Model>).binders.forEach { it.render(model) }
    }
}
