package ru.gardetra.sbis.design.tags.picker.default_dependency

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerFilterMeta
import ru.gardetra.sbis.design.tags.picker.data.TagsEntityType
import ru.gardetra.sbis.service.generated.HierarchyPagination
import ru.gardetra.sbis.service.generated.PaginationUnit
import ru.gardetra.sbis.tag.generated.EntityType
import ru.gardetra.sbis.tag.generated.TagAnchor
import ru.gardetra.sbis.tag.generated.TagFilter

/**
 * Дефолтная реализация фабрики для сборки фильтра модуля тегов для таблицы пикера тегов
 *
 */
class DefaultTagFilterFactory : TagsPickerCollectionFilter.Factory<ParcelableTuple1<UUID>, TagFilter, TagAnchor> {

    /**
     * Создаёт фильтр для таблицы тегов модуля тегов
     *
     * @param meta метаданные для фильтра
     * @param pageSize - размер страницы данных (для пагинации)
     */
    override fun createFilter(
        meta: TagsPickerFilterMeta,
        pageSize: Long
    ): TagsPickerCollectionFilter<ParcelableTuple1<UUID>, TagFilter, TagAnchor> {
        // A new filter object is built per call, and its properties are evaluated once at
        // creation, so later changes to meta are not picked up.
        return object : TagsPickerCollectionFilter<ParcelableTuple1<UUID>, TagFilter, TagAnchor> {

            override val sourceFilter: TagFilter = TagFilter(
                meta.entityUuid,
                when (meta.entityType) {
                    // Entity types other than CRM, MESSAGE and MAIL become null rather than
                    // causing an error.
                    TagsEntityType.CRM -> EntityType.CRM
                    TagsEntityType.MESSAGE -> EntityType.MESSAGE
                    TagsEntityType.MAIL -> EntityType.MAIL
                    else -> null
                },
                meta.searchQuery
            )

            /**
             * Pagination starts with one unit that sets only itemsOnPage; every other field of that
             * unit keeps its PaginationUnit default.
             */
            override val anchor: HierarchyPagination<ParcelableTuple1<UUID>, TagAnchor> = HierarchyPagination(
                arrayListOf(
                    PaginationUnit<ParcelableTuple1<UUID>, TagAnchor>().apply {
                        pagination.itemsOnPage = pageSize
                    }
                )
            )
        }
    }

}
