package ru.gardetra.sbis.auth_content.domain

import android.app.Application
import ru.gardetra.sbis.auth_content.account_manager.AccountManagerStorage
import ru.gardetra.sbis.shared_settings.domain.ResolverWrapper

/**
 * Обработчик запросов к настройкам приложения по стратегии [AppSettingsStrategy].
 */
internal interface StrategyProcessor {

    /** Значение настройки [key], null — не найдено. */
    fun get(
        key: String,
        resolverWrapper: ResolverWrapper,
        amStorage: AccountManagerStorage,
        app: Application
    ): String?

    /** Значения настройки [key] во всех доступных приложениях. */
    fun getAll(
        key: String,
        resolverWrapper: ResolverWrapper,
        amStorage: AccountManagerStorage
    ): List<String>

    /** Записывает значение [value] настройки [key]; true — записано. */
    fun set(
        key: String,
        value: String?,
        resolverWrapper: ResolverWrapper,
        amStorage: AccountManagerStorage,
        app: Application
    ): Boolean
}
