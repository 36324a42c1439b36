package ru.gardetra.sbis.calendar.events.plan_vacation

/**
 * Правило для строки: должна быть не пустой и не из одних пробелов.
 */
internal object NotBlankString : (String) -> Boolean {
    /**
     * Input made only of spaces or tabs returns false.
     */
    override fun invoke(search: String): Boolean = search.isNotBlank()
}
