/*
 * Shared list-item options for every card item, with selection and its animation both turned on.
 */
@file:JvmName("AttachmentCardItemDefaultsKt")

package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card

import ru.gardetra.sbis.list.view.item.Options

val CARD_ITEM_OPTIONS = Options(
    showSelectionAnimationEnabled = true,
    isSelectionFeatureEnabled = true
)
