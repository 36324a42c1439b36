package ru.gardetra.sbis.design.navigation.view.model.content

/**
 * Способ размещения содержимого элемента в боковом меню.
 */
enum class NavMenuContentPlacementMode {
    /** Содержимое располагается под элементом. */
    UNDER_ITEM,

    /** Содержимое отображается вместо элемента. */
    REPLACE_ITEM
}
