/*
 * Binding adapter for the "items" attribute that reloads a RecyclerView's ViewModelAdapter with
 * the bound list.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter

/**
 * Binding-адаптер для загрузки списка элементов в адаптер
 */
@BindingAdapter("items")
fun RecyclerView.setItemsToViewModelAdapter(list: List<Any>) {
    // Throws ClassCastException if no ViewModelAdapter is set on the RecyclerView first.
    val currentAdapter = adapter as ViewModelAdapter
    currentAdapter.reload(list)
}
