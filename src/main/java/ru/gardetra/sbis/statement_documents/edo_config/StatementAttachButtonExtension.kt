/*
 * Adds an attach-button row to a document card list. The row is shown only while the current
 * document allows binding attachments. The section holding the button is built once, on first use,
 * and then reused. Each document change writes either that section or an empty list into the
 * `sections` flow, which the card list reads. The config, UI host and state callbacks do nothing
 * here.
 */
package ru.gardetra.sbis.statement_documents.edo_config

import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.merge.DefaultMergeable
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.StatementModel
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.AttachButtonCell
import ru.gardetra.sbis.list.view.section.Options as SectionOptions

@ExcludeFromCoverageGenerated
internal class StatementAttachButtonExtension(
    private val actionsHandler: StatementActionsHandler
) : DocCardExtension<StatementModel, Unit>(Unit), DocCardListExtension {

    /**
     * Sets where this extension's sections sit among the other list extensions on the card.
     */
    override val orderInList = 199
    override val sections: MutableStateFlow<List<Section>> = createMutableSectionsFlow()

    /**
     * Lazy, so the cell and section are created on first need and the same list instance is handed
     * out on every later document change.
     */
    private val attachmentSectionList by lazy {
        // Tapping the cell calls the handler's showAddAttachments through a bound method
        // reference.
        val attachButtonCell = AttachButtonCell(actionsHandler::showAddAttachments)
        // Falls back to a default merge behaviour when the cell does not implement MergeableItem
        // itself.
        val mergeableItem = attachButtonCell as? MergeableItem<AttachButtonCell> ?: DefaultMergeable()
        // A cell that handles view holder events gets a data binding helper instead of a bare layout id
        val attachButtonItem = if (attachButtonCell is ViewHolderCallback) {
            BindingItem(
                attachButtonCell,
                DataBindingViewHolderHelper(attachButtonCell.layoutId, attachButtonCell),
                attachButtonCell,
                Options(hasDivider = true),
                mergeableItem
            )
        } else {
            BindingItem(
                attachButtonCell,
                attachButtonCell.layoutId,
                attachButtonCell,
                Options(hasDivider = true),
                mergeableItem
            )
        }
        // One section holding only the button, with no top margin and no section dividers; the
        // item itself still draws a divider.
        listOf(
            Section(
                listOf(attachButtonItem),
                SectionOptions(hasTopMargin = false, hasDividers = false)
            )
        )
    }

    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) = Unit

    override fun onDocChanged(oldDoc: StatementModel?, newDoc: StatementModel) {
        // MutableStateFlow skips equal values, so repeated changes that keep attachments allowed
        // re-publish the same cached list without a new emission; an empty list removes the button
        // from the card.
        sections.value = if (newDoc.document.canBindAttachments) attachmentSectionList else emptyList()
    }

    override fun bindUIHost(uiHost: UIHost) = Unit

    override fun onStateChanged(
        oldState: DocCardExtensionState<StatementModel>,
        newState: DocCardExtensionState<StatementModel>
    ) = Unit
}
