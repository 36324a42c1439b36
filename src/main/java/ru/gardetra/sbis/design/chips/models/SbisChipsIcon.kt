package ru.gardetra.sbis.design.chips.models

import android.content.Context

import ru.gardetra.sbis.design.LegacyMobileFontIcon
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель иконки, отображаемой на чипсе
 * @property icon Иконка из библиотеки шрифтовых иконок.
 * @property fallbackIcon Иконка типа [SbisString.FallbackIcon].
 * @property customSize Кастомный размер иконки.
 * @property customColor Кастомный цвет иконки (если требуется переопределить цвет, назначаемый автоматически в [SbisChipsParams]).
 */
data class SbisChipsIcon  private constructor(
    val icon: SabyFontIcon?,
    private val fallbackIcon: PlatformSbisString?,
    val customSize: IconSize? = null,
    val customColor: SbisColor? = null
) {
    /**
     * Конструктор для иконки типа [SbisString.FallbackIcon].
     * @param icon Иконка
     * @param customSize Кастомный размер иконки.
     * @param customColor Кастомный цвет иконки (если требуется переопределить цвет, назначаемый автоматически в [SbisChipsParams]).
     */
    constructor(icon: PlatformSbisString, customSize: IconSize? = null, customColor: SbisColor? = null): this (
        icon = null,
        fallbackIcon = icon,
        customSize = customSize,
        customColor = customColor
    )

    /**
     * Конструктор для иконки из шрифтовой библиотеки Сабы.
     * @param icon Иконка
     * @param customSize Кастомный размер иконки.
     * @param customColor Кастомный цвет иконки (если требуется переопределить цвет, назначаемый автоматически в [SbisChipsParams]).
     */
    constructor(icon: SabyFontIcon, customSize: IconSize? = null, customColor: SbisColor? = null): this (
        icon = icon,
        fallbackIcon = null,
        customSize = customSize,
        customColor = customColor
    )

    /**
     * The secondary constructors always set exactly one of icon and fallbackIcon, so when built
     * through them the fallback branch finds a non-null value and requireNotNull does not throw.
     */
    internal fun toFontIcon(context: Context): SabyFontIcon {
        // A font icon is returned as is; otherwise the fallback string is resolved with the given
        // context on every call and wrapped as a LegacyMobileFontIcon, with no caching.
        return icon ?: LegacyMobileFontIcon(
            requireNotNull(fallbackIcon).getString(context)
        )
    }
}
