/*
 * Wraps an AttachmentsModel as a list item bound by AttachmentsVHHelper, using the model itself as
 * comparable and turning full lifecycle support off.
 */
package ru.gardetra.sbis.achievements.feature.news_section.ui.attachments

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

internal class AttachmentsItem(
    data: AttachmentsModel,
    viewHolderHelper: AttachmentsVHHelper = AttachmentsVHHelper()
) : Item<AttachmentsModel, AttachmentsViewHolder>(
    data = data,
    viewHolderHelper = viewHolderHelper,
    comparable = data,
    options = Options(disableFullLifecycleSupport = true)
)
