/*
 * Supplies the tags picker with client groups as its tag source: a group storage provider, a
 * filter factory and a mapper from decorated group models to picker items. All three share the
 * same model, UUID key, filter and anchor types, so changing one type argument means changing it
 * in all three.
 */
package ru.gardetra.sbis.clients_tags.dependencies

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crm.generated.GroupsCollectionStorageProvider
import ru.gardetra.sbis.crm.generated.GroupsFilter
import ru.gardetra.sbis.crm.generated.GroupsListAnchor
import ru.gardetra.sbis.crm.generated.GroupsViewModel
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerListComponentFactory
import ru.gardetra.sbis.design.tags.picker.customization.selection.mapper.AbstractTagsPickerItemMapper
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Фабрика компонента списка тегов клиентов для экрана выбора тегов.
 */
class ClientsTagsListComponentFactory :
    TagsPickerListComponentFactory<GroupsViewModel, ParcelableTuple1<UUID>, GroupsFilter, GroupsListAnchor> {
    /**
     * The storage comes from the provider's own instance() accessor instead of being constructed
     * here.
     */
    override fun createCollectionStorage(): CollectionStorageProvider<GroupsViewModel, ParcelableTuple1<UUID>, GroupsFilter, GroupsListAnchor> {
        return GroupsCollectionStorageProvider.instance()
    }

    /**
     * The filter factory here and the mapper below are new objects on every call.
     */
    override fun createFilterFactory(): TagsPickerCollectionFilter.Factory<ParcelableTuple1<UUID>, GroupsFilter, GroupsListAnchor> {
        return ClientsTagsFilterFactory()
    }

    override fun createMapper(): AbstractTagsPickerItemMapper<Decorated<GroupsViewModel, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>> {
        return ClientsTagsPickerItemMapper()
    }
}
