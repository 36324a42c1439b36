/*
 * Builds a ThemeColors palette for the ZEN theme from a dominant color, a complementary color and
 * a brightness. Two neutral colors come from the brightness: monoColor is white on dark and black
 * on light, and contrastColor is always the opposite. createThemeColors chains builder extensions
 * that fill text, icon, base and style keys, mostly as alpha-reduced neutrals. The complementary
 * color marks primary roles and the dominant color marks pale roles and the default background.
 */
package ru.gardetra.sbis.design.theme.zen

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.ProgressColor
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.runtime.ThemeColors

/**
 * Фабрика палитры цветов СБИС.ZEN.
 *
 * @property dominantColor доминирующий цвет палитры фабрики.
 * @property complementaryColor комплементарный к [dominantColor] цвет.
 * @property brightness яркость темы палитры.
 */
class ZenThemeColorsFactory(
    @ColorInt private val dominantColor: Int,
    @ColorInt private val complementaryColor: Int,
    private val brightness: ZenThemeBrightness
) {

    /**
     * White when the brightness is dark, black otherwise. It is the base for most neutral roles,
     * usually faded with withAlpha; for example, LABEL_ALPHA 0.8 gives alpha 204.
     */
    @ColorInt
    private val monoColor: Int = if (brightness.isDark()) WHITE else BLACK
    /**
     * Always the opposite of monoColor, so contrast text, icons and progress stay readable on mono
     * fills.
     */
    @ColorInt
    private val contrastColor: Int = if (!brightness.isDark()) WHITE else BLACK

    /**
     * Фабричный метод для создания палитры цветов.
     */
    internal fun createThemeColors(): ThemeColors {
        // Each extension returns the same builder so the chain can continue, and build runs only
        // after all four groups have been put.
        return ThemeColors.Builder()
            .putTextColors()
            .putIconColors()
            .putBaseColors()
            .putStyleColors()
            .build()
    }


    /**
     * Among text roles, only PRIMARY uses the complementary color and only PALE uses the dominant
     * color. The rest are monoColor or contrastColor, either opaque or faded.
     */
    private fun ThemeColors.Builder.putTextColors(): ThemeColors.Builder {
        put(TextColor.DEFAULT, monoColor)
        put(TextColor.CONTRAST, contrastColor)
        put(TextColor.LINK, monoColor)
        put(TextColor.LABEL, monoColor.withAlpha(LABEL_ALPHA))
        put(TextColor.READ_ONLY, monoColor.withAlpha(READONLY_ALPHA))
        put(TextColor.LABEL_CONTRAST, contrastColor.withAlpha(LABEL_ALPHA))
        put(TextColor.PRIMARY, complementaryColor)
        put(TextColor.SECONDARY, monoColor)
        put(TextColor.UNACCENTED, monoColor.withAlpha(LABEL_ALPHA))
        put(TextColor.PALE, dominantColor.withAlpha(PALE_ALPHA))
        return this
    }

    /**
     * Mirrors the text roles except that there is no LABEL_CONTRAST entry.
     */
    private fun ThemeColors.Builder.putIconColors(): ThemeColors.Builder {
        put(IconColor.DEFAULT, monoColor)
        put(IconColor.CONTRAST, contrastColor)
        put(IconColor.LINK, monoColor)
        put(IconColor.LABEL, monoColor.withAlpha(LABEL_ALPHA))
        put(IconColor.READ_ONLY, monoColor.withAlpha(READONLY_ALPHA))
        put(IconColor.PRIMARY, complementaryColor)
        put(IconColor.SECONDARY, monoColor)
        put(IconColor.UNACCENTED, monoColor.withAlpha(LABEL_ALPHA))
        put(IconColor.PALE, dominantColor.withAlpha(PALE_ALPHA))
        return this
    }

    private fun ThemeColors.Builder.putBaseColors(): ThemeColors.Builder {
        // The dominant color is stored as given, so its own alpha is kept; withAlpha elsewhere
        // replaces the alpha instead.
        put(BackgroundColor.DEFAULT, dominantColor)
        put(BackgroundColor.READ_ONLY, monoColor.withAlpha(READONLY_ALPHA))
        // The active background is fainter on light themes: 0.1 gives alpha 25 on dark, and 0.05
        // gives alpha 12 on light, after truncation.
        put(
            BackgroundColor.ACTIVE,
            monoColor.withAlpha(if (brightness.isDark()) DARK_HOVER_BACKGROUND_ALPHA else LIGHT_HOVER_BACKGROUND_ALPHA)
        )

        put(BorderColor.DEFAULT, monoColor.withAlpha(BORDER_ALPHA))
        // Read-only borders are stronger on dark themes: 0.4 gives alpha 102, and 0.2 gives alpha
        // 51.
        put(
            BorderColor.READ_ONLY,
            monoColor.withAlpha(if (brightness.isDark()) DARK_READONLY_BORDER_ALPHA else LIGHT_READONLY_BORDER_ALPHA)
        )
        // The pale border is fully transparent, which matches the transparent border of the PALE
        // style below.
        put(BorderColor.PALE, TRANSPARENT)
        put(BorderColor.PRIMARY, complementaryColor)
        put(BorderColor.SECONDARY, monoColor)
        put(BorderColor.UNACCENTED, monoColor.withAlpha(BORDER_ALPHA))

        put(SeparatorColor.DEFAULT, monoColor.withAlpha(BORDER_ALPHA))
        put(SeparatorColor.UNACCENTED, monoColor.withAlpha(BORDER_ALPHA))

        put(MarkerColor.DEFAULT, complementaryColor)
        put(MarkerColor.READ_ONLY, monoColor.withAlpha(READONLY_ALPHA))

        put(ProgressColor.DEFAULT, complementaryColor)
        put(ProgressColor.CONTRAST, contrastColor)
        return this
    }

    /**
     * apply returns the receiver, so this group chains like the others even though its helpers
     * return Unit.
     */
    private fun ThemeColors.Builder.putStyleColors(): ThemeColors.Builder = apply {
        putPrimaryColors()
        putSecondaryColors()
        putUnaccentedColors()
        putDangerColors()
        putPaleColors()
    }

    /**
     * Inside with, color, textColor and the other names resolve to the keys of StyleColor.PRIMARY.
     * All of them are filled from the complementary color, with transparent base and adaptive
     * backgrounds.
     */
    private fun ThemeColors.Builder.putPrimaryColors() {
        with(StyleColor.PRIMARY) {
            put(color, complementaryColor)
            put(textColor, complementaryColor)
            put(iconColor, complementaryColor)
            put(borderColor, complementaryColor)
            put(activeColor, complementaryColor.withAlpha(PRIMARY_ACTIVE_ALPHA))

            put(backgroundColor, TRANSPARENT)
            put(activeBackgroundColor, complementaryColor.withAlpha(PRIMARY_ACTIVE_BACKGROUND_ALPHA))
            put(sameBackgroundColor, complementaryColor.withAlpha(PRIMARY_HOVER_BACKGROUND_ALPHA))
            put(activeSameBackgroundColor, complementaryColor.withAlpha(PRIMARY_ACTIVE_ALPHA))
            put(adaptiveBackgroundColor, TRANSPARENT)
        }
    }

    /**
     * Uses the same alpha pattern as PRIMARY, with monoColor in place of the complementary color.
     */
    private fun ThemeColors.Builder.putSecondaryColors() {
        with(StyleColor.SECONDARY) {
            put(color, monoColor)
            put(textColor, monoColor)
            put(iconColor, monoColor)
            put(borderColor, monoColor)
            put(activeColor, monoColor.withAlpha(PRIMARY_ACTIVE_ALPHA))

            put(backgroundColor, TRANSPARENT)
            put(activeBackgroundColor, monoColor.withAlpha(PRIMARY_ACTIVE_BACKGROUND_ALPHA))
            put(sameBackgroundColor, monoColor.withAlpha(PRIMARY_HOVER_BACKGROUND_ALPHA))
            put(activeSameBackgroundColor, monoColor.withAlpha(PRIMARY_ACTIVE_ALPHA))
            put(adaptiveBackgroundColor, TRANSPARENT)
        }
    }

    /**
     * A softer neutral style. Text and icons are at 0.8, the border and the base background are at
     * 0.1, and hover backgrounds are at 0.2.
     */
    private fun ThemeColors.Builder.putUnaccentedColors() {
        with(StyleColor.UNACCENTED) {
            put(color, monoColor)
            put(textColor, monoColor.withAlpha(LABEL_ALPHA))
            put(iconColor, monoColor.withAlpha(LABEL_ALPHA))
            put(borderColor, monoColor.withAlpha(BORDER_ALPHA))
            put(activeColor, monoColor.withAlpha(PRIMARY_ACTIVE_ALPHA))

            put(backgroundColor, monoColor.withAlpha(BORDER_ALPHA))
            put(activeBackgroundColor, monoColor.withAlpha(UNACCENTED_HOVER_BACKGROUND_ALPHA))
            put(sameBackgroundColor, monoColor.withAlpha(UNACCENTED_HOVER_BACKGROUND_ALPHA))
            put(activeSameBackgroundColor, monoColor.withAlpha(PRIMARY_ACTIVE_ALPHA))
            put(adaptiveBackgroundColor, monoColor.withAlpha(BORDER_ALPHA))
        }
    }

    /**
     * Only the background key of DANGER is set, and it uses a fixed ARGB constant rather than a
     * derived color.
     */
    private fun ThemeColors.Builder.putDangerColors() {
        with(StyleColor.DANGER) {
            put(backgroundColor, DANGER_BACKGROUND_COLOR)
        }
    }

    /**
     * Pale content uses the dominant color at 0.6 alpha, while activeColor uses the dominant color
     * unchanged.
     */
    private fun ThemeColors.Builder.putPaleColors() {
        with(StyleColor.PALE) {
            put(color, dominantColor.withAlpha(PALE_ALPHA))
            put(textColor, dominantColor.withAlpha(PALE_ALPHA))
            put(iconColor, dominantColor.withAlpha(PALE_ALPHA))
            put(borderColor, TRANSPARENT)
            put(activeColor, dominantColor)

            put(backgroundColor, TRANSPARENT)
            put(activeBackgroundColor, dominantColor.withAlpha(PRIMARY_ACTIVE_BACKGROUND_ALPHA))
            put(sameBackgroundColor, dominantColor.withAlpha(PRIMARY_HOVER_BACKGROUND_ALPHA))
            put(activeSameBackgroundColor, dominantColor.withAlpha(PRIMARY_ACTIVE_ALPHA))
            put(adaptiveBackgroundColor, TRANSPARENT)
        }
    }
}
