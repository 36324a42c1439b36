/*
 * Declares the navigation and dialog operations of the vacation card as a Router over Fragment,
 * along with three public string constants. Every method returns Unit. Methods that need an answer
 * get it through a callback, such as a date, a FactOrPlan choice, a boolean confirmation or a
 * list. The result handler classes in this package have the (Boolean) -> Unit type these boolean
 * callbacks take, and they turn the answer into store intents.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui

import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.InfoWinData
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceNodeDto

/**
 * The value of CHECK_RULES differs from the constant's name, so code that matches the string
 * should refer to the constant.
 */
const val CHECK_RULES = "CHECK_RULES_VACATION"
const val SUCCESS_CREATION_INFO_DIALOG = "SUCCESS_CREATION_INFO_DIALOG"
const val VACATION_DIALOG_RESTART_DOCFLOW = "VACATION_DIALOG_RESTART_DOCFLOW"

/**
 * Router of the vacation card.
 */
interface VacationCardRouter : Router<Fragment> {

    /**
     * Only type is nullable here. Both UUIDs and selfMode must always be given.
     */
    fun openDoc(
        docUuid: UUID,
        type: String?,
        userUuid: UUID,
        selfMode: Boolean
    )

    fun startPassage(config: PassageConfig)

    /**
     * Both the preselected date and the date handed to onDateSelect may be null.
     */
    fun openDatePicker(selectedDate: LocalDate?, onDateSelect: (date: LocalDate?) -> Unit)

    /**
     * The callback receives the ConfirmationButtonId of the pressed button.
     */
    fun showDialogExit(
        isVacationSaved: Boolean,
        callback: ConfirmationButtonCallback<ConfirmationButtonId>
    )

    fun showDialogFactOrPlan(callback: (result: FactOrPlan) -> Unit)

    /**
     * msg and result may both be null. The callback receives true to save in spite of the warnings
     * and false to send CancelCreate, as CheckRulesDialogResultHandler handles it.
     */
    fun showDialogCheckRules(
        msg: String?,
        result: CheckRulesResult?,
        callback: (result: Boolean) -> Unit
    )


    /**
     * Both text and textRes are nullable, so the caller chooses which source of text to pass, and
     * forcePopUp has no default.
     */
    fun showPopup(
        style: SbisPopupNotificationStyle,
        text: String?,
        textRes: Int?,
        forcePopUp: Boolean
    )

    fun showSelectionMenu(
        menu: SbisMenu,
        verticalLocator: VerticalLocator,
        horizontalLocator: HorizontalLocator
    )


    fun showDialogRestartDocflow()
    /**
     * Unlike showDialogCheckRules, this takes no message or result. OverFixedDialogResultHandler
     * keeps the label whose data the follow-up check rules dialog needs.
     */
    fun showDialogOverFixed(callback: (result: Boolean) -> Unit)
    /**
     * ScvDialogResultHandler is one such callback: it sends SaveVacationAnnualClose when the
     * label's closeCard flag is set.
     */
    fun showDialogSCV(
        docUuid: UUID,
        docType: String,
        profileUuid: UUID,
        year: Int,
        callback: (result: Boolean) -> Unit
    )

    fun showPanel()

    /**
     * dates may be null, and min and max default to null so callers can leave them out. The
     * callback always receives a non-null list.
     */
    fun showAdditionalAnnualDaysPeriodDialog(
        dates: List<Vacation.AnnualWorkingPeriod>?,
        min: LocalDate? = null,
        max: LocalDate? = null,
        onPeriodSelected: (list: List<Vacation.AnnualWorkingPeriod>) -> Unit
    )

    /**
     * chainId is the only nullable input, and onExtDays may receive null instead of a list.
     */
    fun showExtDaysMenu(
        ids: List<ExtDaysNodeDto>,
        personUuid: UUID,
        chainId: Long?,
        date: LocalDate,
        verticalLocator: VerticalLocator,
        horizontalLocator: HorizontalLocator,
        onExtDays: (data: List<ExtDaysNodeDto>?) -> Unit
    )

    /**
     * Both balance lists may be null. date is a java.util.Date, unlike the Joda LocalDate used
     * elsewhere in this interface.
     */
    fun openDetailVacationInfo(
        vacationOnDate: List<VacationBalanceNodeDto>?,
        vacationOnYearEnd: List<VacationBalanceNodeDto>?,
        date: Date
    )

    /**
     * dismissCallback takes no arguments, so it only reports that the dialog was closed.
     */
    fun showSuccessCreationInfoDialog(infoData: InfoWinData, dismissCallback: () -> Unit)

    fun goBack()
}
