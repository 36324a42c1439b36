package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Элемент списка
 */
sealed interface ListItemData : ComparableItem<ListItemData> {

    /**
     * Текст
     * @param text - текст, который будет отображаться в списке
     */
    data class Text(val text: String) : ListItemData {
        /**
         * Identity is the text itself; two Text rows with equal text count as one item.
         */
        override fun areTheSame(otherItem: ListItemData) =
            this is Text && otherItem is Text && this.text == otherItem.text

        /**
         * Text is the whole content, so same identity always means same content.
         */
        override fun hasTheSameContent(otherItem: ListItemData) = areTheSame(otherItem)
    }

    /**
     * Спойлер
     * @param text - текст, который будет отображаться в списке
     * @param isCollapsed - свернут ли спойлер
     */
    data class Spoiler(val text: String, val isCollapsed: Boolean) : ListItemData {

        /**
         * Иконка, которая отображается возле текста в строке списка
         */
        val icon: SabyFontIcon
            get() = if(isCollapsed) SbisMobileIcon.Icon.smi_ArrowSmall else SbisMobileIcon.Icon.smi_ArrowSmallUp

        override fun areTheSame(otherItem: ListItemData): Boolean = otherItem is Spoiler && text == otherItem.text

        /**
         * Toggling isCollapsed keeps identity (same text) but changes content, so a toggle reads
         * as a change of the same row.
         */
        override fun hasTheSameContent(otherItem: ListItemData) =
            otherItem is Spoiler && text == otherItem.text && isCollapsed == otherItem.isCollapsed
    }
}
