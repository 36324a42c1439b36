package ru.gardetra.sbis.design.design_menu.dividers

/**
 * Типы выравнивания текста в разделителе [TextDividerInternal].
 * Помимо значений [ru.gardetra.sbis.design.theme.HorizontalAlignment] добавляет расположение по левому краю рядом с иконкой.
 */
enum class TextDividerAlignment {
    LEFT,
    CENTER,
    RIGHT,
    /**
     * Has no HorizontalAlignment counterpart, so the deprecated constructor never yields it.
     */
    LEFT_ICON
}
