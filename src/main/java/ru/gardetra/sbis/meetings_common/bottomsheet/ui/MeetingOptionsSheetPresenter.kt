/*
 * Presenter that lists the interactor's options unchanged and, on a click, forwards the option to
 * the view before closing the sheet.
 */
package ru.gardetra.sbis.meetings_common.bottomsheet.ui

import ru.gardetra.sbis.meetings_common.bottomsheet.interactor.MeetingOptionsSheetInteractor
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingBottomSheetOption
import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomSheetPresenter

internal class MeetingOptionsSheetPresenter(private val interactor: MeetingOptionsSheetInteractor) :
    AbstractBottomSheetPresenter<MeetingOptionsSheetContract.View, MeetingBottomSheetOption>(),
    MeetingOptionsSheetContract.Presenter {


    override fun createOptions(disablePremiumLogo: Boolean): List<MeetingBottomSheetOption> {
        return interactor.loadOptionsList()
    }

    override fun onOptionClick(option: MeetingBottomSheetOption) {
        // Does nothing if no view is attached; onOptionSelected runs before closeDialog, so the
        // choice is delivered while the sheet is still open.
        mView?.onOptionSelected(option)
        (mView as? MeetingOptionsSheetContract.View)?.closeDialog()
    }
}
