package ru.gardetra.sbis.design.view.input.base

import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Цвета композитного элемента, доступные для кастомизации.
 *
 * @constructor
 *
 * @property borderColor цвет области границы.
 */
sealed class InputViewBorderColor(
    internal val borderColor: BorderColor,
    internal val textColor: TextColor
) {

    /**
     * Реализация [InputViewBorderColor] с основным цветом элемента.
     */
    class Primary : InputViewBorderColor(BorderColor.PRIMARY, TextColor.PRIMARY)

    /**
     * Реализация [InputViewBorderColor] с бонусным цветом элемента.
     */
    class Bonus : InputViewBorderColor(BorderColor.BONUS, TextColor.BONUS)

    /**
     * Реализация [InputViewBorderColor] с дополнительным цветом элемента.
     */
    class Secondary : InputViewBorderColor(BorderColor.SECONDARY, TextColor.SECONDARY)

    /**
     * Реализация [InputViewBorderColor] с приглушенным цветом элемента.
     */
    class Pale : InputViewBorderColor(BorderColor.PALE, TextColor.PALE)

    /**
     * Реализация [InputViewBorderColor] с цветом только для чтения.
     */
    class ReadOnly : InputViewBorderColor(BorderColor.READ_ONLY, TextColor.READ_ONLY)

    /**
     * Реализация [InputViewBorderColor] с неакцентным цветом элемента.
     */
    class Unaccented : InputViewBorderColor(BorderColor.UNACCENTED, TextColor.UNACCENTED)

    /**
     * Реализация [InputViewBorderColor] с цветом для обозначения опасной ситуации.
     */
    class Danger : InputViewBorderColor(BorderColor.DANGER, TextColor.DANGER)

    /**
     * Реализация [InputViewBorderColor] с цветом для обозначения предупреждения.
     */
    class Warning : InputViewBorderColor(BorderColor.WARNING, TextColor.WARNING)

    /**
     * Реализация [InputViewBorderColor] с цветом для обозначения успешной операции.
     */
    class Success : InputViewBorderColor(BorderColor.SUCCESS, TextColor.SUCCESS)

    /**
     * Реализация [InputViewBorderColor] с информационным цветом элемента.
     */
    class Info : InputViewBorderColor(BorderColor.INFO, TextColor.INFO)

    /**
     * Реализация [InputViewBorderColor] с цветом по-умолчанию.
     */
    class Default : InputViewBorderColor(BorderColor.DEFAULT, TextColor.DEFAULT)
}
