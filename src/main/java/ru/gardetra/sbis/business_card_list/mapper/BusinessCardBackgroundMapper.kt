/*
 * Converts card backgrounds in both directions between the theming controller model (Background,
 * BackgroundFilling, ColorStop) and the business-card UI model. Background.map reads the
 * controller data through the private toUi helpers, and BusinessCardBackground.map builds
 * controller objects through the toController helpers. Image and texture URLs are copied across
 * unchanged, and only the fill needs conversion. On the controller side a color stop position is
 * an integer percentage, and on the UI side it is a fraction, so the two directions scale by 100
 * in opposite ways.
 */
package ru.gardetra.sbis.business_card_list.mapper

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

fun Background.map(): BusinessCardBackground {
    return BusinessCardBackground(
        this.backgroundFilling?.toUi(),
        image?.url,
        texture
    )
}

/**
 * Checks for a color fill, then a linear gradient, then a radial gradient. It returns null when
 * the filling is none of these or when the field for the matching kind is null, so the UI
 * background then has no fill.
 */
private fun BackgroundFilling.toUi(): BusinessCardBackgroundFill? {
    if (this.isColor()) {
        val color = this.fieldColor ?: return null
        return BusinessCardBackgroundFill.Solid(color.code)
    }
    if (this.isLinearGradient()) {
        val gradient = this.fieldLinearGradient ?: return null
        return BusinessCardBackgroundFill.LinearGradient(
            angle = gradient.angle.toFloat(),
            colorStops = gradient.colorStops.map { it.toUi() }
        )
    }
    if (this.isRadialGradient()) {
        val gradient = this.fieldRadialGradient ?: return null
        return BusinessCardBackgroundFill.RadialGradient(
            colorStops = gradient.colorStops.map { it.toUi() }
        )
    }
    return null
}

private fun ColorStop.toUi(): BusinessCardColorStop {
    // A lengthPercentage of 50 becomes position 0.5f.
    return BusinessCardColorStop(color = this.color.code, position = this.lengthPercentage / 100f)
}

fun BusinessCardBackground.map(): Background {
    return Background(
        fill?.toController(),
        imageUrl?.let { Image(url = it) },
        textureUrl
    )
}

/**
 * Starts from an empty BackgroundFilling and sets the controller value that matches the kind of
 * fill. Stop lists are copied into new ArrayLists.
 */
private fun BusinessCardBackgroundFill.toController(): BackgroundFilling {
    val backgroundFilling = BackgroundFilling()
    when (this) {
        is BusinessCardBackgroundFill.Solid -> backgroundFilling.setValue(Color(this.color))
        is BusinessCardBackgroundFill.LinearGradient -> backgroundFilling.setValue(
            LinearGradient(this.angle.toDouble(), ArrayList(this.colorStops.map { it.toController() }))
        )
        is BusinessCardBackgroundFill.RadialGradient -> backgroundFilling.setValue(
            RadialGradient(ArrayList(this.colorStops.map { it.toController() }))
        )
    }
    return backgroundFilling
}

private fun BusinessCardColorStop.toController(): ColorStop {
    // Position 0.5f becomes 50. toInt truncates toward zero, so a fractional percentage such as
    // 25.7 becomes 25 and does not survive a round trip.
    return ColorStop(color = Color(this.color), lengthPercentage = (this.position * 100).toInt())
}
