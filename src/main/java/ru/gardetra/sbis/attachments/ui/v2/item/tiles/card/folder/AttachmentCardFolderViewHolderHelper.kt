package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.folder

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentItemViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/**
 * Хелпер для связки вложения с типом папка с другими компонентами логики.
 *
 * @param stateProvider провайдер для получения отображений состояния
 * для разных типов вложений
 * @param clickHandler сущность, обрабатывающая нажатия на вью
 */
internal class AttachmentCardFolderViewHolderHelper(
    private val stateProvider: AttachmentStateProvider,
    private val clickHandler: AttachmentClickHandler,
    private val viewPool: AttachmentCardFolderViewPool
) : AttachmentItemViewHolderHelper<
    AttachmentCardFolderView,
    AttachmentCardFolderViewModel,
    AttachmentCardFolderViewHolder>(viewPool) {

    /**
     * The view holder type comes from the pool's size, so each size has its own type value and
     * differently sized folder views are kept in separate recycling groups.
     */
    override val viewHolderType: Any get() = viewPool.size.viewHolderType.value

    override fun buildViewHolder(view: AttachmentCardFolderView): AttachmentCardFolderViewHolder = AttachmentCardFolderViewHolder(
        view, stateProvider, clickHandler
    )
}
