package ru.gardetra.sbis.design.period_picker.decl

import java.io.Serializable
import java.util.Calendar

/**
 * Доступность дня для выбора.
 */
fun interface DayAvailableProvider : Serializable {

    /** Доступен ли день [calendar] для выбора. */
    operator fun invoke(calendar: Calendar): Boolean
}
