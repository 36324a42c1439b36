/*
 * Builds the DecoratedLinkDraweeHolder that the Medium and Small factories return, differing only
 * in cornerRadius and imageSize. It makes a rounded placeholder in the style's background color
 * with a centered icon. The image hierarchy center-crops the real image, rounds it with the same
 * radius, and shows it with no fade. It wraps the result with square bounds of imageSize.
 */
@file:JvmName("DecoratedLinkDraweeFactoryKt")

package ru.gardetra.sbis.richtext.span.decoratedlink

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect

import com.facebook.drawee.drawable.RoundedColorDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.DraweeHolder
import com.mikepenz.iconics.IconicsDrawable

import ru.gardetra.sbis.richtext.converter.cfg.style.DecoratedImageStyle

/**
 * Создание DecoratedLinkDraweeHolder. Создает Drawable для плейсхолдера, используя значения из стилей.
 *
 * @param context контекст для строительства Drawable.
 * @param cornerRadius радиус закругления изображения.
 * @param imageSize размер изображения.
 * @param style конфигурация изображений превью.
 */
internal fun create(
    context: Context,
    cornerRadius: Float,
    imageSize: Int,
    style: DecoratedImageStyle
): DecoratedLinkDraweeHolder {
    // The placeholder paints its rounded color first and then the icon on top, so the icon is
    // never hidden by the fill.
    val placeholderDrawable = object : RoundedColorDrawable(
        cornerRadius,
        style.placeholderBackgroundColor
    ) {

        private val icon: IconicsDrawable = IconicsDrawable(context, style.placeholderIcon)
            .color(style.placeholderColor)

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            icon.draw(canvas)
        }

        // Example: with 100x100 bounds the icon is sized to 60 px. It is then offset by half the
        // space left around its own bounds, which is 20 px each way once those bounds are 60 px.
        override fun onBoundsChange(bounds: Rect) {
            super.onBoundsChange(bounds)
            // Иконка занимает 60% высоты плейсхолдера и центрируется в нем.
            icon.sizePx((bounds.height() * 0.6).toInt())
                .iconOffsetXPx((bounds.width() - icon.bounds.width()) / 2)
                .iconOffsetYPx((bounds.height() - icon.bounds.height()) / 2)
        }
    }

    // The same radius rounds the loaded image, so it matches the placeholder's shape.
    val roundingParams = RoundingParams().apply {
        setCornersRadius(cornerRadius)
    }

    val hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.resources)
        .setPlaceholderImage(placeholderDrawable)
        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
        .setRoundingParams(roundingParams)
        .setFadeDuration(0)
        .build()

    val draweeHolder = DraweeHolder.create(hierarchy, context)
    // The top-level drawable starts as an imageSize square; callers read that size back through
    // getImageWidth and getImageHeight.
    return DecoratedLinkDraweeHolder(draweeHolder).apply { setImageSize(imageSize) }
}
