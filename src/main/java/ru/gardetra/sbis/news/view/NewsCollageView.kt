/*
 * Extends the collage for a single attachment. When the adapter has exactly one item, the view
 * measures itself from that item's width and height and installs a one-region configuration.
 * Otherwise it measures normally with a transparent background. There are three outcomes: an exact
 * height, a stretch to the full width with limited cropping, or the natural size with
 * freeSpaceColor filling the unused area. The init block reads the tuning values from attributes.
 */
package ru.gardetra.sbis.news.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.collage.CollageView
import ru.gardetra.sbis.news.R
import kotlin.math.min

/**
 * @description Компонент, расширяющий функциональность [CollageView] для случая с одним изображением.
 */
class NewsCollageView(context: Context, attrs: AttributeSet) : CollageView(context, attrs) {

    /** Максимальное допустимое значение растягивания изображения при отображении одиночного вложения. */
    private var maxStretchRate = DEFAULT_MAX_STRETCH_RATE

    /** Значение "напора" сверху применительно к изображению одиночного вложения. */
    private var maxCropPart = DEFAULT_MAX_CROP_PART

    /** Режим масштабирования одиночного вложения. */
    private var singleScaleType = DEFAULT_SINGLE_SCALE_TYPE

    /**
     * Цвет подложки коллажа.
     */
    private var freeSpaceColor = DEFAULT_SPACE_COLOR

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.NewsCollageView, 0, 0)

        try {
            // Stretch rate and crop part are read as strings and parsed with toFloat, so
            // non-numeric text throws; finally still recycles the array.
            typedArray.getString(R.styleable.NewsCollageView_maxStretchRate)?.let { maxStretchRate = it.toFloat() }
            typedArray.getString(R.styleable.NewsCollageView_maxCropPart)?.let { maxCropPart = it.toFloat() }
            freeSpaceColor = typedArray.getColor(R.styleable.NewsCollageView_freeSpaceColor, freeSpaceColor)
            singleScaleType = typedArray.getInt(R.styleable.NewsCollageView_singleScale, singleScaleType)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * With SINGLE_SCALE_TO_DP, item sizes are treated as dp and converted with density (100 at
     * density 2 gives 200); any other value uses them as pixels.
     */
    private fun scaleSingle(value: Int): Int =
        if (singleScaleType == SINGLE_SCALE_TO_DP) Math.round(value * resources.displayMetrics.density)
        else value

    /**
     * One region spanning relativeWidth by relativeHeight. Callers pass both values divided by the
     * content width, so 1f means full width.
     */
    private fun setSingleConfiguration(relativeWidth: Float, relativeHeight: Float) {
        configuration = Configuration(1, CollageView.NO_SPLITS, relativeWidth / relativeHeight, relativeWidth).apply {
            regions = arrayOf(RectF(0f, 0f, relativeWidth, relativeHeight))
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val adapter = adapter
        if (adapter == null || adapter.itemCount != 1) {
            super.setBackgroundColor(Color.TRANSPARENT)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        // An exact height wins: the region fills the whole width at the given aspect, and no
        // free-space color is shown.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
            setSingleConfiguration(1f, maxHeight.toFloat() / maxWidth)
            super.setBackgroundColor(Color.TRANSPARENT)
            setMeasuredDimension(maxWidth, maxHeight)
            return
        }

        val noPaddingWidth = maxWidth - paddingLeft - paddingRight
        val noPaddingHeight = maxHeight - paddingTop - paddingBottom

        val singleModel = adapter.getItem(0)
        val singleWidth = scaleSingle(singleModel.width)
        val singleHeight = scaleSingle(singleModel.height)
        // Stretching is allowed when the item width, enlarged by maxStretchRate, reaches the
        // content width. With the default 0.05 and a width of 400, items 381 wide or wider
        // qualify.
        if (singleWidth * (1 + maxStretchRate) >= noPaddingWidth) {
            val stretchedHeight = singleHeight * (noPaddingWidth.toFloat() / singleWidth)
            // Up to maxCropPart of the stretched height may be cut. With a stretched height of 500
            // and crop 0.4, 300 must fit the available height.
            val stretchedHeightWithCrop = stretchedHeight * (1 - maxCropPart)
            if (stretchedHeightWithCrop <= noPaddingHeight) {
                // The shown height is capped at maxHeight, and the rest of the image is cropped.
                val nonCroppedStretchedHeight = min(stretchedHeight, maxHeight.toFloat())
                setSingleConfiguration(1f, nonCroppedStretchedHeight / noPaddingWidth)
                super.setBackgroundColor(Color.TRANSPARENT)
                setMeasuredDimension(maxWidth, Math.round(nonCroppedStretchedHeight) + paddingTop + paddingBottom)
                return
            }
        }

        // Fallback: natural size, with height limited to the space available and width scaled in
        // proportion. The region is narrower than the view, so freeSpaceColor fills the remainder.
        val limitedSingleHeight = min(noPaddingHeight, singleHeight)
        val limitedSingleWidth = singleWidth * (limitedSingleHeight.toFloat() / singleHeight)
        setSingleConfiguration(limitedSingleWidth / noPaddingWidth, limitedSingleHeight.toFloat() / noPaddingWidth)
        super.setBackgroundColor(freeSpaceColor)
        setMeasuredDimension(maxWidth, limitedSingleHeight + paddingTop + paddingBottom)
    }

    /**
     * Установить цвет отступов от коллажа.
     *
     * @param color цвет отступов от коллажа.
     */
    fun setFreeSpaceColor(@ColorInt color: Int) {
        // Read only in onMeasure, so the color applies from the next measure pass.
        freeSpaceColor = color
    }

    companion object {
        /** Значение по умолчанию для максимального допустимого значения растягивания изображения при отображении одиночного вложения. */
        private const val DEFAULT_MAX_STRETCH_RATE = 0.05f

        /** Значение по умолчанию для "напора" сверху применительно к изображению одиночного вложения. */
        private const val DEFAULT_MAX_CROP_PART = 0.4f

        /**
         * Equal to SINGLE_SCALE_SOURCE, so by default item sizes are used as pixels.
         */
        private const val DEFAULT_SINGLE_SCALE_TYPE = -1
        private const val DEFAULT_SPACE_COLOR = Color.TRANSPARENT
        private const val SINGLE_SCALE_SOURCE = -1
        private const val SINGLE_SCALE_TO_DP = -2
    }
}
