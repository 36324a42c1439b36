/*
 * Drives an account binding flow for a social network provider as an MVIKotlin executor. A binding
 * request stores the provider in state and publishes a label to show a dialog. Later dialog events
 * come back as intents, routed by tag and by event type. On focus or on the confirm button, the
 * executor asks the interactor whether the provider is bound: if it is, the flow finishes with
 * success; if not, it listens for social network updates or opens the binding URL in a browser.
 * Success, cancel and abort each hide the dialog, disable the shared subscription field and post a
 * FeatureEvent on the bus.
 */
package ru.gardetra.sbis.crypto_operation.features.binding.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.crypto_common.backlink_utils.BacklinkFormat
import ru.gardetra.sbis.crypto_common.backlink_utils.BacklinkParams
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.getIse
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.features.binding.base.BindingInteractor
import ru.gardetra.sbis.crypto_operation.features.binding.base.DialogButtonId
import ru.gardetra.sbis.crypto_operation.host.base.InfoEvent
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profiles.generated.SocnetProviderName
import ru.gardetra.sbis.user_service.generated.SocnetUpdateCallback

/**
 * Исполнитель бизнес логики.
 *
 * @param bindingInteractor интерактор для работы с бизнес логикой
 *
 */
internal class BindingExecutor(
    private val bindingInteractor: Lazy<BindingInteractor>
) : CoroutineExecutor<BindingIntent, Nothing, BindingState, BindingMessage, BindingLabel>(),
    BusScopeHolder<FeatureEvent>, NpeHandler {

    //region ---------------------------------------- [ Реализация BusScopeHolder ] ----------------------------------------

    override val coroutineScope: CoroutineScope
        get() = scope

    /**
     * A null messageData is ignored, so only coroutine errors that carry a message reach the bus
     * as MessageCreated.
     */
    override fun onCoroutineError(messageData: MessageData?) {
        if (messageData == null) return
        postOnBus(FeatureEvent.MessageCreated(messageData))
    }

    //endregion

    //region ---------------------------------------- [ Реализация NpeHandler ] ----------------------------------------

    override fun onNpe(exception: NullPointerException) {
        // An NPE ends the whole feature: it goes through abort, which posts Failed.
        abort(exception)
    }

    //endregion

    //region ---------------------------------------- [ Переопределения Executor ] ----------------------------------------

    override fun executeIntent(intent: BindingIntent, getState: () -> BindingState) {
        // Dialog events also need getState, because the provider lives in state and not in the
        // event.
        when (intent) {
            is BindingIntent.HandleBindingRequest -> onBindingRequest(intent.provider, intent.message)
            is BindingIntent.HandleResetRequest -> onResetRequest()
            is BindingIntent.HandleDialogEvent -> onDialogEvent(intent.event, getState)
        }
    }

    //endregion

    //region ------------------------------ [ Константы ] ------------------------------

    private companion object {
        /**
         * onDialogEvent handles only dialog events with this tag and passes any other tag to
         * safeIse.
         */
        const val TAG_DIALOG = "BINDING_DIALOG_TAG"

        /**
         * runRegistration opens this page for the ESIA provider, with no backlink params.
         */
        const val ESIA_REGISTRATION_URL = "https://www.gosuslugi.ru/help/faq/login/1"
    }
    //endregion

    // Подписка на сообщения от БЛ
    private var subscription: Subscription? = null

    //region ---------------------------------------- [ Обработчики события ] ----------------------------------------

    /**
     * Обработчик аварийного завершения фичи.
     *
     * @param throwable ошибка
     */
    private fun abort(throwable: Throwable) {
        // The subscription is disabled before Failed is posted, so socnet events no longer trigger
        // binding checks once the failure is reported.
        log(throwable)
        hideDialog()
        cancelSubscription()
        postOnBus(FeatureEvent.Failed())
    }

    /**
     * Обработчик фичи в случае отмены операции.
     */
    private fun cancel() {
        // Reached when the dialog reports Dismissed, and it posts CancelRequested rather than
        // Failed.
        log("Привязка аккаунта отменена")
        hideDialog()
        cancelSubscription()
        postOnBus(FeatureEvent.CancelRequested)
    }

    /**
     * Обработчик отмены подписки.
     */
    private fun cancelSubscription() {
        // The safe call makes this a no-op when nothing is subscribed. Nulling the field lets
        // listenSocialNetworkEvents install a fresh subscription.
        subscription?.disable()
        subscription = null
    }

    /**
     * Проверка привязки аккаунта провайдера.
     */
    private fun checkIfBound(
        provider: SocnetProviderName?,
        onResult: suspend (SocnetProviderName?, Boolean) -> Unit = { _, _ -> }
    ) {
        // The check runs in a coroutine, so the result arrives only through onResult and not as a
        // return value.
        safeLaunch {
            val isBound =
                provider?.let { p -> bindingInteractor.value.checkIfBound(p) } ?: false
            if (isBound) {
                log("Аккаунт привязан: provider=$provider")
                // complete() runs before onResult. By the time a caller sees true, the dialog hide
                // is published and Succeed is posted.
                complete()
                onResult(provider, true)
            } else {
                log("Аккаунт не привязан: provider=$provider")
                onResult(provider, false)
            }
        }
    }

    /**
     * Обработчик успешного завершения привязки аккаунта.
     */
    private fun complete() {
        log("Привязка аккаунта завершена")
        hideDialog()
        cancelSubscription()
        postOnBus(FeatureEvent.Succeed(false))
    }

    /**
     * Обработчик опции диалога для фичи.
     */
    private fun handleBindingOption(id: String, dismiss: (() -> Unit)?, provider: SocnetProviderName?) {
        // Button ids are compared with the toString() forms of DialogButtonId. Any id other than
        // CONFIRM or REGISTER aborts the feature with an ISE.
        when (id) {
            DialogButtonId.CONFIRM.toString() -> {
                // The dialog's own dismiss callback runs only once the account is bound. When it
                // is not bound, the dialog stays and the browser is opened instead.
                onCheckBindingOptionClick(provider) { _, isBound ->
                    if (isBound) dismiss?.invoke()
                }
            }
            DialogButtonId.REGISTER.toString() -> {
                onRegisterOptionClick(provider)
            }
            else -> abort(getIse("Опция не поддерживается: id=$id"))
        }
    }

    /**
     * Обработчик скрытия диалога.
     */
    private fun hideDialog() {
        // Hiding is only published as a label, so the view side that consumes labels does the
        // actual hiding.
        publish(BindingLabel.HideDialog)
    }

    /**
     * Обработчик сохранения идентификатора провайдера.
     */
    private fun keepProvider(provider: SocnetProviderName?) {
        // Kept in state so later dialog events, which carry no provider, can read it through
        // getState in onDialogEvent.
        dispatch(BindingMessage.KeepProvider(provider))
    }

    /**
     * Обработчик отслеживания событий привязки аккаунтов
     */
    private fun listenSocialNetworkEvents(provider: SocnetProviderName?) {
        safeLaunch {
            // Any earlier subscription is dropped before subscribing again, so repeated focus
            // events leave at most one live subscription from this path.
            cancelSubscription()

            val events = bindingInteractor.value.onSocnetEvents()
            // onEvent ignores the event's content and only re-checks the binding. If the account
            // is bound, checkIfBound calls complete, which disables this subscription.
            subscription = events.subscribe(object : SocnetUpdateCallback() {
                override fun onEvent() {
                    log("Событие привязки аккаунта: provider=$provider")
                    // onEvent is a plain callback, so the re-check is launched on the executor's
                    // scope.
                    this@BindingExecutor.safeLaunch {
                        checkIfBound(provider)
                    }
                }
            }).enabled
            log("Подписка на события привязки создана: provider=$provider")
        }
    }

    /**
     * Обработчик событий диалога привязки.
     */
    private fun onBindingDialogEvent(event: InfoEvent, provider: SocnetProviderName?) {
        when (event) {
            is InfoEvent.Focused -> {
                // Every focus re-checks the binding. For example, returning from the browser with
                // a bound account completes at once; otherwise the socnet listener is started
                // again.
                checkIfBound(provider) { p, isBound ->
                    if (!isBound) listenSocialNetworkEvents(p)
                }
            }
            is InfoEvent.Unfocused -> Unit
            is InfoEvent.Dismissed -> cancel()
            is InfoEvent.OptionClicked -> handleBindingOption(event.id, event.dismiss, provider)
        }
    }

    /**
     * Обработчик запроса привязки аккаунта.
     */
    private fun onBindingRequest(provider: SocnetProviderName?, message: String) {
        log("Запрос привязки аккаунта: provider=$provider")
        // The provider is dispatched before the dialog label is published, so state already holds
        // it when the dialog's events come back.
        keepProvider(provider)
        showDialog(message)
    }

    /**
     * Обработчик нажатия на кнопку подтверждения.
     */
    private fun onCheckBindingOptionClick(
        provider: SocnetProviderName?,
        onResult: (SocnetProviderName?, Boolean) -> Unit = { _, _ -> }
    ) {
        when (provider) {
            null -> {
                // Without a provider, the caller is told "not bound" before the abort, so the
                // confirm path never invokes dismiss.
                onResult(provider, false)
                abort(getNpe(SocnetProviderName::class))
            }
            else -> {
                checkIfBound(provider) { p, isBound ->
                    when (isBound) {
                        true -> onResult(p, isBound)
                        else -> {
                            // Reached only for an unbound provider. ESIA also gets backlink params
                            // in intent URI format, while other providers open the URL with none.
                            val url = bindingInteractor.value.getBindingUrl(provider)
                            val backlinkParams = when (provider) {
                                SocnetProviderName.ESIA -> BacklinkParams(
                                    "dl",
                                    BacklinkFormat.INTENT_URI
                                )
                                else ->  null
                            }
                            runBrowser(url, backlinkParams)
                            onResult(p, isBound)
                        }
                    }
                }
            }
        }
    }

    /**
     * Обработчик события диалога
     */
    private fun onDialogEvent(event: InfoEvent, getState: () -> BindingState) {
        when (event.tag) {
            // The provider comes from current state. If none was kept, null flows on and is
            // treated as not bound.
            TAG_DIALOG -> onBindingDialogEvent(event, getState().provider)
            else -> safeIse("Тег не поддерживается: tag=${event.tag}")
        }
    }

    /**
     * Обработчик нажатия на кнопку регистрации.
     */
    private fun onRegisterOptionClick(provider: SocnetProviderName?) {
        runRegistration(provider)
    }

    /**
     * Обработчик сброса фичи
     */
    private fun onResetRequest() {
        // Reset disables the subscription and clears state, but it publishes no label and posts no
        // bus event.
        cancelSubscription()
        resetState()
    }

    /**
     * Обработчик сброса состояния фичи
     */
    private fun resetState() {
        dispatch(BindingMessage.Reset)
    }

    /**
     * Обработчик запуска браузера.
     *
     * @param url адрес страницы
     * @param backlinkParams параметры для обратной ссылки данных
     */
    private fun runBrowser(url: String, backlinkParams: BacklinkParams? = null) {
        // Browser launch is only a label. A null backlinkParams means no return link is requested.
        publish(BindingLabel.RunBrowser(url, backlinkParams))
    }

    /**
     * Обработчик запуска сценария регистрации аккаунта.
     */
    private fun runRegistration(provider: SocnetProviderName?) {
        // Only ESIA supports registration. Any other provider, or null, aborts the feature with
        // IllegalArgumentException.
        when (provider) {
            SocnetProviderName.ESIA -> runBrowser(ESIA_REGISTRATION_URL)
            else ->  abort(IllegalArgumentException("Провайдер не поддерживается: provider=$provider"))
        }
    }

    /**
     * Обработчик отображения диалога.
     */
    private fun showDialog(message: String) {
        // The message text is passed through unchanged from the binding request intent.
        publish(BindingLabel.ShowDialog(message))
    }

    //endregion
}
