package ru.gardetra.sbis.client_details.ui.card.store

import java.util.Date

/**
 * Возвращает дату рождения для клиента.
 */
internal class BirthdateProvider(private val birthdate: Date?) : () -> Date? {

    /**
     * Returns the date given at construction, which may be null.
     */
    override fun invoke(): Date? {
        return birthdate
    }
}
