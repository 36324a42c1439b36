/*
 * Registers MSAL authentication as a plugin: it requires a login provider, optionally takes an
 * events tracker, and exposes the MSAL feature and its provider. After initialization it starts
 * MSAL asynchronously and subscribes to login events. When a logout closes the session, it signs
 * out of Microsoft too. The component is created lazily on first use, so the tracker provider must
 * already be set by then or the component gets null.
 */
package ru.gardetra.sbis.login

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.events_tracker.EventsTracker
import ru.gardetra.sbis.login.msal.MsalApplicationHolder
import ru.gardetra.sbis.login.msal.di.MsalSingletonComponent
import ru.gardetra.sbis.login.msal.di.MsalSingletonComponentInitializer
import ru.gardetra.sbis.login.msal.ext.initMsalAsync
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Класс плагина модуля аутентификации через MSAL
 */
object AuthMsalPlugin : BasePlugin<Unit>() {

    /** Держатель MSAL-приложения */
    private val msalApplicationHolder by lazy { MsalApplicationHolder() }

    /** Провайдер для доступа к [EventsTracker] */
    private var eventsTrackerProvider: FeatureProvider<EventsTracker>? = null

    /** Провайдер для доступа к [LoginInterface] */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /** Компонент модуля */
    private val msalSingletonComponent: MsalSingletonComponent by lazy {
        // Created only on first access; if no EventsTracker was supplied, its provider stays null
        // and the component receives null.
        MsalSingletonComponentInitializer.init(
            application,
            msalApplicationHolder,
            eventsTrackerProvider?.get()
        )
    }

    /**
     * The callbacks store the providers; loginInterfaceProvider is lateinit, so reading it before
     * its callback runs throws.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .optional(EventsTracker::class.java) { eventsTrackerProvider = it }
        .build()

    /**
     * Both entries resolve through the same lazy component, so requesting either one creates it.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MsalFeature::class.java) { msalSingletonComponent.feature },
        FeatureWrapper(MsalFeature.Provider::class.java) { msalSingletonComponent }
    )

    override val customizationOptions: Unit = Unit

    override fun doAfterInitialize() {
        // Uses the same holder that is passed to the component, so both share one MSAL application
        // instance.
        application.initMsalAsync(msalApplicationHolder)

        // The returned Disposable is discarded, so the subscription is never disposed here.
        subscribeOnAuthEvent()
    }

    /**
     * Подписываемся на события выхода из аккаунта с закрытием сессии
     */
    private fun subscribeOnAuthEvent(): Disposable =
        loginInterfaceProvider.get()
            .getLoginInterface()
            .eventsObservable
            .filter { it.eventType == AuthEvent.EventType.LOGOUT && it.isSessionClosed }
            .subscribe { onAuthLogout(it) }

    /**
     * Выход из аккаунта Microsoft при выходе из аккаунта с закрытием сессии.
     */
    private fun onAuthLogout(event: AuthEvent) {
        msalSingletonComponent.feature.logout()
    }
}
