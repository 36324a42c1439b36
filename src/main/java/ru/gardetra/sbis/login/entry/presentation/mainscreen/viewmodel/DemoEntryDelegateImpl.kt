/*
 * Decides how demo login starts. Without a language feature it logs in to the demo at once. With
 * one, it loads the demo app's supported languages on a background scope while the login button
 * shows progress. Back on the UI dispatcher, it then logs in, opens the language panel or shows an
 * error. A language chosen on that panel comes back through onDemoLangSelected. Calling clear
 * cancels the scope, so no load delivers a result after it.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel

import android.app.Application
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.DemoInfoProvider
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import timber.log.Timber

internal class DemoEntryDelegateImpl @Inject constructor(
    private val application: Application,
    private val automate: Automate,
    private val router: EntryRouter,
    private val authDependency: AuthDependency,
    private val dispatcherProvider: DispatcherProvider
) : DemoEntryDelegate {

    private companion object {
        /**
         * These are the locales checked against both the first system locale and the app locale to
         * decide whether the panel must open.
         */
        val defaultLocales = listOf("en", "ru")
    }

    /**
     * Takes the id, the second element of the pair, from the application on first access and
     * reuses it for the request and for the panel.
     */
    private val demoApplicationId by lazy(LazyThreadSafetyMode.NONE) {
        DemoInfoProvider.detectDemoAppWithId(application).second
    }
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and work starts on the io
     * dispatcher.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

    /**
     * Запуск логина в демо или выбор локали на панели выбора языка.
     */
    override fun runDemoOrLangSelection() {
        val languageFeature = authDependency.languageFeature
        if (languageFeature != null) {
            getLangCodes(languageFeature)
        } else {
            defaultBehaviour()
        }
    }

    /**
     * Запустить логин на демо
     */
    override fun onDemoLangSelected(demoLangCode: String) {
        automate.loginByDemo(demoLangCode)
    }

    fun clear() {
        scope.cancel()
    }

    private fun getLangCodes(languageFeature: LanguageFeature) {
        scope.launch {

            // runCatching wraps both showing progress and the language request, so a failure in
            // either reaches onError, which hides the progress again.
            val result = runCatching {
                withContext(dispatcherProvider.ui) { automate.view.showLoginButtonProgress(true) }
                languageFeature.supportedLanguagesFor(demoApplicationId).map { it.code }
            }
            // Results are handled on the UI dispatcher because both handlers touch the view and
            // the router.
            withContext(dispatcherProvider.ui) {
                result
                    .onSuccess { onResult(it) }
                    .onFailure { onError(it) }
            }
        }
    }

    private fun onResult(demoLocales: List<String>) {
        automate.view.showLoginButtonProgress(false)

        val currentLocale = authDependency.languageFeature!!.getCurrentLocaleTag()
        val systemLocales = authDependency.languageFeature!!.getSystemLocaleTags()
        // With no system locale it returns without logging in or opening the panel; the progress
        // has already been hidden above.
        val currentSystemLocale = systemLocales.firstOrNull() ?: return

        Timber.i("Demo locale: current: $currentLocale, system langs: $systemLocales, supported demo langs: $demoLocales")

        // With no supported languages reported, it logs in without choosing a locale.
        if (demoLocales.isEmpty()) {
            automate.loginByDemo()
            return
        }

        // Если первая системная локаль не en | ru, а текущая локаль приложения en | ru,
        // нужно открыть панель выбора языков
        if (currentSystemLocale !in defaultLocales && currentLocale in defaultLocales) {
            // For example, system locale "de" with app locale "en" opens the panel even if "en" is
            // supported, because this check runs before the contains check.
            router.showDemoLanguagePanel(demoApplicationId)
            return
        }

        // текущая локаль есть в списке демо локалей - логинимся в демо
        if (demoLocales.contains(currentLocale)) {
            automate.loginByDemo()
            return
        }

        // текущей локали приложения нет в списке демо, нужно открыть панель для выбора
        router.showDemoLanguagePanel(demoApplicationId)
    }

    private fun onError(error: Throwable) {
        automate.view.showLoginButtonProgress(false)

        // A NetworkException is shown as an InternetConnectionError; any other error is passed to
        // the view unchanged.
        if (error is NetworkException) {
            automate.view.error(InternetConnectionError())
        } else {
            automate.view.error(error)
        }
    }

    /**
     * Не меняет локаль и сразу переводит на логин в демо приложение.
     */
    private fun defaultBehaviour() {
        Timber.i("There is no ${LanguageFeature::class.java} in the app. Default demo login will be used.")
        automate.loginByDemo()
    }
}
