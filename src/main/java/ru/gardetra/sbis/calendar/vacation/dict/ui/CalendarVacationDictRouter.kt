/*
 * Declares the navigation and feedback actions that the vacation dictionary screen can ask its
 * host Fragment to perform, from opening cards and documents to showing menus, toasts and errors.
 * Menu methods report the user's choice back through a callback rather than a return value.
 */
package ru.gardetra.sbis.calendar.vacation.dict.ui

import android.view.View
import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.wtm_doc.generated.PositionByYearDto
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceNodeDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

interface CalendarVacationDictRouter : Router<Fragment> {

    fun openCardPlanVacation(workId: Long)
    fun openDocument(docUuid: UUID)
    fun closeCard()
    /**
     * The callback receives the TransferMenu entry the user picks.
     */
    fun showMenuTransfer(
        anchor: View,
        callback: (TransferMenu) -> Unit
    )

    fun showToast(msg:Int)

    fun openPlanVacationSchedule(docInfo:UUID, personUuid: UUID)
    fun editVacation(id: Long, profileUuid: UUID, date: Date)

    /**
     * The callback receives the PositionByYearDto the user picks from positions.
     */
    fun showPositionsMenu(
        positions: List<PositionByYearDto>,
        currentPosition: PositionByYearDto,
        callback: (PositionByYearDto) -> Unit
    )

    fun showDetailVacationsInfo(info: List<VacationBalanceNodeDto>?)
    fun showBalance(previewResult: VacationPreviewResult)

    fun showErrorMessage(message: String)
    fun showError(error: Throwable)
}
