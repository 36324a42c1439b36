/*
 * Presents a fixed list of actions: the options shown are exactly the list given at construction.
 * A click reports the option to the view and then closes the dialog.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.presentation.actions

import ru.gardetra.sbis.calendar.calendar_complect_card.data.ActionOption
import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomSheetPresenter

internal class ActionsBottomSheetOptionsMenuPresenter(
    private val actions: List<ActionOption>
) : AbstractBottomSheetPresenter<ActionsBottomSheetOptionsContract.View, ActionOption>(),
    ActionsBottomSheetOptionsContract.Presenter {

    override fun createOptions(flexsbEnabled: Boolean): List<ActionOption> = actions

    override fun onOptionClick(option: ActionOption) {
        mView?.notifyActionSelected(option)
        (mView as? ActionsBottomSheetOptionsContract.View)?.closeDialog()
    }
}
