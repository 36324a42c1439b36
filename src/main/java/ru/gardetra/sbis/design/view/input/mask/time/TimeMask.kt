package ru.gardetra.sbis.design.view.input.mask.time

/**
 * Набор масок для полей ввода времени суток.
 */
enum class TimeMask(internal val mask: String, internal val template: String) {

    /**
     * Шаблон для маски ввода времени с часами и минутами без секунд и миллисекунд.
     */
    HH_MM("00:00", "HH:mm"),

    /**
     * Шаблон для маски ввода времени с часами и минутами с секундами без миллисекунд.
     */
    HH_MM_SS("00:00:00", "HH:mm:ss"),

    /**
     * Шаблон для маски ввода времени с часами и минутами с секундами и миллисекундами.
     */
    HH_MM_SS_SSS("00:00:00:000", "HH:mm:ss.SSS");

    /**
     * Lookup is an exact, case-sensitive match on template; "hh:mm" or any unknown format returns
     * null.
     */
    companion object {

        /**
         * Вернуть тип [TimeMask] по шаблону формата времени.
         *
         * @param template Шаблон формата времени.
         */
        fun fromTemplate(template: String): TimeMask? = entries.firstOrNull { it.template == template }
    }
}
