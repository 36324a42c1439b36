/*
 * Publishes a document card's action panel with a single standalone round plus button each time
 * the expense report document changes. The button starts hidden. Its visibility then follows a
 * flow from the host fragment, if that fragment implements ExpenseReportAction, and a click calls
 * that fragment's handler for opening expense items. Config changes, UI host binding and state
 * changes do nothing here, so the panel content depends only on the latest document.
 */
package ru.gardetra.sbis.calendar.expense_report.edo_config.view_extension

import android.view.View
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.expense_report.R
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ExpenseReportAction
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.navigationButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.ui_host.coroutineScope
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelExtension
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.createMutablePanelActionsFlow
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportDto

/**
 * Actions panel container card extension for plus FAB button.
 *
 */
internal class FabButtonDocCardExtension(initialConfig: Config)
    : DocCardExtension<ExpenseReportDto, FabButtonDocCardExtension.Config>(initialConfig), DocCardActionPanelExtension {

    override val panelActions = createMutablePanelActionsFlow()

    class Config

    override fun onConfigChanged(oldConfig: Config, newConfig: Config) {
        // nothing
    }

    override fun bindUIHost(uiHost: UIHost) {
        // nothing
    }

    /**
     * Resolves the host fragment on every call. It yields null when no UI host is bound or the
     * fragment does not implement ExpenseReportAction, which turns both the visibility collection
     * and the click handler into no-ops.
     */
    private fun getExpenseReportAction() = uiHost?.fragment as? ExpenseReportAction

    override fun onStateChanged(
        oldState: DocCardExtensionState<ExpenseReportDto>,
        newState: DocCardExtensionState<ExpenseReportDto>
    ) {
        // nothing
    }

    override fun onDocChanged(oldDoc: ExpenseReportDto?, newDoc: ExpenseReportDto) {
        // Assigning a new list replaces any earlier actions, so the panel holds exactly one
        // element, and that element carries the newest document in its grouped data.
        panelActions.value = listOf(
            DocCardActionPanelElement.Standalone(
                DocCardActionElement(
                    R.id.expense_report_fab_button,
                    DocCardActionPanelElement.Grouped.GroupedData(true, newDoc),
                    { context, element ->
                        SbisRoundButton(context).apply {
                            icon = SbisButtonTextIcon(SabyIcon.Icon.roundPlus)
                            size = SbisRoundButtonSize.L
                            style = navigationButtonStyle
                            // The button stays hidden until the flow emits true, and it stays
                            // hidden for good when no flow is available.
                            visibility = View.GONE
                            setOnClickListener { element.click() }

                            // Each time this view factory runs, it launches a new collector in the
                            // host's coroutine scope. If the UI host or its scope is null, no
                            // collection starts.
                            uiHost?.coroutineScope?.launch {
                                val flow = getExpenseReportAction()
                                    ?.onFabVisibleFlow()
                                    ?: return@launch
                                // Every emission updates the same button, so true shows it and
                                // false hides it again with GONE, which frees its layout space.
                                flow.collect { visible ->
                                    visibility = if (visible) View.VISIBLE else View.GONE
                                }
                            }
                        }
                    }
                ) { getExpenseReportAction()?.onClickFabOpenExpenseItems() },
                0
            )
        )
    }
}
