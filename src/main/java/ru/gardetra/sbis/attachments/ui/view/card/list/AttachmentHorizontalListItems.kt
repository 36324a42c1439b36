package ru.gardetra.sbis.attachments.ui.view.card.list

import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.AttachmentCardListViewTypes
import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Элемент списка карточек вложений: вложения, расположенные по горизонтали.
 *
 * @property items вью-модели вложений горизонтального списка.
 */
data class AttachmentHorizontalListItems(
    val items: List<UniversalBindingItem>
) : UiListItem(AttachmentCardListViewTypes.HORIZONTAL_LIST.toString(), AttachmentCardListViewTypes.HORIZONTAL_LIST)
