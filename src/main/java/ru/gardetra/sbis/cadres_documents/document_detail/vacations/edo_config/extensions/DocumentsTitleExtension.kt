/*
 * Shows a single title row above a vacation document card's attachment list, and only while the
 * document has files. Two sources feed one decision. onDocChanged checks the loaded document's
 * file list. After bindUIHost, the attachment count event from DocumentDetailEvents checks it
 * again on each change. Both go through updateSections, which replaces the whole sections flow
 * with either one newly built section or an empty list, so whichever source fired last decides.
 * Config and state changes are ignored.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions

import android.graphics.Color
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.SbisTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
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
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Отображает заголовок списка вложений, если они есть.
 */
internal class DocumentsTitleExtension(private val events: DocumentDetailEvents):
    DocCardExtension<VacationModel, Unit>(Unit), DocCardListExtension {
    /**
     * @inheritdoc
     */
    override val sections: MutableStateFlow<List<Section>> = createMutableSectionsFlow()

    /**
     * @inheritdoc
     */
    override val orderInList = 199

    /**
     * Until this runs, only onDocChanged controls the title; afterwards each count event can
     * override what onDocChanged set.
     */
    override fun bindUIHost(uiHost: UIHost) {
        // A count of 3 shows the title and 0 hides it; negative counts also hide it.
        events.attachmentsCountChangeEvent.observe(uiHost.lifecycleOwner) { count ->
            updateSections(count > 0 )
        }
    }

    /**
     * @inheritdoc
     */
    override fun onDocChanged(oldDoc: VacationModel?, newDoc: VacationModel) {
        // Uses the file list itself rather than the event count, so a document with no files hides
        // the title even if a positive count arrived earlier.
        updateSections(newDoc.document.commonInfo.rpDocument.files.isNotEmpty())
    }

    /**
     * @inheritdoc
     */
    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) = Unit

    /**
     * @inheritdoc
     */
    override fun onStateChanged(oldState: DocCardExtensionState<VacationModel>, newState: DocCardExtensionState<VacationModel>) = Unit

    /**
     * Builds a new section on every call; nothing is cached between updates.
     */
    private fun createDocumentsTitleSection(): Section {
        val cell = SbisTextCell(
            text = PlatformSbisString.Res(R.string.cadres_documents_documents_title),
            textColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.labelTextColor),
            textSize = SbisDimen.Attr(CellConfig.font_2xl_scaleOff),
            backgroundColor = SbisColor.Int(Color.TRANSPARENT),
            padding = Padding(
                horizontal = Padding.PADDING_20,
                vertical = Padding.PADDING_10,
            ),
        )
        val options = Options(
            customBackground = true,
            customSidePadding = true,
        )
        // Ячейка сама может определять правила слияния, иначе используются стандартные
        @Suppress("UNCHECKED_CAST")
        val mergeable = cell as? MergeableItem<SbisTextCell> ?: DefaultMergeable()
        // A cell that implements ViewHolderCallback is bound through a DataBindingViewHolderHelper
        // built from its layoutId; any other cell passes the layoutId straight to BindingItem.
        val item = if (cell is ViewHolderCallback) {
            BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), cell, options, mergeable)
        } else {
            BindingItem(cell, cell.layoutId, cell, options, mergeable)
        }
        // The section holds exactly one item and disables the top margin and dividers.
        return Section(
            listOf(item),
            SectionOptions(
                hasTopMargin = false,
                hasDividers = false,
            )
        )
    }

    /**
     * Assigning a new list replaces all sections this extension contributes, so only zero or one
     * title section ever exists.
     */
    private fun updateSections(needShowTitle: Boolean) {
        sections.value = if (needShowTitle) {
            listOf(createDocumentsTitleSection())
        } else {
            emptyList()
        }
    }
}
