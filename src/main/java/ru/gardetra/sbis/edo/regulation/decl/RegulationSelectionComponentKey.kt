/*
 * Parcelable inline wrapper around a string key that identifies a regulation selection component,
 * with one shared default value.
 */
package ru.gardetra.sbis.edo.regulation.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ключ компонента выбора регламента.
 */
@JvmInline
@Parcelize
value class RegulationSelectionComponentKey(val value: String) : Parcelable {

    companion object {

        /**
         * Ключ по умолчанию.
         */
        val Default = RegulationSelectionComponentKey("regulation_selection")
    }
}
