package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.folder

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemPreview
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.AttachmentTilesItemViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescriptionViewModel
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Вью модель отображения папки как карточка.
 *
 * @property startBackground начальный бэкграунд карточки
 * @property endBackground конечный бэкграунд карточки
 * @property contentTextColor цвет основного текста
 * @param attachmentModel модель вложения
 * @param title заголовок
 * @param description описание
 * @param preview настройки превью
 */
internal class AttachmentCardFolderViewModel(
    attachmentModel: AttachmentModel,
    preview: AttachmentTilesItemPreview,
    swipeMenuItems: List<SwipeMenuItem>,
    val startBackground: SbisColor,
    val endBackground: SbisColor,
    val contentTextColor: SbisColor,
    val title: SbisString,
    val description: AttachmentTilesItemDescriptionViewModel
) : AttachmentTilesItemViewModel<AttachmentCardFolderViewModel>(
    attachmentModel, swipeMenuItems, preview = preview
) {

    /**
     * Equality is the base comparison plus all five card fields. A new displayed field left out of
     * this check would keep the old binding after an update, because the mapper passes this view
     * model as the diff callback.
     */
    override fun hasTheSameContent(otherItem: AttachmentCardFolderViewModel) =
        super.hasTheSameContent(otherItem)
            && startBackground == otherItem.startBackground
            && endBackground == otherItem.endBackground
            && contentTextColor == otherItem.contentTextColor
            && title == otherItem.title
            && description == otherItem.description

}
