/*
 * Callable wrapper that forwards a list of supplementary panels to the view model's update.
 */
package ru.gardetra.sbis.videocall.ui

import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel

internal class UpdateSupplementPanelRef(private val viewModel: CallViewModel) :
    (List<Panel>) -> Unit {
    override fun invoke(panels: List<Panel>) {
        viewModel.updateSupplementPanel(panels)
    }
}
