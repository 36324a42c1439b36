/*
 * Handles JS events from the page that integrates with the Goskey app, on top of the shared
 * certificate-issue executor. Page events arrive in onWebEvent and become labels (open the app,
 * confirm leaving) or a message that toggles the leave lock. The issued event hands its thumbprint
 * to the base class. The leave dialog carries its own tag, so its answer can be told apart in
 * onDialogOptionClicked. Intercepted ESIA-provider links open in a browser with an intent-URI
 * backlink.
 */
package ru.gardetra.sbis.e_signatures.screens.web.mvi.executor.issue

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_common.backlink_utils.BacklinkFormat
import ru.gardetra.sbis.crypto_common.backlink_utils.BacklinkParams
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebData
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebInteractor
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebLabel
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebMessage
import ru.gardetra.sbis.e_signatures_decl.card.IssueType

/** Событие JS: интеграцию завершили (выпустили/добавили сертификат). */
private const val JS_ACTION_ISSUED = "onGoskeySignatureIssued"
/** Событие JS: изменился статус блокировки ухода со страницы. */
private const val JS_ACTION_DATA_STATUS_CHANGED = "onDataStatusChanged"
/** Событие JS: нажата кнопка перехода в приложение Госключ. */
private const val JS_ACTION_OPEN_APP_CLICKED = "onOpenAppClicked"

/** Тэг диалогового окна выхода. */
private const val DIALOG_TAG = "GOSKEY_ISSUE_CONFIRMATION_DIALOG_TAG"

/**
 * Процессор отображения WEB-страницы интеграции с приложением Госключ.
 * Отвечает за обработку событий JS.
 */
@Suppress("TestOnlyProblems")
internal class IssueGoskeyWebExecutor(
    webInteractor: WebInteractor,
    metricsInteractor: MetricsInteractor,
    networkUtils: NetworkUtils
) : IssueWebExecutor(webInteractor, metricsInteractor, networkUtils) {

    // Disable metrics
    override val metricsOpenEvent: Nothing? = null

    /**
     * The base class compares this with the issue type of an intercepted CertificateIssue process,
     * so only pages of this type are handled here.
     */
    override val issueType: IssueType = IssueType.GOSKEY_UNSPECIFIED

    override fun onWebEvent(webData: WebData) {
        when (webData.action) {
            JS_ACTION_OPEN_APP_CLICKED -> onOpenAppClicked()
            // A missing value becomes an empty string, which is then passed on as the thumbprint.
            JS_ACTION_ISSUED -> onCertificateIssued(webData.value.orEmpty())
            JS_ACTION_DATA_STATUS_CHANGED -> onDataStatusChanged(webData.value.orEmpty())
            else -> super.onWebEvent(webData)
        }
    }

    /**
     * Shows a confirmation dialog under DIALOG_TAG instead of the base handling; the user's answer
     * comes back through onDialogOptionClicked.
     */
    override fun onLeaveLocked() {
        publish(
            WebLabel.ShowConfirmationDialog(
                getRes(R.string.esigns_petition_confirm_leave),
                DIALOG_TAG
            )
        )
    }

    override fun onDialogOptionClicked(tag: String?, id: String) {
        if (tag == DIALOG_TAG) {
            // YES closes the screen and NO leaves it open; any other button id under this tag is
            // ignored.
            when (id) {
                ConfirmationButtonId.YES.toString() -> close()
                ConfirmationButtonId.NO.toString() -> Unit
            }
        } else {
            super.onDialogOptionClicked(tag, id)
        }
    }

    override fun openInterceptedUrl(url: String) {
        // Matching ignores case, so a link containing "Provider=ESIA" also goes to the browser
        // with a backlink.
        if (url.contains("provider=esia", true)) {
            // Интеграция через Госуслуги: запускаем браузер с обратной ссылкой в формате intent URI.
            val backlink = BacklinkParams("dl", BacklinkFormat.INTENT_URI)
            runBrowser(url, backlink)
        } else {
            super.openInterceptedUrl(url)
        }
    }

    private fun onOpenAppClicked() {
        // Открываем приложение Госключ
        publish(WebLabel.OpenApp(InstallableApp.GoskeyApp.Release))
    }

    private fun onDataStatusChanged(value: String) {
        // Включаем / выключаем блокировку ухода со страницы
        val leaveLocked = value.toBoolean()
        // toBoolean is true only for "true" in any letter case, so "TRUE" locks leaving while "1",
        // "yes" or an empty value unlock it.
        dispatch(WebMessage.LeaveLockStatusChanged(leaveLocked))
    }
}
