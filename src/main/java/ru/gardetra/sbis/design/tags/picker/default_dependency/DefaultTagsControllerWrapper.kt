/*
 * Forwards tag linking, relinking, unlinking, creation, renaming and deletion to the core
 * TagController. Each call translates the picker's entity type into the controller's EntityType,
 * with a null type falling back to the one given at construction. Picker items are reduced to
 * their uuids before they are passed on.
 */
package ru.gardetra.sbis.design.tags.picker.default_dependency

import java.util.UUID
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.contract.TagsControllerWrapper
import ru.gardetra.sbis.design.tags.picker.data.TagsEntityType
import ru.gardetra.sbis.tag.generated.EntityType
import ru.gardetra.sbis.tag.generated.TagController

/**
 * Реализация [TagsControllerWrapper] по умолчанию поверх [TagController].
 * Тип сущности берётся из вызова, а без него — [defaultEntity].
 */
class DefaultTagsControllerWrapper(private val defaultEntity: TagsEntityType) : TagsControllerWrapper {

    /**
     * Resolved on first use, so constructing the wrapper does not touch TagController.
     */
    private val tagController by lazy { TagController.instance() }

    override fun init(metaData: HashMap<String, Any>?) = Unit

    /**
     * Entity ids and item uuids are passed as new ArrayList copies in the given order; items
     * sharing a uuid are passed once per item.
     */
    override fun linkTags(entity: TagsEntityType?, entityIds: List<UUID>, tagsItems: List<TagPickerItem>) =
        tagController.linkTags(entity.toEntityType(), ArrayList(entityIds), ArrayList(tagsItems.map { it.uuid }))

    override fun relinkTags(entity: TagsEntityType?, entityIds: List<UUID>, tagsItems: List<TagPickerItem>) =
        tagController.relinkTags(entity.toEntityType(), ArrayList(entityIds), ArrayList(tagsItems.map { it.uuid }))

    override fun unlinkTags(entity: TagsEntityType?, entityIds: List<UUID>, tagsItems: List<TagPickerItem>) =
        tagController.unlinkTags(entity.toEntityType(), ArrayList(entityIds), ArrayList(tagsItems.map { it.uuid }))

    /**
     * Returns the id of the created tag, or null when the controller returns no tag.
     */
    override fun create(entity: TagsEntityType?, name: String): UUID? =
        tagController.create(entity.toEntityType(), name)?.id

    override fun edit(tagUuid: UUID, entity: TagsEntityType?, name: String) {
        tagController.update(entity.toEntityType(), tagUuid, name)
    }

    override fun delete(tagUuid: UUID, entity: TagsEntityType?) =
        tagController.delete(entity.toEntityType(), tagUuid)

    /**
     * The when is an exhaustive expression over TagsEntityType, so adding a value to that enum
     * fails compilation until a branch is added here.
     */
    private fun TagsEntityType?.toEntityType(): EntityType =
        when (this ?: defaultEntity) {
            TagsEntityType.CRM -> EntityType.CRM
            TagsEntityType.MESSAGE -> EntityType.MESSAGE
            TagsEntityType.MAIL -> EntityType.MAIL
        }
}
