package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.view_factory.collection.DelegatingLayout

/**
 * Интерфейс для коллекций бейджей. Отсюда можно управлять размещением дочерних вью,
 * а также делегировать события layout-а на сторону делегата.
 */
interface BadgesCollectionLayout<T> : DelegatingLayout {

    /** Добавляет подготовленное к биндингу элемента для отображения содержимого коллекции. */
    fun addChildInLayout(child: View, index: Int, params: ViewGroup.LayoutParams, preventRequestLayout: Boolean)

    /**
     * Запрашивает у холдера вью для коллекции. Вью возвращается в состоянии,
     * не связанном с данными коллекции, привязка данных должна быть произведёна вызывающей стороной.
     *
     * @return вью для коллекции
     */
    fun takeItemView(): T

    /**
     * Возвращает нужное вью в пулл, предназначенный для коллекции,
     * когда вью больше не нужна для отображения в коллекции.
     */
    fun releaseItemView(itemView: T)
}
