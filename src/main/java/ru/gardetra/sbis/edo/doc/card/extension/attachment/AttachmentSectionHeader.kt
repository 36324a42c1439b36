package ru.gardetra.sbis.edo.doc.card.extension.attachment

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель заголовка раздела вложений.
 *
 * @property canAddFiles флаг доступности добавления вложений.
 * @property onAddClicked callback события нажатия на кнопку заголовка.
 */
internal data class AttachmentSectionHeader(
    val canAddFiles: StateFlow<Boolean>,
    val onAddClicked: () -> Unit,
) : ComparableItem<AttachmentSectionHeader> {

    /**
     * Every header counts as the same list item, so a list shows at most one header and only
     * content changes are diffed.
     */
    override fun areTheSame(otherItem: AttachmentSectionHeader): Boolean = true

    /**
     * Data class equality compares the flow and callback instances, so a new lambda counts as
     * changed content.
     */
    override fun hasTheSameContent(otherItem: AttachmentSectionHeader): Boolean = this == otherItem
}
