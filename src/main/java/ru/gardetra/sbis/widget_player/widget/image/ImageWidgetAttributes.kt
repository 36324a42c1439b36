/*
 * Wraps a widget's attributes and turns the image resource's data and the style strings into what
 * the image view needs: a preview URL, a size constraint with its scale type, a corner shape, a
 * border, a box shadow and a click action. Every WidgetAttributes member is delegated to the
 * wrapped instance. The natural image size is read once, at construction. Size strings are reduced
 * to a rounded number by formatSize and then scaled by display density. Each getter reads the
 * attributes again on every call and shares no state with the others.
 */
package ru.gardetra.sbis.widget_player.widget.image

import android.content.Context

import com.facebook.drawee.drawable.ScalingUtils

import kotlin.math.roundToInt

import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.resource.getAsPreviewUrl
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsBoolean
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonObject
import ru.gardetra.sbis.widget_player.converter.attributes.store.getNotEmpty
import ru.gardetra.sbis.widget_player.layout.options.BorderAppearance
import ru.gardetra.sbis.widget_player.layout.options.BorderRadius
import ru.gardetra.sbis.widget_player.layout.options.BorderStyle
import ru.gardetra.sbis.widget_player.layout.options.BoxShadow
import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.color.valueRawOrNull
import ru.gardetra.sbis.widget_player.widget.image.hierarchy.ImageShape
import ru.gardetra.sbis.widget_player.widget.image.scale.ImageCropParams
import ru.gardetra.sbis.widget_player.widget.image.scale.ImageCropScaleType

import timber.log.Timber

internal class ImageWidgetAttributes(attributes: WidgetAttributes) : WidgetAttributes by attributes {
    private val resourceValue = attributes.resource?.value
    /**
     * Falls back to the widget's own attributes when there is no resource, so the natural size can
     * also come from the widget itself.
     */
    private val resourceAttrs = attributes.resource?.attributes ?: attributes

    val naturalWidth = getImageSize(resourceAttrs, "naturalWidth")
    val naturalHeight = getImageSize(resourceAttrs, "naturalHeight")

    /**
     * Converts density-independent units to pixels, for example 100 at density 2.75 gives 275.
     */
    private fun Context.densitySize(size: Int): Int {
        return (resources.displayMetrics.density * size).roundToInt()
    }

    /**
     * Removes every character except digits and dots before parsing, so "12.6px" gives 13, "50%"
     * gives 50, and null or unparsable text gives 0; a minus sign is removed too, so "-4px" gives
     * 4.
     */
    private fun formatSize(value: String?): Int {
        return value?.replace("[^.0-9]".toRegex(), "")?.toDoubleOrNull()?.roundToInt() ?: 0
    }

    /**
     * A missing key gives 0; an unparsable value is logged at debug level and also gives 0, so
     * natural sizes are never negative from parsing failure; "120.4" gives 120.
     */
    private fun getImageSize(store: AttributesStore, key: String): Int {
        return try {
            store[key]?.toFloat()?.roundToInt() ?: 0
        } catch (e: NumberFormatException) {
            Timber.d(e)
            0
        }
    }

    /**
     * Returns null when the widget has no resource; size is passed through unchanged.
     */
    fun getPreviewUrl(context: Context, size: Int? = null): String? = resourceValue?.getAsPreviewUrl(context, size)

    /**
     * A missing imageFit is treated as cover, and any unknown value falls to FIT_CENTER.
     */
    private fun getScaleType(): ScalingUtils.ScaleType = when (get("imageFit") ?: "cover") {
        "cover" -> ScalingUtils.ScaleType.CENTER_CROP
        "contain" -> ScalingUtils.ScaleType.FIT_CENTER
        "fill" -> ScalingUtils.ScaleType.FIT_XY
        "crop" -> {
            // An empty imageCrop object, or a crop whose width or height is not positive, ends as
            // CENTER_CROP, because the null from the inner let reaches the elvis below.
            getAsJsonAttributes("imageCrop")
                .takeIf { !it.isEmpty() }
                ?.let { attrs ->
                    val cropHeight = formatSize(attrs["cropHeight"])
                    val cropWidth = formatSize(attrs["cropWidth"])
                    var cropParams: ImageCropParams? = null
                    if (cropWidth > 0 && cropHeight > 0) {
                        // Offsets are read only for a usable crop, and missing offsets become 0.
                        val offsetLeft = formatSize(attrs["offsetLeft"])
                        val offsetTop = formatSize(attrs["offsetTop"])
                        cropParams = ImageCropParams(cropWidth, cropHeight, offsetLeft, offsetTop)
                    }
                    cropParams?.let { ImageCropScaleType(it) }
                } ?: ScalingUtils.ScaleType.CENTER_CROP
        }
        else -> ScalingUtils.ScaleType.FIT_CENTER
    }

    /**
     * Auto derives height from the natural image ratio, Custom from a parsed ratio, and Original
     * keeps the given height.
     */
    sealed interface AspectRatio {
        object Auto : AspectRatio
        object Original : AspectRatio
        class Custom(val value: Float) : AspectRatio
    }

    fun getSizeConstraint(context: Context): ImageSizeConstraint {
        // Stays 0 when the natural height is unknown; an 800 by 400 image gives 2.0.
        val aspectRatio = if (naturalHeight > 0) naturalWidth / naturalHeight.toFloat() else 0f
        // The widget's own width and height take precedence over the style values.
        val width = getNotEmpty("width") ?: style.width
        val height = getNotEmpty("height") ?: style.height

        val widthPxValue = formatSize(width)
        val heightPxValue = formatSize(height)

        val scaleType = getScaleType()

        // Only the width string decides the percent case; the height is passed as its bare number
        // even if it was given in pixels.
        return if (width?.contains("%") == true) {
            val style = style
            if (style.floatPosition != null) {
                // Floated images: widths above 40% cover, smaller ones are scaled relative to 40%
                if (widthPxValue > 40f) {
                    ImageSizeConstraint.Cover(scaleType)
                } else {
                    ImageSizeConstraint.Percent((widthPxValue / 40f * 100).toInt(), heightPxValue, scaleType)
                }
            } else {
                ImageSizeConstraint.Percent(widthPxValue, heightPxValue, scaleType)
            }
        } else if (widthPxValue > 0 || heightPxValue > 0) {
            val widthSize = context.densitySize(widthPxValue)

            // Auto without a natural ratio turns into Original, so the height is never computed by
            // dividing by a zero ratio.
            val originAspectRatio = parseAspectRatio().let {
                if (it is AspectRatio.Auto && aspectRatio <= 0) null
                else it
            } ?: AspectRatio.Original

            // At density 2 a width of 200 gives 400 px; an 800 by 400 image under Auto then gives
            // height 200, and a "16/9" Custom ratio gives 400 / 1.78 = 225.
            val heightSize = when (originAspectRatio) {
                is AspectRatio.Auto -> (widthSize / aspectRatio).roundToInt()
                is AspectRatio.Custom -> (widthSize / originAspectRatio.value).roundToInt()
                is AspectRatio.Original -> context.densitySize(heightPxValue)
            }

            ImageSizeConstraint.Pixel(
                width = widthSize,
                height = heightSize,
                scaleType = scaleType
            )
        } else {
            ImageSizeConstraint.Cover(scaleType)
        }
    }

    /**
     * saveProportions, isAutoHeight or an "auto" style all mean Auto; "a/b" with numeric parts and
     * b above 0 gives Custom a/b; any other text, or no value, gives Original.
     */
    private fun parseAspectRatio(): AspectRatio {
        val keepProportion = getAsBoolean("saveProportions") ?: false
        val autoHeight = getAsBoolean("isAutoHeight") ?: false
        val aspectRatioProp = get("aspectRatioStyle")

        return when {
            keepProportion || autoHeight || aspectRatioProp == "auto" -> AspectRatio.Auto
            aspectRatioProp != null -> {
                aspectRatioProp
                    .split("/")
                    .takeIf { it.size == 2 }
                    ?.let { props ->
                        val a = props[0].toFloatOrNull()
                        val b = props[1].toFloatOrNull()
                        val value = if (a != null && b != null && b > 0f) (a / b) else null
                        value?.let { AspectRatio.Custom(value) }
                    }
                    ?: AspectRatio.Original
            }
            else -> AspectRatio.Original
        }
    }

    /**
     * Same number stripping as formatSize, followed by the density conversion, returned as a
     * float.
     */
    private fun sizeToPx(value: String, context: Context): Float {
        return context.densitySize(formatSize(value)).toFloat()
    }

    /**
     * An ellipse setting wins over any border radius; one radius value applies to all corners,
     * four values are passed in order, and other counts give no shape.
     */
    fun getShape(context: Context): ImageShape? {
        if (get("imageShape") == "ellipse") {
            return ImageShape.Ellipse
        }

        return style["borderRadius"]
            ?.split(" ")
            ?.let { props ->
                when (props.size) {
                    1 -> {
                        BorderRadius(
                            sizeToPx(props[0], context),
                        )
                    }
                    4 -> {
                        BorderRadius(
                            sizeToPx(props[0], context),
                            sizeToPx(props[1], context),
                            sizeToPx(props[2], context),
                            sizeToPx(props[3], context),
                        )
                    }
                    else -> null
                }
            }
            ?.let { radius -> ImageShape.Rect(radius) }
    }

    fun getBorderAppearance(context: Context): BorderAppearance? {
        // The border is dropped when the color cannot be resolved.
        val colorRes = style["borderColor"]?.let { ColorRes.valueRawOrNull(context, it) }
        val width = style["borderWidth"]
            ?.let { borderWidth ->
                val props = borderWidth.split(" ")
                // With four widths the smallest one is used, so "1px 3px 2px 4px" at density 2
                // gives 2; counts other than one or four give no border.
                when (props.size) {
                    1 -> sizeToPx(props[0], context)
                    4 -> {
                        var firstVal = sizeToPx(props[0], context)
                        props.asSequence().drop(1).forEach {
                            val value = sizeToPx(it, context)
                            if (firstVal > value) {
                                firstVal = value
                            }
                        }
                        firstVal
                    }
                    else -> null
                }
            }
        // This local name shadows the delegated style property, so from here on style means the
        // BorderStyle; only "dashed" is dashed, and everything else, including absence, is a solid
        // stroke.
        val style = style["borderStyle"]?.let {
            if (it == "dashed")
                BorderStyle.DASHED
            else
                BorderStyle.STROKE
        } ?: BorderStyle.STROKE

        // A border is produced only when both a color and a width were parsed.
        return if (colorRes == null || width == null) {
            null
        } else {
            BorderAppearance(
                color = colorRes,
                style = style,
                width = width
            )
        }
    }

    /**
     * Requires exactly five space-separated tokens, four sizes followed by the color, so a color
     * written with inner spaces yields no shadow; an unresolvable color also yields null.
     */
    fun getBoxShadow(context: Context): BoxShadow? = style["boxShadow"]
        ?.split(" ")
        ?.takeIf { it.size == 5 }
        ?.let { props ->
            val colorRes = ColorRes.valueRawOrNull(context, props[4])
            if (colorRes != null) {
                BoxShadow(
                    offsetX = sizeToPx(props[0], context),
                    offsetY = sizeToPx(props[1], context),
                    blurRadius = sizeToPx(props[2], context),
                    spreadRadius = sizeToPx(props[3], context),
                    color = colorRes
                )
            } else null
        }
    /**
     * Only an "openLinkAction" with a non-empty link opens that link; a missing action, any other
     * id or an empty link falls back to the file viewer.
     */
    fun getClickAction(): ImageClickAction {
        return getAsJsonObject("action")
            ?.let { props ->
                when (props.optString("id")) {
                    "openLinkAction" -> props
                        .optJSONObject("actionProps")
                        ?.optString("link")
                        ?.takeIf(String::isNotEmpty)
                        ?.let { ImageClickAction.OpenLink(it) }
                    else -> null
                }
            } ?: ImageClickAction.OpenFileViewer
    }
}
