/*
 * Provides the phone MutableLiveData from saved state, stored under the delegated property's name.
 */
package ru.gardetra.sbis.login.invite.reg.presentation

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import ru.gardetra.sbis.mvvm.StatefulViewModel

/**
 * LiveData из состояния вью-модели, хранимая под именем свойства.
 */
internal class PhoneLiveDataDelegate(
    private val defaultValue: String
) : ReadOnlyProperty<StatefulViewModel, MutableLiveData<String>> {

    /**
     * getLiveData seeds defaultValue only when the key is missing, and otherwise returns the
     * existing entry.
     */
    override fun getValue(thisRef: StatefulViewModel, property: KProperty<*>): MutableLiveData<String> =
        thisRef.state.getLiveData(property.name, defaultValue)
}
