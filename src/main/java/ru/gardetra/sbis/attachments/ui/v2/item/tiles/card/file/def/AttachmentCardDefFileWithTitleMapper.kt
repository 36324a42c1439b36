package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def

import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.AttachmentCardFileMapper

/**
 * Преобразователь моделей вложений в элементы карточки файлового вложения с заголовком.
 */
class AttachmentCardDefFileWithTitleMapper internal constructor(
    viewHolderHelper: AttachmentCardDefFileWithTitleViewHolderHelper,
    viewModelMapper: AttachmentCardDefFileViewModelMapper,
) : AttachmentCardFileMapper<AttachmentCardDefFileViewModel>(viewHolderHelper, viewModelMapper)
