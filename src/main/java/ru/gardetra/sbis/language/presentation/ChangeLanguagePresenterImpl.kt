/*
 * Presenter for a language-choice screen. On attach and after each locale change, it fetches
 * languages from LanguageInteractor, maps them off the main thread into LanguageItemVM rows that
 * call back into onLanguageClick, and pushes them to the view. A click first reports a statistic
 * event. It then shows a localization-in-progress dialog, or switches the locale and requests an
 * app restart, or, in demo mode, hands the chosen code back to the view in a Bundle. All loads
 * share one MainScope, which onDestroy cancels.
 */
package ru.gardetra.sbis.language.presentation

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.language.domain.LanguageInteractor
import ru.gardetra.sbis.language.domain.RestartInteractor
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.toolbox_decl.language.Language

import timber.log.Timber

@StabilityInferred(parameters = 0)
internal class ChangeLanguagePresenterImpl(
    private val demoApplication: String,
    private val interactor: LanguageInteractor,
    private val withEnabled: Boolean,
    private val restartInteractor: RestartInteractor,
) : AbstractBasePresenter<ChangeLanguageView, Any>(null), ChangeLanguagePresenter {

    /**
     * Loads started here resume on the main dispatcher, so view updates happen on the main thread;
     * cancelling it in onDestroy stops any pending load.
     */
    private val scope: CoroutineScope = MainScope()

    private suspend fun mapLanguages(languages: List<Language>, withEnabled: Boolean = true): List<LanguageItemVM> {
        return withContext(Dispatchers.IO) {
            val mappedResult = languages.map { language ->
                LanguageItemVM(
                    language = language.name,
                    code = language.code,
                    shortCode = language.code.split(HYPHEN).first().uppercase(),
                    isCurrent = language.isCurrent,
                    isEnabled = language.isEnabled,
                    clickAction = this@ChangeLanguagePresenterImpl::onLanguageClick
                )
            }
            // When true, every language is kept; when false, disabled ones are dropped, so the
            // constructor flag decides whether entries that only open the in-progress dialog are
            // listed.
            if (withEnabled) {
                mappedResult
            } else {
                mappedResult.filter { it.isEnabled }
            }
        }
    }

    private fun Throwable.processError() {
        // Cancellation must propagate to the coroutine machinery instead of being logged
        if (this is CancellationException) throw this
        Timber.e(this)
    }

    private fun List<LanguageItemVM>.processResult() {
        mView?.showLanguagesList(this)
    }

    private fun reloadLanguage() {
        scope.launch {
            runCatching {
                mapLanguages(interactor.getLanguages(demoApplication), withEnabled)
            }.onSuccess { result ->
                result.processResult()
            }.onFailure { throwable ->
                throwable.processError()
            }
        }
    }

    private fun sendStatistic(code: String, fromDemo: Boolean) {
        StatisticService.report(
            StatisticEvent(
                MODULE_NAME,
                if (fromDemo) CONTEXT_NAME_DEMO else CONTEXT_NAME_MAIN,
                "$ACTION_PREFIX$code"
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onLanguageClick(item: LanguageItemVM) {
        // A non-empty demoApplication marks demo mode and picks the statistic context; a shortCode
        // of "EN" reports the action "onClickLanguage_EN".
        sendStatistic(item.shortCode, demoApplication.isNotEmpty())
        if (!item.isEnabled) {
            mView?.showLocalizationInProgressDialog(item.code)
        } else {
            // Clicking the already current language does nothing beyond the statistic.
            if (!item.isCurrent) {
                if (demoApplication.isEmpty()) {
                    // setLocale runs before the reload is launched and before the restart event,
                    // so both follow the new locale being handed to the interactor.
                    interactor.setLocale(item.code)
                    reloadLanguage()
                    restartInteractor.emit(
                        RestartInteractor.RestartEvent(RestartInteractor.Reason.RESTART_ON_CHANGE_LANG)
                    )
                } else {
                    // Demo mode leaves the locale unchanged here and returns the code under
                    // LANGUAGE_FEATURE_RESULT_LANG for the view to handle.
                    mView?.onDemoLanguageSelected(Bundle().apply {
                        putString("LANGUAGE_FEATURE_RESULT_LANG", item.code)
                    })
                }
            }
        }
    }

    override fun attachView(view: ChangeLanguageView) {
        super.attachView(view)
        // Every attach reloads the list; a failure is only logged, and the view then gets no list.
        scope.launch {
            runCatching {
                mapLanguages(interactor.getLanguages(demoApplication), withEnabled)
            }.onSuccess { result ->
                result.processResult()
            }.onFailure { throwable ->
                throwable.processError()
            }
        }
    }

    companion object {
        private const val MODULE_NAME = "language"
        private const val CONTEXT_NAME_MAIN = "ChangeLanguageScreen"
        private const val CONTEXT_NAME_DEMO = "EnterDemoLanguageScreen"
        private const val ACTION_PREFIX = "onClickLanguage_"
        private const val HYPHEN = "-"
    }
}
