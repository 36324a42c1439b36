package ru.gardetra.sbis.mvvm

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Делегат свойства фрагмента, значение которого при первом чтении достаёт [extractor] (обычно из аргументов).
 * Записанное значение заменяет извлечённое.
 */
class BundleExtractorDelegate<T>(
    private val extractor: (Fragment) -> T
) : ReadWriteProperty<Fragment, T> {

    private var value: Any? = NOT_SET

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (value === NOT_SET) {
            value = extractor(thisRef)
        }
        return value as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }

    private object NOT_SET
}
