/*
 * Wraps a string in a parcelable key that picks which phase selection component a factory creates
 * for a store owner.
 */
package ru.gardetra.sbis.edo.regulation.decl

import android.os.Parcelable

import kotlin.jvm.JvmInline

import kotlinx.parcelize.Parcelize

/**
 * Ключ компонента выбора этапа реализации.
 */
@JvmInline
@Parcelize
value class PhaseSelectionComponentKey(val value: String): Parcelable {

    /**
     * Default holds the fixed key used when create gets no key.
     */
    companion object {
        /**
         * Стандартный ключ.
         */
        val Default: PhaseSelectionComponentKey = PhaseSelectionComponentKey("phase_selection")
    }
}
