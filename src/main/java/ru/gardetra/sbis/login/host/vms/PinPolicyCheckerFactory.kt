/*
 * Builds PinPolicyBeforeAuthChecker for the ViewModelProvider machinery, passing in the
 * dependencies injected into this factory. The factory itself stores nothing but those references
 * and creates a new checker on each create call; any other requested class is rejected with an
 * exception.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.service.AuthInteractor

/**
 * Фабрика вью моделей чекала пинкода и биометрии.
 *
 * @param interactor                          интерактор.
 * @param authServiceProvider                 провайдер AUTH_SERVICE
 * @param authRouterProvider                  провайдер AUTH_SERVICE_ROUTER
 * @param sessionStateController              контроллер состояния сессии
 * @property dependency                       зависимости модуля авторизации
 * @property dispatchers                      диспатчеры потоков
 */
internal class PinPolicyCheckerFactory @Inject constructor(
    private val interactor: AuthInteractor?,
    private val authServiceProvider: DependencyProvider<AuthService>,
    private val authRouterProvider: DependencyProvider<InterfaceAuthRouter>,
    private val sessionStateController: SessionStateController,
    private val dependency: AuthDependency,
    private val dispatchers: DispatcherProvider
) : ViewModelProvider.Factory {

    /** @SelfDocumented */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Class objects are compared by equality, so only the exact PinPolicyBeforeAuthChecker
        // class matches; a subclass or any other class falls to the else branch and throws
        // IllegalArgumentException.
        return when (modelClass) {
            // lockFeature is read from dependency at each create call, not at injection, and the
            // unchecked cast holds because this branch runs only when modelClass is this exact
            // class.
            PinPolicyBeforeAuthChecker::class.java ->
                PinPolicyBeforeAuthChecker(
                    interactor,
                    authServiceProvider,
                    authRouterProvider,
                    sessionStateController,
                    dependency.lockFeature,
                    dispatchers
                ) as T

            else -> throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        }
    }
}
