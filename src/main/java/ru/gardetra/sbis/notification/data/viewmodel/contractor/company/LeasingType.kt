/*
 * Maps the integer leasingType field to one of two constants.
 */
package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * Варианты значений поля leasingType.
 */
enum class LeasingType(val value: Int) {

    MORTGAGEE(0),
    LEASING(1);

    companion object {

        const val LEASING_TYPE_KEY = "leasingType"

        @JvmStatic
        fun fromValue(value: Int): LeasingType {
            // Any unmatched value, for example 5 or -1, falls back to MORTGAGEE, exactly as 0
            // does.
            return values().find { it.value == value } ?: MORTGAGEE
        }
    }
}
