package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.AttachmentCardFileViewHolder
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/**
 * View holder элементов типа [AttachmentCardDefFileView] с моделью [AttachmentCardDefFileViewModel].
 *
 * @param view переиспользуемый элемент
 */
class AttachmentCardDefFileViewHolder(
    view: AttachmentCardDefFileView,
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler,
) : AttachmentCardFileViewHolder<AttachmentCardDefFileView, AttachmentCardDefFileViewModel>(
    view, stateProvider, clickHandler,
)
