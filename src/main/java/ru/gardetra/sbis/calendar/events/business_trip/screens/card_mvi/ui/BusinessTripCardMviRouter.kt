/*
 * Declares the navigation and dialog commands that the business trip card screen can issue, on top
 * of those inherited from BusinessTripBaseRouter. Callers pass in all the data a target screen or
 * menu needs, so the router takes no state of its own.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import androidx.annotation.IdRes
import java.util.UUID
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.CorrectionScreenMode
import ru.gardetra.sbis.calendar.events.business_trip.screens.mvi.BusinessTripBaseRouter
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

internal interface BusinessTripCardMviRouter : BusinessTripBaseRouter {
    fun closeCard(saveFinished: Boolean)
    fun showCloseDialog()
    fun showDeleteDialog()
    fun changeMovablePanelHeight(expand: Boolean)
    /**
     * The purpose list maps Long ids to String labels, and the predefined id is nullable.
     */
    fun showPredefinedPurposeListScreen(predefinedPurposeId: Long?, purposeList: HashMap<Long, String>)
    /**
     * The chosen PositionDto comes back through onPositionItemClick rather than as a return value.
     */
    fun showPositionsMenu(
        participantUuid: UUID,
        positions: List<PositionDto>,
        selectedChainId: Long,
        onPositionItemClick: (PositionDto) -> Unit
    )
    fun showResultEditor(result: String?)
    fun showCreateNewCorrectionScreen(correctionParam: BtCorrectionParam, analyticsContextKey: String?)
    fun showParticipantsSelection()
    /**
     * The expense, participant list and editability flags are all handed over together in one
     * call.
     */
    fun showExpenseScreen(
        expense: BtExpenseDtoUi,
        isNew: Boolean,
        participants: List<BtParticipantDtoUi>,
        isEditable: Boolean,
        isForAll: Boolean
    )
    fun showExpenseListScreen()
    fun showCorrectionScreen(correctionScreenMode: CorrectionScreenMode)
    fun showCorrectionRegulationsScreen(regulations: List<Regulation>)
    fun showCorrectionReasonScreen(correctionReason: String)
    fun showAddEntityMenu(@IdRes anchorId: Int, menuItems: List<MenuItem>)
}
