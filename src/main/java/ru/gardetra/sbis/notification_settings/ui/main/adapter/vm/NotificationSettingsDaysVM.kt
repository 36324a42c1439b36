/*
 * Wraps a DaysToNotify value as an observable settings row, taking dirty tracking, equality and
 * hashing from NotificationSettingsObservableVM.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import android.util.SparseArray

import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.push.generated.DaysToNotify

/**
 * ViewModel с настройкой дней уведомлений
 */
class NotificationSettingsDaysVM(days: DaysToNotify, title: String) : NotificationSettingsObservableVM<DaysToNotify>(
    NotificationSettingsDaysVM::class.java.name, days, title
) {
    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        // The single entry exposes this item under the NotificationSettingsDaysVM variable, and
        // its item id is the class name with no per-instance suffix.
        variables.put(BR.NotificationSettingsDaysVM, this)
        return variables
    }

    override fun getViewType(): Int = 4
}
