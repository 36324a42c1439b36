/*
 * Checks how buildFio joins the name parts: with the name missing, surname and patronymic get one
 * space between them, and a lone patronymic comes back with no extra spaces.
 */
package ru.gardetra.sbis.login.common.registration.domain.datastructures

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * ФИО регистрации: непустые части разделяются одним пробелом, пустые пропускаются.
 */
class UserRegistrationDataTest {

    @Test
    fun `without a name the surname and patronymic are separated by a space`() {
        assertEquals("Иванов Иванович", UserRegistrationData(surname = "Иванов", patronymic = "Иванович").buildFio())
        assertEquals("Иванович", UserRegistrationData(patronymic = "Иванович").buildFio())
    }
}
