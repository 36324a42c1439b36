package ru.gardetra.sbis.design_selection.contract.data

import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId

/**
 * Элемент экрана выбора.
 *
 * @property id идентификатор элемента
 * @property title заголовок
 * @property subtitle подзаголовок
 * @property titleHighlights выделения заголовка по поисковому запросу
 */
interface SelectionItem {
    val id: SelectionItemId
    val title: String
    val subtitle: String?
    val titleHighlights: List<SearchSpan>
}
