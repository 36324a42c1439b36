/*
 * Holds the colors, corner radius and shimmer settings that SkeletonView reads. default fills them
 * from the current theme and falls back to built-in colors. The fields are mutable, and
 * SkeletonView reads colors and radius on every draw, so changes to them show on the next redraw.
 * The shimmer duration is read only when the animation starts.
 */
package ru.gardetra.sbis.design.skeleton_view

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.skeleton_view.mask.SkeletonShimmerDirection

/**
 * Настройки скелетона.
 *
 * @property maskColor цвет заглушек.
 * @property maskCornerRadius радиус скругления заглушек.
 * @property showShimmer показывать ли блик.
 * @property shimmerColor цвет блика.
 * @property shimmerDurationInMillis время прохода блика по скелетону.
 * @property shimmerDirection направление движения блика.
 */
class SkeletonConfig(
    @ColorInt var maskColor: Int,
    var maskCornerRadius: Float,
    var showShimmer: Boolean,
    @ColorInt var shimmerColor: Int,
    var shimmerDurationInMillis: Long,
    var shimmerDirection: SkeletonShimmerDirection
) {

    /**
     * default resolves the two theme colors and converts the radius from dp using display density:
     * 8 dp at density 2.625 gives 21 px. The shimmer is always on, with one 2000 ms pass.
     */
    companion object {

        /**
         * Настройки по умолчанию: цвета заглушек и блика из темы.
         */
        fun default(
            context: Context,
            @ColorInt backgroundColor: Int = themeColor(context, R.attr.backgroundColorSkeleton, DEFAULT_MASK_COLOR),
            radius: Float = DEFAULT_RADIUS_DP * context.resources.displayMetrics.density,
            @ColorInt shimmerColor: Int = themeColor(context, R.attr.backgroundColorActiveSkeleton, DEFAULT_SHIMMER_COLOR),
            shimmerDirection: SkeletonShimmerDirection = SkeletonShimmerDirection.LEFT_TO_RIGHT
        ): SkeletonConfig = SkeletonConfig(
            maskColor = backgroundColor,
            maskCornerRadius = radius,
            showShimmer = true,
            shimmerColor = shimmerColor,
            shimmerDurationInMillis = DEFAULT_SHIMMER_DURATION,
            shimmerDirection = shimmerDirection
        )

        /**
         * Returns the theme color for attr, following references. If the attribute is absent or
         * resolves to anything other than a plain color int, such as a color state list file, the
         * fallback is returned instead.
         */
        @ColorInt
        private fun themeColor(context: Context, attr: Int, @ColorInt default: Int): Int {
            val value = TypedValue()
            return if (context.theme.resolveAttribute(attr, value, true) &&
                value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT
            ) {
                value.data
            } else {
                default
            }
        }
    }
}

/**
 * Fallback colors used when the theme lacks the skeleton attributes or they are not plain colors.
 */
private const val DEFAULT_MASK_COLOR = 0xFFE6E6E6.toInt()
private const val DEFAULT_SHIMMER_COLOR = 0xFFF5F5F5.toInt()
/**
 * Corner radius in dp; default multiplies it by display density.
 */
private const val DEFAULT_RADIUS_DP = 8f
/**
 * Length of one shimmer pass in milliseconds.
 */
private const val DEFAULT_SHIMMER_DURATION = 2000L
