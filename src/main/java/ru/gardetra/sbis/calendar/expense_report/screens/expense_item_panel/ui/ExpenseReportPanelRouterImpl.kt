/*
 * Turns the panel's screen commands into fragment operations, each body passed to execute, which
 * supplies the fragment. Dialogs and the date picker are shown in that fragment's child fragment
 * manager. Save and delete send the item as a fragment result to the fragment two levels up, then
 * close the screen. Closing asks the parent fragment or the activity to close its container.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui

import android.os.Bundle
import java.util.Calendar
import ru.gardetra.sbis.calendar.expense_report.ExpenseReportPlugin
import ru.gardetra.sbis.calendar.expense_report.R
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseInfoUI
import ru.gardetra.sbis.calendar.expense_items.presentation.getExpenseItemsFragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

internal class ExpenseReportPanelRouterImpl : FragmentRouter(), ExpenseReportPanelRouter {

    override fun showDialogSave() {
        execute { fragment ->
            ConfirmationDialog.UseCase.YesNoCancelDialog(
                title = fragment.getString(R.string.expense_report_confirm_exit_dialog_title),
                message = fragment.getString(R.string.expense_report_confirm_exit_dialog_comment),
                tag = "EXPENSE_REPORT_CONFIRMATION_DIALOG_TAG"
            ).show(fragment.childFragmentManager)
        }
    }

    override fun showSelectExpenseItems() {
        execute { fragment ->
            getExpenseItemsFragment(isTopExpenseItems = false, isOnlyExpenseReport = true)
                .show(fragment.childFragmentManager, null)
        }
    }

    override fun showDatePicker(date: Calendar?) {
        execute { fragment ->
            val feature = ExpenseReportPlugin.datePickerFeatureProvider.get()
            // The same date is passed as start and end with Single selection, so the picker opens
            // on one day; a null date is passed through as is.
            feature.showCompactPeriodPicker(
                context = fragment.requireContext(),
                fragmentManager = fragment.childFragmentManager,
                startDate = date,
                endDate = date,
                selectionType = SbisPeriodPickerSelectionType.Single
            )
        }
    }

    override fun saveExpenseItem(expenseInfo: ExpenseInfoUI) {
        execute { fragment ->
            fragment.requireParentFragment().requireParentFragment().childFragmentManager.setFragmentResult(
                "bundle_expense_info_result",
                Bundle().apply { putParcelable("bundle_expense_info_result", expenseInfo) }
            )
            // The result is set before the container closes.
            onCloseScreen()
        }
    }

    override fun deleteExpenseItem(expenseInfo: ExpenseInfoUI) {
        execute { fragment ->
            fragment.requireParentFragment().requireParentFragment().childFragmentManager.setFragmentResult(
                "bundle_expense_info_delete",
                Bundle().apply { putParcelable("bundle_expense_info_delete", expenseInfo) }
            )
            // The delete key is also the bundle key, so the listener reads the item back with the
            // same string.
            onCloseScreen()
        }
    }

    override fun onCloseScreen() {
        execute { fragment ->
            (fragment.parentFragment as? Container.Closeable ?: fragment.activity as? Container.Closeable)
                ?.closeContainer()
        }
    }

    override fun showErrorNotification() {
        execute { fragment ->
            val style = SbisPopupNotificationStyle.ERROR
            // The message is a fixed string resource, so no error details are shown.
            SbisPopupNotification.push(style, fragment.getString(R.string.incorrectly_text_error))
        }
    }
}
