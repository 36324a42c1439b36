package ru.gardetra.sbis.swipeablelayout.api.menu

import android.content.res.Resources
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.LegacyMobileFontIcon
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Обёртка на икноку, отображаемую слева в правом свайп меню.
 *
 * Использование:
 * [SwipeAction], а также свайп-меню неитерационных списков.
 *
 * @param icon тип [SabyFontIcon]
 */
class SwipeIcon private constructor(
    @StringRes private val fallbackIconRes: Int = 0,
    private val fallbackIcon: String? = null,
    private val icon: SabyFontIcon? = null
) {
    /**
     * @param icon ресурс строки с кодом иконки из шрифта
     */
    @Deprecated("Используй SabyFontIcon")
    constructor(@StringRes icon: Int) : this(fallbackIconRes = icon)

    /**
     * @param icon иконка из шрифта
     */
    constructor(icon: SabyFontIcon) : this(fallbackIconRes = 0, icon = icon)

    /**
     * @param icon код иконки из шрифта
     */
    @Deprecated("Используй SabyFontIcon")
    constructor(icon: String) : this(fallbackIcon = icon)

    /**
     * Сравнить текущую модель с переданной.
     *
     * @param other модель для сравнения.
     * @return true, если модели полностью эквивалентны и false в противном случае.
     */
    fun areTheSame(other: SwipeIcon): Boolean =
        fallbackIconRes == other.fallbackIconRes && fallbackIcon == other.fallbackIcon && icon == other.icon

    /**
     * Метод для получения [SabyFontIcon]
     */
    internal fun getIcon(resources: Resources): SabyFontIcon =
        icon ?: LegacyMobileFontIcon(fallbackIcon ?: resources.getString(fallbackIconRes))
}
