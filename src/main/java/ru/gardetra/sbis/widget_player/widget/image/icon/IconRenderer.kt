/*
 * Renders an icon as an ImageView whose height is the element's font size and whose width follows
 * the image's natural aspect ratio. It copies the element's request with a center-cropped pixel
 * constraint of that size.
 */
package ru.gardetra.sbis.widget_player.widget.image.icon

import com.facebook.drawee.drawable.ScalingUtils
import kotlin.math.roundToInt
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetRenderer
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams
import ru.gardetra.sbis.widget_player.widget.image.ImageSizeConstraint
import ru.gardetra.sbis.widget_player.widget.image.ImageView

/**
 * Рендерер для [IconElement].
 *
 * @param context Контекст иерархии виджетов.
 */
class IconRenderer(context: WidgetContext) : WidgetRenderer<IconElement> {

    override val view = ImageView(context).apply {
        setDefaultWidgetLayoutParams(this)
    }

    override fun render(element: IconElement) {
        val globalStyle = element.style
        val size = globalStyle.fontSize.getValuePx(view.context)
        val request = element.request
        // A natural height of zero or less gives ratio 0, which falls back to a square icon.
        val aspectRatio = if (request.naturalHeight > 0) request.naturalWidth.toFloat() / request.naturalHeight else 0f
        // For example, a 200×100 image at 32 px font gives ratio 2, width 64 and height 32.
        val width = if (aspectRatio > 0) (size * aspectRatio).roundToInt() else size
        val height = size
        view.setImageRequest(request.copy(constraint = ImageSizeConstraint.Pixel(width, height, ScalingUtils.ScaleType.CENTER_CROP)))
    }
}
