/*
 * Extensions over data-binding ObservableField that derive new fields from a source or run code
 * when it changes. Each registers an OnPropertyChangedCallback that reads the sender's current
 * value and forwards it only if it passes a reified type check. No function stores or returns its
 * callback, so the callback stays registered on the source field.
 */
package ru.gardetra.sbis.personal_documents_common.utils

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * A null value counts as false.
 */
val ObservableField<Boolean>.isTrue get() = this.get() == true

/**
 * The initial value is mapped only if the source is non-null. Otherwise the new field stays empty
 * until the first change.
 */
inline fun <reified T, R> ObservableField<T>.map(crossinline block: (T) -> R): ObservableField<R> {
    val newField = ObservableField<R>()
    this.get()?.let { newField.set(block.invoke(it)) }
    this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val value = (sender as ObservableField<*>).get()
            // A null value passes only when T is nullable. Otherwise a cleared source leaves
            // newField at its last mapped value.
            if (value is T) {
                newField.set(block.invoke(value))
            }
        }
    })
    return newField
}

/**
 * @param defaultState Начальное состояние, если у исходного поля нет значения.
 * @param emptyValueProvider Поставщик пустого значения для [StateObservableField].
 */
inline fun <T, reified R> ObservableField<R>.mapToStateObservable(
    defaultState: R,
    noinline emptyValueProvider: () -> T
): StateObservableField<T, R> {
    // Starts from a fresh empty value and the source's state, or defaultState when the source is
    // null.
    val newField: StateObservableField<T, R> = StateObservableField(
        value = emptyValueProvider(),
        state = this.get() ?: defaultState,
        emptyValueProvider = emptyValueProvider
    )
    this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val value = (sender as ObservableField<*>).get()
            // A value failing the check, such as null for a non-null R, keeps the previous state.
            if (value is R) {
                newField.changeState(state = value)
            }
        }
    })
    return newField
}

/**
 * The current value is not delivered, and block runs only on later changes.
 */
inline fun <reified T> ObservableField<T>.observe(crossinline block: (T) -> Unit) {
    this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val value = (sender as ObservableField<*>).get()
            if (value is T) {
                block.invoke(value)
            }
        }
    })
}

/**
 * Action gets no value and runs once per change of any listed field.
 */
fun observeAll(vararg fields: Observable, action: () -> Unit) {
    for (field in fields) {
        field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                action.invoke()
            }
        })
    }
}

inline fun <reified T> ObservableField<T>.observeAndApply(crossinline block: (T) -> Unit) {
    this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val value = (sender as ObservableField<*>).get()
            if (value is T) {
                block.invoke(value)
            }
        }
    })
    // The current value is delivered after registration and only when it is non-null.
    this.get()?.let(block)
}

/**
 * @param defaultState Начальное состояние, если у исходного поля нет значения.
 * @param emptyValue Пустое значение для [StateObservableField].
 */
inline fun <T, reified R> ObservableField<R>.mapToStateObservable(
    defaultState: R,
    emptyValue: T
): StateObservableField<T, R> {
    // The provider returns the same emptyValue instance on every call.
    return mapToStateObservable(defaultState = defaultState, emptyValueProvider = { emptyValue })
}
