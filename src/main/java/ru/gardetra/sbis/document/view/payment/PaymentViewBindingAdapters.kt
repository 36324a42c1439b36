/*
 * A data binding adapter for all three attributes: it sets both binders before items, so the first
 * updateItems pass already uses them.
 */
package ru.gardetra.sbis.document.view.payment

import androidx.databinding.BindingAdapter

/**
 * Задаёт биндеры до установки элементов.
 */
@BindingAdapter("expandedBinder", "collapsedBinder", "items")
fun setBindersBeforeItems(
    view: PaymentView,
    expandedBinder: PaymentView.Binder,
    collapsedBinder: PaymentView.Binder,
    items: List<Any>
) {
    view.expandedBinder = expandedBinder
    view.collapsedBinder = collapsedBinder
    view.items = items
}
