/*
 * Provides the second password MutableLiveData from saved state, keyed by the delegated property's
 * name.
 */
package ru.gardetra.sbis.login.invite.reg.presentation

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import ru.gardetra.sbis.mvvm.StatefulViewModel

/**
 * LiveData из состояния вью-модели, хранимая под именем свойства.
 */
internal class SecondPasswordLiveDataDelegate(
    private val defaultValue: String
) : ReadOnlyProperty<StatefulViewModel, MutableLiveData<String>> {

    /**
     * Repeated accesses use the same key, and defaultValue is written only if nothing is stored
     * yet.
     */
    override fun getValue(thisRef: StatefulViewModel, property: KProperty<*>): MutableLiveData<String> =
        thisRef.state.getLiveData(property.name, defaultValue)
}
