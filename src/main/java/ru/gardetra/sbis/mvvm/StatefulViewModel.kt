package ru.gardetra.sbis.mvvm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * [ViewModel], состояние которой хранится в [state] и переживает пересоздание процесса.
 */
open class StatefulViewModel(val state: SavedStateHandle) : ViewModel()

/**
 * Свойство [StatefulViewModel], хранимое в её [StatefulViewModel.state] под именем свойства.
 */
fun <T> stateful(default: T): ReadWriteProperty<StatefulViewModel, T> =
    object : ReadWriteProperty<StatefulViewModel, T> {
        override fun getValue(thisRef: StatefulViewModel, property: KProperty<*>): T =
            @Suppress("UNCHECKED_CAST")
            if (thisRef.state.contains(property.name)) thisRef.state.get<T>(property.name) as T else default

        override fun setValue(thisRef: StatefulViewModel, property: KProperty<*>, value: T) {
            thisRef.state[property.name] = value
        }
    }
