package ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.icons

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель иконки, которая дополнительно задаёт стиль для [SbisButton].
 *
 * @param icon иконка.
 * @param style стиль иконки - окраска, и другие, см [SbisButton].
 */
data class IconVM(
    val icon: SabyFontIcon,
    val style: SbisButtonStyle? = null
)
