package ru.gardetra.sbis.main_screen_decl.configuration

/**
 * Стратегия сохранения состояния главной страницы.
 */
public sealed interface MainScreenPersistentStrategy {

    /**
     * Хранить состояние главной страницы только до перезапуска приложения.
     */
    public object StoreUntilAppRestart : MainScreenPersistentStrategy

    /**
     * Хранить состояние главной страницы, пока сессия пользователя с идентификатором [userId] не будет завершена
     * посредством логаута.
     */
    public class StoreUntilLogout(
        public val userId: Lazy<Int> = lazy { 0 }
    ) : MainScreenPersistentStrategy
}
