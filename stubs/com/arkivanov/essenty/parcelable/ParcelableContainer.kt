// Stands in for essenty's Android state keeper (com.arkivanov.essenty:state-keeper, Android variant),
// which no registry serves with android.os.Parcelable states: only the members this tree calls.
package com.arkivanov.essenty.parcelable

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable-контейнер сохранённых состояний: значения под строковыми ключами.
 */
class ParcelableContainer internal constructor(private val bundle: Bundle) : Parcelable {

    constructor() : this(Bundle())

    /** Значение под ключом [key], если оно есть и имеет тип [clazz]. */
    fun <T : Parcelable> get(key: String, clazz: Class<T>): T? {
        bundle.classLoader = clazz.classLoader
        @Suppress("DEPRECATION")
        return clazz.cast(bundle.getParcelable<Parcelable>(key)?.takeIf(clazz::isInstance))
    }

    /** Кладёт [value] под ключ [key]. */
    fun set(key: String, value: Parcelable?) {
        bundle.putParcelable(key, value)
    }

    /** Ключи сохранённых значений. */
    val keys: Set<String> get() = bundle.keySet()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(bundle)
    }

    companion object CREATOR : Parcelable.Creator<ParcelableContainer> {
        override fun createFromParcel(source: Parcel): ParcelableContainer =
            ParcelableContainer(source.readBundle(ParcelableContainer::class.java.classLoader) ?: Bundle())

        override fun newArray(size: Int): Array<ParcelableContainer?> = arrayOfNulls(size)
    }
}
