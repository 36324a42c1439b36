package ru.gardetra.sbis.employee_common.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Делегат для извлечения диалоговых аргументов и аргументов фрагмента.
 *
 * @property initializer [R] на [T].
 *
 * @param R тип получателя свойства (receiver)
 * @param T тип свойства
 */
@ExcludeFromCoverageGenerated
class BundleExtractorDelegate<R, T : Any?>(private val initializer: (R) -> T) : ReadWriteProperty<R, T> {
    /**
     * Marks a value not yet read, so a null result is cached too and initializer runs only on the
     * first read.
     */
    object EMPTY

    private var value: Any? = EMPTY

    override operator fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value == EMPTY) {
            value = initializer(thisRef)
        }

        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /**
     * An assigned value replaces the cache, and initializer is then never called.
     */
    override operator fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this.value = value
    }
}
