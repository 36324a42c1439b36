/*
 * Hosts the expense creation panel inside a modal container. In onCreate, a Dagger graph is built
 * from the shared Creator data, and it hands back the controller. The graph creates the view
 * through createViewImpl, which also stores that view in a field. Expense selections, confirmation
 * dialog clicks and period picker results all go to the stored view, and are dropped while no view
 * exists. Closing the panel asks the view first and then the controller. Closing the content
 * clears the Creator data.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentResultListener

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.expense_items.presentation.SelectExpenseItemReceiver
import ru.gardetra.sbis.calendar.expense_report.data.CreatorPanelExpenseItem
import ru.gardetra.sbis.calendar.expense_report.databinding.ExpenseReceiptPanelContentBinding
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.di.DaggerExpenseReportPanelComponent
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui.ExpenseReportPanelController
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui.ExpenseReportPanelViewImpl
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.movable_container.ReadyToCloseChecker
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto

/**
 * Фрагмент панели создания расхода. [SelectExpenseItemReceiver]
 */
class ExpenseReportPanelFragment : BaseFragment(),
    SelectExpenseItemReceiver,
    ReadyToCloseChecker,
    ConfirmationButtonHandler,
    Content {

    /**
     * Set only by createViewImpl and nulled in onDestroyView, so every callback uses a safe call.
     */
    private var expenseReportPanelViewImpl: ExpenseReportPanelViewImpl? = null
    private lateinit var controller: ExpenseReportPanelController

    override fun expenseSelected(expenseItem: ExpenseItemDto) {
        expenseReportPanelViewImpl?.expenseSelected(expenseItem)
    }

    override fun onButtonClick(
        tag: String?,
        buttonId: String,
        sbisDialogDelegate: SbisContainerImpl
    ) {
        // Only the confirmation dialog tag is handled; for any other tag, nothing is forwarded and
        // the dialog is not dismissed.
        when (tag) {
            EXPENSE_REPORT_CONFIRMATION_DIALOG_TAG -> {
                expenseReportPanelViewImpl?.onButtonClickDialog(buttonId)
                sbisDialogDelegate.dismiss()
            }
        }
    }

    override fun onBackPressed(): Boolean = super<BaseFragment>.onBackPressed()

    /**
     * After this, a new instance fails in onCreate unless creatorPanelExpenseItem is assigned
     * again before creation.
     */
    override fun onCloseContent() {
        Creator.creatorPanelExpenseItem = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: Creator.creatorPanelExpenseItem must be non-null here, or !! throws
        // NullPointerException.
        controller = DaggerExpenseReportPanelComponent
            .factory()
            .create(this, ::createViewImpl, Creator.creatorPanelExpenseItem!!)
            .injector()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ExpenseReceiptPanelContentBinding.inflate(inflater, container, false).root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view wrapper together with its binding, so later callbacks do not touch a
        // destroyed view.
        expenseReportPanelViewImpl = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the listener is removed with the view; the key must equal
        // the picker's request key.
        childFragmentManager.setFragmentResultListener(
            "sbisPeriodPickerRequestKey",
            viewLifecycleOwner,
            childFragmentResultListener
        )
    }

    override fun readyToClose(): Boolean {
        // Only an explicit false from the view blocks closing. With a true result or no view at
        // all, the controller decides, so true plus controller false gives false.
        return if (expenseReportPanelViewImpl?.getReadyToClose() != false) {
            controller.isReadyToClose()
        } else {
            false
        }
    }

    /**
     * Binds to the view that was already inflated in onCreateView instead of inflating again.
     */
    private fun createViewImpl(view: View): ExpenseReportPanelViewImpl = ExpenseReportPanelViewImpl(
        fragment = this@ExpenseReportPanelFragment,
        binding = ExpenseReceiptPanelContentBinding.bind(view)
    ).also {
        expenseReportPanelViewImpl = it
    }

    private val childFragmentResultListener = FragmentResultListener { requestKey, result ->
        when (requestKey) {
            "sbisPeriodPickerRequestKey" -> {
                // A result without a period under this key is ignored, and only the range start is
                // forwarded as the date.
                result.getParcelableUniversally(
                    "sbisPeriodPickerResultKey",
                    SbisPeriodPickerRange::class.java
                )?.let { period ->
                    expenseReportPanelViewImpl?.dateSelected(period.start)
                }
            }
        }
    }

    @Parcelize
    object Creator : ContentCreatorParcelable {
        /**
         * Lives in the singleton's memory rather than in the parceled state, so every panel
         * instance reads the same value.
         */
        @JvmStatic
        var creatorPanelExpenseItem: CreatorPanelExpenseItem? = null
        override fun createFragment(): ExpenseReportPanelFragment =
            ExpenseReportPanelFragment()
    }
}
