/*
 * Extends the toggle row with an observable subtitle and a click flag. A subtitle change sets
 * subtypesIsDirty through its own callback, separate from the base value's dirty flag. Reading
 * subtypesDirty returns that flag and clears it, so the next read reports false until the subtitle
 * changes again. Equality and hashing add the subtitle and the click flag to the toggle's checks.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import android.util.SparseArray

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsToggleAction

/**
 * ViewModel с настройкой-переключателем верхнего уровня уведомлений
 * @param subtitle заголовок подсекции
 * @param hasClickAction имеет ли элемент обработчик короткого click
 */
class NotificationSettingsTypeToggleVM(
    enabled: Boolean,
    title: String,
    subtitle: String?,
    action: NotificationSettingsToggleAction,
    val hasClickAction: Boolean
) : NotificationSettingsToggleVM(enabled, title, action) {

    var subtypesIsDirty = false
        private set

    val subtitle: ObservableField<String> = ObservableField(subtitle).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                subtypesIsDirty = true
            }
        })
    }

    /** Возвращает признак изменения подзаголовка и сбрасывает его. */
    val subtypesDirty: Boolean
        get() {
            val result = subtypesIsDirty
            subtypesIsDirty = false
            return result
        }

    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.NotificationSettingsTypeToggleVM, this)
        return variables
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Only items whose action, title and value already match, or whose value is dirty, get
        // past this point to the subtitle shortcut below.
        if (!super.equals(other)) return false

        other as NotificationSettingsTypeToggleVM

        // A pending subtitle change makes this item equal to any same-class item that passed the
        // toggle checks, whatever its subtitle or click flag.
        if (subtypesIsDirty) return true
        if (subtitle.get() != other.subtitle.get()) return false
        if (hasClickAction != other.hasClickAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (subtitle.get()?.hashCode() ?: 0)
        // Adds 1231 when hasClickAction is true and 1237 when it is false, as Boolean.hashCode
        // does on the JVM.
        result = 31 * result + hasClickAction.hashCode()
        return result
    }

    override fun getViewType(): Int = 5
}
