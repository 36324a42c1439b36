package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * Состояние блока кнопок.
 */
enum class ButtonBlockState {

    /** Нет блока кнопок. */
    NONE,

    /** Блок кнопок верифицированном операполе. */
    VERIFIED,

    /** Блок кнопок не верифицированном операполе. */
    UNVERIFIED

}
