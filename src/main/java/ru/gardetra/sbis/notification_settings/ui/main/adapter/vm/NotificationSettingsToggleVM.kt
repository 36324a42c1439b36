/*
 * Models an on/off settings row with an observable Boolean state, keyed by its action's actionId.
 * It adds the action to the base equality and hash, and it is open so subclasses can extend both.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import android.util.SparseArray

import kotlin.jvm.JvmField

import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsToggleAction

/**
 * ViewModel с настройкой-переключателем уведомлений
 */
open class NotificationSettingsToggleVM(
    enabled: Boolean,
    title: String,
    @JvmField val action: NotificationSettingsToggleAction
) : NotificationSettingsObservableVM<Boolean>(
    action.actionId, enabled, title
) {
    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.NotificationSettingsToggleVM, this)
        return variables
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The base check runs first, so the title and value comparison and the dirty shortcut all
        // apply before the action is compared.
        if (!super.equals(other)) return false

        other as NotificationSettingsToggleVM

        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // For a clean item with value true, the base gives 31 * title hash + 1231, and this line
        // multiplies that by 31 and adds the action hash.
        result = 31 * result + action.hashCode()
        return result
    }

    override fun getViewType(): Int {
        return 0
    }
}
