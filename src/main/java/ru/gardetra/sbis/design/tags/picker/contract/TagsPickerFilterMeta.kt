package ru.gardetra.sbis.design.tags.picker.contract

import java.util.UUID
import ru.gardetra.sbis.design.tags.picker.data.TagsEntityType

/**
 * Модель, содержащая мета-информацию о фильтре, для определения режима в котором он находится.
 *
 * @property searchQuery строка для поиска, при введении пользователем поиска в пикере.
 * @property entityUuid UUID сущности для связи тегов.
 * @property entityType тип сущности для связи тегов.
 * @property isFilterMode true, если фильтр находится в режиме фильтрации или false, если в режиме добавления.
 * @property metaData произвольные метаданные.
 */
data class TagsPickerFilterMeta(
    val searchQuery: String = "",
    val entityUuid: UUID? = null,
    val entityType: TagsEntityType? = null,
    val isFilterMode: Boolean = false,
    val metaData: HashMap<String, Any>? = null
)
