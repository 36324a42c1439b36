/*
 * Wraps a thumbprint string as a parcelable inline value whose toString shows the raw text.
 */
package ru.gardetra.sbis.crypto_common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Отпечаток.
 */
@JvmInline
@Parcelize
value class Thumbprint(val value: String) : Parcelable {
    override fun toString(): String = "Thumbprint(value=$value)"

    /**
     * of maps a null string to null, so a missing thumbprint never becomes a wrapper.
     */
    companion object {
        /**
         * Создать отпечаток.
         */
        fun of(value: String?): Thumbprint? = value?.let { Thumbprint(it) }
    }
}
