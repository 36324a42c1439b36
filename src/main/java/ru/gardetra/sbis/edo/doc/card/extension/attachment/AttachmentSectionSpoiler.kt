package ru.gardetra.sbis.edo.doc.card.extension.attachment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель спойлера раздела вложений.
 *
 * @property initialIsExpand флаг состояния спойлера при первом заполнении.
 * @property attachmentCount флоу с актуальным количеством вложений.
 */
internal data class AttachmentSectionSpoiler(
    val initialIsExpand: Boolean,
    val attachmentCount: StateFlow<Int>,
) : ComparableItem<AttachmentSectionSpoiler> {

    /**
     * Declared in the body, so it is left out of equals and copy; a copy starts again from
     * initialIsExpand.
     */
    private val _isExpanded = MutableStateFlow(initialIsExpand)
    val isExpanded: StateFlow<Boolean> by ::_isExpanded

    fun toggleExpand() {
        _isExpanded.value = _isExpanded.value.not()
    }

    /**
     * Only one spoiler per list; hasTheSameContent ignores the current expansion, comparing just
     * initialIsExpand and attachmentCount.
     */
    override fun areTheSame(otherItem: AttachmentSectionSpoiler): Boolean = true

    override fun hasTheSameContent(otherItem: AttachmentSectionSpoiler): Boolean = this == otherItem
}
