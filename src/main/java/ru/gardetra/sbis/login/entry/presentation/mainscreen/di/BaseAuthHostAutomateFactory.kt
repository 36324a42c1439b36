/*
 * Builds the host-selection automate for the login entry screen, choosing one of two
 * BaseAuthHostAutomate subtypes from the auth config. Both subtypes get the same four injected
 * collaborators in the same order. authConfig only decides the choice and is not passed on.
 * EntryModule calls create through a FragmentScope provider, so each fragment component keeps one
 * instance.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.TestCredentialsValidator
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.AuthHostAutomate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.BaseAuthHostAutomate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.DiscoveryAuthHostAutomate

/**
 * Фабрика для создания [BaseAuthHostAutomate].
 *
 * @property resourceProvider      провайдер строковых ресурсов.
 * @property testCredentialsValidator       валидатор тестовых логина и пароля для скрытых сетов.
 * @property hostInteractor        интерактор для работы с хостом.
 * @property clickThresholdManager   менеджер пороговых нажатий
 * @property authConfig                 конфиг авторизации
 */
internal class BaseAuthHostAutomateFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val testCredentialsValidator: TestCredentialsValidator,
    private val hostInteractor: HostInteractor,
    private val clickThresholdManager: ClickThresholdManager,
    private val authConfig: AuthConfig,
) {

    /**
     * Создает [BaseAuthHostAutomate].
     */
    fun create(): BaseAuthHostAutomate {
        // The flag is read on every create call rather than at construction, so a config value
        // that changes between calls can yield a different subtype.
        return if (authConfig.autoDiscoveryVisible) {
            // Taken when autoDiscoveryVisible is true.
            DiscoveryAuthHostAutomate(
                resourceProvider,
                testCredentialsValidator,
                hostInteractor,
                clickThresholdManager
            )
        } else {
            // Taken when the flag is false. The arguments are identical to the discovery branch,
            // so both constructors must keep matching parameter order.
            AuthHostAutomate(
                resourceProvider,
                testCredentialsValidator,
                hostInteractor,
                clickThresholdManager
            )
        }
    }
}
