package ru.gardetra.sbis.e_signatures.screens.web.mvi.executor

import androidx.annotation.CallSuper

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_common.backlink_utils.BacklinkParams
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.getIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.cryptography.generated.RegActionType
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebCryptoProcess
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebData
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebAction
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebIntent
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebLabel
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebMessage
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebState
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig

/** "action", пришедший с JS-событием, соответствующим закрытию веб-страницы. */
private const val JS_ACTION_CLOSE = "close"

/**
 * Класс для выполнения общих действий по обработке моделей, связанных с WEB-контентом.
 */
internal abstract class WebExecutor(
    private val metricsInteractor: MetricsInteractor,
    private val networkUtils: NetworkUtils
) : CoroutineExecutor<WebIntent, WebAction, WebState, WebMessage, WebLabel>() {

    /**
     * Событие метрики, отправляемое при открытии экрана (null — не отправлять).
     */
    abstract val metricsOpenEvent: RegActionType?

    private var onCommonUpdateEventSentAction: (() -> Unit)? = null

    //region Message actions

    /**
     * Прервать выполнение процесса.
     */
    fun abort() {
        updateConnectionStatus()
        showMessage()
        // Released before leaving, so the close that leave stores for the acknowledgement is kept.
        release()
        leave(true)
    }

    /**
     * Закрыть страницу.
     */
    fun close() {
        publish(WebLabel.Close)
    }

    /**
     * Выполнить действие, выбранное пользователем в контекстном меню (на [id]).
     */
    open fun onDialogOptionClicked(tag: String?, id: String) {
        // Unhandled options are only logged as an exception, never thrown.
        log(getIse("Unhandled dialog option: $tag $id."))
    }

    /**
     * Выполнить перехват запроса (перехват выполнения действий на клиенте).
     */
    open fun onPageIntercepted(process: WebCryptoProcess, url: String) {}

    /**
     * Выполнить уведомление о попытке выйти с экрана, когда это запрещено.
     */
    open fun onLeaveLocked() {
        dispatch(WebMessage.LeaveLockStatusChanged(isLocked = false))
    }

    /**
     * Выполнить уведомление об окончании загрузки страницы.
     */
    @CallSuper
    open fun onPageLoaded(process: WebCryptoProcess, url: String) {
        // Overrides must call this so the connection status is refreshed after every page load.
        updateConnectionStatus()
    }

    /**
     * Выполнить уведомление об успешном завершении процесса с сохранением.
     */
    fun onSaved() {
        leave(true)
    }

    /**
     * Выполнить web-действие.
     */
    open fun onWebEvent(webData: WebData) {
        when (webData.action) {
            // Only the close action is handled; any other action is just logged and ignored.
            JS_ACTION_CLOSE -> onClose()
            else -> log("Web-действие не поддерживается: action=${webData.action}")
        }
    }

    //endregion

    /**
     * Очистить ресурсы.
     */
    @CallSuper
    open fun release() {
        // Drops any pending close, so an acknowledgement arriving after this call no longer closes
        // the page.
        onCommonUpdateEventSentAction = null
    }

    //region Executor actions

    /**
     * Выполнить [block] в корутине, обновляя статус соединения.
     */
    fun request(block: suspend CoroutineScope.() -> Unit): Job = scope.safeLaunch(
        onError = { updateConnectionStatus() }
    ) {
        // The status is marked as in-request before the block runs. On failure it is recomputed
        // through updateConnectionStatus, but success does not reset it here.
        updateConnectionStatus(true)
        block()
    }

    /**
     * Открыть страницу с помощью установленного браузера, используя [url].
     */
    fun runBrowser(url: String, backlinkParams: BacklinkParams? = null) {
        publish(WebLabel.RunBrowser(url, backlinkParams))
    }

    /**
     * Отправить событие общего обновления, после которого страница будет закрыта.
     */
    fun sendCommonUpdateEvent() {
        // The close is stored, not published, and runs only when HandleCommonUpdateEventSent
        // arrives, so the page stays open until the update event is acknowledged.
        onCommonUpdateEventSentAction = {
            close()
        }
        publish(WebLabel.SendCommonUpdateEvent)
    }

    /**
     * Показать панель с web-view по адресу [url].
     */
    fun showWebViewPanel(url: String) {
        publish(WebLabel.ShowWebViewPanel(url))
    }

    /**
     * Перейти на карточку сертификата.
     */
    fun showCardScreen(config: CertificateEntityCardConfig) {
        publish(WebLabel.ShowCardScreen(config))
    }

    //endregion

    //region Implementation: other methods/functions

    private fun leave(isUpdateRequired: Boolean) {
        // With an update, closing is deferred until the acknowledgement; without one, the page
        // closes at once.
        if (isUpdateRequired) {
            sendCommonUpdateEvent()
        } else {
            close()
        }
    }

    private fun onClose() {
        leave(true)
    }

    private fun onCommonUpdateEventSent() {
        // One-shot: the action is cleared after running, so a repeated acknowledgement without a
        // new sendCommonUpdateEvent does nothing.
        onCommonUpdateEventSentAction?.invoke()
        onCommonUpdateEventSentAction = null
    }

    private fun onBackClicked(getState: () -> WebState) {
        // While leaving is locked, back only notifies. The default onLeaveLocked reports the lock
        // as lifted, so a later back press can leave.
        if (getState().isLeaveLocked) {
            onLeaveLocked()
        } else {
            leave(true)
        }
    }

    private fun sendMetrics() {
        // With a null metricsOpenEvent nothing is sent and no request is started.
        metricsOpenEvent?.let { event ->
            request {
                metricsInteractor.send(event)
            }
        }
    }

    private fun showMessage(messageData: MessageData = MessageData.PopupData()) {
        publish(WebLabel.ShowMessage(messageData))
    }

    private fun updateConnectionStatus(isRequest: Boolean = false) {
        // The same isRequest flag feeds both the status calculation and the message, so the
        // reducer sees why the status changed.
        val status = ConnectionStatus.define(networkUtils, isRequest)
        dispatch(WebMessage.ConnectionStatusChanged(status, isRequest))
    }

    //endregion

    //region Executors / InternalActions

    override fun executeAction(action: WebAction, getState: () -> WebState) {
        super.executeAction(action, getState)
        when (action) {
            is WebAction.SendMetrics -> sendMetrics()
        }
    }

    //endregion

    //region Executors / Intents

    override fun executeIntent(intent: WebIntent, getState: () -> WebState) {
        super.executeIntent(intent, getState)
        when (intent) {
            is WebIntent.HandleBackClicked -> onBackClicked(getState)
            is WebIntent.HandleCommonUpdateEventSent -> onCommonUpdateEventSent()
            is WebIntent.HandleDialogOptionClicked -> onDialogOptionClicked(intent.tag, intent.id)
            is WebIntent.HandlePageIntercepted -> onPageIntercepted(getState().process, intent.url)
            is WebIntent.HandlePageLoaded -> onPageLoaded(getState().process, intent.url)
            is WebIntent.HandleWebEvent -> onWebEvent(intent.webData)
        }
    }

    //endregion
}
