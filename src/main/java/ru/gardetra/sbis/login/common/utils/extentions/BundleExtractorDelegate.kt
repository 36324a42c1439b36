/*
 * Computes a property from its owner on first read and caches the result, and a write replaces the
 * cache so the initializer never runs afterwards.
 */
package ru.gardetra.sbis.login.common.utils.extentions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BundleExtractorDelegate<R, T>(private val initializer: (R) -> T) : ReadWriteProperty<R, T> {

    object EMPTY

    /**
     * The EMPTY sentinel tells "not computed yet" apart from a computed null, so a null result is
     * cached too.
     */
    private var value: Any? = EMPTY

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value == EMPTY) {
            value = initializer(thisRef)
        }
        return value as T
    }

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this.value = value
    }
}
