package ru.gardetra.sbis.notification_ui.feature.item.model.template

import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * VM иконки для двоек.
 *
 * @property icon      Значение иконки.
 * @property iconColor Цвет иконки.
 * @property iconSize  Размер иконки.
 */
data class IconLogoVM(
    val icon: SabyFontIcon,
    val iconColor: SbisColor,
    val iconSize: IconSize,
    override val imageSize: ImageSize
) : LogoVM
