/*
 * A progress bar tinted with the theme's primary icon color at construction, which can be told to
 * ignore visibility changes. Each existing drawable is mutated and given a LightingColorFilter
 * that multiplies by black and adds the color. Every pixel's RGB becomes 0 plus the color, so the
 * whole shape takes the theme color while its alpha is kept.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.views

import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ProgressBar

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Кастомный прогресс-бар с переопределенным цветом.
 */
internal class TranslationProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    private fun cloneDrawableWithColor(drawable: Drawable, color: Int): Drawable {
        // mutate gives this drawable its own state, so the filter does not tint other views that
        // use the same resource.
        val copyDrawable = drawable.mutate()
        copyDrawable.colorFilter = LightingColorFilter(Color.BLACK, color)
        return copyDrawable
    }

    private fun setIndeterminateColor(color: Int) {
        indeterminateDrawable?.let { indeterminateDrawable ->
            setIndeterminateDrawable(cloneDrawableWithColor(indeterminateDrawable, color))
        }
        progressDrawable?.let { progressDrawable ->
            setProgressDrawable(cloneDrawableWithColor(progressDrawable, color))
        }
    }

    /**
     * Показать или скрыть загрузочный progress.
     * Учитет флаг [ignoreVisibilityChange].
     */
    override fun setVisibility(visibility: Int) {
        // While the flag is true, every call is dropped, including calls made by the framework,
        // and the current visibility stays.
        if (ignoreVisibilityChange) return
        super.setVisibility(visibility)
    }

    init {
        setIndeterminateColor(ThemeUtil.getThemeColorInt(context, R.attr.primaryIconColor))
    }

    /**
     * Setting it has no side effect; the visibility already shown is not changed.
     */
    var ignoreVisibilityChange = false // Игнорировать изменения [visibility]
}
