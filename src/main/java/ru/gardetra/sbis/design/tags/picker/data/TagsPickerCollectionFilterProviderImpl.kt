/*
 * Builds collection filters for the picker from a single meta object. The meta is derived once
 * from the config and display mode, then updated with each non-null search query before the
 * factory creates a filter.
 */
package ru.gardetra.sbis.design.tags.picker.data

import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerFilterMeta

/**
 * Реализация поставщика фильтра для пикера.
 */
internal class TagsPickerCollectionFilterProviderImpl(
    config: TagsPickerConfig,
    private val collectionFilterFactory: TagsPickerCollectionFilter.Factory<Any, Any, Any>,
    mode: TagsDisplayMode
) : TagsPickerFilterProvider {

    /**
     * entityUuid is set only when the selection mode is none, the config is a CollectionSource and
     * it lists exactly one uuid; with two uuids it is null.
     */
    private var meta: TagsPickerFilterMeta = TagsPickerFilterMeta(
        entityUuid = if (config.selectionMode.isNone) {
            (config as? TagsPickerConfig.CollectionSource)?.entityUuids?.takeIf { it.size == 1 }?.first()
        } else null,
        entityType = (config as? TagsPickerConfig.CollectionSource)?.type,
        isFilterMode = mode is TagsDisplayMode.Filter,
        metaData = config.metaData
    )

    override fun getFilter(searchQuery: String?): TagsPickerCollectionFilter<Any, Any, Any> {
        searchQuery?.let {
            // A null query keeps the previous one, so later filters reuse the last search.
            meta = meta.copy(searchQuery = searchQuery)
        }
        return collectionFilterFactory.createFilter(meta, SECONDS_DELAY)
    }

    override val searchQuery: String
        get() = meta.searchQuery

    companion object {
        private const val SECONDS_DELAY = 50L
    }
}
