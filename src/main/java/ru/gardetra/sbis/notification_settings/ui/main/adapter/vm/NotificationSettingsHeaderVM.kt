/*
 * Represents a section heading in the notification settings list. It binds itself under one
 * data-binding variable and compares by heading text.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import android.util.SparseArray

import kotlin.jvm.JvmField

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.BR

/**
 * ViewModel с заголовком секции в списке настроек уведомлений
 */
class NotificationSettingsHeaderVM(index: Int, @JvmField val text: String) : UniversalBindingItem(
    NotificationSettingsHeaderVM::class.java.name + index
) {
    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.NotificationSettingsHeaderVM, this)
        return variables
    }

    /**
     * Hashes only the text, matching equals, so two headers with equal text hash alike even when
     * the index in their item id differs.
     */
    override fun hashCode(): Int = text.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotificationSettingsHeaderVM

        if (text != other.text) return false

        return true
    }

    override fun getViewType(): Int {
        // Returns 3, which differs from the view type of every other item class in this package.
        return 3
    }
}
