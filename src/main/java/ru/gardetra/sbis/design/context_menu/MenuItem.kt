package ru.gardetra.sbis.design.context_menu

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Пункт контекстного меню с комментарием и отметкой.
 *
 * @property comment комментарий под заголовком
 * @property hasDivider отделить ли пункт чертой сверху
 * @property isDisabled недоступен ли пункт
 * @property onSelect действие при выборе пункта
 */
class MenuItem(
    override val title: String,
    val comment: String? = null,
    override val icon: SabyFontIcon? = null,
    @ColorInt override val iconColorInt: Int? = null,
    override val isDangerous: Boolean = false,
    val rightIcon: SabyFontIcon? = null,
    val hasDivider: Boolean = false,
    val isDisabled: Boolean = false,
    val state: MenuItemState? = null,
    val rightText: String? = null,
    val tag: String? = null,
    val onSelect: () -> Unit
) : Item {

    override val iconPosition: HorizontalPosition = HorizontalPosition.LEFT

    override val selectionState: MenuItemState? get() = state

    override fun onSelected() {
        if (!isDisabled) onSelect()
    }
}
