/*
 * Returns an AuthAware whose checkAuthStrategy is fixed to the given strategy; with no argument it
 * is Skip.
 */
package ru.gardetra.sbis.base_components.util

import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Делегат [AuthAware] со стратегией проверки авторизации [strategy].
 */
fun authAware(strategy: AuthAware.CheckAuthStrategy = AuthAware.CheckAuthStrategy.Skip): AuthAware =
    object : AuthAware {
        override val checkAuthStrategy: AuthAware.CheckAuthStrategy = strategy
    }
