package ru.gardetra.sbis.design.design_menu

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Пункт меню быстрых действий [QuickActionMenu].
 *
 * @property title заголовок.
 * @property icon иконка слева от заголовка.
 * @property iconTint цвет иконки, null - цвет по умолчанию.
 * @property titleColor цвет заголовка, null - цвет по умолчанию.
 * @property clickAction действие по нажатию.
 */
data class QuickActionMenuItem(
    val title: PlatformSbisString,
    val icon: SabyFontIcon? = null,
    val iconTint: SbisColor? = null,
    val titleColor: SbisColor? = null,
    val clickAction: (() -> Unit)? = null
)
