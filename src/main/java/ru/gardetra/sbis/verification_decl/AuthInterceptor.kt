package ru.gardetra.sbis.verification_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Действия, которые выполняются до завершения авторизации или регистрации.
 */
interface AuthInterceptor : Feature {

    /** Выполнить перед завершением авторизации учетной записи [account]. */
    suspend fun executeBeforeAuthComplete(account: UserAccount?)

    /** Выполнить перед завершением регистрации учетной записи [account]. */
    suspend fun executeBeforeRegistrationComplete(account: UserAccount?)
}
