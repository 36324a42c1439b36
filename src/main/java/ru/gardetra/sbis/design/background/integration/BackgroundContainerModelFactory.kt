/*
 * Builds a themed container model from background data. The theme's dominant and complementary
 * colors come from parsed HEX codes, its brightness comes from the dark flag, and the background
 * layers come from SabyBackgroundDataBinder. Missing theme properties or an unparsable theme color
 * throw IllegalArgumentException instead of falling back to a default.
 */
package ru.gardetra.sbis.design.background.integration

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.background.SabyBackgroundModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel
import ru.gardetra.sbis.design.theme.utils.ColorParser
import ru.gardetra.sbis.design.theme.zen.ZenThemeBrightness
import ru.gardetra.sbis.design.theme.zen.ZenThemeFactory
import ru.gardetra.sbis.offline.theming.generated.Background
import ru.gardetra.sbis.offline.theming.generated.Color

class BackgroundContainerModelFactory(
    private val zenThemeFactory: ZenThemeFactory = ZenThemeFactory.Companion
) {

    @ColorInt
    private fun Color.toColorInt(modelPropertyName: String): Int {
        // Layer colors in SabyBackgroundDataBinder fall back to magenta, but a bad theme color
        // fails here. The property name is used only in the error message.
        return ColorParser.parseHex(code, false)?.toInt()
            ?: throw IllegalArgumentException("ThemeProperties.$modelPropertyName must contain a valid HEX color.")
    }

    fun createModel(data: Background): ThemedEntityContainerModel {
        val themeProperties = data.themeProperties
            ?: throw IllegalArgumentException("Background theme properties are required.")
        val model: SabyBackgroundModel = SabyBackgroundDataBinder.createModel(data)

        return ThemedEntityContainerModel(
            theme = zenThemeFactory.create(
                dominantColor = themeProperties.dominantColor.toColorInt(modelPropertyName = "dominantColor"),
                complementaryColor = themeProperties.complementaryColor.toColorInt(modelPropertyName = "complementaryColor"),
                brightness = if (themeProperties.isDark) ZenThemeBrightness.DARK else ZenThemeBrightness.LIGHT
            ),
            background = model
        )
    }
}
