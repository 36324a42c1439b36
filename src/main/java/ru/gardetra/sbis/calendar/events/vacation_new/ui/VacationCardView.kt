/*
 * Defines the contract between a vacation card screen and its MVI logic: the logic supplies a
 * Model for the view to render, and the view sends back Event values for user actions. Model mixes
 * stored fields with derived flags (readyToApply, hasAdditionalInfo, showDetail), which are
 * recomputed from the current fields on each read. Each nested data class copies cheaply, so a new
 * state can replace a single field. Many click events carry a vertical and horizontal locator
 * pair. Besides rendering, the view exposes readiness to close, attachment setup and scrolling
 * helpers.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui

import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.events.vacation.view.list.VacationAdapter
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlanCell
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.CommonInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.intersections.VacationDetailModel
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.wtm_doc.generated.VSDocState

internal interface VacationCardView : MviView<VacationCardView.Model, VacationCardView.Event> {

    /**
     * Read from the view itself. Model has its own readyToClose field, and nothing in this code
     * ties the two together.
     */
    val readyToClose: Boolean

    /**
     * Only typeInfo, commonInfo, period and showName must be given. Because readOnly defaults to
     * true, a model built from defaults is not editable. showDate defaults to Joda's LocalDate(),
     * which is the current date when the model is created, not when it is rendered.
     */
    data class Model(
        val readOnly: Boolean = true,
        val isLoading: BtnDone = BtnDone.HIDE,
        val typeInfo: VacationTypeInfo,
        val vacationName: String = "",
        val commonInfo: CommonInfo,
        val period: Period,
        val vacations: List<VacationAdapter.Vacation> = emptyList(),
        val vsDocState: VSDocState? = null,
        val intersections: VacationDetailModel? = null,
        val remainingDays: Double? = null,
        val additionalInfo: AdditionalInfo = AdditionalInfo(),
        val additionalFields: List<Item<out Any, out RecyclerView.ViewHolder>> = emptyList(),
        val hasAttachments: Boolean = false,
        val isAttachmentsVisible: Boolean = false,
        val canBindAttachments: Boolean = true,
        val showDate: LocalDate = LocalDate(),
        val personUuid: UUID? = null,
        val planFactCell: FactOrPlanCell? = null,
        val extendedDays: String = "",
        val isExtDaysAvailable: Boolean = false,
        val stateCalendar: VacationPeriod.StateCalendar = VacationPeriod.StateCalendar.VISIBLE_DATES,
        val readyToClose: Boolean = true,
        val svchInfoVisible: Boolean = false,
        val showName: Boolean
    ) {
        /**
         * Follows period.isFilled(), so it changes whenever a new period is copied in.
         */
        val readyToApply
            get() = period.isFilled()
        /**
         * Only recallReason, ground and date count; the annual and compensation fields do not. An
         * empty recallReason still counts, because only null is checked.
         */
        val hasAdditionalInfo
            get() = additionalInfo.let {
                it.recallReason != null || it.ground != null || it.date != null
            }

        /**
         * Example: an ANNUAL type with a filled period gives true. An ANNUAL type with an unfilled
         * period gives true only when planFactCell is PLAN; a null planFactCell falls through. Any
         * other type uses canSelectOrganization, whatever the period is.
         */
        val showDetail
            get() =
                if (typeInfo.type == VacationType.ANNUAL && period.isFilled()) true
                else if (typeInfo.type == VacationType.ANNUAL && planFactCell?.factOrPlan == FactOrPlan.PLAN) true
                else additionalInfo.canSelectOrganization


        /**
         * Three-state value held in Model.isLoading; it defaults to HIDE.
         */
        enum class BtnDone { READY, PROGRESS, HIDE }

        /**
         * Every field has a default, so AdditionalInfo() makes nothing selectable and leaves
         * hasAdditionalInfo false. hasRecallReasonComment and needShowCompensationDays are the
         * only flags that default to true.
         */
        data class AdditionalInfo(
            val canSelectOrganization: Boolean = false,
            val canSelectPosition: Boolean = false,
            val hasAnnualAdditionalInfo: Boolean = false,
            val canSelectAnnualDaysType: Boolean = false,
            val annualDaysType: CharSequence = "",
            val canSelectAnnualDaysPeriod: Boolean = false,
            val annualDaysPeriod: String = "",
            val annualIsOpen: Boolean = false,
            val canSelectRecallReason: Boolean = false,
            val recallReason: String? = null,
            val hasRecallReasonComment: Boolean = true,
            val recallReasonComment: String? = null,
            val anotherParent: String? = null,
            val canSelectGround: Boolean = false,
            val ground: String? = null,
            val needShowCompensationDays: Boolean = true,
            val compensationDays: Double? = null,
            val compensationDaysDetailed: String = "",
            val canSelectDate: Boolean = false,
            val isPaid: Boolean = false,
            val date: LocalDate? = null,
        )
    }

    /**
     * Click events that carry a locator pair pass a vertical and horizontal position; the object
     * events carry no data.
     */
    sealed interface Event {
        data class VacationTypeClicked(
            val verticalLocator: VerticalLocator,
            val horizontalLocator: HorizontalLocator
        ) : Event

        /**
         * The count is a Double, so it can be fractional.
         */
        data class DaysChanged(val daysCount: Double) : Event

        /**
         * Either end can be null, so a half-chosen or cleared range can still be reported.
         */
        data class PeriodChanged(val start: LocalDate?, val end: LocalDate?) : Event

        object DateClicked : Event

        data class PlanFactClicked(
            val verticalLocator: VerticalLocator,
            val horizontalLocator: HorizontalLocator
        ) : Event

        object DetailClicked : Event

        object BackClicked : Event

        data class OrganizationClicked(
            val verticalLocator: VerticalLocator,
            val horizontalLocator: HorizontalLocator
        ) : Event

        data class PositionClicked(
            val verticalLocator: VerticalLocator,
            val horizontalLocator: HorizontalLocator
        ) : Event

        data class AnnualDaysTypeClicked(
            val verticalLocator: VerticalLocator,
            val horizontalLocator: HorizontalLocator
        ) : Event

        data class ExtDaysClicked(
            val verticalLocator: VerticalLocator,
            val horizontalLocator: HorizontalLocator
        ) : Event

        object AnnualArrowClicked : Event

        object AnnualDaysPeriodClicked : Event

        data class RecallReasonClicked(
            val verticalLocator: VerticalLocator,
            val horizontalLocator: HorizontalLocator
        ) : Event

        data class AnotherParentChanged(val anotherParent: String) : Event

        data class RecallReasonCommentChanged(val comment: String) : Event

        data class CompensationReasonClicked(
            val verticalLocator: VerticalLocator,
            val horizontalLocator: HorizontalLocator
        ) : Event

        object SaveClicked : Event
        /**
         * Carries the new calendar state that the view switched to.
         */
        data class StateCalendarChanged(val stateCalendarChanged: VacationPeriod.StateCalendar) : Event

        data class CommentChanged(val comment: String) : Event

        object DocOpen : Event

        object AddAttachmentsClicked : Event
    }

    /**
     * Gives the view the attachment list viewer it should use.
     */
    fun init(viewer: AttachmentCardListViewer)
    fun scrollToItem(itemToScroll: Item<out Any, out RecyclerView.ViewHolder>)
    /**
     * Has an empty default body, so implementations may skip it; scrollToItem above has no default
     * and must be implemented.
     */
    fun scrollToTop() {}
}
