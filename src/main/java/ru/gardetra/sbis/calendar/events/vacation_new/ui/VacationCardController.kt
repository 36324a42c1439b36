/*
 * Connects a vacation card fragment to its MVIKotlin store and screen view, and turns data between
 * the store's types and the view's types. When the controller is built, it gets the store,
 * registers fragment callbacks that turn dialog answers into store intents, and hands the router a
 * navigator. It then attaches a binder that runs from START to STOP. Three internal entry points
 * do the translation: toIntent maps view events to intents, toModel builds the whole view model
 * from a store state, and consume handles one-shot labels. Most labels become router calls, and
 * the user's choice in each dialog is sent back to the store as a further intent. The private
 * helpers format dates and texts for the annual-days rows, and ButtonCallback carries a dialog
 * lambda that is never written into a parcel.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.events.vacation.view.buildExtDaysChosen
import ru.gardetra.sbis.calendar.events.vacation.view.intersection.VacationPreview
import ru.gardetra.sbis.calendar.events.vacation.view.list.VacationAdapter
import ru.gardetra.sbis.calendar.events.vacation_new.R
import ru.gardetra.sbis.calendar.events.vacation_new.VacationCardFragment
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlanCell
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.models.ViewMode
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.AnnualDaysType
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStoreFactory
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.AddAttachment
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.CancelCreate
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ChangeDaysCount
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ChangePeriod
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.Exit
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.Intent
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.OpenAdditionalAnnualDaysTypeSelectionMenu
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.OpenAnnualDaysPeriodPicker
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.OpenDatePicker
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.OpenDetailClickedDatePicker
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.OpenDoc
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.OpenExtDaysMenu
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.OpenGroundsSelectionMenu
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.OpenOrCloseAnnualInfo
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.OpenOrganizationSelectionMenu
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.OpenPlanFactMenu
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.OpenPositionSelectionMenu
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.OpenRecallReasonSelectionMenu
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.OpenTypeSelectionMenu
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.RestartDocflow
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.SaveVacation
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.SaveVacationAnnual
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.SaveVacationAnnualRulesWarning
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ShowPanel
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.UpdateAnnualDaysPeriods
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.UpdateAnotherParent
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.UpdateDateEvent
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.UpdateDescription
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.UpdateExtDays
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.UpdateRecallReasonComment
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.UpdateStateCalendar
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.intersections.VacationDetailModel
import ru.gardetra.sbis.calendar.events.vacation_new.utils.createSpannableAttr
import ru.gardetra.sbis.calendar.util.isCurrentYear
import ru.gardetra.sbis.calendar.util.isSameYear
import ru.gardetra.sbis.calendar.util.isSameYearMonth
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.dateperiod.formatMonthShortGenitive
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType
import ru.gardetra.sbis.wtm_doc.generated.RecallReason
import ru.gardetra.sbis.wtm_doc.generated.VSDocState

/**
 * The fragment is an assisted argument supplied by whoever creates the controller, and the other
 * arguments are injected. viewFactory builds the VacationCardView from a root View when the binder
 * needs one.
 */
internal class VacationCardController @AssistedInject constructor(
    @Assisted fragment: VacationCardFragment,
    viewFactory: (View) -> VacationCardView,
    private val storeFactory: VacationCardStoreFactory,
    internal val router: VacationCardRouter,
    internal val attachmentsViewer: AttachmentCardListViewer,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Built once in the constructor, so every callback registered in init and every label handler
     * in consume talks to this same store instance. The lambda's argument is passed unchanged to
     * storeFactory.create.
     */
    internal val store: VacationCardStore =
        fragment.provideStore(VacationCardStore::class) { storeFactory.create(it) }

    init {
        // Choosing CANCEL abandons creation. Every other FactOrPlan value retries the annual save
        // with that choice attached.
        fragment.chooseType = { plan ->
            if (plan == FactOrPlan.CANCEL) {
                store.accept(CancelCreate)
            } else {
                store.accept(SaveVacationAnnual(plan))
            }
        }

        // Only an explicit true goes ahead and saves despite the rules warning. Because the check
        // is a comparison with true, false (and null, if the argument is nullable) cancels
        // creation instead.
        fragment.ignoreRules = {
            if (it == true) {
                store.accept(SaveVacationAnnualRulesWarning)
            } else {
                store.accept(CancelCreate)
            }
        }

        // Sends Exit with its default argument, the same intent the view's back button produces in
        // toIntent.
        fragment.closeEvents = {
            store.accept(Exit())
        }

        // Passes the callback's argument into RestartDocflow unchanged.
        fragment.restartDocFlow = {
            store.accept(RestartDocflow(it))
        }

        // Makes the same call as the success dialog's callback in consume, so the pending intent
        // stored there is consumed whichever of the two paths fires.
        fragment.consumeProcessSuccessCallback = {
            store.consumePendingProcessSuccessIntent()
        }

        // This runs in init, before attachBinder, so the router already has a navigator when the
        // binder starts and labels begin to arrive.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Binds store states to the view, view events to the store and store labels to navigation
        fragment.attachBinder(BinderLifecycleMode.START_STOP, viewFactory) { view ->
            // The attachments viewer is attached to the fragment before the view receives it.
            attachmentsViewer.attachToAndroidComponent(fragment)
            // The view is initialised with the viewer inside the binder's setup block, so this
            // runs each time the binder builds a view.
            view.init(attachmentsViewer)
            // Dispatchers.Main.immediate runs the bindings on the main thread and skips a
            // re-dispatch when the caller is already on it.
            bind(Dispatchers.Main.immediate, VacationCardBindings(this, view))
        }
    }

    /**
     * Handles each label as it arrives. The view is used only by the two scroll labels. Every
     * dialog's result is turned back into a store intent, so the store stays the only place where
     * the card's state changes.
     */
    internal fun consume(label: VacationCardStore.Label, view: VacationCardView) {
        when (label) {
            VacationCardStore.Label.GoBack -> router.goBack()

            VacationCardStore.Label.ShowPanel -> router.showPanel()

            // Only CANCEL is acted on in this dialog's callback. Any other choice sends nothing
            // from here.
            VacationCardStore.Label.ShowDialogFactOrPlan -> router.showDialogFactOrPlan {
                if (it == FactOrPlan.CANCEL) {
                    store.accept(CancelCreate)
                }
            }

            VacationCardStore.Label.ShowExitDialog -> {
                // The saved flag is read once, when the label arrives, and it decides both the
                // dialog's variant and which of the two callbacks is attached.
                val vacationSaved = store.state.isVacationSaved
                router.showDialogExit(
                    vacationSaved,
                    if (vacationSaved) {
                        // For a saved vacation, YES starts the document passage only when both
                        // edoInfo and passageConfig are non-null. If either is null, YES sends
                        // nothing. NO exits with false.
                        ButtonCallback.createWithCallback {
                            if (it == ConfirmationButtonId.YES) {
                                store.state.vacation.edoInfo?.passageConfig?.let { config -> router.startPassage(config) }
                            } else {
                                store.accept(Exit(false))
                            }
                        }
                    } else {
                        // For an unsaved vacation, YES exits with false, and any other button
                        // sends ShowPanel, which brings back the panel instead of leaving.
                        ButtonCallback.createWithCallback {
                            if (it == ConfirmationButtonId.YES) {
                                store.accept(Exit(false))
                            } else {
                                store.accept(ShowPanel())
                            }
                        }
                    }
                )
            }

            is VacationCardStore.Label.ShowDialogSCV -> {
                // On confirmation the document from the label is opened with the last argument
                // false. A refusal cancels creation.
                router.showDialogSCV(
                    label.docUuid,
                    label.docType,
                    label.profileUuid,
                    label.year
                ) { confirmed ->
                    if (confirmed) {
                        router.openDoc(label.docUuid, label.docType, label.profileUuid, false)
                    } else {
                        store.accept(CancelCreate)
                    }
                }
            }

            is VacationCardStore.Label.ShowDialogCheckRules -> {
                // A true result sends the same intent that fragment.ignoreRules sends for true, so
                // both paths lead to the same save.
                router.showDialogCheckRules(
                    label.errorMessage,
                    label.checkRulesResult
                ) {
                    if (it) {
                        store.accept(SaveVacationAnnualRulesWarning)
                    } else {
                        store.accept(CancelCreate)
                    }
                }
            }

            is VacationCardStore.Label.ShowDialogOverFixed ->
                router.showDialogOverFixed { confirmed ->
                    if (confirmed) {
                        // On confirmation the annual save is sent again with the factOrPlan
                        // carried by the label. A refusal cancels creation.
                        store.accept(SaveVacationAnnual(label.factOrPlan))
                    } else {
                        store.accept(CancelCreate)
                    }
                }

            is VacationCardStore.Label.ShowSelectionMenu -> router.showSelectionMenu(
                label.menu,
                label.verticalLocator,
                label.horizontalLocator
            )

            is VacationCardStore.Label.ShowExtDaysMenu -> router.showExtDaysMenu(
                label.ids,
                label.personUUID,
                label.chainId,
                label.date,
                label.verticalLocator,
                label.horizontalLocator
            ) {
                // A null result from the menu sends nothing, and only a non-null selection updates
                // the chosen extra days.
                it?.let { new -> store.accept(UpdateExtDays(new)) }
            }

            is VacationCardStore.Label.OpenDatePicker ->
                router.openDatePicker(label.selectedDate) {
                    // The picked date goes to the store unchanged.
                    store.accept(UpdateDateEvent(it))
                }

            is VacationCardStore.Label.OpenDoc -> {
                // Unlike the SCV dialog path above, this forwards the label's own self flag.
                router.openDoc(label.docUUID, label.docType, label.personUUID, label.self)
            }

            is VacationCardStore.Label.OpenDetailVacationInfo -> {
                // Both vacation snapshots and the date come from the label, so the detail screen
                // shows the values the store had when it emitted it.
                router.openDetailVacationInfo(label.vacationOnDate, label.vacationOnYearEnd, label.date)
            }

            is VacationCardStore.Label.ScrollToItem -> view.scrollToItem(label.itemToScroll)

            is VacationCardStore.Label.ScrollToTop -> view.scrollToTop()

            is VacationCardStore.Label.StartPassage -> router.startPassage(label.config)

            is VacationCardStore.Label.ShowPopup -> router.showPopup(
                label.style,
                label.text,
                label.textRes,
                label.forcePopUp
            )

            is VacationCardStore.Label.ShowAnnualDaysPeriodDialog -> {
                // The label's min and max bounds go to the dialog as they are, and the periods the
                // user returns go straight into UpdateAnnualDaysPeriods.
                router.showAdditionalAnnualDaysPeriodDialog(
                    label.periods,
                    label.min,
                    label.max
                ) {
                    store.accept(UpdateAnnualDaysPeriods(it))
                }
            }

            is VacationCardStore.Label.ShowDialogRestartDocflow -> {
                router.showDialogRestartDocflow()
            }

            is VacationCardStore.Label.ShowSuccessCreationInfoDialog -> {
                // The intent is stored before the dialog appears, so it is already pending when
                // the dialog callback or fragment.consumeProcessSuccessCallback asks the store to
                // consume it.
                store.addPendingProcessSuccessIntent(label.successCreationIntent)
                router.showSuccessCreationInfoDialog(label.info) {
                    store.consumePendingProcessSuccessIntent()
                }
            }
        }
    }

    /**
     * The first match wins. If both the isCurrentYear and isSameYearMonth checks pass, the start
     * shows only its day and the end shows day and month. If isCurrentYear and isSameYear pass,
     * both dates show day and month. In every other case both dates include the short year. For
     * example, two dates in the same month of the current year become a bare day for the start and
     * a day with month for the end.
     */
    private fun Pair<LocalDate, LocalDate>.format(): Pair<String, String> {
        return when {
            isCurrentYear() && isSameYearMonth() -> formatDay(first) to (formatDayAndMonth(second))
            isCurrentYear() && isSameYear() -> formatDayAndMonth(first) to formatDayAndMonth(second)
            else -> formatWithYear(first) to formatWithYear(second)
        }
    }

    /**
     * Uses the ONLY_DAY template, so the month and the year are left out.
     */
    private fun formatDay(date: LocalDate): String {
        return date.toString(DateFormatTemplate.ONLY_DAY.template)
    }

    private fun formatDayAndMonth(date: LocalDate): String {
        // Joins the day and the short genitive month name with one space. The month name comes
        // from formatMonthShortGenitive using the resource provider.
        return "${formatDay(date)} ${formatMonthShortGenitive(date.toDate(), resourceProvider)}"
    }

    private fun formatWithYear(date: LocalDate): String {
        // The short-year template's text is appended directly with no separator of its own, so any
        // spacing between the month and the year comes from that template.
        return "${formatDayAndMonth(date)}${date.toString(DateFormatTemplate.ONLY_SHORT_YEAR.template)}"
    }

    private fun getAdditionalAnnualDaysPeriod(
        canSelectAnnualDaysPeriod: Boolean,
        periods: List<Vacation.AnnualWorkingPeriod>?,
        resourceProvider: ResourceProvider
    ): String {
        // Returns an empty string when periods can't be selected. Otherwise it returns the hint
        // when there is no first period, including a null or empty list, or else a text built from
        // the first period alone.
        return if (!canSelectAnnualDaysPeriod) {
            ""
        } else {
            val first = periods?.firstOrNull()
            if (first == null) {
                resourceProvider.getString(R.string.calendar_vacation_annual_working_period_hint)
            } else {
                val period = first.start to first.end
                // Same year and same dayOfYear mean start and end are the same date. That case
                // shows the dialog title followed by only the formatted end, instead of a
                // start–end range.
                val value = if (period.isSameYear() && period.first.dayOfYear == period.second.dayOfYear) {
                    "${resourceProvider.getString(R.string.calendar_vacation_annual_working_period_dialog_title)} ${period.format().second}"
                } else {
                    val (start, end) = period.format()
                    resourceProvider.getString(
                        R.string.calendar_vacation_annual_working_period,
                        start,
                        end
                    )
                }
                // Only the first period is ever spelled out. For example, with three periods the
                // result is the first one's text followed by ", ...".
                if ((periods?.size ?: 0) > 1) "$value, ..." else value
            }
        }
    }

    private fun getAdditionalAnnualDaysTypeText(
        canSelectAnnualDaysType: Boolean,
        annualDaysType: AnnualDaysType?,
        annualDaysTypes: List<Pair<AnnualDaysType, Double>>,
        resourceProvider: ResourceProvider
    ): CharSequence {
        return if (!canSelectAnnualDaysType) {
            ""
        } else {
            // When no type is chosen, it falls back to the BASE entry of the available types. If
            // there is neither, the link-coloured hint is shown.
            val type = annualDaysType ?: annualDaysTypes.find { it.first == AnnualDaysType.BASE }?.first
            if (type == null) {
                createSpannableAttr(
                    colorAttr = RDesign.attr.linkTextColor,
                    textForSpan = resourceProvider.getString(R.string.calendar_vacation_annual_days_type_hint)
                )
            } else {
                // The type's text is resolved with the provider's context and followed by the
                // localised "days" word, separated by a space.
                val annualDays =
                    type.text.getString(resourceProvider.mContext) + " " +
                            resourceProvider.getString(R.string.calendar_vacation_days)
                // The "use" label and the days text are passed positionally, and the link colour
                // attribute is passed last.
                createSpannableAttr(
                    resourceProvider.getString(
                        R.string.calendar_vacation_annual_working_period_use
                    ),
                    annualDays,
                    RDesign.attr.linkTextColor
                )
            }
        }
    }

    /**
     * True only for a RECALL vacation whose reason type is OTHER or CANCEL. A null reason compares
     * as null, so it gives false.
     */
    private fun getHasRecallReasonComment(
        vacation: Vacation,
    ): Boolean = vacation.typeInfo.type == VacationType.RECALL &&
            ((vacation.reason?.type ?: null) == RecallReason.OTHER ||
                    (vacation.reason?.type ?: null) == RecallReason.CANCEL)

    private fun intersectionsToModel(
        state: VacationCardStore.State
    ): VacationDetailModel? {
        // Returns null unless the period is a Period.Vacation with both start and end dates set.
        // Any other period, or a missing date, leaves intersections out of the model.
        val period = state.vacation.period as? Period.Vacation ?: return null
        val dateStart = period.dateStart ?: return null
        val dateEnd = period.dateEnd ?: return null

        // A null user UUID is replaced with NIL_UUID. The day counts are converted with toInt, and
        // a null count stays null.
        return VacationDetailModel(
            state.userUuid ?: UUIDUtils.NIL_UUID,
            VacationPreview(
                dateStart.toDate(),
                dateEnd.toDate(),
                state.daysCnt?.toInt(),
                state.remainingDays?.toInt()
            ),
            dateStart.toDate(),
            dateEnd.toDate()
        )
    }

    /**
     * Each event maps to exactly one intent. The menu-opening events pass their vertical and
     * horizontal locators on, so the menu can be positioned against the tapped row.
     */
    internal fun toIntent(event: VacationCardView.Event): Intent = when (event) {
        VacationCardView.Event.BackClicked -> Exit()
        is VacationCardView.Event.OrganizationClicked -> OpenOrganizationSelectionMenu(
            event.verticalLocator,
            event.horizontalLocator
        )

        is VacationCardView.Event.PositionClicked -> OpenPositionSelectionMenu(
            event.verticalLocator,
            event.horizontalLocator
        )

        is VacationCardView.Event.VacationTypeClicked -> OpenTypeSelectionMenu(
            event.verticalLocator,
            event.horizontalLocator
        )

        is VacationCardView.Event.AnnualDaysTypeClicked -> OpenAdditionalAnnualDaysTypeSelectionMenu(
            event.verticalLocator,
            event.horizontalLocator
        )

        // Events with no data map to singleton intents, whereas Exit and OpenDoc are created fresh
        // each time.
        VacationCardView.Event.AnnualDaysPeriodClicked -> OpenAnnualDaysPeriodPicker

        VacationCardView.Event.AnnualArrowClicked -> OpenOrCloseAnnualInfo

        is VacationCardView.Event.PeriodChanged -> ChangePeriod(event.start, event.end)

        is VacationCardView.Event.DaysChanged -> ChangeDaysCount(event.daysCount)

        is VacationCardView.Event.CompensationReasonClicked -> OpenGroundsSelectionMenu(
            event.verticalLocator,
            event.horizontalLocator
        )

        is VacationCardView.Event.CommentChanged -> UpdateDescription(event.comment)

        is VacationCardView.Event.RecallReasonClicked -> OpenRecallReasonSelectionMenu(
            event.verticalLocator,
            event.horizontalLocator
        )

        is VacationCardView.Event.RecallReasonCommentChanged -> UpdateRecallReasonComment(event.comment)

        is VacationCardView.Event.AnotherParentChanged -> UpdateAnotherParent(event.anotherParent)

        is VacationCardView.Event.StateCalendarChanged -> UpdateStateCalendar(event.stateCalendarChanged)

        VacationCardView.Event.DateClicked -> OpenDatePicker

        VacationCardView.Event.DetailClicked -> OpenDetailClickedDatePicker

        VacationCardView.Event.AddAttachmentsClicked -> AddAttachment

        VacationCardView.Event.SaveClicked -> SaveVacation

        // Opening the document from the view always passes true, while the SCV dialog path in
        // consume passes false to the router.
        VacationCardView.Event.DocOpen -> OpenDoc(true)

        is VacationCardView.Event.PlanFactClicked -> OpenPlanFactMenu(
            event.verticalLocator,
            event.horizontalLocator
        )

        is VacationCardView.Event.ExtDaysClicked -> OpenExtDaysMenu(
            event.verticalLocator,
            event.horizontalLocator
        )
    }

    /**
     * Compares only the extDaysType values. When basicDays is null, the safe call gives null, so
     * the result is true only if the node's own type is also null.
     */
    private fun isBasic(
        extDaysNode: ExtDaysNodeDto,
        basicDays: ExtDaysNodeDto?,
    ): Boolean {
        return extDaysNode.extDaysType == basicDays?.extDaysType
    }

    private fun isLoading(state: VacationCardStore.State): VacationCardView.Model.BtnDone {
        // The order of checks matters. VIEW mode always hides the button. Loading shows progress
        // only if saving is allowed. For example, loading with canDone false and a Period.Vacation
        // period hides the button, but the same flags with any other period leave it READY.
        return when {
            state.viewMode == ViewMode.VIEW -> VacationCardView.Model.BtnDone.HIDE
            state.isLoading && state.canDone -> VacationCardView.Model.BtnDone.PROGRESS
            !state.canDone && state.vacation.period is Period.Vacation -> VacationCardView.Model.BtnDone.HIDE
            else -> VacationCardView.Model.BtnDone.READY
        }
    }

    private fun planOrFact(state: VacationCardStore.State): FactOrPlanCell? {
        // Returns null when plan/fact selection is unavailable. Otherwise it returns createPlan,
        // which may itself be null.
        if (!state.planFactAvailable) return null

        return state.createPlan
    }

    /**
     * Builds a fresh model from the state alone, so the same state always gives the same model.
     * remainingDays comes from the state on the DOC screen and otherwise from the year-end
     * snapshot, falling back to the on-date one. The annual info block needs ANNUAL, DOC and at
     * least one selectable option. Compensation days are hidden only for ANNUAL with ADDITIONAL
     * days, and a count of 0 or less becomes null. The fields list and the attachments block share
     * one availability check. showName is true when the logged-in user differs from the card's
     * user.
     */
    internal fun toModel(state: VacationCardStore.State) = VacationCardView.Model(
        readOnly = state.viewMode == ViewMode.VIEW,
        isLoading = isLoading(state),
        typeInfo = state.vacation.typeInfo,
        vacationName = state.vacation.typeInfo.let {
            // For the listed types the name is kept as it is. Any other type has its first
            // character lowercased, so "Annual" becomes "annual".
            when (it.type) {
                // This list must name every type whose name should stay unchanged. Any type added
                // to VacationType and left out of it is shown lowercased.
                VacationType.COLL_AGREEMENT_NOT_PAID,
                VacationType.COLL_AGREEMENT_PAID,
                VacationType.CHNPP,
                VacationType.UNKNOWN -> it.name
                else -> it.name.replaceFirstChar(Char::lowercaseChar)
            }
        }.let { name ->
            if (state.additionalInfo.isPaid) {
                "$name ${resourceProvider.getString(R.string.calendar_vacation_paid)}"
            } else {
                // Unpaid vacations keep the name from the step above. Paid ones get the localised
                // paid word after a single space.
                name
            }
        },
        commonInfo = state.vacation.commonInfo,
        period = state.vacation.period,
        vacations = state.plannedVacation?.simpleVacationsInfoDto?.map {
            // Each planned vacation becomes an adapter row whose last flag is true only for FACT
            // entries. A missing plan or list gives an empty list, and the ext-days builder
            // further down gets a fresh mutable copy of the state's list.
            VacationAdapter.Vacation(
                LocalDate(it.dateStart),
                LocalDate(it.dateEnd),
                it.daysCount,
                it.type == PlanVacationType.FACT
            )
        } ?: emptyList(),
        vsDocState = state.plannedVacation?.simpleVshInfo?.docState,
        intersections = intersectionsToModel(state),
        remainingDays = if (state.callingScreenType == CallingScreenType.DOC) state.remainingDays
        else (state.vacationOnYearEnd ?: state.vacationOnDate)?.remainingDays,
        additionalInfo = VacationCardView.Model.AdditionalInfo(
            canSelectOrganization = state.additionalInfo.canSelectOrganization,
            canSelectPosition = state.additionalInfo.canSelectPosition,
            hasAnnualAdditionalInfo = state.vacation.typeInfo.type == VacationType.ANNUAL &&
                    state.callingScreenType == CallingScreenType.DOC &&
                    (state.additionalInfo.canSelectAdditionalAnnualDaysTypes ||
                            state.vacation.getCanSelectAnnualDays()),
            canSelectAnnualDaysType = state.additionalInfo.canSelectAdditionalAnnualDaysTypes,
            annualDaysType = getAdditionalAnnualDaysTypeText(
                state.additionalInfo.canSelectAdditionalAnnualDaysTypes,
                state.vacation.annualDaysType,
                state.additionalInfo.additionalAnnualDaysTypes,
                resourceProvider
            ),
            canSelectAnnualDaysPeriod = state.vacation.getCanSelectAnnualDays(),
            annualDaysPeriod = getAdditionalAnnualDaysPeriod(
                state.vacation.getCanSelectAnnualDays(),
                state.vacation.annualDaysPeriods,
                resourceProvider
            ),
            annualIsOpen = state.isAdditionalAnnualInfoVisible,
            canSelectRecallReason = state.additionalInfo.canSelectReason,
            recallReason = state.vacation.reason?.name,
            hasRecallReasonComment = getHasRecallReasonComment(state.vacation),
            recallReasonComment = state.vacation.recallReasonComment,
            anotherParent = state.vacation.anotherParent,
            canSelectGround = state.additionalInfo.canSelectGround,
            ground = state.vacation.ground?.name,
            needShowCompensationDays = state.vacation.typeInfo.type != VacationType.ANNUAL ||
                    state.vacation.annualDaysType != AnnualDaysType.ADDITIONAL,
            compensationDays = state.additionalInfo.compensationDays.takeIf { it > 0 },
            compensationDaysDetailed = state.additionalInfo.compensationDaysDetailed,
            canSelectDate = state.additionalInfo.needEventDate,
            isPaid = state.additionalInfo.isPaid,
            date = (
                    state.vacation.period as? Period.Vacation
                    )?.dateEvent
        ),
        additionalFields = if (state.isAvailableAttachAndFields()) state.vacation.additionalFields
        else emptyList(),
        hasAttachments = state.hasAttachments,
        isAttachmentsVisible = state.isAvailableAttachAndFields(),
        canBindAttachments = state.canBindAttachments,
        showDate = state.showDate,
        personUuid = state.userUuid,
        planFactCell = planOrFact(state),
        extendedDays = state.vacation.annualExtDays.buildExtDaysChosen(
            listExtDays = state.listExtDays.toMutableList(),
            resourceProvider = resourceProvider
        ),
        isExtDaysAvailable = state.listExtDays.isNotEmpty(),
        stateCalendar = state.stateCalendar,
        readyToClose = state.readyToClose(),
        svchInfoVisible = state.plannedVacation?.simpleVshInfo?.docState == VSDocState.APPROVED &&
                state.vacation.typeInfo.type == VacationType.ANNUAL &&
                state.callingScreenType != CallingScreenType.DOC &&
                !state.stateCalendar.isVisibleCalendar,
        showName = state.loginUuid != state.userUuid
    )

    /**
     * The callback property is excluded from parcelling. A ButtonCallback restored from a parcel
     * therefore has a null callback, and its button clicks do nothing.
     */
    @Parcelize
    class ButtonCallback : ConfirmationButtonCallback<ConfirmationButtonId> {

        @IgnoredOnParcel
        var callback: ((ConfirmationButtonId) -> Unit)? = null

        // The container argument is not used. The click is forwarded only when a callback is set.
        override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
            callback?.invoke(id)
        }

        companion object {
            /**
             * The lambda is assigned after construction, so it never becomes part of the parcelled
             * constructor state.
             */
            fun createWithCallback(callback: (ConfirmationButtonId) -> Unit) =
                ButtonCallback().apply { this.callback = callback }
        }
    }
}
