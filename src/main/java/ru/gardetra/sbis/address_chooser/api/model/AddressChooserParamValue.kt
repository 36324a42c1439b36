/*
 * Defines the typed values a parameter of the address chooser can carry; each case wraps a single
 * value and is Parcelable, so it can travel in a Bundle or Intent.
 */
package ru.gardetra.sbis.address_chooser.api.model

import android.os.Parcelable
import java.util.ArrayList
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a `when` over this type can list the five cases without an else branch.
 */
sealed interface AddressChooserParamValue : Parcelable {

    @Parcelize
    data class StringValue(val value: String) : AddressChooserParamValue

    @Parcelize
    data class UuidValue(val value: UUID) : AddressChooserParamValue

    @Parcelize
    data class LongValue(val value: Long) : AddressChooserParamValue

    @Parcelize
    data class ArrayListStringValue(val value: ArrayList<String>) : AddressChooserParamValue

    @Parcelize
    data class DoubleValue(val value: Double) : AddressChooserParamValue
}
