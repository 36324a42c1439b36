/*
 * Base for settings rows whose value can change from the bound view. The value sits in an
 * ObservableField, and that field's change callback marks the item dirty. getDirty clears the mark
 * and returns the current value. Equality and hashing combine the title with the current value.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import kotlin.jvm.JvmField

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Обсервабельная [UniversalBindingItem] для модели настройки
 */
abstract class NotificationSettingsObservableVM<T>(
    itemId: String,
    value: T,
    val title: String
) : UniversalBindingItem(itemId) {

    private var isDirty = false

    @JvmField
    val value: ObservableField<T> = ObservableField(value).apply {
        // ObservableField.set notifies only when the new value differs from the old one, so
        // setting an equal value leaves isDirty unchanged.
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                isDirty = true
            }
        })
    }

    fun isDirty(): Boolean = isDirty

    fun getDirty(): T? {
        isDirty = false
        return value.get()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotificationSettingsObservableVM<*>

        // While this item is dirty, it counts as equal to any item of the same class, before title
        // or value are compared.
        if (isDirty) return true
        if (title != other.title) return false
        if (value.get() != other.value.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (value.get()?.hashCode() ?: 0)
        return result
    }
}
