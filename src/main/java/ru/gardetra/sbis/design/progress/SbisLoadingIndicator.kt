/*
 * Shows an indeterminate spinner that can also delay its appearance. Its size comes from
 * progressSize unless strictlyUseProgressDrawable leaves measuring to ProgressBar. The context is
 * themed by ThemeContextBuilder before the ProgressBar constructor, so attributes are read through
 * getContext() rather than the constructor argument. showRunnable is the single pending delayed
 * show; setVisibility, postDefaultDelayedVisible and onDetachedFromWindow each remove it first, so
 * at most one is queued at a time.
 */
package ru.gardetra.sbis.design.progress

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Индикатор загрузки (крутилка).
 *
 * Размер задаётся высотой [InlineHeight] ([setProgressSize]), цвет — атрибутом стиля или [setProgressColor].
 * При отложенном показе ([isDelayedShowing]) индикатор появляется только если загрузка длится
 * дольше [appearanceDelay] мс.
 */
class SbisLoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.sbisLoadingIndicatorTheme,
    @StyleRes defStyleRes: Int = R.style.SbisLoadingIndicatorDefaultTheme
) : ProgressBar(
    ThemeContextBuilder(context, defStyleAttr, defStyleRes).build(),
    attrs,
    android.R.attr.progressBarStyle
) {

    /**
     * Starts at InlineHeight.S and is replaced in init when the progressSize attribute is set.
     */
    private var progressSize: Int = InlineHeight.S.getDimenPx(getContext())

    /** Показывать ли индикатор с задержкой. */
    var isDelayedShowing: Boolean = false

    /** Задержка появления индикатора в мс при [isDelayedShowing]. */
    var appearanceDelay: Long = DEFAULT_APPEARANCE_DELAY

    /**
     * Calls super.setVisibility so the delayed show skips the override and does not schedule
     * itself again.
     */
    private val showRunnable = Runnable { super.setVisibility(VISIBLE) }

    /** Размер задаёт сам [getProgressDrawable], а не высота индикатора (полоса прогресса). */
    private var strictlyUseProgressDrawable = false

    init {
        // Set before the tint, since the tint goes to the indeterminate drawable.
        isIndeterminate = true
        val array = getContext().obtainStyledAttributes(attrs, R.styleable.SbisLoadingIndicator, defStyleAttr, defStyleRes)
        try {
            isDelayedShowing = array.getBoolean(R.styleable.SbisLoadingIndicator_SbisLoadingIndicator_delayedShowing, false)
            // The attribute is read as an Int, so XML cannot give a delay above Int.MAX_VALUE ms.
            appearanceDelay = array.getInt(
                R.styleable.SbisLoadingIndicator_SbisLoadingIndicator_appearanceDelay,
                DEFAULT_APPEARANCE_DELAY.toInt()
            ).toLong()
            progressSize = array.getDimensionPixelSize(
                R.styleable.SbisLoadingIndicator_SbisLoadingIndicator_progressSize,
                progressSize
            )
            // Without the attribute the colour is the secondary icon colour of the themed context.
            setProgressColor(
                array.getColor(
                    R.styleable.SbisLoadingIndicator_SbisLoadingIndicator_progressColor,
                    StyleColor.SECONDARY.getIconColor(getContext())
                )
            )
        } finally {
            // In finally, so the TypedArray is recycled even if a lookup throws.
            array.recycle()
        }
    }

    /** Установить размер индикатора. */
    fun setProgressSize(size: InlineHeight) {
        progressSize = size.getDimenPx(context)
        requestLayout()
    }

    /** Установить цвет индикатора. */
    fun setProgressColor(@ColorInt color: Int) {
        indeterminateTintList = ColorStateList.valueOf(color)
    }

    /** Размер индикатора задаёт [getProgressDrawable] ([strictly]), а не [setProgressSize]. */
    fun setStrictlyUseProgressDrawable(strictly: Boolean) {
        strictlyUseProgressDrawable = strictly
        requestLayout()
    }

    /** Скрыть индикатор и показать его через [DEFAULT_APPEARANCE_DELAY] мс. */
    fun postDefaultDelayedVisible() {
        removeCallbacks(showRunnable)
        // INVISIBLE keeps the indicator's space in layout while it waits; the show uses the fixed
        // default delay, not appearanceDelay.
        super.setVisibility(INVISIBLE)
        postDelayed(showRunnable, DEFAULT_APPEARANCE_DELAY)
    }

    override fun setVisibility(visibility: Int) {
        removeCallbacks(showRunnable)
        // A delay applies only when the indicator is not visible yet. Example: delay 500, VISIBLE
        // at 0 ms and GONE at 300 ms cancels the show, so it never appears.
        if (visibility == VISIBLE && isDelayedShowing && this.visibility != VISIBLE) {
            postDelayed(showRunnable, appearanceDelay)
        } else {
            super.setVisibility(visibility)
        }
    }

    override fun onDetachedFromWindow() {
        // Drops a pending show so no callback stays queued for a detached view.
        removeCallbacks(showRunnable)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // In strict mode ProgressBar measures from its own drawable and progressSize is ignored.
        if (strictlyUseProgressDrawable) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only non-EXACTLY dimensions are forced to progressSize: wrap_content with size 24 gives
        // 24×24; an exact width 100 gives 100×24.
        val size = MeasureSpec.makeMeasureSpec(progressSize, MeasureSpec.EXACTLY)
        super.onMeasure(
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) widthMeasureSpec else size,
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) heightMeasureSpec else size
        )
    }

    private companion object {
        /**
         * Fallback for the appearanceDelay attribute and the delay always used by
         * postDefaultDelayedVisible.
         */
        const val DEFAULT_APPEARANCE_DELAY = 500L
    }
}
