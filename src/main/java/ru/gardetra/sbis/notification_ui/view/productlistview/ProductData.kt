package ru.gardetra.sbis.notification_ui.view.productlistview

/**
 * Данные о продукте.
 *
 * @param name название.
 * @param counter счетчик количества.
 */
data class ProductData(val name: String, val counter: String?)
