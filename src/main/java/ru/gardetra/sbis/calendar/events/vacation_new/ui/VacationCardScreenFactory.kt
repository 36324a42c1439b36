/*
 * Turns a VacationCardView.Model into list items for a vacation card screen. Each private helper
 * maps one part of the model to a single item, or to null when that part is hidden, and connects
 * the item's view holder helper to the callbacks passed to the constructor. createCard builds the
 * main section in a fixed order, while createPerson, createDetail, createIntersection,
 * createVacations and createAttachments each build a separate section for the caller to place. The
 * only mutable state is viewer, which must be set before createAttachments or that section comes
 * back empty. isTablet decides which period cell createCard uses.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.calendar.events.vacation_new.R
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlanCell
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.BaseConfig
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.addTo
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.additional_annual.AdditionalAnnualItem
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.additional_annual.AdditionalAnnualModel
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.additional_annual.AdditionalAnnualViewHolderHelper
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.attachments.AttachmentsItem
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.attachments.AttachmentsModel
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.attachments.AttachmentsViewHolderHelper
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.comment.CommentItem
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.comment.CommentModel
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.comment.CommentViewHolderHelper
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.compensation.CompensationItem
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.compensation.CompensationModel
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.compensation.CompensationViewHolderHelper
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.date_selection.DateSelectionItem
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.date_selection.DateSelectionModel
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.date_selection.DateSelectionViewHolderHelper
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.detail_info.DetailInfoItem
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.detail_info.DetailInfoModel
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.detail_info.DetailInfoViewHolderHelper
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.intersections.VacationDetailItem
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.intersections.VacationDetailViewHolderHelper
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.period_with_comment.PeriodWithCommentItem
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.period_with_comment.PeriodWithCommentModel
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.period_with_comment.PeriodWithCommentTabletItem
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.period_with_comment.PeriodWithCommentTabletViewHolderHelper
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.period_with_comment.PeriodWithCommentViewHolderHelper
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.person_info.PersonInfoItem
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.person_info.PersonInfoModel
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.person_info.PersonInfoViewHolderHelper
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.text.ExtViewHolderHelper
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.text.LinkTextItem
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.text.LinkTextViewHolderHelper
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.text.TextItem
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.text.TextModel
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.text.TextViewHolderHelper
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.vacation.VacationHolderHelper
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.vacation.VacationItem
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.vacation.VacationModel
import ru.gardetra.sbis.calendar.events.vacation_new.utils.createSpannableAttr
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar_decl.calendar.events.CallingScreenType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.wtm_doc.generated.VSDocState

/**
 * Holds only callbacks and resources, apart from viewer, so its factory methods can be called
 * again for each new model to rebuild the items. isTablet has a default but is followed by
 * parameters without defaults, so it can be left out only when the later arguments are passed by
 * name.
 */
internal class VacationCardScreenFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val resourceProvider: ResourceProvider,
    private val isTablet: Boolean = false,
    private val onOrganizationClick: (view: View) -> Unit,
    private val onPositionClick: (view: View) -> Unit,
    private val onPeriodChange: (period: VacationPeriod.Period) -> Unit,
    private val onDaysChange: (days: Double) -> Unit,
    private val onCommentChange: (comment: String?) -> Unit,
    private val onStateCalendarChange: (state: VacationPeriod.StateCalendar) -> Unit,
    private val onArrowClick: () -> Unit,
    private val onAnnualDaysTypeClick: (view: View) -> Unit,
    private val onAnnualDaysPeriodClick: () -> Unit,
    private val onRecallReasonClick: (view: View) -> Unit,
    private val onRecallReasonCommentChange: (comment: String?) -> Unit,
    private val onAnotherParentChange: (comment: String?) -> Unit,
    private val onDateClickAction: () -> Unit,
    private val onAddAttachmentClick: () -> Unit,
    private val onPlanFactClick: (view: View) -> Unit,
    private val onDetailClick: (view: View) -> Unit,
    private val onExtDaysClick: (view: View) -> Unit
) {
    /**
     * Read once per createAttachments call; while it is null, no attachments item is produced.
     */
    var viewer: AttachmentCardListViewer? = null

    /**
     * Returns null only when there is no second-parent value; an empty string still produces the
     * row. Text typed into the row's input is passed to onAnotherParentChange.
     */
    private fun createAnotherParentItems(anotherParent: String?): TextItem? {
        if (anotherParent == null) {
            return null
        }
        return TextItem(
            TextModel(
                text = resourceProvider.getString(R.string.calendar_vacation_care_inv_second_parent_text),
                isCommentVisible = true,
                comment = anotherParent,
                commentHint = PlatformSbisString.EMPTY,
                config = TextModel.Config(
                    paddingTop = BaseConfig.OFFSET_S,
                    paddingBottom = BaseConfig.OFFSET_S,
                    paddingLeft = BaseConfig.OFFSET_M,
                    paddingRight = BaseConfig.OFFSET_S
                )
            ),
            TextViewHolderHelper(onInputTextChange = onAnotherParentChange)
        )
    }

    /**
     * Produces the annual add-on row only when hasAnnualAdditionalInfo is set. It passes the
     * expanded flag and the selectable day type and period, and routes the arrow, type and period
     * taps to their three callbacks. createCard asks for this row only when it does not take the
     * planned extended-days branch.
     */
    private fun createAdditionalAnnualItem(additionalInfo: VacationCardView.Model.AdditionalInfo):
            Item<out Any, out RecyclerView.ViewHolder>? {

        with(additionalInfo) {
            return if (hasAnnualAdditionalInfo) {
                AdditionalAnnualItem(
                    AdditionalAnnualModel(
                        annualIsOpen,
                        canSelectAnnualDaysType,
                        annualDaysType,
                        canSelectAnnualDaysPeriod,
                        annualDaysPeriod,
                        config = BaseConfig.Simple(
                            BaseConfig.OFFSET_M,
                            BaseConfig.OFFSET_2XL,
                            BaseConfig.OFFSET_S,
                            BaseConfig.OFFSET_XS
                        )
                    ),
                    AdditionalAnnualViewHolderHelper(
                        onArrowClick,
                        onAnnualDaysTypeClick,
                        onAnnualDaysPeriodClick
                    )
                )
            } else {
                null
            }
        }
    }

    /**
     * Always returns an item, for vacation and compensation periods alike; a null descr is shown
     * as an empty comment. The second callback given to the helper reports StateCalendar.HIDE
     * through onStateCalendarChange, so the card can collapse the calendar from the comment cell.
     */
    private fun createComment(period: Period, readOnly: Boolean): CommentItem {
        return CommentItem(
            CommentModel(
                comment = period.descr ?: "",
                readOnly = readOnly
            ),
            CommentViewHolderHelper(
                onCommentChange,
                { onStateCalendarChange.invoke(VacationPeriod.StateCalendar.HIDE) })
        )
    }

    /**
     * Builds the compensation cell from the period's days and an optional "remaining days" text.
     * The text is built only when compensationDays is present and the detailed text is not blank.
     */
    private fun createCompensationItem(
        period: Period.Compensation,
        additionalInfo: VacationCardView.Model.AdditionalInfo,
        readOnly: Boolean,
        hasAdditionalInfo: Boolean
    ): CompensationItem {
        with(additionalInfo) {
            // If compensationDays is 3.5, toInt picks the plural form for 3, while the string
            // itself still shows 3.5, followed by a space and the detailed text.
            val daysText = if (compensationDays != null && compensationDaysDetailed.isNotBlank()) {
                val quantityText = resourceProvider.getQuantityString(
                    ru.gardetra.sbis.common.R.plurals.common_day, compensationDays.toInt()
                )
                // Uses the same wording as createDaysDetailedItem, so a change to one should be
                // made in the other as well.
                val text = resourceProvider.getString(
                    R.string.calendar_vacation_compensation_remains_day,
                    "$compensationDays $quantityText"
                ) + " " + additionalInfo.compensationDaysDetailed
                text
            } else {
                ""
            }
            // readOnly and hasAdditionalInfo are passed on unchanged; day edits reach
            // onDaysChange.
            return CompensationItem(
                CompensationModel(
                    days = period.days,
                    compensationDaysDetailed = daysText,
                    readOnly = readOnly,
                    hasAdditionalInfo = hasAdditionalInfo
                ),
                CompensationViewHolderHelper(onDaysChange)
            )
        }
    }

    /**
     * Returns null when date selection is not allowed. A null date still produces the row, with no
     * current date.
     */
    private fun createDateSelectionItem(
        hasSelection: Boolean,
        date: LocalDate?
    ): DateSelectionItem? {
        if (!hasSelection) {
            return null
        }
        // Joda's toDate gives midnight of that day in the default time zone, which is then turned
        // into a Calendar for the model.
        val calendar = date?.toDate()?.let { Utils.TimeUtils.toCalendar(it) }
        return DateSelectionItem(
            DateSelectionModel(
                currentDate = calendar,
                config = BaseConfig.Simple(
                    paddingTop = BaseConfig.OFFSET_L,
                    paddingLeft = BaseConfig.OFFSET_S,
                    paddingRight = BaseConfig.OFFSET_M
                )
            ),
            DateSelectionViewHolderHelper(
                onDateClickListener = onDateClickAction
            )
        )
    }

    /**
     * Shows the remaining compensation days as plain text, with up to 10 lines and no click
     * handling. There are two gates: needShowCompensationDays must be set, and the day count and
     * detailed text must both be present.
     */
    private fun createDaysDetailedItem(
        additionalInfo: VacationCardView.Model.AdditionalInfo
    ): TextItem? {
        if (!additionalInfo.needShowCompensationDays) {
            return null
        }

        with(additionalInfo) {
            // The property is copied into a local so that, after the null check below, the
            // compiler can treat it as non-null.
            val compensationDays = compensationDays

            if (compensationDays == null || compensationDaysDetailed.isBlank()) {
                return null
            }

            val quantityText = resourceProvider.getQuantityString(
                ru.gardetra.sbis.common.R.plurals.common_day, compensationDays.toInt()
            )
            val text = resourceProvider.getString(
                R.string.calendar_vacation_compensation_remains_day,
                "$compensationDays $quantityText"
            ) + " " + compensationDaysDetailed
            return TextItem(
                TextModel(
                    text = text,
                    config = TextModel.Config(
                        paddingTop = BaseConfig.OFFSET_M,
                        paddingBottom = BaseConfig.OFFSET_M,
                        paddingLeft = BaseConfig.OFFSET_S,
                        maxLines = 10
                    )
                ),
                TextViewHolderHelper()
            )
        }
    }

    /**
     * Returns null for a missing cell or a CANCEL state. PLAN shows the "add to schedule" text,
     * and every other state shows the "create unscheduled" text.
     */
    private fun createFactOrPlanItem(
        plan: FactOrPlanCell?
    ): TextItem? {
        if (plan == null || plan.factOrPlan == FactOrPlan.CANCEL) {
            return null
        }

        val title = when (plan.factOrPlan) {
            FactOrPlan.PLAN -> R.string.calendar_vacation_add_to_schedule
            else -> R.string.calendar_vacation_create_unscheduled
        }

        val titleText = resourceProvider.getString(title)
        return LinkTextItem(
            model = TextModel(
                text = titleText,
                textColor = if (plan.enabled == true) {
                    // A null enabled counts as disabled. The click callback is attached either
                    // way; enabled changes only the colour attribute.
                    ru.gardetra.sbis.design.R.attr.linkTextColor
                } else {
                    ru.gardetra.sbis.design.R.attr.unaccentedTextColor
                },
                config = TextModel.Config(
                    paddingTop = BaseConfig.OFFSET_L,
                    paddingBottom = BaseConfig.OFFSET_M,
                    paddingLeft = BaseConfig.OFFSET_M,
                    maxLines = 1
                )
            ),
            viewHolderHelper = LinkTextViewHolderHelper(onPlanFactClick)
        )
    }

    /**
     * Builds the organization and remaining-days row, which is used only when the model's
     * showDetail is set.
     */
    private fun createOrgDetail(
        model: VacationCardView.Model,
        canSelectOrganization: Boolean
    ): DetailInfoItem {
        with(model) {
            val info = commonInfo
            // The remaining days are shown only for ANNUAL vacations, truncated to a whole number,
            // so 12.7 becomes 12.
            val remaining = if (typeInfo.type == VacationType.ANNUAL && remainingDays != null) {
                remainingDays.toInt()
            } else {
                null
            }
            // The detail can be tapped for ANNUAL vacations unless the card was opened from the
            // DOC screen type.
            val isCancelWithCompensation = typeInfo.type == VacationType.ANNUAL
                    && typeInfo.callingScreenType != CallingScreenType.DOC
            // Example: an ANNUAL vacation with an empty period and no plan cell gets showDetail
            // false, even if it has remaining days.
            val isPlanning =
                typeInfo.type == VacationType.ANNUAL && (model.period.isFilled() || planFactCell?.factOrPlan == FactOrPlan.PLAN)
            // The organization name is filled in only when it can be selected; otherwise the row
            // gets an empty title.
            val title = if (canSelectOrganization) {
                info.organization
            } else {
                ""
            }
            return DetailInfoItem(
                DetailInfoModel(
                    detail = remaining,
                    clickableDetail = isCancelWithCompensation,
                    showDetail = isPlanning,
                    organization = title,
                    canSelectOrganization = canSelectOrganization
                ),
                DetailInfoViewHolderHelper(onOrganizationClick = onOrganizationClick, onDetailClick = onDetailClick)
            )
        }
    }

    /**
     * This is the phone period cell with an inline calendar. Unlike the tablet cell, it needs the
     * person's UUID, the date the calendar should open on and an optional calendar height.
     */
    private fun createPeriodWithCommentItem(
        period: Period.Vacation,
        personUuid: UUID,
        isDescrVisible: Boolean,
        readOnly: Boolean,
        hasAdditionalInfo: Boolean,
        showDate: LocalDate?,
        stateCalendar: VacationPeriod.StateCalendar?,
        height: Int?
    ): PeriodWithCommentItem {
        // A missing stateCalendar falls back to VISIBLE_DATES, so the calendar shows dates unless
        // the model says otherwise.
        return PeriodWithCommentItem(
            PeriodWithCommentModel(
                period = VacationPeriod.Period(period.dateStart, period.dateEnd),
                comment = period.descr ?: "",
                daysCount = getDayCount(period),
                isDescrVisible = isDescrVisible,
                readOnly = readOnly,
                hasAdditionalInfo = hasAdditionalInfo,
                stateCalendar = stateCalendar ?: VacationPeriod.StateCalendar.VISIBLE_DATES,
                calendarHeight = height,
                config = PeriodWithCommentModel.Config(
                    BaseConfig.OFFSET_XS,
                    null,
                    null,
                    BaseConfig.OFFSET_XS
                )
            ),
            PeriodWithCommentViewHolderHelper(
                lifecycleOwner = lifecycleOwner,
                personUuid = personUuid,
                startDate = period.dateStart,
                firstDate = showDate ?: LocalDate(),
                onPeriodChange = onPeriodChange,
                onCommentChange = onCommentChange,
                onStateChange = onStateCalendarChange

            )
        )
    }

    /**
     * This is the tablet period cell. It is built without a person UUID, a first date or a
     * calendar state, and its calendarHeight is always null.
     */
    private fun createPeriodWithCommentTabletItem(
        period: Period.Vacation,
        isDescrVisible: Boolean,
        readOnly: Boolean,
        hasAdditionalInfo: Boolean,
    ): PeriodWithCommentTabletItem {
        return PeriodWithCommentTabletItem(
            PeriodWithCommentModel(
                period = VacationPeriod.Period(period.dateStart, period.dateEnd),
                comment = period.descr ?: "",
                daysCount = getDayCount(period),
                isDescrVisible = isDescrVisible,
                readOnly = readOnly,
                hasAdditionalInfo = hasAdditionalInfo,
                calendarHeight = null,
                config = PeriodWithCommentModel.Config(
                    BaseConfig.OFFSET_XS,
                    null,
                    null,
                    BaseConfig.OFFSET_XS
                )
            ),
            PeriodWithCommentTabletViewHolderHelper(
                onCommentChange = onCommentChange,
                onPeriodChange = onPeriodChange,
                onStateChange = onStateCalendarChange
            )
        )
    }

    /**
     * When reached through createPerson, showName or canSelectPosition is already true, so the
     * position is always filled in. The empty branch applies only to other callers.
     */
    private fun createPersonDetail(
        model: VacationCardView.Model,
        canSelectPosition: Boolean,
        canSelectOrganization: Boolean
    ): PersonInfoItem {
        with(model) {
            val info = commonInfo
            val position = if (showName || canSelectPosition || canSelectOrganization) {
                info.position
            } else {
                ""
            }
            return PersonInfoItem(
                PersonInfoModel(
                    fullName = info.fullName,
                    department = info.department,
                    position = position,
                    profile = info.profile,
                    canSelectPosition = canSelectPosition,
                    showName = showName
                ),
                PersonInfoViewHolderHelper(onPositionClick)
            )
        }
    }

    /**
     * Returns null when extendedDays is empty. Otherwise it shows the "use" text with the extended
     * days highlighted in link colour, with no line limit, and taps go to onExtDaysClick.
     */
    private fun createPlanAdditionalAnnualItem(model: VacationCardView.Model): Item<out Any, out RecyclerView.ViewHolder>? {
        if (model.extendedDays.isEmpty()) {
            return null
        }
        return TextItem(
            TextModel(
                text = createSpannableAttr(
                    text = resourceProvider.getString(R.string.calendar_vacation_use),
                    textForSpan = model.extendedDays,
                    colorAttr = ru.gardetra.sbis.design.R.attr.linkTextColor
                ),
                isCommentVisible = false,
                config = TextModel.Config(
                    paddingTop = BaseConfig.OFFSET_S,
                    paddingBottom = BaseConfig.OFFSET_S,
                    paddingLeft = BaseConfig.OFFSET_M,
                    paddingRight = BaseConfig.OFFSET_S,
                    maxLines = Int.MAX_VALUE
                )
            ),
            ExtViewHolderHelper { view -> onExtDaysClick(view) }
        )
    }

    /**
     * Returns null when there is no recall reason or the reason is blank.
     */
    private fun createRecallReasonItem(
        canSelect: Boolean,
        text: String?,
        isCommentVisible: Boolean,
        comment: String?
    ): TextItem? {
        if (text == null || text.isBlank()) {
            return null
        }
        val titleText = resourceProvider.getString(R.string.calendar_vacation_due_to)
        // A selectable reason is highlighted in link colour after the title so it reads as
        // tappable. A fixed reason is plain text, with the title and reason joined by a space.
        val description = if (canSelect) {
            createSpannableAttr(
                text = titleText,
                textForSpan = text,
                colorAttr = ru.gardetra.sbis.design.R.attr.linkTextColor
            )
        } else {
            "$titleText $text"
        }
        // A tap on the row goes to onRecallReasonClick, and typing in its comment goes to
        // onRecallReasonCommentChange. A null comment is shown as empty.
        return TextItem(
            TextModel(
                text = description,
                isCommentVisible = isCommentVisible,
                comment = comment ?: "",
                config = TextModel.Config(
                    paddingTop = BaseConfig.OFFSET_S,
                    paddingBottom = BaseConfig.OFFSET_S,
                    paddingLeft = BaseConfig.OFFSET_M,
                    paddingRight = BaseConfig.OFFSET_S
                )
            ),
            TextViewHolderHelper(onClick = onRecallReasonClick, onInputTextChange = onRecallReasonCommentChange)
        )
    }

    /**
     * Получить количество календарных дней
     */
    private fun getDayCount(period: Period.Vacation): String {
        // если период длится один календарный день (например, 18.11 - 18.11), кол-во дней не показываем
        val days = if (period.dateStart != null && period.dateEnd != null
            && !isTheSameDay(period.dateStart, period.dateEnd)
        ) {
            // Uses the period's own days value, truncated, rather than counting the dates. For
            // 18.11–20.11 with days 3.0, the result is "3" followed by the short unit.
            period.days.toInt()
        } else {
            // A missing start or end date also leaves the count empty.
            null
        }
        // Zero or negative counts produce an empty string.
        return if (days != null && days > 0) {
            "$days ${resourceProvider.getString(R.string.calendar_vacation_days_short)}"
        } else {
            ""
        }
    }

    private fun isTheSameDay(start: LocalDate, end: LocalDate): Boolean {
        // Matching year and day of year means the two LocalDates are the same calendar date.
        return start.year == end.year && start.dayOfYear == end.dayOfYear
    }

    /**
     * Returns at most one item: an empty list while viewer is unset, otherwise a single
     * attachments cell that shares that viewer.
     */
    fun createAttachments(
        isAttachmentsVisible: Boolean,
        canBindAttachments: Boolean
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // The property is a var, so it is copied into a local before the compiler can use it as
        // non-null.
        val viewer = viewer ?: return emptyList()
        return listOf(
            AttachmentsItem(
                AttachmentsModel(isAttachmentsVisible, canBindAttachments),
                AttachmentsViewHolderHelper(viewer, onAddAttachmentClick)
            )
        )
    }

    /**
     * Builds the main card section in this order: person, period cell, comment, plan or fact link,
     * remaining compensation days, extended days or annual add-on, recall reason, second parent,
     * date selection. Each step adds its item only when the helper returns one, apart from the
     * comment, which is always added.
     */
    fun createCard(model: VacationCardView.Model, calendarHeight: Int?): List<Item<out Any, out RecyclerView.ViewHolder>> {
        return mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>().apply {
            createPerson(model)?.also { it.addTo(this) }
            // The when is used as a value, so it must cover every Period subtype, and a new
            // subtype needs its own branch here.
            val period = model.period.run {
                when (this) {
                    is Period.Vacation -> {
                        // A vacation whose person UUID is null gets no period cell, on tablets as
                        // well, even though the tablet cell does not use the UUID.
                        model.commonInfo.personUuid?.let { personUuid ->
                            if (isTablet) {
                                createPeriodWithCommentTabletItem(
                                    this,
                                    isDescrVisible = false,
                                    model.readOnly,
                                    model.hasAdditionalInfo
                                )
                            } else {
                                createPeriodWithCommentItem(
                                    this,
                                    personUuid,
                                    isDescrVisible = false,
                                    model.readOnly,
                                    model.hasAdditionalInfo,
                                    model.showDate,
                                    model.stateCalendar,
                                    calendarHeight
                                )
                            }
                        }
                    }
                    is Period.Compensation -> {
                        createCompensationItem(
                            this,
                            model.additionalInfo,
                            model.readOnly,
                            model.hasAdditionalInfo
                        )
                    }
                }
            }
            // period is null only when the UUID was missing; compensation always yields a cell.
            period?.also { it.addTo(this) }

            createComment(model.period, model.readOnly).also { it.addTo(this) }
            createFactOrPlanItem(model.planFactCell)?.also { it.addTo(this) }
            createDaysDetailedItem(model.additionalInfo)?.also { it.addTo(this) }
            // A planned card with extended days available tries only the extended-days row. If
            // extendedDays is empty, neither that row nor the annual add-on is shown.
            if (model.planFactCell?.factOrPlan == FactOrPlan.PLAN && model.isExtDaysAvailable) {
                createPlanAdditionalAnnualItem(model)?.also { it.addTo(this) }
            } else {
                createAdditionalAnnualItem(model.additionalInfo)?.also { it.addTo(this) }
            }
            createRecallReasonItem(
                model.additionalInfo.canSelectRecallReason,
                model.additionalInfo.recallReason,
                model.additionalInfo.hasRecallReasonComment,
                model.additionalInfo.recallReasonComment
            )?.also { it.addTo(this) }
            createAnotherParentItems(model.additionalInfo.anotherParent)?.also { it.addTo(this) }
            // Date selection is always the last row of the card.
            createDateSelectionItem(model.additionalInfo.canSelectDate, model.additionalInfo.date)
                ?.also { it.addTo(this) }
        }
    }

    /**
     * Returns the organization row only when the model's showDetail is set, and null otherwise.
     */
    fun createDetail(model: VacationCardView.Model): Item<out Any, out RecyclerView.ViewHolder>? {
        if (model.showDetail) {
            return createOrgDetail(model, model.additionalInfo.canSelectOrganization)
        }
        return null
    }

    /**
     * Produces at most one item. It needs intersections to be present and the period to be a
     * vacation with a start date, so compensation periods never show intersections.
     */
    fun createIntersection(model: VacationCardView.Model): List<Item<out Any, out RecyclerView.ViewHolder>> {
        return mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>().apply {
            if (model.intersections != null && model.period is Period.Vacation && model.period.dateStart != null) {
                add(
                    VacationDetailItem(
                        model.intersections!!,
                        VacationDetailViewHolderHelper()
                    )
                )
            }
        }
    }

    /**
     * Returns the person row when the name is shown or the position can be chosen, and null
     * otherwise.
     */
    fun createPerson(model: VacationCardView.Model): Item<out Any, out RecyclerView.ViewHolder>? {
        if (model.showName || model.additionalInfo.canSelectPosition) {
            return createPersonDetail(
                model,
                model.additionalInfo.canSelectPosition,
                model.additionalInfo.canSelectOrganization
            )
        }
        return null
    }

    /**
     * Returns an empty list when there are no vacations. Otherwise it returns a non-clickable
     * header followed by one VacationItem per vacation, in the model's order.
     */
    fun createVacations(model: VacationCardView.Model): List<Item<out Any, out RecyclerView.ViewHolder>> {
        return mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>().apply {
            if (model.vacations.isNotEmpty()) {

                add(
                    TextItem(
                    viewHolderHelper = TextViewHolderHelper(),
                    options = Options(isClickable = false, isLongClickable = false),
                    model = TextModel(
                        textColor = ru.gardetra.sbis.design.R.attr.labelContrastTextColor,
                        background = resourceProvider.getColor(ru.gardetra.sbis.design.R.color.palette_color_transparent),
                        text = resourceProvider.getString(
                            if (model.vsDocState == VSDocState.APPROVED)
                                ru.gardetra.sbis.calendar.design.R.string.calendar_design_schedule_vacation_agree_vacations
                            else
                                ru.gardetra.sbis.calendar.design.R.string.calendar_design_schedule_vacation_others
                        ),
                        config = TextModel.Config(
                            paddingTop = BaseConfig.OFFSET_L,
                            paddingBottom = ru.gardetra.sbis.design.R.attr.offset_xl,
                            paddingLeft = null,
                            maxLines = 1
                        )
                    )
                ))
                // Each vacation value is wrapped as it is, with its own helper, and appended after
                // the header.
                model.vacations.map { vacation ->
                    VacationItem(
                        model = VacationModel(value = vacation),
                        viewHolderHelper = VacationHolderHelper(),
                    )
                }.also {
                    addAll(it)
                }
            }
        }
    }


}
