/*
 * Converts generated theming Background data into a SabyBackgroundModel and from there into a
 * drawable. Each of the three optional inputs (filling, texture URL and image) maps to its own
 * layer, and an absent input leaves that layer null. createModel is the shared step: bind pushes
 * the model into an existing drawable, and create builds a new drawable through LayerBuilder.
 * Unparsable colors become magenta, while an unknown fill or filter type throws.
 */
package ru.gardetra.sbis.design.background.integration

import android.content.Context
import android.net.Uri
import ru.gardetra.sbis.design.background.SabyBackgroundDrawable
import ru.gardetra.sbis.design.background.SabyBackgroundModel
import ru.gardetra.sbis.design.background.layer.GraphicResource
import ru.gardetra.sbis.design.background.layer.fill.BackgroundFillLayer
import ru.gardetra.sbis.design.background.layer.fill.FillStyle
import ru.gardetra.sbis.design.background.layer.fill.LinearGradientConfig
import ru.gardetra.sbis.design.background.layer.fill.RadialGradientConfig
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLayer
import ru.gardetra.sbis.design.background.layer.image.ImageFilter
import ru.gardetra.sbis.design.background.layer.image.ImageFitMode
import ru.gardetra.sbis.design.background.layer.texture.BackgroundTextureLayer
import ru.gardetra.sbis.design.background.layer.texture.TexturePoint
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.utils.ColorParser
import ru.gardetra.sbis.offline.theming.generated.Background
import ru.gardetra.sbis.offline.theming.generated.BackgroundFilling
import ru.gardetra.sbis.offline.theming.generated.Color
import ru.gardetra.sbis.offline.theming.generated.ColorStop
import ru.gardetra.sbis.offline.theming.generated.Image
import ru.gardetra.sbis.offline.theming.generated.LinearGradient
import ru.gardetra.sbis.offline.theming.generated.RadialGradient

object SabyBackgroundDataBinder {

    /**
     * Percentages become fractions: a stop at 25 percent gets position 0.25, and one at 100
     * percent gets 1.0. No clamping is applied.
     */
    private fun List<ColorStop>.toColorStopList(): List<ru.gardetra.sbis.design.background.layer.fill.ColorStop> {
        return map { stop ->
            ru.gardetra.sbis.design.background.layer.fill.ColorStop(
                    color = stop.color.toSbisColor(),
                    position = stop.lengthPercentage / 100f
            )
        }
    }

    private fun BackgroundFilling.toFillLayer() =
        BackgroundFillLayer(toFillStyle())

    /**
     * The checks run in order: color, then linear, then radial. The non-null assertions rely on
     * the matching field being set whenever its type check passes. Any other type throws.
     */
    private fun BackgroundFilling.toFillStyle(): FillStyle {
        return when {
            this.isColor() -> FillStyle.Solid(this.fieldColor!!.toSbisColor())
            this.isLinearGradient() -> this.fieldLinearGradient!!.toLinearGradient()
            this.isRadialGradient() -> this.fieldRadialGradient!!.toRadialGradient()
            else -> error("Unknown fill style type: ${this.getType()}")
        }
    }

    /**
     * Folds the filter list over a default ImageFilter, with each entry overwriting one property.
     * For repeated types the last one wins, so opacity 0.5 followed by 0.8 yields 0.8. An empty
     * list gives the default filter.
     */
    private fun List<ru.gardetra.sbis.offline.theming.generated.ImageFilter>.toImageFilter(): ImageFilter {
        return fold(ImageFilter()) { accumulator, filter ->
            when {
                filter.isOpacity() -> accumulator.copy(
                    opacity = filter.getFieldOpacity()!!.value.toFloat()
                )

                // Blur is converted to an integer, while every other filter value is kept as a
                // float.
                filter.isBlur() -> accumulator.copy(
                    blur = filter.getFieldBlur()!!.value.toInt()
                )

                filter.isContrast() -> accumulator.copy(
                    contrast = filter.getFieldContrast()!!.value.toFloat()
                )

                filter.isHueRotate() -> accumulator.copy(
                    hueRotate = filter.getFieldHueRotate()!!.value.toFloat()
                )

                filter.isSaturate() -> accumulator.copy(
                    saturate = filter.getFieldSaturate()!!.value.toFloat()
                )

                else -> error("Unknown image filter type: ${filter.type}")
            }
        }
    }

    private fun Image.toImageLayer(): BackgroundImageLayer {
        return BackgroundImageLayer(
                resource = GraphicResource.ImageUri(Uri.parse(url)),
                filter = filters.toImageFilter(),
                fitMode = fitMode.toImageMode()
        )
    }

    /**
     * The generated TILE mode maps to REPEAT. The when is exhaustive, so adding a new enum value
     * makes this fail to compile.
     */
    private fun ru.gardetra.sbis.offline.theming.generated.ImageFitMode.toImageMode(): ImageFitMode {
        return when (this) {
            ru.gardetra.sbis.offline.theming.generated.ImageFitMode.COVER -> ImageFitMode.COVER
            ru.gardetra.sbis.offline.theming.generated.ImageFitMode.CONTAIN -> ImageFitMode.CONTAIN
            ru.gardetra.sbis.offline.theming.generated.ImageFitMode.TILE -> ImageFitMode.REPEAT
        }
    }

    private fun LinearGradient.toLinearGradient(): FillStyle.LinearGradient {
        return FillStyle.LinearGradient(
            config = LinearGradientConfig(
                    angle = angle.toFloat(),
                    colorStops = colorStops.toColorStopList()
            )
        )
    }

    /**
     * A code that ColorParser cannot parse becomes magenta instead of an error, so one bad color
     * does not fail the whole model.
     */
    private fun Color.toSbisColor(): SbisColor.Int {
        return SbisColor.Int(ColorParser.parseHex(code, false)?.toInt() ?: android.graphics.Color.MAGENTA)
    }

    /**
     * The receiver is the texture URL, and the focus point is fixed at the center.
     */
    private fun String.toTextureLayer(): BackgroundTextureLayer {
        return BackgroundTextureLayer(
                resource = GraphicResource.ImageUri(Uri.parse(this)),
                focusPoint = TexturePoint.center()
        )
    }

    /**
     * Only the color stops are taken from the data for radial gradients.
     */
    private fun RadialGradient.toRadialGradient(): FillStyle.RadialGradient {
        return FillStyle.RadialGradient(
            config = RadialGradientConfig(
                    colorStops = colorStops.toColorStopList()
            )
        )
    }

    /**
     * Reuses the given drawable by replacing its model, whereas create builds a new drawable.
     */
    fun bind(drawable: SabyBackgroundDrawable, data: Background) {
        val model = createModel(data)
        drawable.setModel(model)
    }

    fun create(context: Context, data: Background): SabyBackgroundDrawable {
        return SabyBackgroundDrawable.LayerBuilder(context, createModel(data)).build()
    }

    fun createModel(data: Background): SabyBackgroundModel {
        return SabyBackgroundModel(
                fillLayer = data.backgroundFilling?.toFillLayer(),
                textureLayer = data.texture?.toTextureLayer(),
                imageLayer = data.image?.toImageLayer()
        )
    }
}
