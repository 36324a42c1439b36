/*
 * Turns the business trip card's navigation commands into concrete UI actions: movable dialogs,
 * anchored menus, confirmation dialogs, launches of other activities, and finishing the host
 * activity with a result. Almost every method passes a lambda to execute, which hands it a
 * fragment receiver. Inside `run`, calls such as requireView, requireContext, childFragmentManager
 * and startActivityForResult therefore resolve against that fragment. Dialogs and menus go into
 * the fragment's child fragment manager, so their answers return to the card fragment. The
 * attachment call is the one exception: it goes straight to the injected attachment viewer.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import java.util.Date
import java.util.HashMap
import java.util.UUID
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.CorrectionScreenMode
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.BusinessTripDestinationFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.BusinessTripExpenseMviFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.mvi.BusinessTripBaseRouterImpl
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.showPositionsMenuByTag
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.BusinessTripPurposeListFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.result.BusinessTripResultFragment
import ru.gardetra.sbis.calendar.expense_items.presentation.getExpenseItemsFragment
import ru.gardetra.sbis.calendar.ui.dialog.provideDialogClose
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventDateCase
import ru.gardetra.sbis.communication_decl.selection.SelectionMode
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.showPanel
import ru.gardetra.sbis.design.design_menu.api.MenuItemClickListener
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * The two peek heights are the only values changeMovablePanelHeight switches between. The
 * attachment viewer is used directly, outside execute, by startAttachmentProcess.
 */
internal class BusinessTripCardMviRouterImpl(
    private val listViewAttacher: AttachmentCardListViewer,
    private val expandedPeekHeight: MovablePanelPeekHeight,
    private val smallPeekHeight: MovablePanelPeekHeight,
    docOpener: DocOpener,
    passageComponent: PassageComponent,
    openLinkController: OpenLinkController,
) : BusinessTripBaseRouterImpl(passageComponent, openLinkController, docOpener), BusinessTripCardMviRouter {

    /**
     * Looks the panel up by id in the fragment's current view. If that view has no such panel, the
     * safe call turns the resize into a no-op.
     */
    override fun changeMovablePanelHeight(expand: Boolean) = execute { it.run {
        val movablePanelView = requireView().findViewById<MovablePanel>(R.id.business_trip_card_movable_panel)
        // expand = true selects expandedPeekHeight; false selects smallPeekHeight.
        movablePanelView?.setPeekHeight(if (expand) expandedPeekHeight else smallPeekHeight)
    } }

    override fun closeCard(saveFinished: Boolean) = execute { it.run {
        val activity = requireActivity()
        // A finished save reports RESULT_OK to the caller; anything else reports RESULT_CANCELED.
        // The result has to be set before finish() so the calling screen receives it.
        if (saveFinished) {
            activity.setResult(Activity.RESULT_OK)
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
        }
        activity.finish()
    } }

    /**
     * The menu opens against a view found by anchorId inside the fragment's view. It is aligned to
     * the anchor's top edge and, with force, to its right edge.
     */
    override fun showAddEntityMenu(anchorId: Int, menuItems: List<MenuItem>) = execute { it.run {
        val menu = SbisMenu(items = menuItems)
        val anchorView = requireView().findViewById<View>(anchorId)
        menu.showMenu(
            childFragmentManager,
            verticalLocator = AnchorVerticalLocator(
                alignment = VerticalAlignment.TOP,
            ).apply {
                this.anchorView = anchorView
            },
            horizontalLocator = AnchorHorizontalLocator(
                alignment = HorizontalAlignment.RIGHT,
                force = true
            ).apply {
                this.anchorView = anchorView
            },
            dimType = DimType.SOLID
        )
    } }

    override fun showCloseDialog() = execute { it.run {
        // Builds the standard close-confirmation dialog from the fragment's context, with a null
        // argument. The user's answer comes back through the child fragment manager.
        val config = requireContext().provideDialogClose(null)
        config.show(childFragmentManager)
    } }

    override fun showCorrectionReasonScreen(correctionReason: String) {
        execute { it.run {
            // The reason text is wrapped in CorrectionScreenMode.Reason, so the correction
            // fragment opens in its reason mode.
            showMovableDialog(BusinessTripCorrectionPeriodFragment.Creator(CorrectionScreenMode.Reason(correctionReason)))
        } }
    }

    override fun showCorrectionRegulationsScreen(regulations: List<Regulation>) = execute { it.run {
        // Each regulation becomes a menu item whose id is the regulation id turned into a string.
        // Whoever handles the click must parse it back.
        val menuItemList = regulations.map {
            SbisMenuItem(
                title = it.title,
                id = it.id.toString(),
            )
        }
        // A chosen regulation goes to the card's menu listener (the fragment forwards it to the view).
        menuItemList.forEach { item -> item.handler = { (this as? MenuItemClickListener)?.onClick(item) } }
        // The items are shown as a panel rather than as an anchored menu, so no anchor view is
        // needed.
        SbisMenu(items = menuItemList).showPanel(
            context = requireContext(),
            fragmentManager = childFragmentManager
        )
    } }

    override fun showCorrectionScreen(correctionScreenMode: CorrectionScreenMode) {
        execute { it.run {
            // The caller chooses the mode, unlike showCorrectionReasonScreen, which always uses
            // Reason.
            showMovableDialog(BusinessTripCorrectionPeriodFragment.Creator(correctionScreenMode))
        } }
    }

    override fun showCreateNewCorrectionScreen(
        correctionParam: BtCorrectionParam,
        analyticsContextKey: String?,
    ) = execute { it.run {
        // Any open movable dialog is closed first, so the new correction activity does not start
        // over a lingering panel.
        closeMovableDialog()
        // A duration is used only when both dates are present. For example, a start date with a
        // null end date falls through to Empty(null).
        val dateCase = if (correctionParam.dateStart != null && correctionParam.dateEnd != null) {
            CalendarDayEventDateCase.WithDuration(
                startTime = LocalDateTime.fromDateFields(correctionParam.dateStart),
                endTime = LocalDateTime.fromDateFields(correctionParam.dateEnd),
                null
            )
        } else {
            CalendarDayEventDateCase.Empty(null)
        }

        val eventID: UUID = correctionParam.docUuid
        val canceled = correctionParam.canceled
        val reason: String = correctionParam.reason
        val regulationKey = correctionParam.regulation
        // The provider, or what it returns, may be null at either safe call. In that case
        // startIntent is null and nothing is launched.
        val startIntent = CalendarEventCardsPlugin.dayEventActivityProvider
            ?.get()
            ?.getDayEventActivityIntent(
                CalendarDayEventCardArg.CreateEvent.BusinessTripCorrection(
                    correctionUUID = eventID,
                    correctionCancelled = canceled,
                    correctionReason = reason,
                    dateCase = dateCase,
                    analyticsContextKey = analyticsContextKey,
                    newTask = false,
                    customData = bundleOf("regulation_key" to regulationKey),
                ), requireContext()
            )
        startIntent?.let {
            // The activity's result returns to this fragment with this request code. Any result
            // handling must compare against the same number.
            startActivityForResult(it, 32819)
        }
    } }

    override fun showDeleteDialog() = execute { it.run {
        // A yes/no dialog with no title. The tag is what tells this dialog's answer apart from
        // other dialogs in the child fragment manager, so the code handling the answer must use
        // the same string.
        val useCase = ConfirmationDialog.UseCase.YesNoDialog(
            title = null,
            message = getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_are_you_sure),
            tag = "event_delete_dialog_tag"
        )

        useCase.show(childFragmentManager)
    } }

    override fun showDestinationScreen(
        destination: BtDestinationDtoUi,
        isSelectedPeriod: Boolean,
        anchorDate: Date?,
    ) = execute { it.run {
        // isSelectedPeriod and anchorDate are passed to the destination fragment unchanged.
        // anchorDate may be null.
        showMovableDialog(BusinessTripDestinationFragment.Creator(destination, isSelectedPeriod, anchorDate))
    } }

    override fun showExpenseListScreen() = execute { it.run {
        // The expense items fragment is shown with a null tag, so it cannot be found again by tag.
        getExpenseItemsFragment().show(childFragmentManager, null)
    } }

    override fun showExpenseScreen(
        expense: BtExpenseDtoUi,
        isNew: Boolean,
        participants: List<BtParticipantDtoUi>,
        isEditable: Boolean,
        isForAll: Boolean,
    ) = execute { it.run {
        showMovableDialog(
            BusinessTripExpenseMviFragment.Creator(
                entity = expense,
                isNew = isNew,
                participants = participants,
                isEditable = isEditable,
                isForAll = isForAll
            )
        )
    } }

    override fun showParticipantsSelection() = execute { it.run {
        val provider = CalendarEventCardsComponentProvider.get().calendarEventCardsDependency
        // The selection result is delivered under requestKey, not via an activity result. Code
        // reading the chosen employees must listen for that exact key.
        val recipientSelectionIntent = provider.getRecipientSelectionIntent(
            context = requireContext(),
            config = RecipientSelectionConfig(
                useCase = RecipientSelectionUseCase.BusinessTripEmployee,
                selectionMode = SelectionMode.REPLACE_ALL_IF_FIRST,
                requestKey = "BUSINESS_TRIP_RECIPIENT_SELECTION_REQUEST_KEY"
            )
        )
        // Started with startActivity rather than startActivityForResult, so no request code is
        // involved here.
        requireContext().startActivity(recipientSelectionIntent)
    } }

    override fun showPositionsMenu(
        participantUuid: UUID,
        positions: List<PositionDto>,
        selectedChainId: Long,
        onPositionItemClick: (PositionDto) -> Unit,
    ) = execute { it.run {
        // The menu is anchored to the view tagged with the participant's UUID string. That view
        // must carry this tag for the menu to find its anchor.
        showPositionsMenuByTag(
            positions = positions,
            selectedChainId = selectedChainId,
            onPositionItemClick = onPositionItemClick,
            fragmentManager = childFragmentManager,
            anchorTag = participantUuid.toString(),
        )
    } }

    override fun showPredefinedPurposeListScreen(
        predefinedPurposeId: Long?,
        purposeList: HashMap<Long, String>,
    ) = execute { it.run {
        val creator = BusinessTripPurposeListFragment.Creator(predefinedPurposeId, purposeList)

        // Builds its own movable dialog instead of using showMovableDialog. It opens instantly,
        // sizes itself to its content and uses the unaccented background colour.
        val dialogFragment = ContainerMovableDialogFragment.Builder()
            .instant(true)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setContainerBackgroundColor(
                StyleColor.UNACCENTED.getBackgroundColor(requireContext())
            )
            .setContentCreator(creator)
            .build() as ContainerMovableDialogFragment
        // commitAllowingStateLoss lets the add go through even after the fragment's state is
        // saved. In that case the dialog may not survive a restore.
        childFragmentManager.beginTransaction()
            .add(dialogFragment, null)
            .commitAllowingStateLoss()
    } }

    override fun showResultEditor(result: String?) {
        execute { it.run {
            // A null result is passed through, so the result editor opens empty.
            showMovableDialog(BusinessTripResultFragment.Creator(result))
        } }
    }

    override fun startAttachmentProcess() {
        // Runs outside execute, because the attacher is injected and does not need the fragment as
        // receiver.
        listViewAttacher.startAddAttachmentProcess()
    }
}
