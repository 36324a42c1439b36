package ru.gardetra.sbis.edo.additional_fields.decl.model.value

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Описание значения реквизита с типом 'число с дробной частью'.
 */
@Parcelize
data class DoubleValue(
    val value: Double?
) : Parcelable {

    /**
     * Null gives an empty string; 3.0 prints as "3", 1.0E7 as "10000000".
     */
    override fun toString(): String =
        value?.let { BigDecimal(value.toString()).stripTrailingZeros() }
            ?.toPlainString()
            .orEmpty()

}
