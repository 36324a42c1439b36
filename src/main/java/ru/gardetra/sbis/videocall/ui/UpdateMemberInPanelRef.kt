/*
 * Callable wrapper that passes one member's view data to the view model to update its panel.
 */
package ru.gardetra.sbis.videocall.ui

import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM

internal class UpdateMemberInPanelRef(private val viewModel: CallViewModel) :
    (MemberVM) -> Unit {
    override fun invoke(memberVM: MemberVM) {
        return viewModel.updateMemberInPanel(memberVM)
    }
}
