/*
 * Maps the generated card style and person decoration into the declaration model.
 * BusinessCardStyle.map copies the color and image fields directly and converts only
 * backgroundStyle through toUIStyle. toUIStyle chooses a solid, linear or radial style from a
 * numeric type code. Color and PersonDecoration each have a one-line mapper.
 */
package ru.gardetra.sbis.business_card_list.mapper

import ru.gardetra.business.card.mobile.generated.Color
import ru.gardetra.business.card.mobile.generated.Style
import ru.gardetra.sbis.business_card_decl.model.BusinessCardPersonDecoration
import ru.gardetra.sbis.business_card_decl.model.BusinessCardStyle
import ru.gardetra.sbis.business_card_decl.model.background.BusinessCardBackgroundColor
import ru.gardetra.sbis.business_card_decl.model.background.BusinessCardBackgroundLinearColorStop
import ru.gardetra.sbis.business_card_decl.model.background.BusinessCardBackgroundStyle
import ru.gardetra.sbis.business_card_decl.model.background.BusinessCardBackgroundType
import ru.gardetra.sbis.business_card_decl.model.background.BusinessCardLinearGradient
import ru.gardetra.sbis.business_card_decl.model.background.BusinessCardRadialGradient
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * backgroundStyle ends up null when the type code is unknown or when the payload for that type is
 * missing.
 */
fun ru.gardetra.business.card.mobile.generated.BusinessCardStyle.map(): BusinessCardStyle = BusinessCardStyle(
    accent = this.accent,
    background = this.background,
    backgroundStyle = this.backgroundStyle.toUIStyle(),
    backgroundTexture = this.backgroundTexture,
    backgroundImage = this.backgroundImage,
    buttonTextColor = this.buttonTextColor,
    dominantColorRGB = this.dominantColorRGB,
    headers = this.headers,
    text = this.text
)

// Тип стиля: 0 - сплошной цвет, 1 - линейный градиент, 2 - радиальный градиент.
private fun Style.toUIStyle(): BusinessCardBackgroundStyle? {
    return when (this.type) {
        0 -> {
            // A safe cast reads value, so a value of any other type gives a null style instead of
            // throwing.
            val color = value as? Color
            if (color != null) {
                BusinessCardBackgroundStyle(
                    type = BusinessCardBackgroundType.COLOR,
                    color = color.map()
                )
            } else null
        }
        1 -> {
            // The angle and each stop's lengthPercentage pass through unscaled. This differs from
            // ColorStop.toUi in the background mapper, which divides the percentage by 100.
            fieldLinearGradient?.let { gradient ->
                BusinessCardBackgroundStyle(
                    type = BusinessCardBackgroundType.LINEAR_GRADIENT,
                    linearGradient = BusinessCardLinearGradient(
                        gradient.angle,
                        gradient.colorStopList
                            .map { BusinessCardBackgroundLinearColorStop(it.color.map(), it.lengthPercentage) }
                    )
                )
            }
        }
        // A radial gradient carries only its stops, with no angle. A null fieldRadialGradient
        // gives a null style.
        2 -> {
            fieldRadialGradient?.let { gradient ->
                BusinessCardBackgroundStyle(
                    type = BusinessCardBackgroundType.RADIAL_GRADIENT,
                    radialGradient = BusinessCardRadialGradient(
                        gradient.colorStopList
                            .map { BusinessCardBackgroundLinearColorStop(it.color.map(), it.lengthPercentage) })
                )
            }
        }
        else -> null
    }
}

/**
 * Wraps the raw color code without converting it.
 */
private fun Color.map() = BusinessCardBackgroundColor(this.code)

/**
 * Copies the initials and background hex color for the card's photoDecoration.
 */
fun PersonDecoration.map() = BusinessCardPersonDecoration(this.initials, this.backgroundColorHex)
