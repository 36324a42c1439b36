package ru.gardetra.sbis.login.common.utils.extentions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadOnlyProperty

/**
 * [MutableLiveData], хранимая в [SavedStateHandle] под именем свойства.
 *
 * @param defaultValue начальное значение, если в [SavedStateHandle] ещё ничего не сохранено.
 */
fun <T> SavedStateHandle.savedLiveData(defaultValue: T?): ReadOnlyProperty<Any, MutableLiveData<T>> =
    ReadOnlyProperty { _, property ->
        @Suppress("UNCHECKED_CAST")
        getLiveData(property.name, defaultValue) as MutableLiveData<T>
    }
