package ru.gardetra.sbis.design.view_factory.collection

/**
 * Layout-класс, делегирующий измерение и размещение дочерних вью [BindingLayoutDelegate].
 */
interface DelegatingLayout {

    /** Устанавливает измеренные размеры layout-а. */
    fun setMeasuredDimensions(measuredWidth: Int, measuredHeight: Int)
}
