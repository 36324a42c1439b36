package ru.gardetra.sbis.verification_decl.login.event

/**
 * Событие авторизации.
 * Уведомляет об авторизации/деавторизации пользователя.
 */
data class AuthEvent(
    /** Тип события */
    @JvmField
    val eventType: EventType,
    /** Домен */
    @JvmField
    val domain: String = "",
    /** Новый ли аккаунт */
    @JvmField
    val isNewAccount: Boolean = false,
    /** Закончена ли авторизация в UI */
    @Deprecated( "В общем случае не информативен, не нужно на него завязываться, будет удален.")
    @JvmField
    val isAuthUiFinished: Boolean = false,
    /** Закрыта ли сессия */
    @JvmField
    val isSessionClosed: Boolean = false,
    /** Приходит ли событие после регистрации */
    @JvmField
    val isAfterRegistration: Boolean = false,
    /** Вход в аккаунт физического лица */
    @JvmField
    val isPhysicLogin: Boolean = false
) {
    /** Типы событий. */
    enum class EventType {
        /**
         * Each event has one of these types, and the type is its only required field. Domain
         * defaults to empty and every flag to false.
         */
        LOGIN,
        LOGOUT,
        AUTHORIZED
    }
}
