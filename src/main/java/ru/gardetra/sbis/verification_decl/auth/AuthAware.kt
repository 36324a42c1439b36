package ru.gardetra.sbis.verification_decl.auth

/**
 * Экран, который знает, нужно ли проверять авторизацию при его открытии.
 */
interface AuthAware {

    /** Стратегия проверки авторизации, по умолчанию авторизация проверяется. */
    val checkAuthStrategy: CheckAuthStrategy
        get() = CheckAuthStrategy.Check

    /**
     * Стратегия проверки авторизации.
     */
    sealed interface CheckAuthStrategy {

        /** Не проверять авторизацию. */
        object Skip : CheckAuthStrategy

        /** Проверять авторизацию. */
        object Check : CheckAuthStrategy
    }
}
