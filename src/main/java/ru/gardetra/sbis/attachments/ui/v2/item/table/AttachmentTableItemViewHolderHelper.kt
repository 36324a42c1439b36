/*
 * Builds the view holders for table-layout attachment rows. The view pool is passed up to
 * AttachmentItemViewHolderHelper, and this class supplies the holder type for each view.
 * Subclasses fix the concrete view and view model types.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSignsClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentItemViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/** @SelfDocumented */
abstract class AttachmentTableItemViewHolderHelper<
    C : AttachmentTableItemView,
    VM : AttachmentTableItemViewModel<VM>
    >(
    val stateProvider: AttachmentStateProvider,
    val clickHandler: AttachmentClickHandler,
    viewPool: ViewFactoryConcurrentObjectPool<C>,
    private val signsClickHandler: AttachmentSignsClickHandler
) : AttachmentItemViewHolderHelper<C, VM, AttachmentTableItemViewHolder<C, VM>>(
    viewPool = viewPool
) {
    /**
     * Every holder built by one helper gets the same stateProvider, clickHandler and
     * signsClickHandler instances, so all rows served by that helper share them.
     */
    override fun buildViewHolder(view: C): AttachmentTableItemViewHolder<C, VM> {
        return AttachmentTableItemViewHolder(view, stateProvider, clickHandler, signsClickHandler)
    }
}
