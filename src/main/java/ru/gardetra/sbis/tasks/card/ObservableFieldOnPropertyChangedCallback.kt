package ru.gardetra.sbis.tasks.card

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Колбэк для [ObservableField] с возможностью обработки события только для конкретной привязки
 *
 * @property subscription привязка к изменению [ObservableField]
 */
internal class ObservableFieldOnPropertyChangedCallback<T> : Observable.OnPropertyChangedCallback() {

    private var subscription: Subscription<T>? = null

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Copied to a local so the check and the call below use the same subscription.
        val subscription = subscription ?: return
        // Identity check: change events from any other observable this callback is added to are
        // ignored.
        if (sender === subscription.observableField) {
            @Suppress("UNCHECKED_CAST")
            subscription.onPropertyChanged(subscription.observableField.get() as T)
        }
    }

    /**
     * Подписаться на изменение [observableField] и получать результат в [onPropertyChanged]
     *
     * @param observableField наблюдаемое поле
     * @param onPropertyChanged обработчик изменения поля
     */
    fun subscribe(observableField: ObservableField<T>, onPropertyChanged: (T) -> Unit) {
        // Only one subscription at a time. A second subscribe, even to another field, is ignored
        // until unsubscribe is called.
        if (subscription != null) {
            return
        }
        subscription = Subscription(observableField, onPropertyChanged)
        observableField.addOnPropertyChangedCallback(this)
    }

    /**
     * Отписаться от прослушивания изменений в поле [observableField]
     */
    fun unsubscribe() {
        var field = subscription?.observableField ?: return
        // Cleared before removal, so any event that arrives during removal is dropped by the null
        // check.
        subscription = null
        field.removeOnPropertyChangedCallback(this)
    }

    class Subscription<T>(
            val observableField: ObservableField<T>,
            val onPropertyChanged: (T) -> Unit
    )
}
