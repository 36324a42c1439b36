package ru.gardetra.sbis.verification_decl.auth.auth_dependant

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Действие, выполняемое при входе нового пользователя.
 */
interface AuthDependantTrigger : Feature {

    /** Применить действие. */
    suspend fun apply()

    /** Действие [apply] завершилось ошибкой [error]. */
    fun onFail(error: Exception) = Unit
}
