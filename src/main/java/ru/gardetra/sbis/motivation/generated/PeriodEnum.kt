/*
 * Enumerates five period kinds. Ordinals follow declaration order, so MONTH is 0 and DAY is 4.
 */
package ru.gardetra.sbis.motivation.generated

//---------------------------------------------------------------------
//<enum type="PeriodEnum">
enum class PeriodEnum {

    MONTH,
    QUATERLY,
    HALF_YEAR,
    YEAR,
    DAY
}
//</enum>
