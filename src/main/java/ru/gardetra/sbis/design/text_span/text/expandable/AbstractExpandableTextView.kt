package ru.gardetra.sbis.design.text_span.text.expandable

import android.content.Context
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

    /** Применить состояние раскрытия к отображению. */
    protected open fun applyState() {
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedMaxLines
    }

    private companion object {
        const val DEFAULT_COLLAPSED_LINES = 3
    }
}
