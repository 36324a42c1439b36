package ru.gardetra.sbis.base_components.adapter.vmadapter

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Модель элемента загрузки следующей страницы в конце списка [ViewModelAdapter].
 */
class LoadMoreVM : BaseObservable() {

    /** Индикатор загрузки крутится без показа прогресса. */
    @get:Bindable
    val indeterminate: Boolean = true
}
