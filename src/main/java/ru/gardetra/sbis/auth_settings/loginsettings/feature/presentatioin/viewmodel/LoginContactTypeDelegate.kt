package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.mvvm.StatefulViewModel

/**
 * Делегат для сохранения типа контакта в хранилище и получения его значения
 *
 * @param model     [StatefulViewModel] для ViewModel к полю которой делегируется
 * @param default   [LoginContactType] значение по умолчанию в случае отсутствия в хранилище установленного
 */
internal class LoginContactTypeDelegate(
    private val model: StatefulViewModel,
    private val default: LoginContactType? = null
) : ReadWriteProperty<StatefulViewModel, LoginContactType?> {

    /**
     * Reads the value stored under the property name. A missing or null entry both yield the
     * default.
     */
    override fun getValue(thisRef: StatefulViewModel, property: KProperty<*>): LoginContactType? =
        model.state.get<LoginContactType>(property.name) ?: default

    /**
     * Writing null removes the override, so the next read returns the default again.
     */
    override fun setValue(thisRef: StatefulViewModel, property: KProperty<*>, value: LoginContactType?) {
        thisRef.state[property.name] = value
    }

}
