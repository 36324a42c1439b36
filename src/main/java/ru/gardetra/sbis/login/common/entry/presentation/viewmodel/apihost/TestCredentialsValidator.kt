/*
 * Returns true only when the login and password both exactly equal a fixed test pair.
 */
package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost

import javax.inject.Inject

/**
 * Валидатор тестовых данных для смены хоста.
 */
class TestCredentialsValidator @Inject constructor() {

    fun validate(login: String?, password: String?): Boolean {
        // Null inputs compare unequal, so they give false.
        return TEST_LOGIN == login && TEST_PASSWORD == password
    }

    companion object {
        private const val TEST_LOGIN = "open"
        private const val TEST_PASSWORD = "menu"
    }
}
