package ru.gardetra.sbis.login.di

import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.contract.AuthMode
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.mainscreen.config.EntryScreenConfig

/**
 * Конфиг авторизации.
 *
 * @property autoDiscoveryVisible показывать ли кнопку перехода на страницу поиска организаций.
 * @property demoButtonVisible показывать ли кнопку перехода на страницу с демо компонентов.
 * @property isRegistrationAvailable доступна ли регистрация (есть ли хотя бы один тип регистрации).
 * @property clearDebugModeOnLogout очищать ли состояние debug-настроек при logout.
 * @property regTypes типы регистрации, доступные пользователю.
 * @property isBusinessRegistrationAvaialble доступна ли регистрация бизнеса.
 * @property uiConfig конфиг для настройки интерфейса.
 * @property entryConfig конфиг для настройки стартовой страницы.
 */
internal data class AuthConfig(
    val autoDiscoveryVisible: Boolean = false,
    val clearDebugModeOnLogout: Boolean = true,
    val demoButtonVisible: Boolean = true,
    val addDeviceIdToRoot: Boolean = false,
    val regTypes: Set<AccountType> = AccountType.entries.toSet(),
    val uiConfig: GeneralAuthUiConfig = GeneralAuthUiConfig(),
    val mode: AuthMode = AuthMode.Default,
    val entryConfig: EntryScreenConfig = EntryScreenConfig.fromMode(mode),
    val isProxySetupEnabled: Boolean = false,
) {
    /**
     * Computed on first read from regTypes and then kept; an empty set gives false. Being a body
     * property, it is outside equals and copy, so a copy computes it again.
     */
    val isRegistrationAvailable by lazy { regTypes.isNotEmpty() }
    /**
     * True when at least one registration type is a business one; always false for an empty set.
     */
    val isBusinessRegistrationAvaialble by lazy { regTypes.any { it.isBusiness } }
}
