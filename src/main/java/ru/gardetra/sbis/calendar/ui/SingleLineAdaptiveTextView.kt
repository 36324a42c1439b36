package ru.gardetra.sbis.calendar.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import ru.gardetra.sbis.calendar.common.R

import timber.log.Timber

/**
 * Текст в одну строку, с выбором между несколькими вариантами текста в зависимости от того
 * какой из них поместится в доступную ширину - от менее короткого к наиболее короткому.
 *
 * Размер текста не превышает [maxTextSize].
 *
 * Работает только с [setSingleLine] = true, при [setSingleLine] = false показывает warning и
 * отображает текст как простой [AppCompatTextView].
 */
@SuppressLint("CustomViewStyleable")
class SingleLineAdaptiveTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val bounds = Rect()
    private val texts = mutableListOf<String>()

    /**
     * Максимальный размер текста в пикселях.
     */
    var maxTextSize = 100F
        set(value) {
            field = value
            // This only shrinks the current size when it exceeds the new maximum. Raising the
            // maximum never enlarges the text.
            if (value < textSize) super.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    init {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.CalendarCommonSingleLineAdaptiveTextView, defStyleAttr, 0,
            )
        // saveAttributeDataForStyleable exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveAttributeDataForStyleable(
                context,
                R.styleable.CalendarCommonSingleLineAdaptiveTextView,
                attrs,
                typedArray,
                defStyleAttr, 0,
            )
        }
        maxTextSize = typedArray.getDimension(
            R.styleable.CalendarCommonSingleLineAdaptiveTextView_calendar_common_maxTextSize,
            maxTextSize
        )
        typedArray.recycle()

        setSingleLine()
    }

    /**
     * Отобрать оптимальный текст из предложенных [texts].
     */
    private fun selectText() {
        // давайте не будем возвращать строки с "нулевой" длинной
        val filtered = texts.filter { it.isNotEmpty() }
        // The longest candidate that fits strictly inside the content width wins. If none fits,
        // the last non-empty text in the order passed is used, not the shortest. With no non-empty
        // texts the view shows nothing.
        text = filtered.sortedByDescending { it.length }
            .firstOrNull {
                paint.getTextBounds(it, 0, it.length, bounds)
                // Before layout the width is 0, so nothing fits and the fallback is shown until
                // onSizeChanged selects again.
                bounds.width() < width - paddingStart - paddingEnd
            } ?: filtered.lastOrNull()
    }

    /**
     * Установить тексты, в зависимости от ширины поля будет выбран самый длинный, который помещается.
     * Если не помещается ни один, выбирается последний непустой из переданных.
     */
    fun setTexts(
        vararg texts: String
    ) {
        this.texts.clear()
        this.texts.addAll(texts)
        selectText()
    }

    /**
     * Очистить текущие текста.
     */
    fun clear() {
        texts.clear()
        // Clearing texts too stops a later resize from restoring the old text.
        text = null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The fit depends on width, so the choice is redone on every resize.
        selectText()
    }

    override fun setSingleLine(singleLine: Boolean) {
        super.setSingleLine(singleLine)
        if (!singleLine) {
            Timber.w("SingleLineAdaptiveTextView не поддерживает режим, отличный от singleLine")
        }
    }
}
