package ru.gardetra.sbis.notification.view.productlistview

import ru.gardetra.sbis.design.text_span.TextViewWithPostfix
import ru.gardetra.sbis.design.view_ext.ListWithCounterViewManager

/**
 * Класс для хранения данных по [ProductListView]
 */
class ProductListViewManager(private val mPool: ProductItemViewPool) : ListWithCounterViewManager<ProductData>() {

    /**
     * Получить view, соответствующий одному товару, из пула
     */
    fun takeProductItemView(): TextViewWithPostfix = mPool.take()!!
}
