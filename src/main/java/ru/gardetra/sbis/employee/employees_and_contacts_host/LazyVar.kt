package ru.gardetra.sbis.employee.employees_and_contacts_host

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Изменяемое свойство, значение которого вычисляется [initializer] при первом чтении, если до него
 * не было записано.
 */
class LazyVar<T>(private val initializer: () -> T) : ReadWriteProperty<Any?, T> {

    private var initialized = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!initialized) setValue(thisRef, property, initializer())
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        initialized = true
    }
}
