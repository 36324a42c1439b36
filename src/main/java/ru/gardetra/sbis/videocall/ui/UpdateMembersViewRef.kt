/*
 * Callable wrapper that forwards the new and previous panel lists, in that order, to the view
 * model's members update.
 */
package ru.gardetra.sbis.videocall.ui

import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel

internal class UpdateMembersViewRef(private val viewModel: CallViewModel) :
    (List<Panel>,
    List<Panel>) -> Unit {
    override fun invoke(panels: List<Panel>, prevPanels: List<Panel>) {
        viewModel.updateMembersView(panels, prevPanels)
    }
}
