/*
 * Routes the expense report card's requests to screens shown in the host fragment's
 * childFragmentManager: an organisation picker, an expense-items list, a movable item panel,
 * confirmation dialogs and a file picker. Every method wraps its work in execute, whose lambda
 * receives that host fragment. Shown screens get their data through static holders rather than
 * arguments: ExpenseReportPanelFragment.Creator is filled before the panel is built, and
 * DialogCallback.onRevertOrg is assigned before a company dialog is shown. Each new assignment
 * replaces the previous callback.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui

import android.view.WindowManager
import ru.gardetra.sbis.calendar.expense_report.ExpenseReportPlugin
import ru.gardetra.sbis.calendar.expense_report.R
import ru.gardetra.sbis.calendar.expense_report.data.CreatorPanelExpenseItem
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseInfoUI
import ru.gardetra.sbis.calendar.expense_report.data.ModeCard
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ExpenseReportPanelFragment
import ru.gardetra.sbis.calendar.expense_items.presentation.getExpenseItemsFragment
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.files_picker.decl.CameraType
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.our_organisations.feature.OurOrgListFragmentResult
import ru.gardetra.sbis.our_organisations.feature.data.OrgIdentifier
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.wtm_doc.generated.ChangeCompanyErrorType
import ru.gardetra.sbis.wtm_doc.generated.ExpenseTypeDto

internal class ExpenseReportRouterImpl : FragmentRouter(), ExpenseReportRouter {

    /**
     * Resolved on first use from the plugin's provider and cast to OurOrgFeature, so a provider
     * returning another type fails here with ClassCastException.
     */
    private val ourOrgFeature: OurOrgFeature by lazy {
        ExpenseReportPlugin.ourOrgFeatureProvider.get() as OurOrgFeature
    }

    /**
     * companyId may be null; it only sets the preselected organisation in the picker.
     */
    override fun showOurOrgPicker(companyId: Long?, onSelectOrganisation: (company: Organisation) -> Unit) {
        execute { fragment ->
            val ourOrgParams = OurOrgParams(
                selectedOrgIdentifier = OrgIdentifier.createIdentifierByLong(companyId)
            )
            // The result callback handles only SelectedOrganizations; any other result type is
            // ignored.
            val dialogFragmentOrgList = ourOrgFeature.ourOrgList(fragment) { response ->
                when (response) {
                    is OurOrgListFragmentResult.SelectedOrganizations -> {
                        // Only the first selected organisation is passed on, and an empty
                        // selection calls nothing.
                        response.organisations.firstOrNull()?.let { onSelectOrganisation(it) }
                    }
                }
            }.createPanel(context = fragment.requireContext(), params = ourOrgParams)
            // A null tag is used, so repeated calls can stack several pickers.
            dialogFragmentOrgList.show(fragment.childFragmentManager, null)
        }
    }

    /**
     * Opens the expense-items list limited to expense report items (isTopExpenseItems = false,
     * isOnlyExpenseReport = true), again with no tag.
     */
    override fun showSelectExpenseItems() {
        execute { fragment ->
            getExpenseItemsFragment(
                isTopExpenseItems = false,
                isOnlyExpenseReport = true
            ).show(fragment.childFragmentManager, null)
        }
    }

    /**
     * The tag check also covers pending transactions, so two quick taps open one panel, not two.
     * For example, a DAILY_ALLOWANCE item requested in an edit mode still gets ModeCard.VIEW. The
     * Creator holder must be filled before the fragment is built, because the container builds its
     * content from that holder.
     */
    override fun showMovablePanel(itemExpense: ExpenseInfoUI, modeCard: ModeCard) {
        execute { fragment ->
            if (!fragment.childFragmentManager.hasFragmentOrPendingTransaction(TAG_MOVABLE_DIALOG)) {
                // Daily allowance items are always opened read-only
                ExpenseReportPanelFragment.Creator.creatorPanelExpenseItem = CreatorPanelExpenseItem(
                    itemExpense = itemExpense,
                    modeCardPanel = if (itemExpense.type == ExpenseTypeDto.DAILY_ALLOWANCE) ModeCard.VIEW else modeCard
                )
                // The panel is added by hand under TAG_MOVABLE_DIALOG so the check above can find
                // it. commitAllowingStateLoss lets the add go through even after the host's state
                // is saved.
                ContainerMovableDialogFragment.Builder()
                    .instant(true)
                    .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                    .setContentCreator(ExpenseReportPanelFragment.Creator)
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    .setContainerBackgroundColor(
                        StyleColor.UNACCENTED.getBackgroundColor(fragment.requireContext())
                    )
                    .build()
                    .also { messagePanel ->
                        fragment.childFragmentManager
                            .beginTransaction()
                            .add(messagePanel, TAG_MOVABLE_DIALOG)
                            .commitAllowingStateLoss()
                    }
            }
        }
    }

    /**
     * Either text may be null. The OK button closes the dialog container.
     */
    override fun showDialogInfo(message: String?, comment: String?) {
        execute { fragment ->
            ConfirmationDialog.UseCase.OkDialog(
                title = message,
                message = comment,
                style = ConfirmationDialogStyle.ERROR,
            ) { container, _ ->
                container.viewModel.closeContainer()
            }.show(fragment.childFragmentManager)
        }
    }

    /**
     * The integer given to DialogCallback tells the cases apart: 1 for signed attachments, 2 for
     * an unknown error, and 0 in showDialogChangeCompanyYesNo. A signed-attachments error asks
     * yes/no, while an unknown error offers only OK. Both when blocks list every enum value, so a
     * new ChangeCompanyErrorType stops this compiling until it is mapped.
     */
    override fun showDialogChangeCompanyInfo(
        message: String,
        details: String,
        errorType: ChangeCompanyErrorType,
        onRevertOrg: () -> Unit
    ) {
        execute { fragment ->
            DialogCallback.onRevertOrg = onRevertOrg
            ConfirmationDialog(
                title = message,
                message = details,
                style = ConfirmationDialogStyle.ERROR,
                buttonCallback = DialogCallback(
                    when (errorType) {
                        ChangeCompanyErrorType.HAS_SIGNED_ATTACHMENTS -> 1
                        ChangeCompanyErrorType.UNKNOWN_ERROR -> 2
                    }
                ),
                buttons = when(errorType) {
                    ChangeCompanyErrorType.HAS_SIGNED_ATTACHMENTS -> { { YES_NO } }
                    ChangeCompanyErrorType.UNKNOWN_ERROR -> { { OK } }
                },
                isCancelable = false
            ).show(fragment.childFragmentManager)
        }
    }

    /**
     * A plain yes/no prompt with the organisation message from resources, sharing the static
     * revert callback with the dialog above.
     */
    override fun showDialogChangeCompanyYesNo(onRevertOrg: () -> Unit) {
        execute { fragment ->
            DialogCallback.onRevertOrg = onRevertOrg
            ConfirmationDialog(
                title = null,
                message = fragment.getString(R.string.employee_not_work_in_organization),
                style = ConfirmationDialogStyle.PRIMARY,
                buttonCallback = DialogCallback(0),
                buttons = { YES_NO },
                // With canceling turned off, the user must answer yes or no.
                isCancelable = false
            ).show(fragment.childFragmentManager)
        }
    }

    /**
     * The picker opens with the barcode scanner as its camera. Results come back to the host
     * fragment under FILE_PICKER_REQ_KEY, which a listener must use to receive them.
     */
    override fun showFilesPicker() {
        execute { fragment ->
            val childFragmentManager = fragment.childFragmentManager
            ExpenseReportPlugin.provideFilePicker
                .createSbisFilesPicker(fragment, FILE_PICKER_REQ_KEY)
                .show(
                    fragmentManager = childFragmentManager,
                    config = FilesPickerConfig(cameraType = CameraType.BarcodeScanner)
                )
        }
    }
}

/**
 * Unique tag by which showMovablePanel finds an existing panel.
 */
private const val TAG_MOVABLE_DIALOG = "expense_report_dialog_content"
/**
 * Request key linking the file picker to its result listener.
 */
private const val FILE_PICKER_REQ_KEY = "expense_report_files_picker"
