/*
 * Runs the unqualified-signature petition page on the shared issue executor. Intercepted links
 * open in a web view panel instead of a browser. The page's saved and issued events are routed to
 * base handlers. When leaving is locked, it first asks the page to save the petition through a JS
 * call and then falls through to the base leave-lock handling.
 */
package ru.gardetra.sbis.e_signatures.screens.web.mvi.executor.issue

import org.json.JSONObject

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.cryptography.generated.RegActionType
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebData
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebInteractor
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebLabel
import ru.gardetra.sbis.e_signatures_decl.card.IssueType

/** Событие JS: заявление сохранено. */
private const val JS_ACTION_SAVED = "onSavedApplicationUnqualifiedSign"
/** Событие JS: подпись выпущена. */
private const val JS_ACTION_ISSUED = "onFinishedApplicationUnqualifiedSign"
/** Действие JS: сохранить заявление. */
private const val JS_ACTION_SAVE = "saveApplicationUnqualifiedSign"

/**
 * Процессор отображения WEB-страницы заявления по выпуску неквалифицированной подписи.
 * Отвечает за обработку событий JS.
 */
@Suppress("TestOnlyProblems")
internal class IssueUesWebExecutor(
    webInteractor: WebInteractor,
    metricsInteractor: MetricsInteractor,
    networkUtils: NetworkUtils
) : IssueWebExecutor(webInteractor, metricsInteractor, networkUtils) {

    override val issueType: IssueType = IssueType.SABY_UES

    override val metricsOpenEvent: RegActionType = RegActionType.OPEN_UES_PETITION

    override fun onLeaveLocked() {
        // The page receives {"action": "saveApplicationUnqualifiedSign"}, and this label is
        // published before the base handling runs.
        val jsData = JSONObject()
        jsData.put("action", JS_ACTION_SAVE)
        publish(WebLabel.EvaluateJs(jsData))

        super.onLeaveLocked()
    }

    /**
     * Every intercepted link goes to the panel, with no URL check.
     */
    override fun openInterceptedUrl(url: String) = showWebViewPanel(url)

    override fun onWebEvent(webData: WebData) {
        when (webData.action) {
            JS_ACTION_SAVED -> onSaved()
            // A missing value becomes an empty thumbprint string.
            JS_ACTION_ISSUED -> onCertificateIssued(webData.value.orEmpty())
            else -> super.onWebEvent(webData)
        }
    }
}
