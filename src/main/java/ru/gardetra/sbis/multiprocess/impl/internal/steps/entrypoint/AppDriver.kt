/*
 * Runs the app's startup steps and, on construction, registers a plugin that exposes an
 * AuthInterceptor and receives providers for the server URL actualizer, the user state actualizer,
 * and optionally a feature toggle warm manager and a log tree factory. The dependency callbacks
 * fill AppDriver's fields, so drive must run only after the plugin manager has resolved them, or
 * the lateinit providers throw. drive works on Dispatchers.Default in a fixed order: end log relay
 * recording, actualize the server URL, actualize user state, then warm feature toggles. Each step
 * runs inside its own trace section, and step failures are logged while cancellation still
 * propagates.
 */
package ru.gardetra.sbis.multiprocess.impl.internal.steps.entrypoint

import android.annotation.SuppressLint
import android.app.Application

import androidx.tracing.Trace

import java.util.concurrent.CancellationException

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.multiprocess.impl.internal.steps.LoggingRelayTransmitter
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleServiceWarmManager
import ru.gardetra.sbis.toolbox_decl.logging.TransmittedTreeFactory
import ru.gardetra.sbis.verification_decl.AuthInterceptor
import ru.gardetra.sbis.verification_decl.ServerUrlActualizer
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.auth.UserStateActualizer

import timber.log.Timber

/**
 * Реализует процесс запуска приложения.
 */
@SuppressLint("DiscouragedApi")
internal class AppDriver(
    private val loggingRelayTransmitter: LoggingRelayTransmitter,
    pluginManager: PluginManager
) {

    /**
     * Провайдер [ServerUrlActualizer]
     */
    private lateinit var serverUrlActualizer: FeatureProvider<ServerUrlActualizer>

    /**
     * Провайдер [UserStateActualizer]
     */
    private lateinit var userStateActualizer: FeatureProvider<UserStateActualizer>

    /**
     * Провайдер [UniversalFeatureToggleServiceWarmManager]
     */
    private var universalFeatureToggleServiceWarmManagerProvider: FeatureProvider<UniversalFeatureToggleServiceWarmManager>? =
        null

    /**
     * Провайдер [TransmittedTreeFactory]
     */
    private var transmittedFactory: FeatureProvider<TransmittedTreeFactory>? = null

    /**
     * Дерево логов, отправляемых в основной процесс.
     */
    private val transmittedTree by lazy {
        // A fallback is used when the optional provider is absent or yields null, but
        // getFallbackTransmittedTreeFactory returns null, so the tree is then null. Being lazy,
        // this runs once, on first access from drive, after injection.
        val factory = transmittedFactory?.get() ?: getFallbackTransmittedTreeFactory()
        factory?.create()
    }

    init {
        // Registering from init means building an AppDriver is enough to publish this interceptor
        // through the plugin's api.
        injectPlugin(pluginManager, object : AuthInterceptor {
            private suspend fun doAfterUserAuthorized(account: UserAccount?) {
                // A failed warm-up is logged and swallowed, so it never fails the auth or
                // registration flow; runSuspendCatching still rethrows cancellation.
                runSuspendCatching {
                    withCookieTracing("AuthInterceptor#doAfterUserAuthorized") {
                        // Does nothing when the optional warm manager dependency was not supplied.
                        universalFeatureToggleServiceWarmManagerProvider?.get()?.warmUp()
                    }
                }.onFailure {
                    Timber.w(it, "AuthInterceptor#doAfterUserAuthorized failed")
                }
            }

            // Login and registration share one body and differ only in the trace section name.
            override suspend fun executeBeforeAuthComplete(account: UserAccount?) {
                withCookieTracing("executeBeforeAuthComplete") {
                    doAfterUserAuthorized(account)
                }
            }

            override suspend fun executeBeforeRegistrationComplete(account: UserAccount?) {
                withCookieTracing("executeImmediateDuringRegistration") {
                    doAfterUserAuthorized(account)
                }
            }

        })
    }

    /**
     * Дерево логов по умолчанию.
     */
    private fun fallbackTimberTree(): Timber.Tree {
        return Timber.DebugTree()
    }

    /**
     * Регистрирует плагин, предоставляющий [AuthInterceptor] и получающий зависимости процесса запуска.
     */
    private fun injectPlugin(
        pluginManager: PluginManager,
        authInterceptor: AuthInterceptor
    ) {
        pluginManager.registerPlugin(object : BasePlugin<Unit>() {

            override val customizationOptions: Unit = Unit

            override val api: Set<FeatureWrapper<out Feature>> by lazy {
                setOf(
                    FeatureWrapper(AuthInterceptor::class.java) {
                        authInterceptor
                    }
                )
            }

            override val dependency: Dependency by lazy {
                // Each callback stores its provider into an AppDriver field. The two required ones
                // back lateinit fields that drive reads unchecked. The optional ones stay null
                // when missing, and callers check them.
                Dependency.Builder()
                    .require(ServerUrlActualizer::class.java) {
                        serverUrlActualizer = it
                    }
                    .require(UserStateActualizer::class.java) {
                        userStateActualizer = it
                    }
                    .optional(UniversalFeatureToggleServiceWarmManager::class.java) {
                        universalFeatureToggleServiceWarmManagerProvider = it
                    }
                    .optional(TransmittedTreeFactory::class.java) {
                        transmittedFactory = it
                    }
                    .build()
            }
        })
    }

    /**
     * Выполняет [block] и возвращает результат, пробрасывая [CancellationException].
     */
    private suspend fun <R> runSuspendCatching(block: suspend () -> R): Result<R> {
        val result = runCatching { block() }
        val exception = result.exceptionOrNull()
        // kotlin.coroutines.cancellation.CancellationException aliases this class, so coroutine
        // cancellation escapes instead of being turned into a failed Result.
        if (exception != null && exception is CancellationException) {
            throw exception
        }
        return result
    }

    /**
     * Запускает выполнение действий процесса запуска приложения в [Dispatchers.Default].
     */
    suspend fun drive(application: Application) {
        withCookieTracing("AppDriver#drive") {
            withContext(Dispatchers.Default) {
                // The first read of the lazy property creates the tree here, on the Default
                // dispatcher.
                val tree = transmittedTree
                // Both branches end relay recording; the tree is handed over only when one could
                // be created.
                if (tree != null) {
                    loggingRelayTransmitter.stopRecording(tree)
                } else {
                    loggingRelayTransmitter.interruptRecording()
                }
                // Failure here is logged without the throwable, and startup still goes on to user
                // state.
                runSuspendCatching {
                    withCookieTracing("ServerUrlActualizer#actualize") {
                        serverUrlActualizer.get()
                            .actualize()
                    }
                }.onFailure {
                    Timber.w("ServerUrlActualizer#actualize failed during app startup")
                }
                // A failure or a null state both return from withContext and skip the warm-up. For
                // example, if actualizeState returns null, the feature toggle step never runs.
                val currentUser = runSuspendCatching {
                    withCookieTracing("UserStateActualizer#actualize") {
                        userStateActualizer.get()
                            .actualizeState()
                    }
                }.onFailure {
                    Timber.w(it, "Actualization auth state failed during app startup")
                }.getOrNull() ?: return@withContext
                // A missing optional warm manager also ends drive at this point.
                val featureToggleWarmer = universalFeatureToggleServiceWarmManagerProvider?.get()
                    ?: return@withContext
                runSuspendCatching {
                    withCookieTracing("FeatureToggleService#warmUp") {
                        featureToggleWarmer.warmUp()
                    }
                }.onFailure {
                    Timber.w(it, "Warmup feature toggles failed during app startup")
                }
            }
        }
    }

    /**
    Вернет [TransmittedTreeFactory] для случая, когда на плагин [TransmittedTreeFactory] не удалось получить ссылку
     */
    private fun getFallbackTransmittedTreeFactory(): TransmittedTreeFactory? = null

    /**
     * Выполняет [block] внутри асинхронной секции трассировки со случайным cookie.
     */
    private inline fun <T> withCookieTracing(sectionName: String, block: () -> T): T {
        // A random cookie pairs this begin with its end, so sections with the same name that
        // overlap, such as the nested auth interceptor ones, are told apart.
        val cookie = Random.nextInt()
        Trace.beginAsyncSection(sectionName, cookie)
        try {
            return block()
        } finally {
            Trace.endAsyncSection(sectionName, cookie)
        }
    }
}
