/*
 * Data-binding helpers that link fields through property-changed callbacks. A derived field is
 * copied from its source once at creation and then kept in step on each change. None of these
 * helpers removes its callback, so each source holds a reference to what it feeds for as long as
 * the source exists.
 */
package ru.gardetra.sbis.my_documents_archs.utils

import androidx.databinding.Observable
import androidx.databinding.ObservableField

inline fun <reified T : Any, R : Any> ObservableField<T>.map(
    crossinline block: (T) -> R
): ObservableField<R> {
    val newField = ObservableField<R>()
    get()?.let { newField.set(block(it)) }
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val value = (sender as ObservableField<*>).get()
            // The reified check skips nulls and values of another type, so a source cleared to
            // null keeps the last mapped value in newField.
            if (value is T) newField.set(block(value))
        }
    })
    return newField
}

/**
 * The source's value picks which state of the returned field is active. For example, source values
 * "a" then "b" switch the field between two separately stored values.
 */
inline fun <T, reified R : Any> ObservableField<R>.mapToStateObservable(
    defaultState: R, noinline function: () -> T
): StateObservableField<T, R> {
    // The initial value comes from function, and the initial state is the source value, or
    // defaultState if the source is null.
    val newField = StateObservableField(function.invoke(), get() ?: defaultState, function)
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val value = (sender as ObservableField<*>).get()
            if (value is R) newField.changeState(value)
        }
    })
    return newField
}

inline fun <reified T : Any> ObservableField<T>.observe(
    crossinline block: (T) -> Unit
) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val value = (sender as ObservableField<*>).get()
            if (value is T) block(value)
        }
    })
}

/**
 * Fires action for any change of any listed observable, whatever the property id. A change made
 * while the list is being built also counts.
 */
fun List<Observable>.observeAll(action: () -> Unit) {
    forEach {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                action()
            }
        })
    }
}

/**
 * Every state that has no stored value yet starts with [emptyValue].
 */
inline fun <T, reified R : Any> ObservableField<R>.mapToStateObservable(
    defaultState: R, emptyValue: T
): StateObservableField<T, R> = mapToStateObservable(defaultState, function = { emptyValue })
