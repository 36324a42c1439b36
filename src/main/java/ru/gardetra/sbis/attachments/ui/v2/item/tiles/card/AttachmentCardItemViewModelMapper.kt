/*
 * Base for mappers that turn attachments into card tile view models. It fixes the params type to
 * AttachmentCardItemParams and forwards the themed context, the optional swipe config and the
 * preview builder unchanged to the tiles mapper.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card

import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

abstract class AttachmentCardItemViewModelMapper<VM: AttachmentTilesItemViewModel<VM>>(
    context: SbisThemedContext,
    swipeMenuConfig: AttachmentSwipeConfig?,
    previewContentBuilder: AttachmentPreviewContentBuilder
) : AttachmentTilesItemViewModelMapper<VM, AttachmentCardItemParams>(context, swipeMenuConfig, previewContentBuilder)
