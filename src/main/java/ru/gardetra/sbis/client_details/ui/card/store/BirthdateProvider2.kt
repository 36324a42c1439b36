package ru.gardetra.sbis.client_details.ui.card.store

import java.util.Date

/**
 * Возвращает дату рождения для клиента.
 */
internal class BirthdateProvider2(private val birthdate: Date?) : () -> Date? {

    /**
     * Behaves like BirthdateProvider: yields the constructor date, possibly null.
     */
    override fun invoke(): Date? {
        return birthdate
    }
}
