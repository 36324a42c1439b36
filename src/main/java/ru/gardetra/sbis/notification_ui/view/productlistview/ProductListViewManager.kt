package ru.gardetra.sbis.notification_ui.view.productlistview

import ru.gardetra.sbis.design.text_span.TextViewWithPostfix
import ru.gardetra.sbis.design.view_ext.ListWithCounterViewManager

/**
 * Менеджер для управления списком продуктов.
 *
 * @param pool пул переиспользуемых объектов вью для отображения информации о продукте.
 */
class ProductListViewManager(private val pool: ProductItemViewPool) : ListWithCounterViewManager<ProductData>() {

    /**
     * This throws instead of returning null when the pool yields no view.
     */
    fun takeProductItemView(): TextViewWithPostfix = pool.take()!!
}
