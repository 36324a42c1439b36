package ru.gardetra.sbis.design.design_menu.viewholders

import ru.gardetra.sbis.design.design_menu.api.ClickableItem

/**
 * Класс для описания данных нажатия на активный пункт меню.
 *
 * @param clickedItem - нажатый элемент.
 * @param selectedItems - выбранные элементы на момент нажатия.
 * @param adapterPosition - позиция нажатого элемента в адаптере.
 * @param clickedItemType - тип нажатого элемента.
 *
 * @see ClickableItem
 */
data class ItemClickData(
    val clickedItem: ClickableItem,
    val selectedItems: List<ClickableItem>,
    val adapterPosition: Int,
    val clickedItemType: Type,
) {

    /**
     * Типы представления пунктов меню, предназначенного для нажатия.
     *
     * @see ClickableItem
     * @see ItemClickData
     */
    enum class Type {
        /**
         * Тип для пунктов с режимом выбора [MenuSelectionType.Single].
         */
        SINGLE_SELECTION,
        /**
         * Тип для пунктов с режимом выбора [MenuSelectionType.Multiple].
         */
        MULTIPLE_SELECTION,
        /**
         * Тип для пунктов с под-пунктами.
         */
        SUB_MENU,
        /**
         * Тип для дополнительных кастомных пунктов.
         */
        CUSTOM_ITEM;

        /**
         * @return true, если тип [Type] относится к популярным типам кликабельных пунктов.
         */
        fun isDefaultItemType() =
            this == MULTIPLE_SELECTION || this == SINGLE_SELECTION
    }
}
