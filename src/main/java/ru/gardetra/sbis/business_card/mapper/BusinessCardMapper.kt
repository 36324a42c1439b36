/*
 * Converts a business card background declaration into the theming controller's Background. The
 * optional fill becomes a BackgroundFilling, the optional image URL is wrapped in Image, and the
 * texture URL passes through as is. A null fill or image URL stays null in the result. Private
 * helpers convert fills and color stops, so map is the only entry point.
 */
package ru.gardetra.sbis.business_card.mapper

import ru.gardetra.sbis.business_card_decl.model.background.BusinessCardBackground
import ru.gardetra.sbis.business_card_decl.model.background.BusinessCardBackgroundFill
import ru.gardetra.sbis.business_card_decl.model.background.BusinessCardColorStop
import ru.gardetra.sbis.offline.theming.generated.Background
import ru.gardetra.sbis.offline.theming.generated.BackgroundFilling
import ru.gardetra.sbis.offline.theming.generated.Color
import ru.gardetra.sbis.offline.theming.generated.ColorStop
import ru.gardetra.sbis.offline.theming.generated.Image
import ru.gardetra.sbis.offline.theming.generated.LinearGradient
import ru.gardetra.sbis.offline.theming.generated.RadialGradient

/**
 * Мапперы из сущностей деклараций деловых карточек в сущности контроллера оформления.
 */

//region background
fun BusinessCardBackground.map(): Background = Background(
    backgroundFilling = fill?.toController(),
    image = imageUrl?.let(::Image),
    texture = textureUrl
)

/**
 * A fresh filling gets one value, chosen by the fill's subtype.
 */
private fun BusinessCardBackgroundFill.toController(): BackgroundFilling = BackgroundFilling().also { backgroundFilling ->
    when (this) {
        is BusinessCardBackgroundFill.Solid -> {
            // A solid fill wraps its color in the controller's Color.
            backgroundFilling.setValue(Color(color))
        }
        is BusinessCardBackgroundFill.LinearGradient -> {
            // Stops are converted in order into a new ArrayList, and the angle is widened to
            // Double.
            backgroundFilling.setValue(LinearGradient(
                angle = angle.toDouble(),
                colorStops = ArrayList(colorStops.map { it.toController() })
            ))
        }
        is BusinessCardBackgroundFill.RadialGradient -> {
            // A radial gradient passes only its stops and no angle.
            backgroundFilling.setValue(RadialGradient(
                colorStops = ArrayList(colorStops.map { it.toController() })
            ))
        }
    }
}

/**
 * Position is scaled to a percentage and truncated by toInt, so 0.75 gives 75 and 0.999 gives 99.
 */
private fun BusinessCardColorStop.toController(): ColorStop = ColorStop(
    color = Color(color),
    lengthPercentage = (position * 100).toInt()
)
//endregion
