package ru.gardetra.sbis.design.buttons.base.utils.style

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.platformButtonStyles
import ru.gardetra.sbis.design.buttons.round.utils.RoundButtonThemes

/**
 * Помощник применения стилей: приводит стиль кнопки к набору цветов [SbisButtonCustomStyle].
 * Ресурсный стиль платформы берёт цвета темы; прикладной ресурсный стиль - цвета того стиля платформы,
 * атрибут темы которого он использует, иначе стиля по умолчанию.
 */
class SbisButtonStyleHolder {

    private val cache = HashMap<SbisButtonResourceStyle, SbisButtonCustomStyle>()

    /**
     * Цвета стиля [style].
     */
    fun resolve(style: SbisButtonStyle): SbisButtonCustomStyle = when (style) {
        is SbisButtonCustomStyle -> style
        is SbisButtonResourceStyle -> cache.getOrPut(style) {
            val platformStyle = platformButtonStyles.firstOrNull { it == style }
                ?: platformButtonStyles.firstOrNull { it.sharesThemeAttrWith(style) }
                ?: defaultButtonStyle
            (RoundButtonThemes.createPlatformStyleBuilder(platformStyle)
                ?: RoundButtonThemes.createPlatformStyleBuilder(defaultButtonStyle)!!).build()
        }
    }

    private fun SbisButtonResourceStyle.sharesThemeAttrWith(other: SbisButtonResourceStyle): Boolean =
        (other.buttonStyle != 0 && other.buttonStyle == buttonStyle) ||
            (other.roundButtonStyle != 0 && other.roundButtonStyle == roundButtonStyle) ||
            (other.linkButtonStyle != 0 && other.linkButtonStyle == linkButtonStyle)
}
