/*
 * Supplies the document card's list section for an expense report and takes part in the card's
 * edit mode. Each document change rebuilds a single section holding one item, which pairs the
 * report's UI model with a shared view-holder cell. On entering edit mode the extension registers
 * itself as an edit-mode member. discardChanges undoes the repository transaction on the IO
 * dispatcher and pushes the restored report into the cell. hasChanges defers to the host fragment.
 */
package ru.gardetra.sbis.calendar.expense_report.edo_config.view_extension

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.calendar.expense_report.controller.ExpenseReportCrud
import ru.gardetra.sbis.calendar.expense_report.data.toReportUI
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ExpenseReportAction
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.adapter.ExpenseReportViewHolderCell
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeMember
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportDto

internal class ExpenseReportExtension(initialConfig: Config) :
    DocCardExtension<ExpenseReportDto, ExpenseReportExtension.Config>(initialConfig),
    DocCardListExtension,
    DocCardEditModeMember<ExpenseReportDto> {

    /**
     * Replaced wholesale on every document change rather than edited in place.
     */
    override val sections: MutableStateFlow<List<Section>> = createMutableSectionsFlow()
    override val orderInList: Int
        get() = 101
    /**
     * A single cell instance is reused by every rebuilt section, so its flag and discard updates
     * reach whichever item is currently shown.
     */
    private val expenseReportViewHolderCell = ExpenseReportViewHolderCell()

    override fun bindUIHost(uiHost: UIHost) {
        //do nothing
    }

    override fun onConfigChanged(oldConfig: Config, newConfig: Config) {
        //do nothing
    }

    override fun onStateChanged(
        oldState: DocCardExtensionState<ExpenseReportDto>,
        newState: DocCardExtensionState<ExpenseReportDto>
    ) {
        // Registration happens on every transition into InEditMode, and nothing here unregisters.
        if (newState is DocCardExtensionState.Active.InEditMode) {
            newState.editModeHandler.registerEditModeMember(this)
        }
    }

    override suspend fun fillDoc(doc: ExpenseReportDto): DocCardEditModeMember.FillDocResult<ExpenseReportDto> {
        // Returns the document unchanged, so this extension adds nothing to the saved document.
        return DocCardEditModeMember.FillDocResult.Success(doc)
    }

    override fun onDocChanged(oldDoc: ExpenseReportDto?, newDoc: ExpenseReportDto) {
        val sections = sections
        sections.value = buildList {
            val ui = newDoc.toReportUI()
            // The flag is set before the new section is published, so the cell already sees it
            // when the item is bound.
            expenseReportViewHolderCell.isUpdateFromOnDocChanged = true
            add(
                Section(
                    listOf(
                        Item(
                            ui,
                            expenseReportViewHolderCell,
                            ui
                        )
                    ),
                    Options(
                        hasTopMargin = false
                    )
                )
            )
        }
    }

    override suspend fun discardChanges() {
        val expenseUndo = withContext(Dispatchers.IO) {
            ExpenseReportCrud().repository.undoTransaction()
        }
        // When the undo yields no report, the cell is left as it was.
        val expenseDoc = expenseUndo.expenseReportDto ?: return
        expenseReportViewHolderCell.onDiscardChanges(expenseDoc.toReportUI())
    }

    override fun hasChanges(): Boolean {
        // Reports no changes when there is no host or when its fragment is not an
        // ExpenseReportAction.
        val rootFragment = uiHost?.fragment as? ExpenseReportAction
        return rootFragment?.isHasChanges ?: false
    }

    class Config
}
