/*
 * Places a content-free cell in the card's footer section, identified by its class name alone.
 */
package ru.gardetra.sbis.meeting.data.vm.base.items

import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType

/**
 * Имитация пустого футера карточки
 */
class EmptyFooterItem :
    BaseCardCell(
        CardSectionType.FOOTER,
        EmptyFooterItem::class.java.name
    ) {
    /**
     * Returns the numeric value of EMPTY_FOOTER as this cell's view type.
     */
    override fun getViewType(): Int =
        ContentViewType.EMPTY_FOOTER.value
}
