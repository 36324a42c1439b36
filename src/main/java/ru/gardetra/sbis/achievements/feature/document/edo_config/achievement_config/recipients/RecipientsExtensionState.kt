/*
 * Immutable state for the recipients section: the loaded recipients, paging counters, the shared
 * reward and each recipient's comment expansion keyed by UUID, all read by RecipientsScreenBuilder
 * to build list items.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.recipients

import java.util.UUID

import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.Reward
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

@ExcludeFromCoverageGenerated
internal data class RecipientsExtensionState(
    val isEdit: Boolean = false,
    val canEdit: Boolean = false,
    val alreadyLoadedRecipients: List<Recipient> = emptyList(),
    val hasMoreRecipients: Boolean = false,
    val hasMoreOneRecipient: Boolean = false,
    val notLoadedRecipientCount: Int = 0,
    val totalRecipientsCount: Int = 0,
    val commonReward: Reward? = null,
    val commentIsExpanded: Map<UUID, Boolean> = mapOf(),
    val isExpanded: Boolean = false,
    val showLoadRecipients: Boolean = false
) {
    /**
     * This is computed in the constructor, and copy() calls the constructor, so it is true only
     * when both isEdit and canEdit are true.
     */
    val buildEditScreen: Boolean = isEdit && canEdit
}
