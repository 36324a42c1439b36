/*
 * Wraps a widget identifier string in a parcelable inline value class and can create random
 * identifiers.
 */
package ru.gardetra.sbis.toolbox_decl.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Уникальный идентификатор виджета.
 *
 * @param value Значение идентификатора.
 */
@Parcelize
@JvmInline
value class WidgetID(val value: String) : Parcelable {

    companion object {
        /**
         * Each call builds a new random UUID string, so repeated calls never return the same value
         * deliberately.
         */
        fun generate() = WidgetID(UUID.randomUUID().toString())
    }
}
