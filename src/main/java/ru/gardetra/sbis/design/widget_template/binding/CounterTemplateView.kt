/*
 * Shows a number as the view's background drawable, picking one of two counter drawables by style.
 * Each drawable is created once on first use and then kept, so switching styles reuses it.
 * setStyle installs a drawable and reapplies the stored value. setCounter stores the value and
 * hands it only to the drawable that is installed at that moment. Measuring sizes the view from
 * that background.
 */
package ru.gardetra.sbis.design.widget_template.binding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterDrawable
import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounterDrawable
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateCounterStyle

/**
 * Кастомный счетчик с двумя стилями подсветки.
 *
 * @property defaultStyle основной стиль подсветки.
 *
 * @see [WidgetTemplateCounterStyle]
 */
@SuppressLint("ViewConstructor")
internal class CounterTemplateView(
    context: Context,
    private val defaultStyle: WidgetTemplateCounterStyle = WidgetTemplateCounterStyle.CIRCLE
) : View(context) {

    /**
     * Null until the first setCounter, so setStyle has nothing to reapply before then.
     */
    private var counter: Int? = null
    private var plainDrawable: SbisTextCounterDrawable? = null
    private var circleDrawable: SbisCounterDrawable? = null

    /**
     * Padding of 4 per side plus a minimum width of 20 wants 28; an AT_MOST 24 spec gives 24, an
     * EXACTLY 40 spec gives 40.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width =
            resolveSize(paddingLeft + (background?.minimumWidth ?: 0) + paddingRight, widthMeasureSpec)
        val height =
            resolveSize(paddingTop + (background?.minimumHeight ?: 0) + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun getBaseline(): Int {
        val drawable = background as? SbisTextCounterDrawable
        return drawable?.baseline ?: super.getBaseline()
    }

    /**
     * Устанавливает новое значение для отображения.
     */
    fun setCounter(counter: Int) {
        if (this.counter == null || this.counter != counter) {
            this.counter = counter
            setCounterInternal(counter)
        }
    }

    /**
     * Устанавливает [style].
     */
    fun setStyle(style: WidgetTemplateCounterStyle?) {
        // A null style falls back to defaultStyle.
        val targetStyle = when (style ?: defaultStyle) {
            WidgetTemplateCounterStyle.PLAIN ->
                plainDrawable ?: SbisTextCounterDrawable(context).also { plainDrawable = it }

            WidgetTemplateCounterStyle.CIRCLE ->
                circleDrawable ?: SbisCounterDrawable(context).also { circleDrawable = it }
        }

        // Reinstalling the same drawable is skipped, so repeated calls with one style don't
        // reapply the value.
        if (background != targetStyle) {
            background = targetStyle
            counter?.let(::setCounterInternal)
        }
    }

    private fun setCounterInternal(counter: Int) {

        // Installs the default drawable on first use; that setStyle call already applies the
        // stored value, and the lines below apply it again.
        if (background == null) {
            setStyle(defaultStyle)
        }
        // The drawable's minimum size follows the value, so the view is measured again.
        requestLayout()
        // Checked first, but asBackground lets through only the installed drawable, so a drawable
        // that was created earlier and later replaced gets no update.
        plainDrawable?.asBackground()?.let {
            it.setAccentedCounter(counter)
            return
        }
        circleDrawable?.asBackground()?.count = counter
    }

    /** Возвращает drawable, только если он установлен фоном. */
    private fun <T : Drawable> T.asBackground(): T? =
        takeIf { background == it }

}
