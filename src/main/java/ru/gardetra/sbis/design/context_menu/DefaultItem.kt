/*
 * Menu item whose properties all come from the constructor. Selecting it simply runs onClick.
 * Unlike MenuItem, it has no disabled state to check.
 */
package ru.gardetra.sbis.design.context_menu

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Пункт контекстного меню.
 *
 * @property onClick действие при выборе пункта
 */
class DefaultItem(
    override val title: String,
    override val icon: SabyFontIcon? = null,
    @ColorInt override val iconColorInt: Int? = null,
    override val iconPosition: HorizontalPosition = HorizontalPosition.LEFT,
    override val selectionState: MenuItemState? = null,
    override val isDangerous: Boolean = false,
    val onClick: () -> Unit
) : Item {

    override fun onSelected() = onClick()
}
