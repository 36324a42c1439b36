/*
 * Connects the business trip card fragment to its MVI store. It keeps one store for the
 * controller's lifetime, and each time the fragment gets a new view it builds a fresh view and
 * binds four streams. View events become store intents, store states are mapped into a view model,
 * store labels are handled here, and additional-field scroll events go to the view. Labels mostly
 * become router calls, and several router callbacks send their results back to the store as new
 * intents. The router gets its navigator in init, before any binding can deliver a label.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import org.joda.time.LocalDate
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemTypeUi
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.calendar.events.business_trip.helper.BusinessTripMenuItem
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.BusinessTripCardFragmentMvi
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStoreFactory
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter.BusinessTripDestinationsAdapterNew
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter.DataCreators
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.dividers.LineDivider
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.SummaryPlacement

/**
 * Presenter-side glue for the card screen, created through Dagger assisted injection. The fragment
 * is passed in at creation time and every other dependency is injected, so one controller belongs
 * to exactly one fragment instance.
 */
internal class BusinessTripCardController @AssistedInject constructor(
    @Assisted private val fragment: BusinessTripCardFragmentMvi,
    viewFactory: (View) -> BusinessTripCardView,
    private val storeFactory: BusinessTripCardStoreFactory,
    private val router: BusinessTripCardMviRouter,
    private val resourceProvider: ResourceProvider,
    private val additionalFieldsComponent: AddFieldsComponent,
) {

    /**
     * Created once per controller, so every binder built in init below talks to this same store
     * instance, whichever view instance is current.
     */
    private val store = fragment.provideStore { storeFactory.create(it) }

    init {
        // Attached before the view lifecycle observer is registered, so labels that arrive through
        // the first binder already have a navigator to act on.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // With this mode the binder starts on the view lifecycle's ON_CREATE and stops on its
        // ON_DESTROY, so bindings never outlive the view they were created for.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // A new view and binder are created each time the fragment's view lifecycle starts.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // Runs once per view lifecycle, because a new observer is added for each non-null
                // owner emitted by the live data.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // requireView is valid here because the view lifecycle reaches
                            // ON_CREATE only after the fragment has created its view.
                            val view = viewFactory.invoke(fragment.requireView())
                            // The four bindings share one binder, so they start and stop together
                            // with the view lifecycle passed to attachTo.
                            bind {
                                // Each UI event is translated by toIntent below before it reaches
                                // the store.
                                view.events bindTo { store.accept(it.toIntent()) }
                                // Labels are one-shot effects and are handled by consume rather
                                // than rendered as state.
                                store.labels bindTo { consume(it) }
                                // Every state emission is mapped through toModel, so the view
                                // always receives a complete model rather than a partial update.
                                store.states.map { it.toModel() } bindTo view
                                // Scroll requests come from the additional fields component rather
                                // than from the store, so they bypass the store entirely.
                                additionalFieldsComponent.scrollEvents bindTo view::scrollToAdditionalField
                            }.attachTo(source.lifecycle, mode)
                        }

                        // Removing the observer at ON_DESTROY means a destroyed view lifecycle
                        // keeps no reference back to this controller; the next view gets its own
                        // observer.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)

                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Dispatches each store label to a router screen, menu, dialog or toast. Where the router
     * returns a result through a callback, the callback wraps the result in an intent and sends it
     * back to the store, closing the loop.
     */
    private fun consume(label: BusinessTripCardStore.Label) {
        when (label) {
            is BusinessTripCardStore.Label.Error -> {
                // An error label whose message is null is dropped, and no notification is shown.
                val message = label.msg ?: return
                router.showPopupNotification(message, SbisPopupNotificationStyle.ERROR, SabyIcon.Icon.info)
            }

            is BusinessTripCardStore.Label.ShowToolbarMenu -> {
                // Menu building is delegated so that menu choices can be mapped back to intents in
                // one place.
                showToolbarMenu(label)
            }

            is BusinessTripCardStore.Label.OpenDocument -> {
                router.openDocument(label.docRequest)
            }

            is BusinessTripCardStore.Label.OpenReportsSummary -> {
                router.showExpenseReportsSummaryPanel(label.expenseReports)
            }

            BusinessTripCardStore.Label.ShowLinkCopiedToast -> {
                // The toast text is read from the fragment's resources at the moment the label
                // arrives.
                fragment.showToast(fragment.getString(R.string.calendar_design_menu_get_link_notification))
            }

            BusinessTripCardStore.Label.StartAttachmentProcess -> {
                router.startAttachmentProcess()
            }

            is BusinessTripCardStore.Label.ShowAddEntityMenu -> {
                // Builds the add menu from the variants carried by the label.
                showAddEntityMenu(label)
            }

            BusinessTripCardStore.Label.ShowParticipantsSelection -> {
                router.showParticipantsSelection()
            }

            is BusinessTripCardStore.Label.ShowChoosePurposeScreen -> {
                // Arguments are passed positionally, so their order must match the router method's
                // parameter order.
                router.showChoosePurposeScreen(
                    label.participant,
                    label.hasPredefinedPurpose,
                    label.purposeList,
                    label.onlyOwner,
                    label.individualSummary,
                    label.isDraftDoc,
                    label.initialPurpose,
                    label.initialPredefinedPurposeId,
                    label.isEditMode
                )
            }

            is BusinessTripCardStore.Label.ShowPredefinedPurposeListScreen -> {
                router.showPredefinedPurposeListScreen(label.predefinedPurposeId, label.purposeList)
            }

            is BusinessTripCardStore.Label.ShowDestinationScreen -> {
                router.showDestinationScreen(label.destination, label.isSelectedPeriod, label.anchorDate)
            }

            is BusinessTripCardStore.Label.ShowExpenseScreen -> {
                // Also positional: expense, whether it is new, participants, editability and the
                // for-all flag, in that order.
                router.showExpenseScreen(
                    label.expense,
                    label.isNew,
                    label.participants,
                    label.isEditable,
                    label.isForAll,
                )
            }

            BusinessTripCardStore.Label.ShowExpenseListScreen -> {
                router.showExpenseListScreen()
            }

            BusinessTripCardStore.Label.ShowDeleteDialog -> {
                router.showDeleteDialog()
            }

            is BusinessTripCardStore.Label.CloseCard -> {
                // saveFinished is passed through so the router can tell a close after a completed
                // save from any other close.
                router.closeCard(label.saveFinished)
            }

            is BusinessTripCardStore.Label.ShowPhaseChangeScreen -> {
                router.startPassage(label.passageConfig)
            }

            is BusinessTripCardStore.Label.ChangeMovablePanelHeight -> {
                router.changeMovablePanelHeight(label.expand)
            }

            BusinessTripCardStore.Label.ShowCloseDialog -> {
                router.showCloseDialog()
            }

            is BusinessTripCardStore.Label.ShowCorrectionScreen -> {
                router.showCorrectionScreen(label.correctionScreenMode)
            }

            is BusinessTripCardStore.Label.ShowCorrectionRegulationsScreen -> {
                router.showCorrectionRegulationsScreen(label.regulations)
            }

            is BusinessTripCardStore.Label.ShowCreateNewCorrectionScreen -> {
                router.showCreateNewCorrectionScreen(label.correctionParam, label.analyticsContextKey)
            }

            is BusinessTripCardStore.Label.ShowCorrectionReasonScreen -> {
                router.showCorrectionReasonScreen(label.correctionReason)
            }
            is BusinessTripCardStore.Label.ShowTaskByUuid -> {
                router.showTaskByUuid(label.uuid)
            }

            is BusinessTripCardStore.Label.ShowDialogRules -> {
                // The user's answer to the rules dialog is sent back to the store as a ResultRules
                // intent.
                router.showDialogRules(label.rulesResult) { rulesAccepted ->
                    store.accept(BusinessTripCardStore.Intent.ResultRules(value = rulesAccepted))
                }
            }

            is BusinessTripCardStore.Label.ShowResultEditor -> router.showResultEditor(label.result)

            is BusinessTripCardStore.Label.ShowPositionsMenu -> router.showPositionsMenu(
                participantUuid = label.participant.uuid,
                positions = label.positions,
                selectedChainId = label.selectedChainId
            ) { position ->
                val updatedParticipant = label.participant.copy(
                    chainId = position.chainId,
                    counterpartyId = position.organizationId,
                    position = position.positionName,
                )
                // The chosen position replaces only the participant's chain id, counterparty id
                // (taken from the position's organization id) and position name. Every other
                // participant field is kept by copy, and the store receives the whole updated
                // participant.
                store.accept(BusinessTripCardStore.Intent.AcceptParticipant(updatedParticipant))
            }
        }
    }

    /**
     * Orders the add menu as non-expense variants first, then a divider, then expense variants.
     * For example, variants PARTICIPANT, EXPENSE a, DESTINATION, EXPENSE b produce participant,
     * destination, divider, a, b. Because the divider is added unconditionally, it appears even
     * when one of the two groups is empty.
     */
    private fun showAddEntityMenu(label: BusinessTripCardStore.Label.ShowAddEntityMenu) {
        val currentMenuItems = label.creationVariants
        val menuItems = buildList {
            val menuItemsTexts =
                currentMenuItems.filterNot { it.type == BtPlusItemTypeUi.EXPENSE }
            val expenseItems = currentMenuItems.filter { it.type == BtPlusItemTypeUi.EXPENSE }
            addAll(
                menuItemsTexts.map {
                    SbisMenuItem(title = it.name) {
                        when (it.type) {
                            BtPlusItemTypeUi.PARTICIPANT -> {
                                store.accept(BusinessTripCardStore.Intent.AddNewParticipant)
                            }

                            BtPlusItemTypeUi.DESTINATION -> {
                                // Destinations added from this menu are always requested with
                                // false, whereas the quick-add button passes its own isBeginPoint
                                // flag.
                                store.accept(BusinessTripCardStore.Intent.AddNewDestination(false))
                            }

                            // Expense variants were filtered out of this list above; the branch
                            // exists only so the when stays exhaustive.
                            BtPlusItemTypeUi.EXPENSE -> Unit
                        }
                    }
                }
            )
            add(LineDivider)
            addAll(
                expenseItems.map {
                    SbisMenuItem(title = it.name) {
                        if (it.type == BtPlusItemTypeUi.EXPENSE) {
                            // The selected variant itself is passed along, so the store knows
                            // which expense type to create.
                            store.accept(BusinessTripCardStore.Intent.AddNewExpenseItemClick(expenseAddItem = it))
                        }
                    }
                }
            )
        }
        // The menu is anchored to the view id that the label carried from the original button
        // click.
        router.showAddEntityMenu(label.anchorId, menuItems)
    }

    /**
     * Maps the chosen toolbar menu item to a store intent. Items without a branch fall into else
     * and do nothing.
     */
    private fun showToolbarMenu(label: BusinessTripCardStore.Label.ShowToolbarMenu) {
        router.showToolbarMenu(label.anchorId, label.menuItems) {
            when (it) {
                BusinessTripMenuItem.CHANGE_PERIOD -> {
                    // Changing the period and cancelling the trip both start a correction flow in
                    // the store rather than editing the trip directly.
                    store.accept(BusinessTripCardStore.Intent.StartCorrectionPeriod)
                }

                BusinessTripMenuItem.CANCEL_BUSINESS_TRIP -> {
                    store.accept(BusinessTripCardStore.Intent.StartCorrectionCancel)
                }

                BusinessTripMenuItem.EDIT -> {
                    store.accept(BusinessTripCardStore.Intent.StartEditBusinessTrip)
                }

                BusinessTripMenuItem.ATTACH -> {
                    store.accept(BusinessTripCardStore.Intent.AddAttachment)
                }

                BusinessTripMenuItem.GET_LINK -> {
                    store.accept(BusinessTripCardStore.Intent.GetLink)
                }

                BusinessTripMenuItem.OPEN_DOCUMENT -> {
                    store.accept(BusinessTripCardStore.Intent.OpenDocument)
                }

                BusinessTripMenuItem.DELETE -> {
                    // This only asks for deletion. The actual delete is triggered later by the
                    // DeleteDialogClickYes event, which maps to ApproveDeleteBusinessTrip.
                    store.accept(BusinessTripCardStore.Intent.AskDeleteBusinessTrip)
                }

                BusinessTripMenuItem.REPORT -> store.accept(BusinessTripCardStore.Intent.OpenReport)

                else -> Unit
            }
        }
    }

    /**
     * Translates each view event into exactly one store intent. The when is exhaustive with no
     * else, so any new Event subtype must get a branch here before the code compiles.
     */
    private fun BusinessTripCardView.Event.toIntent(): BusinessTripCardStore.Intent {
        return when (this) {
            is BusinessTripCardView.Event.MenuButtonClick -> {
                BusinessTripCardStore.Intent.ShowToolbarMenu(anchorId)
            }
            is BusinessTripCardView.Event.DestinationItemRemoveClick -> {
                BusinessTripCardStore.Intent.RemoveDestination(destinationUUID)
            }
            is BusinessTripCardView.Event.DestinationItemMoved -> {
                BusinessTripCardStore.Intent.MoveDestinationBefore(movedDestinationUUID, beforeDestinationUUID)
            }
            is BusinessTripCardView.Event.AddEntityButtonClick -> {
                BusinessTripCardStore.Intent.ShowAddEntityMenu(anchorId)
            }
            is BusinessTripCardView.Event.ParticipantItemRemoveClick -> {
                BusinessTripCardStore.Intent.RemoveParticipant(participantUUID)
            }
            is BusinessTripCardView.Event.ParticipantItemClick -> {
                BusinessTripCardStore.Intent.ParticipantItemClicked(participant)
            }
            is BusinessTripCardView.Event.ParticipantPositionClick -> {
                BusinessTripCardStore.Intent.ParticipantPositionClicked(participant)
            }
            is BusinessTripCardView.Event.ParticipantPurposeDescriptionChanged -> {
                BusinessTripCardStore.Intent.UpdateParticipantPurposeDescription(participant, purpose)
            }
            is BusinessTripCardView.Event.DestinationItemClick -> {
                BusinessTripCardStore.Intent.ShowDestinationScreen(destination)
            }
            is BusinessTripCardView.Event.ExpenseSelectedFromList -> {
                BusinessTripCardStore.Intent.ExpenseSelectedFromList(expense)
            }
            is BusinessTripCardView.Event.ExpenseGroupedItemClick -> {
                BusinessTripCardStore.Intent.ShowExpenseGroupedScreen(expense)
            }
            is BusinessTripCardView.Event.ExpenseGroupedItemRemoveClick -> {
                BusinessTripCardStore.Intent.RemoveExpenseGrouped(expense)
            }
            is BusinessTripCardView.Event.QuickAddExpenseItemClick -> {
                // Quick add from the expense section sends the same intent as choosing an expense
                // variant in the add menu.
                BusinessTripCardStore.Intent.AddNewExpenseItemClick(expense)
            }
            is BusinessTripCardView.Event.QuickAddDestinationClick -> {
                // isBeginPoint is forwarded from the view, unlike the add menu, which always sends
                // false.
                BusinessTripCardStore.Intent.AddNewDestination(isBeginPoint)
            }
            BusinessTripCardView.Event.QuickAddParticipantClick -> {
                BusinessTripCardStore.Intent.AddNewParticipant
            }
            BusinessTripCardView.Event.AddAttachmentButtonClick -> {
                BusinessTripCardStore.Intent.AddAttachment
            }
            BusinessTripCardView.Event.DeleteDialogClickYes -> {
                BusinessTripCardStore.Intent.ApproveDeleteBusinessTrip
            }
            is BusinessTripCardView.Event.YearPickerDatesClick -> {
                BusinessTripCardStore.Intent.ChangeSelectedDates(startDate, endDate)
            }
            BusinessTripCardView.Event.SaveButtonClick -> {
                BusinessTripCardStore.Intent.SaveBusinessTrip
            }
            BusinessTripCardView.Event.ResultFieldClick -> {
                BusinessTripCardStore.Intent.OpenResultEditor
            }
            BusinessTripCardView.Event.MovablePanelStateChanged -> {
                BusinessTripCardStore.Intent.ProcessNewMovablePanelState
            }
            BusinessTripCardView.Event.NavigateBackClick -> {
                BusinessTripCardStore.Intent.TryNavigateBack
            }
            BusinessTripCardView.Event.CloseDialogClickYes -> {
                // Confirming the close dialog approves the back navigation that TryNavigateBack
                // first asked about.
                BusinessTripCardStore.Intent.NavigateBackApprove
            }
            BusinessTripCardView.Event.CreateCorrectionSuccessful -> {
                BusinessTripCardStore.Intent.NavigateBackAfterCorrectionCreation
            }
            BusinessTripCardView.Event.RevertPeriodCorrectionClicked -> {
                BusinessTripCardStore.Intent.CancelCreateCorrection
            }
            BusinessTripCardView.Event.CorrectionReasonClicked -> {
                BusinessTripCardStore.Intent.OpenCorrectionReasonScreen
            }
            is BusinessTripCardView.Event.MonthForLoadChanged -> {
                BusinessTripCardStore.Intent.LoadPickedData(month)
            }
            is BusinessTripCardView.Event.AttachedDocClicked -> {
                BusinessTripCardStore.Intent.OpenAttachedTask(uuid)
            }
            is BusinessTripCardView.Event.PredefinedPurposeSelected -> {
                BusinessTripCardStore.Intent.PredefinedPurposeSelected(predefinedPurposeId, purpose)
            }
            BusinessTripCardView.Event.TripPurposeDocumentSummaryClick -> {
                BusinessTripCardStore.Intent.OpenTripPurposeFromDocumentSummary
            }
            BusinessTripCardView.Event.DateInMovablePanelClicked -> BusinessTripCardStore.Intent.CollapseMovablePanel
            is BusinessTripCardView.Event.ResultChanged -> BusinessTripCardStore.Intent.ProcessResult(result)
            is BusinessTripCardView.Event.CorrectionRegulationSelected -> {
                BusinessTripCardStore.Intent.ProcessCorrectionRegulationSelection(item)
            }
            // Lifecycle pauses and resumes reach the store as intents, so the store can react to
            // them like any other input.
            BusinessTripCardView.Event.OnPause -> BusinessTripCardStore.Intent.OnPause
            BusinessTripCardView.Event.OnResume -> BusinessTripCardStore.Intent.OnResume
        }
    }

    /**
     * Derives the entire view model from one store state. When businessTripModel is null, every
     * flag taken from it falls back to false and every list to empty, so a loading or empty state
     * still produces a full model.
     */
    private fun BusinessTripCardStore.State.toModel(): BusinessTripCardView.Model {
        val needBeginPoint = businessTripModel?.needBeginPoint ?: false
        val needTravelAllowanceApproval = businessTripModel?.needTravelAllowanceApproval ?: false
        val isPredefined = businessTripModel?.isPurposeFromList ?: false
        val isEditable = isEditable

        val participants = businessTripModel?.participants ?: emptyList()
        // True only for exactly one participant who is the owner. For example, a single
        // participant whose personUuid equals ownerUuid gives true, while two participants give
        // false even if one is the owner.
        val isParticipantOwnerOnly =
            participants.size == 1 && participants.any { it.personUuid == ownerUuid }
        val destinations = businessTripModel?.destinations ?: emptyList()
        // Grouped destinations of stored type 0 are counted together with the plain destinations.
        val groupedDestinations = destinationsGrouped.mapNotNull { grouped ->
            if (grouped.storedType == 0) grouped.getFieldBtDestinationDto()?.toUiModel() else null
        }

        // Grouped destinations come first, but this combined list is used only for the begin-point
        // checks below. The adapter is built from destinationsGrouped alone.
        val allDestinations = groupedDestinations + destinations

        val isBeginPointExists = allDestinations.any { it.beginPoint }
        // Together with the previous line, this tells whether the trip so far holds only a begin
        // point, which drives the first-destination hint.
        val isNotBeginPointExists = allDestinations.any { !it.beginPoint }
        val expenseItems = businessTripModel?.expenses ?: emptyList()
        // Expenses without a sum are dropped here, which is what makes the non-null assertion in
        // the sum below hold.
        val expenseItemsFiltered = expenseItems.filter { it.sum != null }
        // Each filtered expense is counted once per person when the filtered expenses have more
        // than one person in total. For example, expenses of 100 for one person and 100 for two
        // persons give 300. Otherwise the grouped sums are added when there are at least two
        // groups, and in every remaining case the result is 0.0.
        val expensesSum =
            if (expenseItemsFiltered.sumOf { it.persons.size } > 1) {
                expenseItemsFiltered.sumOf { it.persons.size * it.sum!! }
            } else if (expenseGrouped.size > 1) {
                expenseGrouped.sumOf { it.sum?.toDouble() ?: 0.0 }
            } else {
                0.0
            }
        val dateStart = businessTripModel?.dateStart?.let { date -> LocalDate.fromDateFields(date) }
        val dateEnd = businessTripModel?.dateEnd?.let { date -> LocalDate.fromDateFields(date) }
        // The result has the shape ((start, startIsHoliday), (end, endIsHoliday)); the infix to in
        // the else branch groups from the left to produce that shape. While a period correction is
        // being created, the correction's own dates are shown instead and both holiday flags are
        // false.
        val dates = if (isCreatingPeriodCorrection) {
            val correctedStart = correctionParam?.dateStart?.let { date -> LocalDate.fromDateFields(date) }
            val correctedEnd = correctionParam?.dateEnd?.let { date -> LocalDate.fromDateFields(date) }
            (correctedStart to false) to (correctedEnd to false)
        } else {
            dateStart to isStartDateHoliday to (dateEnd to isEndDateHoliday)
        }
        val correctionLinks = businessTripModel?.linkedCorrections ?: emptyList()
        // When a begin point is required, the hint shows only while the begin point is the sole
        // kind of destination present. Otherwise it shows only while there are no destinations at
        // all and the card is editable.
        val isFirstDestinationHintVisible =
            if (needBeginPoint) {
                isEditable && isBeginPointExists && !isNotBeginPointExists
            } else {
                destinations.isEmpty() && destinationsGrouped.isEmpty() && isEditable
            }

        val expenseMenuItems = creationVariants.filter { it.type == BtPlusItemTypeUi.EXPENSE }
        val isIndividualSummary = businessTripModel?.summaryPlacement == SummaryPlacement.INDIVIDUAL
        // A null or blank predefined purpose falls back to the free-text purpose; with no trip
        // model the result is null.
        val predefinedPurpose = businessTripModel?.let { model ->
            model.predefinedPurpose?.takeUnless { it.isBlank() } ?: model.purpose
        }

        val isLoading = isLoading
        val isSyncError = isShowStubView
        val stubMessage = businessTripModel?.syncErrorUserMessage
        // View mode holds only when none of editing, correction, saving or the stub screen is
        // active.
        val isViewMode = !isEditable && !isCreatingPeriodCorrection && !isSavingInProgress && !isShowStubView
        val isTripCanceled = businessTripModel?.isCanceled == true
        val reason = businessTripModel?.reason
        // Saving is allowed while editing or after any change, but never while a save is already
        // running. The button's enabled flag, computed further down, depends only on changes.
        val canSave = (isEditable || isChanged || additionalFieldsValuesChanged) && !isSavingInProgress
        val isDraftDoc = businessTripModel?.rpDocument?.doc?.docState == DocState.DRAFT

        // The hint needs an editable, empty expense list and at least one expense creation variant
        // to offer.
        val isSupportingHintVisible = expenseItems.isEmpty() &&
            isEditable &&
            expenseMenuItems.isNotEmpty() &&
            expenseGrouped.isEmpty()

        // Nothing in the expense form is shown unless the trip needs travel allowance approval,
        // whatever its contents.
        val isExpenseFormVisible =
            (expenseItems.isNotEmpty() || isEditable || expenseGrouped.isNotEmpty()) && needTravelAllowanceApproval

        // Attaching requires both edit mode and the document's canBindAttachments permission; a
        // missing document or permission counts as no.
        val canAttachDocuments =
            isEditable && (businessTripModel?.rpDocument?.doc?.permissions?.canBindAttachments ?: false)

        // Extra bottom space is added only in edit mode, where floating buttons are shown over the
        // list.
        val bottomPadding = if (isEditable) {
            resourceProvider.getDimensionPixelSize(R.dimen.calendar_design_recyclerview_list_bottom_padding_for_floating_buttons)
        } else {
            0
        }

        val additionalFields = additionalFields
        val linkedDocs = linkedDocs
        val selectedMonth = month
        val monthColoringData = monthColoringData
        val isSaveButtonEnabled = isChanged || additionalFieldsValuesChanged
        // The status field is hidden for individual summary placement and for draft documents.
        val isStatusFieldShown = !isIndividualSummary && !isDraftDoc

        val result = businessTripModel?.result
        val isResultVisible = isEditable && !isIndividualSummary

        // Arguments are positional, so the order must match BusinessTripCardView.Model's
        // constructor exactly. The inline expression needBeginPoint && !isBeginPointExists &&
        // isEditable asks for a begin point when one is required, none exists yet and the card can
        // be edited.
        return BusinessTripCardView.Model(
            isLoading,
            isSyncError,
            stubMessage,
            isViewMode,
            isTripCanceled,
            reason,
            isEditable,
            canSave,
            isCreatingPeriodCorrection,
            isSavingInProgress,
            businessTripModel?.rpDocument?.regulation?.title,
            DataCreators.mapParticipantsItems(
                participants,
                isEditable,
                isDraftDoc,
                isIndividualSummary
            ),
            BusinessTripDestinationsAdapterNew.prepareDestinationsForAdapter(
                groupedData = destinationsGrouped,
                isEditable = isEditable
            ),
            expenseGrouped,
            needBeginPoint && !isBeginPointExists && isEditable,
            isFirstDestinationHintVisible,
            isEditable,
            isEditable || isCreatingPeriodCorrection,
            isSupportingHintVisible,
            expenseMenuItems,
            isExpenseFormVisible,
            expensesSum,
            canAttachDocuments,
            bottomPadding,
            dates,
            additionalFields,
            linkedDocs,
            correctionLinks,
            selectedMonth,
            monthColoringData,
            isSaveButtonEnabled,
            isStatusFieldShown,
            result,
            !isIndividualSummary,
            isResultVisible,
            predefinedPurpose,
        )
    }

    companion object {

        private const val ICON_PREFIX = "smi_"
    }
}
