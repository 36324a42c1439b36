/*
 * Parcelable pair of a decimal amount and a currency code, both nullable and null by default.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Keep
@Parcelize
data class RegistryDocSum (
        var value: BigDecimal? = null,
        var currencyCode: String? = null
): Parcelable
