package ru.gardetra.sbis.achievements_impl.feature.publication.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.google.android.material.textview.MaterialTextView

/**
 * Вью для измерения элементов
 */
class MeasuredTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Слушатель отметки окончания расчета размеров вью.
     */
    private var onLayoutListener: OnLayoutListener? = null

    /**
     * Fires after super.onLayout, so size and text layout are final; it runs on every layout pass,
     * not just the first one.
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        onLayoutListener?.onLayouted(this)
    }

    /**
     * Установить слушатель отметки окончания расчета размеров вью.
     */
    fun setOnLayoutListener(onLayoutListener: OnLayoutListener) {
        // Only one listener is kept; a new one replaces the previous.
        this.onLayoutListener = onLayoutListener
    }

    /**
     * Слушатель отметки окончания расчета размеров вью.
     */
    fun interface OnLayoutListener {

        /**
         * Завершение измерения вью.
         */
        fun onLayouted(view: TextView)
    }
}
