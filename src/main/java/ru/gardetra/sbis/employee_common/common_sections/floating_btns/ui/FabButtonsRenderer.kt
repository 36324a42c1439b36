/*
 * Forwards button lists to FabButtonsCustomView and skips the reload when the list equals the
 * previous one.
 */
package ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.employee_common.common_sections.floating_btns.store.FabButton

/**
 * Renderer для отрисовки views с FAB кнопками при получении аргумента с их списком.
 */
internal class FabButtonsRenderer(private val view: FabButtonsCustomView) :
    ViewRenderer<FabButtonsView.Model> {

    private var oldValue: List<FabButton>? = null

    override fun render(model: FabButtonsView.Model) {
        val newValue = model.buttons
        val oldValue = oldValue
        this.oldValue = newValue
        // The first render always reloads; later renders compare lists by content, so an equal but
        // newly built list is skipped.
        if (oldValue != null && newValue == oldValue) return
        view.reloadButtons(newValue)
    }
}
