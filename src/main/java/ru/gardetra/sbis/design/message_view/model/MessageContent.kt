/*
 * Compares message content by value for list diffing. Root element indices are matched regardless
 * of order, and content items are matched position by position, field by field. For attachments,
 * selected file info fields are compared instead of whole objects. The hash uses only item types
 * and the set of root indices, so any two contents that pass equals also hash alike.
 */
package ru.gardetra.sbis.design.message_view.model

import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import ru.gardetra.sbis.communicator.generated.AttachmentViewModel
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.design.message_view.utils.equals

/**
 * Контент сообщения
 */
data class MessageContent(
    val content: ArrayList<MessageContentItem>,
    val rootElements: ArrayList<Int>
) {

    /**
     * @SelfDocumented
     */
    override fun equals(other: Any?): Boolean = other is MessageContent &&
            rootElements.size == other.rootElements.size &&
            rootElements.containsAll(other.rootElements) &&
            equals(content, other.content)

    /**
     * @SelfDocumented
     */
    override fun hashCode(): Int = HashCodeBuilder()
        .append(content.map { it.itemType })
        .append(rootElements.toSet())
        .toHashCode()

    /**
     * Both null counts as equal and one null as unequal; with equal sizes, getOrNull never misses,
     * and all stops at the first index whose items differ, so lists of 3 items that differ at
     * index 1 never check index 2.
     */
    private fun equals(o1: List<MessageContentItem>?, o2: List<MessageContentItem>?): Boolean =
        if (o1 == null || o2 == null) o1 == o2 else
            o1.size == o2.size && o1.indices.all { o2.getOrNull(it).equals(o1[it]) }

    /**
     * Two null items are equal, a null and a non-null item are not, and otherwise every listed
     * field, including the nested service message, group and attachment, must match.
     */
    private fun MessageContentItem?.equals(o2: MessageContentItem?) =
        if (this == null && o2 == null) true else this != null && o2 != null
                && serviceMessageGroup.equals(o2.serviceMessageGroup)
                && serviceMessage.equals(o2.serviceMessage) && attachment.equals(o2.attachment)
                && EqualsBuilder()
            .append(itemType, o2.itemType)
            .append(quote, o2.quote)
            .append(linkUrl, o2.linkUrl)
            .append(signature, o2.signature)
            .append(serviceType, o2.serviceType)
            .append(text, o2.text)
            .append(children, o2.children)
            .isEquals

    /**
     * A null signsCount is compared as 0, so null and 0 match. Preview URL and params are checked
     * only when this side's localPath is null; localPath is compared first, so two attachments
     * with the same local path count as equal even if their previews differ.
     */
    private fun AttachmentViewModel?.equals(o2: AttachmentViewModel?): Boolean {
        return if (this == null && o2 == null) true else this != null && o2 != null &&
                EqualsBuilder()
                    .append(uuid, o2.uuid)
                    .append(fileInfoViewModel.id, o2.fileInfoViewModel.id)
                    .append(fileInfoViewModel.attachId, o2.fileInfoViewModel.attachId)
                    .append(fileInfoViewModel.redId, o2.fileInfoViewModel.redId)
                    .append(fileInfoViewModel.title, o2.fileInfoViewModel.title)
                    .append(fileInfoViewModel.fileExtension, o2.fileInfoViewModel.fileExtension)
                    .append(fileInfoViewModel.imageParams, o2.fileInfoViewModel.imageParams)
                    .append(fileInfoViewModel.signState, o2.fileInfoViewModel.signState)
                    .append(
                        fileInfoViewModel.signsCount ?: 0,
                        o2.fileInfoViewModel.signsCount ?: 0
                    )
                    .append(fileInfoViewModel.flags, o2.fileInfoViewModel.flags)
                    .append(fileInfoViewModel.localPath, o2.fileInfoViewModel.localPath)
                    .append(fileInfoViewModel.size, o2.fileInfoViewModel.size)
                    .append(fileInfoViewModel.sbisDiskId, o2.fileInfoViewModel.sbisDiskId)
                    .append(fileInfoViewModel.contentOperation, o2.fileInfoViewModel.contentOperation)
                    .append(fileInfoViewModel.representationId, o2.fileInfoViewModel.representationId)
                    .also { if (fileInfoViewModel.localPath == null) it.append(
                        fileInfoViewModel.previewUrl,
                        o2.fileInfoViewModel.previewUrl
                    ).append(
                        fileInfoViewModel.previewParams,
                        o2.fileInfoViewModel.previewParams
                    ) }
                    .build()
    }
}
