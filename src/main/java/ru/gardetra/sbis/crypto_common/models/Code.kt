/*
 * Holds a code or password string as a parcelable inline value with length, blank and empty
 * checks; toString always prints "Code(N/A)", so the raw text comes out only through expose.
 */
package ru.gardetra.sbis.crypto_common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.annotations.SensitiveData

/**
 * Код/Пароль.
 */
@JvmInline
@Parcelize
value class Code(private val value: String) : Parcelable {
    val length: Int
        get() = value.length

    fun isBlank(): Boolean = value.isBlank()

    fun isEmpty(): Boolean = value.isEmpty()

    /**
     * Получение значения.
     */
    @SensitiveData
    fun expose(): String = value

    override fun toString(): String = "Code(" + "N/A" + ")"
}
