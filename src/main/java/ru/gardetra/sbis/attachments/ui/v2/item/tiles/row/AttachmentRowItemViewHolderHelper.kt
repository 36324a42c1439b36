/*
 * Builds row view holders for attachments from views of a concurrent view pool, which this helper
 * passes on to the base helper. Its stateProvider and clickHandler are public properties that
 * subclasses set through the constructor and that go into every holder it builds.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentItemViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Helper для [AttachmentRowItemViewHolder].
 *
 * @property stateProvider провайдер для получения состояния отображения вложения.
 * @property clickHandler  обработчик кликов для прикрепленных файлов.
 *
 * @see AttachmentItemViewHolderHelper
 */
abstract class AttachmentRowItemViewHolderHelper(
    val stateProvider: AttachmentStateProvider,
    val clickHandler: AttachmentClickHandler,
    viewPool: ViewFactoryConcurrentObjectPool<AttachmentRowItemView>
) : AttachmentItemViewHolderHelper<AttachmentRowItemView, AttachmentRowItemViewModel, AttachmentRowItemViewHolder>(viewPool) {

    /**
     * All holders built by one helper share the same stateProvider and clickHandler instances.
     * Only the view passed in differs between them.
     */
    override fun buildViewHolder(view: AttachmentRowItemView): AttachmentRowItemViewHolder =
        AttachmentRowItemViewHolder(view, stateProvider, clickHandler)

}
