/*
 * Adapts the tag picker's generic tag operations to mail. Creating, renaming and deleting tags go
 * to TagController with EntityType.MAIL. Linking tags to letters goes to MailController. The
 * entity argument of every method is ignored, so each call works on mail tags. Both controllers
 * are obtained lazily on first use.
 */
package ru.gardetra.sbis.communicator.common.mail.tags

import java.util.UUID
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communicator.generated.MailController
import ru.gardetra.sbis.design.tags.picker.contract.TagsControllerWrapper
import ru.gardetra.sbis.design.tags.picker.data.TagsEntityType
import ru.gardetra.sbis.tag.generated.EntityType
import ru.gardetra.sbis.tag.generated.TagController
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem

/**
 * Implementation of [TagsControllerWrapper] for mail tags
 */
class MailTagControllerWrapper : TagsControllerWrapper {

    private val tagController by lazy {
        TagController.instance()
    }

    private val mailController by lazy {
        MailController.instance()
    }

    override fun init(metaData: HashMap<String, Any>?) {
        // Nothing to init
    }

    /**
     * Returns the id of the created tag, or null when the controller returns no tag.
     */
    override fun create(entity: TagsEntityType?, name: String): UUID? =
        tagController.create(EntityType.MAIL, name)?.id

    override fun delete(tagUuid: UUID, entity: TagsEntityType?) {
        tagController.delete(EntityType.MAIL, tagUuid)
    }

    override fun edit(tagUuid: UUID, entity: TagsEntityType?, name: String) {
        tagController.update(EntityType.MAIL, tagUuid, name)
    }

    /**
     * Picker items are reduced to their uuids, and both id lists are converted to ArrayList before
     * they reach MailController. relinkTags and unlinkTags below follow the same pattern.
     */
    override fun linkTags(entity: TagsEntityType?, entityIds: List<UUID>, tagsItems: List<TagPickerItem>) {
        mailController.linkTags(entityIds.asArrayList(), tagsItems.map { it.uuid }.asArrayList())
    }

    override fun relinkTags(entity: TagsEntityType?, entityIds: List<UUID>, tagsItems: List<TagPickerItem>) {
        mailController.relinkTags(entityIds.asArrayList(), tagsItems.map { it.uuid }.asArrayList())
    }

    override fun unlinkTags(entity: TagsEntityType?, entityIds: List<UUID>, tagsItems: List<TagPickerItem>) {
        mailController.unlinkTags(entityIds.asArrayList(), tagsItems.map { it.uuid }.asArrayList())
    }
}
