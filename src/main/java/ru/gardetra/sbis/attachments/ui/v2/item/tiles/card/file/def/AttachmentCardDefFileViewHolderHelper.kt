/*
 * Creates view holders for file cards without a title. It takes views from the given pool and
 * binds each holder to the state provider and click handler kept by the base helper. The
 * viewHolderType key marks these holders as the untitled file card kind.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemViewHolderTypes
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.AttachmentCardFileViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/**
 * Фабрика для создания экземпляров [AttachmentCardDefFileViewHolder].
 *
 * @param clickHandler обработчик кликов по вложению
 * @param viewPool пул элементов типа карточки файлового вложения без заголовка
 */
open class AttachmentCardDefFileViewHolderHelper(
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler,
    viewPool: AttachmentCardDefFileViewPool,
) : AttachmentCardFileViewHolderHelper<
    AttachmentCardDefFileView,
    AttachmentCardDefFileViewModel,
    AttachmentCardDefFileViewHolder
    >(stateProvider, clickHandler, viewPool) {

    // This is a getter, so it reads FILE_WITHOUT_TITLE.value on every access. The value identifies
    // holders made by this helper among the card item view holder types.
    override val viewHolderType: Any get() = AttachmentCardItemViewHolderTypes.FILE_WITHOUT_TITLE.value

    // Each call wraps the given view in a new holder. The same stateProvider and clickHandler
    // instances are shared by all holders this helper creates.
    override fun buildViewHolder(view: AttachmentCardDefFileView): AttachmentCardDefFileViewHolder =
        AttachmentCardDefFileViewHolder(view, stateProvider, clickHandler)
}
