package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
abstract class VacationEventCallback(
    val name: String = ""
) {
    /**
     * Returns the same value as the name property, which defaults to empty.
     */
    fun name(): String {
        return name
    }

    /** Функция, которая будет вызвана при получении нового исходящего события. */
    abstract fun onEvent(info: VacationEventResult)
}
