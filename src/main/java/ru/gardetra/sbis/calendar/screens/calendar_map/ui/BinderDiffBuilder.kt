/*
 * Acts as one renderer for the whole diff builder, passing each incoming model to the binders it
 * holds.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**
 * Построитель диффа, передающий модель всем своим рендерерам.
 */
internal class BinderDiffBuilder :
    DiffBuilder<CalendarMapMviView.Model>(),
    ViewRenderer<CalendarMapMviView.Model> {

    override fun render(model: CalendarMapMviView.Model) {
        // Binders run in list order; with no binders, nothing is rendered.
        binders.forEach { it.render(model) }
    }
}
