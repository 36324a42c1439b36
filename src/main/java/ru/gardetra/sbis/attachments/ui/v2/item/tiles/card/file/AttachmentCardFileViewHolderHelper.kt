/*
 * Base helper for file card view holders. It passes a concurrent view pool to the item helper base
 * and exposes the state provider and click handler as public properties.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentItemViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

abstract class AttachmentCardFileViewHolderHelper<VIEW: AttachmentCardFileView, VM: AttachmentCardFileViewModel<VM>, VH: AttachmentCardFileViewHolder<VIEW, VM>>(
    val stateProvider: AttachmentStateProvider,
    val clickHandler: AttachmentClickHandler,
    viewPool: ViewFactoryConcurrentObjectPool<VIEW>,
): AttachmentItemViewHolderHelper<VIEW, VM, VH>(viewPool)
