/*
 * Groups the login module's shared dependencies into a single Feature interface that other code
 * can read: preferences, common dependencies, session and host interactors, the login interface,
 * the application context, several controllers, the cookie manager and an API service provider.
 * Every member is a read-only property, so whatever implements the interface decides how each
 * object is built and how long it lives.
 */
package ru.gardetra.sbis.login.common.di

import android.app.Application
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.data.controllers.RestartAppController
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController
import ru.gardetra.sbis.login.common.data.controllers.UnauthorizedEventController
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости авторизации
 */
@Suppress("unused")
interface BaseLoginSingletonComponent : Feature {

    /**
     * Объект для работы с настройками авторизации.
     */
    val prefs: Prefs

    /**
     * Базовые зависимости модуля авторизации.
     */
    val baseDependency: AuthCommonDependency

    /**
     * Интерактор для работы с сессией.
     */
    val sessionInteractor: SessionInteractor

    /**
     * Интерфейс авторизации.
     */
    val loginInterface: LoginInterface

    /**
     * Интерактор для работы с хостами.
     */
    val hostInteractor: HostInteractor

    /**
     * Контекст приложения.
     */
    val context: Application

    /**
     * Controller for unauthorized events, exposed next to the session and restart controllers.
     */
    val unauthorizedEventController: UnauthorizedEventController

    val clipboardManager: ClipboardManager

    val restartAppController: RestartAppController

    val cookieManager: CookieManager

    /**
     * Exposes a provider rather than a ready service, so callers get the service through the
     * provider.
     */
    val apiServiceProvider: ApiService.Provider

    /**
     * Controller for session state, read together with sessionInteractor.
     */
    val sessionStateController: SessionStateController
}
