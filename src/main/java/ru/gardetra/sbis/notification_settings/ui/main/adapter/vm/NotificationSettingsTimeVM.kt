/*
 * Wraps a NotifyTime value as an observable settings row whose dirty tracking, equality and
 * hashing come from NotificationSettingsObservableVM.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import android.util.SparseArray

import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.push.generated.NotifyTime

/**
 * ViewModel с настройкой времени уведомлений
 */
class NotificationSettingsTimeVM(time: NotifyTime, title: String) : NotificationSettingsObservableVM<NotifyTime>(
    NotificationSettingsTimeVM::class.java.name, time, title
) {
    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        // Binds under NotificationSettingsTimeValueVM, a variable name that differs from the class
        // name.
        variables.put(BR.NotificationSettingsTimeValueVM, this)
        return variables
    }

    override fun getViewType(): Int = 2
}
