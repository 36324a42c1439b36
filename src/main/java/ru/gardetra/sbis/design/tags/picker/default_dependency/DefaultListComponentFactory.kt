/*
 * Supplies the tags picker list with its three dependencies, all typed for Tag items keyed by a
 * one-UUID tuple, filtered by TagFilter and paged with TagAnchor. The storage provider, the filter
 * factory and the item mapper are each returned by their own create method.
 */
package ru.gardetra.sbis.design.tags.picker.default_dependency

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerListComponentFactory
import ru.gardetra.sbis.design.tags.picker.customization.selection.mapper.AbstractTagsPickerItemMapper
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.tag.generated.Tag
import ru.gardetra.sbis.tag.generated.TagAnchor
import ru.gardetra.sbis.tag.generated.TagCollectionStorageProvider
import ru.gardetra.sbis.tag.generated.TagFilter

/**
 * Фабрика для дефолтной реализации компонента списка пикера тегов
 *
 */
class DefaultListComponentFactory :
    TagsPickerListComponentFactory<Tag, ParcelableTuple1<UUID>, TagFilter, TagAnchor> {

    /**
     * The storage provider is taken from TagCollectionStorageProvider.instance() and is not
     * constructed here.
     */
    override fun createCollectionStorage(): CollectionStorageProvider<Tag, ParcelableTuple1<UUID>, TagFilter, TagAnchor> =
        TagCollectionStorageProvider.instance()

    /**
     * Each call builds a new DefaultTagFilterFactory, which turns the picker's filter meta and
     * page size into a TagFilter and a one-unit pagination anchor.
     */
    override fun createFilterFactory(): TagsPickerCollectionFilter.Factory<ParcelableTuple1<UUID>, TagFilter, TagAnchor> =
        DefaultTagFilterFactory()

    /**
     * Each call returns a new DefaultItemMapper for decorated Tag items keyed by the UUID tuple.
     */
    override fun createMapper(): AbstractTagsPickerItemMapper<Decorated<Tag, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>> =
        DefaultItemMapper()
}
