/*
 * Reads InviteParams from the view model's saved state under a fixed key, not under the property
 * name.
 */
package ru.gardetra.sbis.login.invite.reg.presentation

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import ru.gardetra.sbis.login.invite.host.domain.InviteParams
import ru.gardetra.sbis.mvvm.StatefulViewModel

/**
 * Делегат для взятия [InviteParams] из состояния вью-модели (SavedStateHandle).
 */
internal class InviteParamsDelegate(
    private val key: String,
    private val defaultValue: InviteParams?
) : ReadOnlyProperty<StatefulViewModel, InviteParams> {

    /**
     * The value is looked up again on every access. A stored value wins and defaultValue is used
     * only when the key is missing. If both are null, the non-null cast fails, so the key must be
     * set before the first read.
     */
    override fun getValue(thisRef: StatefulViewModel, property: KProperty<*>): InviteParams {
        val value = thisRef.state.get<Any>(key) ?: defaultValue
        return value as InviteParams
    }
}
