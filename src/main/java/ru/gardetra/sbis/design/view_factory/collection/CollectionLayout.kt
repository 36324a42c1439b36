package ru.gardetra.sbis.design.view_factory.collection

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Layout-класс, содержащий коллекцию вью типа [T] и вью разницы (например, "+3").
 * Размещение и измерение дочерних вью делегируются [CollectionLayoutDelegate].
 */
interface CollectionLayout<T : View> {

    /** Добавляет дочернюю вью, подготовленную для отображения содержимого коллекции. */
    fun addChildInLayout(child: View, index: Int, params: ViewGroup.LayoutParams, preventRequestLayout: Boolean)

    /** Устанавливает измеренные размеры layout-а. */
    fun setMeasuredDimensions(measuredWidth: Int, measuredHeight: Int)

    /**
     * Запрашивает вью для коллекции. Вью возвращается не связанной с данными,
     * привязка данных производится вызывающей стороной.
     */
    fun takeItemView(): T

    /** Возвращает вью коллекции в пул, когда она больше не отображается. */
    fun releaseItemView(itemView: T)

    /** Запрашивает вью разницы. */
    fun takeDiffView(): TextView

    /** Возвращает вью разницы в пул, когда она больше не отображается. */
    fun releaseDiffView(diffView: TextView)
}
