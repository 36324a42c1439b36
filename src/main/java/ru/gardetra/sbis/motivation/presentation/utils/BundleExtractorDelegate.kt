package ru.gardetra.sbis.motivation.presentation.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Делегат для работы с аргументами фрагмента.
 *
 * @param T тип значения.
 *
 * @property initializer      метод преобразования значений из Bundle в требуемые типы.
 */
internal class BundleExtractorDelegate<R, T>(
        private val initializer: R.() -> T
) : ReadWriteProperty<R, T> {

    /**
     * EMPTY marks "not computed yet", so a null from initializer is cached rather than recomputed.
     */
    private var value: Any? = EMPTY

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value == EMPTY) {
            value = initializer(thisRef)
        }
        return value as T
    }

    /**
     * Setting before the first read means initializer never runs.
     */
    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this.value = value
    }

    object EMPTY
}
