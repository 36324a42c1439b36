package ru.gardetra.sbis.main_screen_decl.fab

import android.graphics.drawable.Drawable
import android.view.View
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle

/**
 * Плавающая кнопка действия нижней панели.
 *
 * @property icon иконка кнопки.
 * @property style стиль кнопки.
 * @property clickListener обработчик нажатия.
 */
class IconFab(
    val icon: Drawable,
    val style: SbisButtonStyle,
    val clickListener: View.OnClickListener
)
