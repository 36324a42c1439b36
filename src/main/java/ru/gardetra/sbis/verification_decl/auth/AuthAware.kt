package ru.gardetra.sbis.verification_decl.auth

/**
 * Экран, который знает, нужно ли проверять авторизацию при его открытии.
 */
interface AuthAware {

    /** Стратегия проверки авторизации. */
    val checkAuthStrategy: CheckAuthStrategy

    /**
     * Стратегия проверки авторизации.
     */
    sealed interface CheckAuthStrategy {

        /** Не проверять авторизацию. */
        object Skip : CheckAuthStrategy
    }
}
