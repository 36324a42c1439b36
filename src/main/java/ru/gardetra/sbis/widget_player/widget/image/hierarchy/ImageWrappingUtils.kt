/*
 * Helpers that round the innermost leaf of a drawable chain and wrap drawables in scale-type
 * containers, all built on the Fresco drawable types. The rounding functions first walk down
 * nested parents to the one that holds the leaf. They then detach the leaf by swapping in the
 * shared empty placeholder, wrap it in a rounded drawable and put the result back in the same
 * slot. Rounding settings are either written onto an existing Rounded leaf or reset, so one leaf
 * can be updated many times.
 */
package ru.gardetra.sbis.widget_player.widget.image.hierarchy

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.facebook.common.internal.Preconditions
import com.facebook.common.logging.FLog
import com.facebook.drawee.drawable.DrawableParent
import com.facebook.drawee.drawable.ForwardingDrawable
import com.facebook.drawee.drawable.ScaleTypeDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.systrace.FrescoSystrace
import ru.gardetra.sbis.widget_player.widget.image.drawable.rounded.Rounded
import ru.gardetra.sbis.widget_player.widget.image.drawable.rounded.RoundedBitmapDrawable
import ru.gardetra.sbis.widget_player.widget.image.drawable.rounded.RoundedColorDrawable

private const val TAG = "ImageWrappingUtils"

/**
 * One transparent placeholder shared by all swaps; it only fills a parent's slot while that slot's
 * real child is being wrapped.
 */
private val emptyDrawable = ColorDrawable(0)

/**
 * Набор вспомогательных функций для работы с обёртками изображений.
 */
object ImageWrappingUtils {

    fun maybeApplyLeafRounding(
        drawable: Drawable?,
        roundingParams: ImageRoundingParams?,
        context: Context
    ): Drawable? = try {
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.beginSection("ImageWrappingUtils#maybeApplyLeafRounding")
        }
        when {
            drawable == null ||
                    roundingParams == null -> drawable
            // A forwarding chain keeps its outer object: only the deepest child is replaced, and
            // the same outer drawable is returned.
            drawable is ForwardingDrawable -> {
                val leafParent = findDrawableParentForLeaf(drawable)
                // setDrawable returns the previous child, so this both takes the leaf out and
                // leaves the parent holding the placeholder until the rounded version is set back.
                val leaf = leafParent.setDrawable(emptyDrawable)
                val newDrawable = applyLeafRounding(leaf, roundingParams, context)
                leafParent.setDrawable(newDrawable)
                drawable
            }
            else -> applyLeafRounding(drawable, roundingParams, context)
        }
    } finally {
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.endSection()
        }
    }

    fun maybeWrapWithScaleType(
        drawable: Drawable?,
        scaleType: ScalingUtils.ScaleType?,
        focusPoint: PointF? = null
    ): Drawable? {
        // Each path out of this function ends the trace section it began, so the sections stay
        // balanced.
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.beginSection("ImageWrappingUtils#maybeWrapWithScaleType")
        }
        if (drawable == null || scaleType == null) {
            if (FrescoSystrace.isTracing()) {
                FrescoSystrace.endSection()
            }
            return drawable
        }
        val scaleTypeDrawable = ScaleTypeDrawable(drawable, scaleType)
        if (focusPoint != null) {
            scaleTypeDrawable.focusPoint = focusPoint
        }
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.endSection()
        }
        return scaleTypeDrawable
    }

    // Updates the leaf in place where possible. A Rounded leaf gets new settings; any other
    // non-null leaf is replaced by a rounded wrapper; null params reset a Rounded leaf and leave
    // other leaves untouched.
    fun updateLeafRounding(parent: DrawableParent, roundingParams: ImageRoundingParams?, context: Context) {
        val rounded = findDrawableParentForLeaf(parent)
        val leaf = rounded.drawable

        if (roundingParams != null) {
            if (leaf is Rounded) {
                applyRoundingParams(leaf, context, roundingParams)
            } else if (leaf != null) {
                rounded.setDrawable(emptyDrawable)
                rounded.setDrawable(applyLeafRounding(leaf, roundingParams, context))
            }
        } else {
            if (leaf is Rounded) {
                resetRoundingParams(leaf)
            }
        }
    }

    // Requires a non-null child and a non-null scale type; otherwise the null check or the cast on
    // the result throws after the parent's slot has already been overwritten.
    fun wrapChildWithScaleType(parent: DrawableParent, scaleType: ScalingUtils.ScaleType?): ScaleTypeDrawable {
        val scaled = maybeWrapWithScaleType(parent.setDrawable(emptyDrawable), scaleType, null)
        parent.setDrawable(scaled)
        return Preconditions.checkNotNull(scaled, "Parent has no child drawable!") as ScaleTypeDrawable
    }

    private fun applyLeafRounding(drawable: Drawable?, roundingParams: ImageRoundingParams, context: Context): Drawable? {
        var leaf: Drawable? = null
        var rounded: Rounded? = null
        // Order matters: a drawable that is both a BitmapDrawable and Animatable takes the bitmap
        // branch. Unsupported types are only logged and come back unchanged, with no rounding
        // applied.
        when (drawable) {
            is BitmapDrawable -> {
                val roundedBitmap = RoundedBitmapDrawable.fromBitmapDrawable(context.resources, drawable)
                rounded = roundedBitmap
                leaf = roundedBitmap
            }
            is Animatable -> {
                val roundedAnimated = RoundedBitmapDrawable.fromAnimatedDrawable(drawable)
                rounded = roundedAnimated
                leaf = roundedAnimated
            }
            is ColorDrawable -> {
                val roundedColor = RoundedColorDrawable.fromColorDrawable(drawable)
                rounded = roundedColor
                leaf = roundedColor
            }
            else -> {
                FLog.w(TAG, "Don't know how to round that drawable: %s", drawable)
            }
        }
        if (leaf != null) {
            // leaf and rounded are always assigned together, so rounded is non-null whenever leaf
            // is.
            applyRoundingParams(rounded!!, context, roundingParams)
            return leaf
        }
        return drawable
    }

    private fun applyRoundingParams(rounded: Rounded, context: Context, roundingParams: ImageRoundingParams) {
        when (val shape = roundingParams.shape) {
            // An ellipse ignores corner radii, so the radius is zeroed to drop any earlier
            // rectangle setting.
            ImageShape.Ellipse -> {
                rounded.setEllipse(true)
                rounded.setRadius(0f)
            }
            is ImageShape.Rect -> {
                rounded.setEllipse(false)
                rounded.setRadii(shape.borderRadius)
            }
        }
        // Without a border appearance the border is cleared to width 0, and without a box shadow
        // the shadow is cleared, so settings from an earlier call do not remain.
        roundingParams.borderAppearance?.let { appearance ->
            rounded.setBorder(appearance.color.getValue(context), appearance.width)
            rounded.setBorderStyle(appearance.style)
        } ?: rounded.setBorder(0, 0f)
        roundingParams.boxShadow?.let(rounded::setShadow) ?: rounded.setShadow(null)
        rounded.setPadding(0f)
        rounded.setScaleDownInsideBorders(true)
        rounded.setPaintFilterBitmap(false)
    }

    // Descends while the child is itself a DrawableParent. It stops at the parent whose child is a
    // plain drawable, is null, or is the parent itself; the self check prevents an endless loop.
    private fun findDrawableParentForLeaf(parent: DrawableParent): DrawableParent {
        var current = parent
        while (true) {
            val drawable = current.drawable
            if (drawable === current ||
                    drawable !is DrawableParent) {
                return current
            }
            current = drawable
        }
    }

    private fun resetRoundingParams(rounded: Rounded) {
        rounded.setEllipse(false)
        rounded.setRadius(0f)
        rounded.setBorder(0, 0f)
        rounded.setShadow(null)
        rounded.setPadding(0f)
        // Unlike applyRoundingParams, which turns this on, a reset turns it off.
        rounded.setScaleDownInsideBorders(false)
        rounded.setPaintFilterBitmap(false)
    }
}
