/*
 * Turns tag-picker edits for a client into ClientGroupService calls. Linking and relinking both
 * pass the full uuid list of the given items to setClientTag. Unlinking calls deleteGroupLink once
 * per ClientsTagItem, with that item's group type converted by asNative. The service is looked up
 * lazily on the first call that needs it. Init, create, edit and delete do nothing.
 */
package ru.gardetra.sbis.clients_tags.dependencies

import java.util.UUID

import ru.gardetra.sbis.clients_datasource.domain.asNative
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crm.generated.ClientGroupService
import ru.gardetra.sbis.crm.generated.ClientService
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.contract.TagsControllerWrapper
import ru.gardetra.sbis.design.tags.picker.data.TagsEntityType

class ClientsTagsControllerWrapper : TagsControllerWrapper {

    /**
     * Resolved on first access rather than at construction, so creating the wrapper does not touch
     * ClientService.
     */
    private val controller: ClientGroupService by lazy {
        ClientService.instance().getClientGroupService()
    }

    override fun init(metaData: HashMap<String, Any>?) = Unit

    override fun create(entity: TagsEntityType?, name: String): UUID? = null

    override fun edit(tagUuid: UUID, entity: TagsEntityType?, name: String) = Unit

    override fun delete(tagUuid: UUID, entity: TagsEntityType?) = Unit

    override fun linkTags(
        entity: TagsEntityType?,
        entityIds: List<UUID>,
        tagsItems: List<TagPickerItem>
    ) {
        // Теги сохраняются только для первой сущности (клиента) из переданного списка
        entityIds.firstOrNull()?.let {
            // Example: tags A and B given for clients X and Y become setClientTag(X, [A, B]), and
            // Y is ignored; an empty tag list is still sent as an empty list.
            controller.setClientTag(it, tagsItems.map { item -> item.uuid }.asArrayList())
        }
    }

    override fun unlinkTags(
        entity: TagsEntityType?,
        entityIds: List<UUID>,
        tagsItems: List<TagPickerItem>
    ) {
        // Теги отвязываются только от первой сущности (клиента) из переданного списка
        entityIds.firstOrNull()?.let {
            tagsItems
                .filterIsInstance<ClientsTagItem>()
                .forEach { tagItem ->
                    val tagType = tagItem.type.asNative()
                    controller.deleteGroupLink(it, tagItem.uuid, tagType)
                }
        }
    }

    override fun relinkTags(
        entity: TagsEntityType?,
        entityIds: List<UUID>,
        tagsItems: List<TagPickerItem>
    ) {
        // Теги сохраняются только для первой сущности (клиента) из переданного списка
        entityIds.firstOrNull()?.let {
            controller.setClientTag(it, tagsItems.map { item -> item.uuid }.asArrayList())
        }
    }
}
