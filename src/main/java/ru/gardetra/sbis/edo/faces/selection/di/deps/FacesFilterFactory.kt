/*
 * Builds the service filter for the faces history list from two inputs: the selection type given
 * at construction and the current search query. The selection type picks the list kind, and
 * passage selection also needs both a regulation id and a passage id.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps

import dagger.Reusable
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceItemModel
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.mobile.docflow.generated.FacesListType

/**
 * Фабрика создания фильтров выбора участников.
 * @property selectionType тип выбора участников.
 */
@Reusable
internal class FacesFilterFactory(
    private val selectionType: EdoFacesSelectionType
) : FilterFactory<FaceItemModel, FacesHistoryFilter, DocFace> {

    /**
     * Создание фильтра из [meta].
     * @param meta мета фильтра.
     */
    override fun createFilter(
        meta: FilterMeta<out FaceItemModel, DocFace>
    ): FacesHistoryFilter {
        return FacesHistoryFilter().apply {
            when (selectionType) {
                is EdoFacesSelectionType.DocumentExecutors -> {
                    type = FacesListType.FOR_SETTING_EXECUTORS
                }

                is EdoFacesSelectionType.PassageExecutors -> {
                    // If either id is null, the list type and both ids keep the filter's defaults,
                    // and only the search text is set.
                    if (selectionType.regulationId != null && selectionType.passageId != null) {
                        type = FacesListType.FOR_PASSAGE
                        regulationUuid = selectionType.regulationId!!
                        passageUuid = selectionType.passageId!!
                    }
                }

                is EdoFacesSelectionType.Contractors -> {
                    type = FacesListType.FOR_SETTING_CONTRACTORS
                }
            }
            // Runs for every selection type, so the query is always passed through unchanged.
            search = meta.query
        }
    }

}
