/*
 * Declares the MVIKotlin store contract for the vacation card: it accepts Intent values, publishes
 * a Parcelable State for rendering and saved-state restore, and emits Label values as one-shot UI
 * effects such as dialogs, menus, navigation and scrolling. State is mostly immutable and is
 * replaced via copy(), but loadOnCreate, stateCalendar and docUUID are var and can also change in
 * place. Beyond the Store contract, the interface declares two methods that take a
 * ProcessSuccessCreationIntent and handle it apart from the regular intent flow.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store

import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.store.Store

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlanCell
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.models.ViewMode
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.Intent
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ProcessSuccessCreationIntent
import ru.gardetra.sbis.calendar.usecase.vacation.HasScheduleChangesResult
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.wtm_doc.generated.AgreedVacationIntervalsInfo
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.InfoWinData
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceDto
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceNodeDto

/**
 * Хранилище отпуска.
 */

internal interface VacationCardStore : Store<Intent, VacationCardStore.State, VacationCardStore.Label> {

    /**
     * Defaults describe a card that has not loaded yet: isLoading is true, the mode is VIEW, the
     * vacation is Vacation.EMPTY, and showDate is the current local date when the State is built.
     * isAvailableExtDays is declared in the class body, so it is not written by Parcelize, is not
     * part of equals or copy, and is always true.
     */
    @Parcelize
    data class State(
        val userUuid: UUID? = null,
        val loginUuid: UUID? = null,
        val viewMode: ViewMode = ViewMode.VIEW,
        val isLoading: Boolean = true,
        val isVacationSaved: Boolean = false,
        val vacation: Vacation = Vacation.EMPTY,
        val additionalInfo: Vacation.AdditionalInfo = Vacation.AdditionalInfo(),
        val isAdditionalAnnualInfoVisible: Boolean = true,
        val hasAttachments: Boolean = false,
        val remainingDays: Double? = null,
        val daysCnt: Double? = null,
        val plannedVacation: AgreedVacationIntervalsInfo? = null,
        //Список доступных вариантов ext_days
        val listExtDays: List<ExtDaysNodeDto> = emptyList(),
        val vacationOnDate: VacationBalanceDto? = null,
        val vacationOnYearEnd: VacationBalanceDto? = null,
        val callingScreenType: CallingScreenType = CallingScreenType.CALENDAR,
        val createPlan: FactOrPlanCell? = null,
        val docInfoDto: ArrayList<DocInfoDto>? = null,
        val showDate: LocalDate = LocalDate(),
        val scheduleChangesResult: HasScheduleChangesResult? = null,
        val analyticsContextKey: String? = null,
        val savedPeriod: SavedPeriod? = null,
        var loadOnCreate: Boolean = true,
        var stateCalendar: VacationPeriod.StateCalendar = VacationPeriod.StateCalendar.VISIBLE_DATES,
        var docUUID: UUID? = null,
        val canDone: Boolean = false
    ) : Parcelable {
        /**
         * Holds the selectable vacation types and the needEventDate flag; both default to empty or
         * false.
         */
        @Parcelize
        data class AdditionalInfo(
                val types: List<VacationTypeInfo> = emptyList(),
                val needEventDate: Boolean = false
        ) : Parcelable

        /**
         * Period для сохранения введенного пользователем периода в модель
         * Days для сохранения пользовательского ввода количества рабочих дней
         */
        sealed interface SavedPeriod : Parcelable {
            /**
             * Both ends are nullable, so a range with only a start or only an end can be kept.
             */
            @Parcelize
            data class Period(val dateStart: LocalDate? = null, val dateEnd: LocalDate? = null) : SavedPeriod
            /**
             * The day count is a Double, so a fractional count can be stored.
             */
            @Parcelize
            data class Days(val days: Double? = null) : SavedPeriod
        }

        /** Признак доступности выбора дополнительных дней. */
        val isAvailableExtDays: Boolean = true

        /**
         * Uses the same condition as planFactAvailable: for an ANNUAL vacation opened from any
         * screen other than DOC, the result is true only when createPlan is FACT. For example,
         * ANNUAL from CALENDAR with createPlan null gives false; from DOC it gives true.
         */
        fun isAvailableAttachAndFields(): Boolean = if (vacation.typeInfo.type == VacationType.ANNUAL && callingScreenType != CallingScreenType.DOC) {
            // If createPlan is null, the safe call yields null, which does not equal FACT, so the
            // result is false.
            createPlan?.factOrPlan == FactOrPlan.FACT
        } else {
            // Non-annual types, and any type opened from the DOC screen, skip the plan/fact check.
            true
        }

        /** Признак того, что доступен выбор интервалов плановых/фактических графиков на текущий момент. */
        val planFactAvailable: Boolean
            get() = vacation.typeInfo.type == VacationType.ANNUAL && callingScreenType != CallingScreenType.DOC

        /**
         * Признак возможности прикрепить файлы в документ-основание отпуска.
         *
         * Если права не пришли с бека, возвращается [false].
         */
        val canBindAttachments: Boolean
            get() = vacation.rpDocument?.doc?.permissions?.canBindAttachments ?: false

        /**
         * Negates vacation.period.isFilled(), so a card whose period is filled reports false.
         */
        fun readyToClose(): Boolean = !vacation.period.isFilled()
    }

    /**
     * Parameterless effects are objects; the rest are data classes that carry what the view needs
     * to act.
     */
    sealed interface Label {
        object ShowPanel : Label
        /**
         * self defaults to true, so callers only pass it for the other case.
         */
        data class OpenDoc(val docUUID: UUID, val personUUID: UUID, val docType: String, val self: Boolean = true) : Label
        data class ShowSuccessCreationInfoDialog(val info: InfoWinData, val successCreationIntent: ProcessSuccessCreationIntent) : Label
        /**
         * closeCard travels with the dialog request, so the handler can decide whether the card is
         * closed afterwards.
         */
        data class ShowDialogSCV(val year: Int, val profileUuid: UUID, val docUuid: UUID, val docType: String, val closeCard: Boolean) : Label
        data class ShowDialogRestartDocflow(val docUUID: UUID) : Label
        /**
         * Both balance lists may be null, and the date is a java.util.Date, unlike the LocalDate
         * values used elsewhere.
         */
        data class OpenDetailVacationInfo(val vacationOnDate: List<VacationBalanceNodeDto>?, val vacationOnYearEnd: List<VacationBalanceNodeDto >?, val date: Date): Label
        data class ShowSelectionMenu(val menu: SbisMenu, val verticalLocator: VerticalLocator, val horizontalLocator: HorizontalLocator): Label
        /**
         * chainId is nullable, while personUUID and date are always required.
         */
        data class ShowExtDaysMenu(val ids: List<ExtDaysNodeDto>, val personUUID: UUID, val chainId: Long?, val date: LocalDate, val verticalLocator: VerticalLocator, val horizontalLocator: HorizontalLocator): Label
        /**
         * Text can come from a string resource id or a raw string; both are optional, and
         * forcePopUp defaults to false.
         */
        data class ShowPopup(val style: SbisPopupNotificationStyle, @StringRes val textRes: Int? = null, val text: String? = null, val forcePopUp: Boolean = false): Label
        data class StartPassage(val config: PassageConfig): Label
        data class OpenDatePicker(val selectedDate: LocalDate?): Label
        /**
         * Every argument defaults to null, so the dialog can be requested without periods or
         * bounds.
         */
        data class ShowAnnualDaysPeriodDialog(val periods: List<Vacation.AnnualWorkingPeriod>? = null, val min: LocalDate? = null, val max: LocalDate? = null) : Label
        data class ShowDialogCheckRules(val errorMessage: String?, val checkRulesResult: CheckRulesResult?): Label
        /**
         * Carries the same data as ShowDialogCheckRules plus the fact/plan choice involved.
         */
        data class ShowDialogOverFixed(val errorMessage: String?, val checkRulesResult: CheckRulesResult?, val factOrPlan: FactOrPlan): Label
        object ShowDialogFactOrPlan: Label
        object ShowExitDialog: Label
        object GoBack: Label
        data class ScrollToItem(val itemToScroll: Item<out Any, out RecyclerView.ViewHolder>): Label
        /**
         * Declared as a data object, so its toString prints the name, unlike the plain objects
         * above.
         */
        data object ScrollToTop: Label
    }

    /**
     * Добавить интент на обработку успешного создания документа.
     */
    fun addPendingProcessSuccessIntent(intent: ProcessSuccessCreationIntent)

    /**
     * Обработать интент на обработку успешного создания документа.
     */
    fun consumePendingProcessSuccessIntent()

}
