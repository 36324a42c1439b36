package ru.gardetra.sbis.edo.additional_fields.decl.model.value

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Описание значения реквизита с типом 'логический'.
 */
@Parcelize
enum class BooleanValue : Parcelable {

    /**
     * Значение не определено.
     */
    UNDEFINED,

    /**
     * Значение определено как "True".
     */
    TRUE,

    /**
     * Значение определено как "False".
     */
    FALSE;

    /**
     * Вернуть значение из типа [Boolean].
     */
    fun toBoolean(): Boolean? =
        when (this) {
            // UNDEFINED maps to null, so fromBoolean(toBoolean()) returns the same constant for
            // each of the three values.
            UNDEFINED -> null
            TRUE -> true
            FALSE -> false
        }

    /**
     * Определено ли.
     * @return true - не определено, false - определено.
     */
    fun isUndefined(): Boolean = this == UNDEFINED

    companion object {
        /**
         * Получить из значения типа [Boolean].
         */
        fun fromBoolean(value: Boolean?): BooleanValue =
            when (value) {
                // A null input, the only case besides true and false, yields UNDEFINED.
                true -> TRUE
                false -> FALSE
                else -> UNDEFINED
            }
    }

}
