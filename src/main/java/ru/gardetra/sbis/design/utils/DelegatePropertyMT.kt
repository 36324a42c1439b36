package ru.gardetra.sbis.design.utils

import android.os.Handler
import android.os.Looper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

/**
 * Делегат на свойство [property]: чтение отдаёт его значение, запись идёт в него на главном потоке
 * (с другого потока запись отправляется в главный).
 */
fun <T> delegatePropertyMT(property: KMutableProperty0<T>): MainThreadPropertyDelegate<T> =
    MainThreadPropertyDelegate(property)

/**
 * Делегат, созданный [delegatePropertyMT].
 */
class MainThreadPropertyDelegate<T> internal constructor(
    private val property: KMutableProperty0<T>
) : ReadWriteProperty<Any?, T> {

    /** Значение свойства; запись идёт на главном потоке. */
    var value: T
        get() = property.get()
        set(value) {
            if (Looper.myLooper() == Looper.getMainLooper()) property.set(value)
            else Handler(Looper.getMainLooper()).post { property.set(value) }
        }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
