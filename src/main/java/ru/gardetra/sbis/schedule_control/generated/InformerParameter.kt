package ru.gardetra.sbis.schedule_control.generated

/**
 * Параметры для показа сообщений об ошибке
 */
class InformerParameter(
        /**
         * Текст для сообщения
         */
        var text: String) {

    override fun toString(): String {
        var str = "InformerParameter{"
        str += "text=$text"
        return "$str}"
    }

    /**
     * The no-arg constructor gives an empty text, never null.
     */
    constructor() : this(
        text = ""
    )
}
