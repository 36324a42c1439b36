package ru.gardetra.sbis.design.view_factory.collection

import android.view.ViewGroup

/**
 * Базовый делегат layout-класса [LAYOUT], который измеряет layout, а затем привязывает данные к дочерним вью.
 */
abstract class BindingLayoutDelegate<LAYOUT : ViewGroup>(
    val layout: LAYOUT
) {

    /** Требуется ли заново привязать данные при следующем измерении. */
    private var isBindingRequested = true

    /** Размещает дочерние вью. */
    abstract fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int): Boolean

    /** Измеряет layout; `true`, если размеры установлены. */
    abstract fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean

    /** Привязывает данные к дочерним вью по результатам измерения. */
    abstract fun bindDataInLayout()

    /** Требуется ли перестроить конфигурацию для новых ограничений. */
    open fun needInvalidateConfiguration(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean = false

    /**
     * Обработка измерения layout-а: при запросе привязки или смене конфигурации данные привязываются заново
     * после измерения.
     *
     * @return `true`, если делегат установил размеры layout-а.
     */
    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean {
        // Checked before measure, which changes the layout's measured size.
        val needBinding = isBindingRequested || needInvalidateConfiguration(widthMeasureSpec, heightMeasureSpec)
        val isMeasured = measure(widthMeasureSpec, heightMeasureSpec)
        if (needBinding) {
            isBindingRequested = false
            bindDataInLayout()
        }
        return isMeasured
    }

    /** Запрашивает привязку данных при следующем измерении. */
    fun requestBinding() {
        isBindingRequested = true
    }

    /** Запрашивает привязку данных и перестроение layout-а. */
    fun processLayout() {
        requestBinding()
        layout.requestLayout()
        layout.invalidate()
    }
}
