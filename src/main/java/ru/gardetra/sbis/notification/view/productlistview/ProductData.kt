package ru.gardetra.sbis.notification.view.productlistview

/**
 * Класс для хранения данных элемента списка товаров в [ProductListView]
 */
data class ProductData(
    val name: String,
    val counter: String?
)
