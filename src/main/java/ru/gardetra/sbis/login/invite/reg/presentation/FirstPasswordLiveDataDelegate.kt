/*
 * Exposes a MutableLiveData taken from the view model's saved state, keyed by the name of the
 * delegated property.
 */
package ru.gardetra.sbis.login.invite.reg.presentation

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import ru.gardetra.sbis.mvvm.StatefulViewModel

/**
 * LiveData из состояния вью-модели, хранимая под именем свойства.
 */
internal class FirstPasswordLiveDataDelegate(
    private val defaultValue: String
) : ReadOnlyProperty<StatefulViewModel, MutableLiveData<String>> {

    /**
     * Each access calls getLiveData with the same key, which seeds defaultValue only when the key
     * is absent and otherwise returns the stored entry.
     */
    override fun getValue(thisRef: StatefulViewModel, property: KProperty<*>): MutableLiveData<String> =
        thisRef.state.getLiveData(property.name, defaultValue)
}
