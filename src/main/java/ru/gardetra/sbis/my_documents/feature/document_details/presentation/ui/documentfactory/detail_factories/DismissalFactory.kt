/*
 * Builds the ordered list of recycler Items for a dismissal document's detail screen. The base
 * block from commonInfo comes first; its profile lambda forwards the uuid to openCloseCommand as
 * OpenProfile, with no null check. A red deleted notice follows only for deleted documents, and a
 * single FiredCell always ends the list. There is no expand state here, so the same document
 * always yields the same rows.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.DismissalDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailCommonInfo
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.FiredCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.add
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details.baseBlock

/**
 * Фабрика для создания списка [Item] для деталировки увольнения.
 *
 * @param openCloseCommand Команда для открытия экрана профиля.
 * @param resourceProvider Источник ресурсов.
 */
class DismissalFactory @Inject constructor(
    private val openCloseCommand: OpenCloseCommand,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Создвть детализировку для увольнения.
     *
     * @param document       Основные данные по документу.
     * @return Список элементов [Item].
     */
    fun createDismissalDetail(
        document: DismissalDetailDocument
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // commonInfo drives both the base block and the deleted check, keeping them tied to one
        // source.
        val commonInfo: MyDocumentsDetailCommonInfo = document.commonInfo
        // The fired prefix is fetched once and passed to FiredCell as its prefix.
        val firedPrefix = resourceProvider.getString(R.string.my_documents_detail_fired_prefix)
        // Cells are built in the order the calls run: base block, the optional notice, then
        // FiredCell.
        return mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>().also { list ->
            list.baseBlock(
                resourceProvider = resourceProvider,
                commonInfo = commonInfo,
                openProfile = { uuid -> openCloseCommand(OpenCloseCommand.Action.OpenProfile(uuid)) }
            )
            // The condition has no braces, so only the TextCell's add is conditional. The comment
            // line between them does not change that, and the FiredCell below is added in every
            // case.
            if (commonInfo.rpDocument.doc.deleted)
            //Заголовок документа, если удалён
                TextCell(
                    text = resourceProvider.getString(R.string.my_documents_detail_document_deleted),
                    textColor = CellConfig.TEXT_COLOR_RED,
                    padding = Padding(top = Padding.PADDING_6)
                ).add(list)
            // FiredCell receives the dismissal date, its week day, the reason and the experience
            // together, so these fields appear as one row at the end.
            FiredCell(
                date = document.fireDate,
                weekDate = document.fireWeekDate,
                prefix = firedPrefix,
                reason = document.reason,
                experience = document.experience
            ).add(list)
        }
    }
}
