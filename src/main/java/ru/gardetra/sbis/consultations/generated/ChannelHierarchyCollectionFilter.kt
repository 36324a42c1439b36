/*
 * Mutable query parameters for the provider's get call; every field has a default, so an empty
 * filter has no parent ids, null visibility and search values, and folders-only mode.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ChannelHierarchyCollectionFilter(
        var parentIds: ArrayList<UUID> = arrayListOf(),
        var operatorVisibility: Boolean? = null,
        var clientVisibility: Boolean? = null,
        var searchStr: String? = null,
        var collectionMode: ChannelHeirarchyCollectionMode = ChannelHeirarchyCollectionMode.CHANNEL_FOLDERS_ONLY,
        var authorId: UUID? = null,
        var reclamationId: UUID? = null,
        var groupType: ChannelGroupType? = null
)
