package ru.gardetra.sbis.client_details.ui.card.store

/**
 * Возвращает текст даты рождения для клиента.
 */
internal class BirthdateTextProvider(private val birthdateText: String) : () -> String {

    /**
     * Returns the same text given at construction on every call.
     */
    override fun invoke(): String {
        return birthdateText
    }
}
