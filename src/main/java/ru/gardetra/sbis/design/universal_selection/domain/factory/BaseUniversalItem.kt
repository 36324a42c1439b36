package ru.gardetra.sbis.design.universal_selection.domain.factory

import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalItemId

/**
 * Элемент универсального выбора.
 *
 * @property id идентификатор элемента
 * @property title заголовок
 * @property subtitle описание
 * @property isFolder элемент является папкой
 * @property isFoldersSelectable папки можно выбирать целиком
 * @property titleHighlights выделения заголовка по поисковому запросу
 */
internal data class BaseUniversalItem(
    override val id: UniversalItemId,
    override val title: String,
    override val subtitle: String?,
    val isFolder: Boolean,
    val isFoldersSelectable: Boolean,
    override val titleHighlights: List<SearchSpan>
) : UniversalItem
