/*
 * Describes a text settings row with no observable state, identified by its action's actionId. It
 * binds itself under one variable, and its equality and hash both use title and action together.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import android.util.SparseArray

import kotlin.jvm.JvmField

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsTextAction

/**
 * ViewModel с текстовой настройкой уведомлений
 */
open class NotificationSettingsTextVM(
    @JvmField val title: String,
    @JvmField val action: NotificationSettingsTextAction
) : UniversalBindingItem(action.actionId) {
    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.NotificationSettingsTextVM, this)
        return variables
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotificationSettingsTextVM

        if (title != other.title) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Combines the hashes as 31 * title hash + action hash, over the same two fields that
        // equals compares.
        result = 31 * result + action.hashCode()
        return result
    }

    override fun getViewType(): Int {
        // This class returns view type 1, and subclasses keep it unless they override getViewType.
        return 1
    }
}
