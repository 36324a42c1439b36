package ru.gardetra.sbis.design.text_span.text.expandable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * Текстовое поле, которое в свёрнутом состоянии показывает не больше [collapsedMaxLines] строк
 * и раскрывается нажатием.
 */
abstract class AbstractExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var listener: OnExpandStateListener? = null

    /** Количество строк в свёрнутом состоянии. */
    var collapsedMaxLines: Int = DEFAULT_COLLAPSED_LINES
        set(value) {
            field = value
            applyState()
        }

    /** Раскрыт ли текст. */
    var isExpanded: Boolean = false
        private set

    init {
        setOnClickListener { toggleState() }
        applyState()
    }

    /** Установить слушатель изменения состояния раскрытия. */
    fun setOnExpandStateListener(listener: OnExpandStateListener?) {
        this.listener = listener
    }

    /** Раскрыть или свернуть текст программно. */
    fun setExpanded(expanded: Boolean) {
        changeState(expanded, manually = false)
    }

    /** Переключить состояние раскрытия (как при нажатии). */
    fun toggleState() {
        changeState(!isExpanded, manually = true)
    }

    private fun changeState(expanded: Boolean, manually: Boolean) {
        if (isExpanded == expanded) return
        isExpanded = expanded
        applyState()
        listener?.onExpandStateChanged(manually, expanded)
    }

    private val buttonRect = Rect()

    /** Нарисовать кнопку раскрытия или сворачивания в области [rect] под текстом. */
    protected open fun drawButton(canvas: Canvas, rect: Rect) = Unit

    /** Высота кнопки сворачивания под раскрытым текстом. */
    protected open fun getCollapseButtonHeight(): Int = 0

    /** Высота кнопки раскрытия под свёрнутым текстом. */
    protected open fun getExpandButtonHeight(): Int = 0

    /** Высота кнопки под текстом; 0, если текст умещается в [collapsedMaxLines] строк. */
    private fun buttonHeight(): Int = when {
        isExpanded -> getCollapseButtonHeight()
        (layout?.lineCount ?: 0) > collapsedMaxLines -> getExpandButtonHeight()
        else -> 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val buttonHeight = buttonHeight()
        if (buttonHeight > 0) setMeasuredDimension(measuredWidth, measuredHeight + buttonHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val buttonHeight = buttonHeight()
        if (buttonHeight > 0) {
            buttonRect.set(0, height - buttonHeight, width, height)
            drawButton(canvas, buttonRect)
        }
    }

    /** Применить состояние раскрытия к отображению. */
    protected open fun applyState() {
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedMaxLines
    }

    private companion object {
        const val DEFAULT_COLLAPSED_LINES = 3
    }
}
