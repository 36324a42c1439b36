/*
 * Builds an icon element sized from the global font size. The image request asks for a square,
 * center-cropped image whose corners are rounded with the configured border radius. The preview
 * URL is requested at a larger pixel size than the one shown. IconRenderer later replaces this
 * square constraint with one that follows the image's natural aspect ratio.
 */
package ru.gardetra.sbis.widget_player.widget.image.icon

import com.facebook.drawee.drawable.ScalingUtils
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.layout.options.BorderRadius
import ru.gardetra.sbis.widget_player.widget.image.ImageRequest
import ru.gardetra.sbis.widget_player.widget.image.ImageSizeConstraint
import ru.gardetra.sbis.widget_player.widget.image.ImageWidgetAttributes
import ru.gardetra.sbis.widget_player.widget.image.hierarchy.ImageRoundingParams
import ru.gardetra.sbis.widget_player.widget.image.hierarchy.ImageShape

/**
 * Фабрика по созданию [IconElement]
 *
 * @property options Опции создания иконки.
 */
class IconElementFactory(private val options: IconOptions) : WidgetElementFactory<IconElement> {

    override fun create(tag: String, attributes: WidgetAttributes, environment: WidgetEnvironment): IconElement {
        val attr = ImageWidgetAttributes(attributes)
        // The icon's side in pixels equals the global font size, so icons scale with text.
        val size = environment.resources.globalStyle.fontSize.getValuePx(environment.context)
        // Превью запрашивается в 1,5 раза больше отображаемого размера.
        val previewSize = (size * 1.5).toInt()
        // For example, a 32 px font gives a 48 px preview request and a 32×32 display constraint.
        val previewUrl = attr.getPreviewUrl(environment.context, previewSize)
        val request = ImageRequest(
            url = previewUrl,
            naturalWidth = attr.naturalWidth,
            naturalHeight = attr.naturalHeight,
            constraint = ImageSizeConstraint.Pixel(size, size, ScalingUtils.ScaleType.CENTER_CROP),
            roundingParams = ImageRoundingParams(shape = ImageShape.Rect(borderRadius = BorderRadius(options.borderRadius.getValue(environment.context))))
        )
        return IconElement(tag, attributes, environment.resources, request)
    }
}
