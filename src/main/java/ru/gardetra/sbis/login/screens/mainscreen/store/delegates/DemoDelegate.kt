/*
 * Decides whether to log into the demo account at once or first ask the user for a language.
 * runDemoOrLangSelection falls back to a plain demo login when no LanguageFeature is provided.
 * Otherwise getLangCodes fetches the demo's supported language codes in the executor's coroutine
 * scope and raises the progress flag. onResult or onError then clears that flag, and onResult
 * either calls requestDelegate.authByDemo or publishes a label for the language panel.
 * onDemoLangSelected is then called with the chosen code to finish the login.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store.delegates

import android.app.Application
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Делегат для обработки демо-входа.
 *
 * @property application контекст приложения
 * @property requestDelegate делегат, выполняющий запросы
 * @property dependency объект зависимости
 * @property executor экзекутор store, в котором используется делегат
 */
internal class DemoDelegate(
    private val application: Application,
    private val requestDelegate: RequestDelegate,
    private val dependency: AuthDependency,
    private val executor: ExecDelegate
) {

    /**
     * id демо-приложения.
     */
    private val demoApplicationId: String by lazy(LazyThreadSafetyMode.NONE) { "<DEMO_APPLICATION_ID>" }

    /**
     * Поведение по умолчанию: идёт автоматический вход в ДЕМО.
     */
    private fun defaultBehaviour() {
        Timber.i("There is no ${LanguageFeature::class.java} in the app. Default demo login will be used.")
        requestDelegate.authByDemo()
    }

    /**
     * Получить список кодов языков, поддерживаемых приложением. Если он пустой - выполнить вход в ДЕМО.
     */
    private fun getLangCodes(feature: LanguageFeature): Job = executor.scope.launch {
        // Any exception thrown here is routed to onError, including one from the progress
        // dispatch. A null list from the feature becomes an empty list.
        runCatching {
            executor.dispatch(EntryStoreFactory.Msg.InProgress(true))
            feature.supportedLanguagesFor(demoApplicationId)
                .orEmpty()
                .map { it.code }
        }.onSuccess { codes ->
            onResult(codes)
        }.onFailure {
            onError(it)
        }
    }

    private fun onError(throwable: Throwable) {
        executor.dispatch(EntryStoreFactory.Msg.InProgress(false))
        // A NetworkException is swapped for InternetConnectionError with the localized network
        // message. Every other throwable is published unchanged.
        when (throwable) {
            is NetworkException -> {
                val errorMessage = application.getString(R.string.auth_common_network_error)
                executor.publish(EntryStore.Label.Error(InternetConnectionError(errorMessage)))
            }
            else -> executor.publish(EntryStore.Label.Error(throwable))
        }
    }

    private fun onResult(supportedLanguages: List<String>) {
        executor.dispatch(EntryStoreFactory.Msg.InProgress(false))

        // onResult is reached only through getLangCodes, which runs only when languageFeature was
        // non-null.
        val currentLocaleTag = dependency.languageFeature!!.currentLocaleTag
        val systemLocaleTags = dependency.languageFeature!!.systemLocaleTags
        // With no system locale tags, the method returns after clearing progress, so neither login
        // nor the panel happens.
        val systemLocaleTag = systemLocaleTags.firstOrNull() ?: return

        Timber.i("Demo locale: current: $currentLocaleTag, system langs: $systemLocaleTags, supported demo langs: $supportedLanguages")

        // No supported languages means a demo login without a language argument.
        if (supportedLanguages.isNullOrEmpty()) {
            requestDelegate.authByDemo()
            return
        }

        // Example: system "de" and current "en" gives true and shows the panel. System "en" and
        // current "en" gives false and falls through to the support check.
        val isSystemAndCurrentLocaleDefault = defaultLocales.contains(systemLocaleTag).not() &&
                defaultLocales.contains(currentLocaleTag)

        val lastSelectedLangIsSupportedInDemo = supportedLanguages.contains(currentLocaleTag)

        // Order matters: the default-locale case shows the panel even when the current locale is
        // supported.
        when {
            isSystemAndCurrentLocaleDefault -> {
                showDemoLanguagePanel()
            }
            lastSelectedLangIsSupportedInDemo -> {
                requestDelegate.authByDemo()
            }
            else -> showDemoLanguagePanel()
        }
    }

    /**
     * Покажем окно с выбором языка.
     */
    private fun showDemoLanguagePanel() {
        executor.publish(EntryStore.Label.ShowDemoLanguagePanel(demoApplicationId))
    }

    /** Выполняем авторизацию в ДЕМО с выбранным языком. */
    fun onDemoLangSelected(language: String) {
        requestDelegate.authByDemo(language)
    }

    /**
     * Метод проверяет поддерживаемые языки и осуществляет вход в ДЕМО.
     */
    fun runDemoOrLangSelection() {
        // The launched Job is never null, so the fallback runs only when languageFeature is null.
        if (dependency.languageFeature?.let { getLangCodes(it) } == null) {
            defaultBehaviour()
        }
    }

    private companion object {
        /** Локали для анализа перед авторизацией ДЕМО пользователя. */
        val defaultLocales = listOf("en", "ru")
    }
}
