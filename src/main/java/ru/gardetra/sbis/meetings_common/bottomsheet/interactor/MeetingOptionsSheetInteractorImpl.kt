/*
 * Serves the sheet's options and document id straight from the MeetingOptionData it was built
 * with, with no loading of its own.
 */
package ru.gardetra.sbis.meetings_common.bottomsheet.interactor

import java.util.UUID
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingBottomSheetOption
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingOptionData
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class MeetingOptionsSheetInteractorImpl(
    private val optionData: MeetingOptionData
) : BaseInteractor(), MeetingOptionsSheetInteractor {

    override fun loadOptionsList(): List<MeetingBottomSheetOption> {
        return optionData.optionList
    }

    override fun meetingUuid(): UUID {
        // Expects docUuid to be set; when it is null, the !! throws NullPointerException.
        return optionData.docUuid!!
    }
}
