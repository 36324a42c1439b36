package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemViewHolderTypes
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.AttachmentCardFileViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/**
 * Хелпер обработки дефолтного файлового вложения с заголовком в карточках.
 *
 * @param stateProvider  провайдер состояния
 * @param clickHandler   обработчик нажатий
 * @param viewPool       пул view дефолтного файлового вложения с заголовком
 */
internal class AttachmentCardDefFileWithTitleViewHolderHelper(
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler,
    viewPool: AttachmentCardDefFileWithTitleViewPool
) : AttachmentCardFileViewHolderHelper<
        AttachmentCardDefFileWithTitleView,
        AttachmentCardDefFileViewModel,
        AttachmentCardDefFileWithTitleViewHolder>(
    stateProvider, clickHandler, viewPool
) {

    /**
     * Returns the FILE_WITH_TITLE key. It must differ from the keys returned by other card
     * helpers, so that items with a title are routed to this holder and not to a plain file
     * holder.
     */
    override val viewHolderType: Any get() = AttachmentCardItemViewHolderTypes.FILE_WITH_TITLE.value

    /**
     * Each holder receives the helper's own state provider and click handler. Only the view
     * changes from one holder to the next, and the caller supplies it.
     */
    override fun buildViewHolder(view: AttachmentCardDefFileWithTitleView): AttachmentCardDefFileWithTitleViewHolder =
        AttachmentCardDefFileWithTitleViewHolder(view, stateProvider, clickHandler)
}
