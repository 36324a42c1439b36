/*
 * Builds the display cells for a dismissal document as one section with no top margin and no
 * dividers, following the same create/createCells path. The cells appear in fixed order: common
 * info whose click opens a profile, a red notice if the underlying document is flagged deleted,
 * the firing details, an optional real-reason block, and a closing divider.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.commonInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Dismissal
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DividerCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.FiredCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.add
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.addRealReason
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section

/**
 *  Класс для создания элементов отображения данных документа типа [Dismissal]
 */
internal class DismissalFactory(
    private val resourceProvider: ResourceProvider,
    private val handler: CadresDocumentActionsHandler
) : CadresDocumentScreenFactory<Dismissal> {

    override fun buildScreen(document: Dismissal, config: ScreenConfig): List<Section> {
        return create(document)
    }

    fun create(document: Dismissal): List<Section> =
        listOf(
            Section(
                items = createCells(document),
                options = Options(hasTopMargin = false, hasDividers = false)
            )
        )

    private fun createCells(document: Dismissal): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val items = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()
        // The localized prefix is resolved once here and handed to FiredCell below.
        val firedPrefix = resourceProvider.getString(R.string.my_documents_detail_fired_prefix)
        // Общая информация по сотруднику
        commonInfoCell(
            resources = resourceProvider,
            commonInfo = document.commonInfo
        ) { uuid ->
            uuid?.let { handler.openProfile(it) }
        }.add(items)

        // The deleted flag is read from the nested rpDocument.doc. When it is set, the notice sits
        // between the common info and the firing details.
        if (document.rpDocument.doc.deleted) {
            TextCell(
                resourceProvider.getString(R.string.my_documents_detail_document_deleted),
                textColor = CellConfig.TEXT_COLOR_RED,
                padding = Padding(top = Padding.PADDING_6)
            ).add(items)
        }

        // Date, week day, reason and experience are passed to FiredCell as stored on the document.
        FiredCell(
            fireDate = document.fireDate,
            fireWeekDay = document.fireWeekDate,
            firedPrefix = firedPrefix,
            reason = document.reason,
            experience = document.experience
        ).add(items)


        // An empty or whitespace-only real reason adds nothing, so the block appears only when
        // there is visible text.
        if (document.realReason.isNotBlank()) {
            items.addRealReason(realReason = document.realReason, resourceProvider = resourceProvider)
        }

        // Like the civil contract screen, the section always ends with a small divider.
        DividerCell(heightId = DividerCell.SMALL_6).add(items)
        return items
    }
}
