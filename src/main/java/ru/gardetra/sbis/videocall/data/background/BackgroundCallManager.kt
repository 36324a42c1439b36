package ru.gardetra.sbis.videocall.data.background

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.ui.views.back_to_call.BackToCallVM

/**
 * Интерактор для управления состоянием бекграунд сервиса.
 */
internal class BackgroundCallManager(private val appContext: Context) {
    /**
     * Показывает поверх всех окон view сообщением о том, что звонок идет в фоновом режиме.
     *
     * @param backToCallModel Представление сообщения о том, что звонок идет в фоновом режиме.
     * @param uiContext Контекст, в котором отображается пользовательский интерфейс
     */
    fun showOverlay(backToCallModel: BackToCallVM, uiContext: Context?) {
        val bundle = Bundle().apply {
            putParcelable(OVERLAY_MODEL_BUNDLE_KEY, backToCallModel)
        }
        // BIND_AUTO_CREATE creates the service if it is not running yet, so the overlay can be
        // shown even before start.
        bindService(ShowOverlayServiceConnection(bundle, uiContext, this), createIntent(appContext))
    }

    /**
     * Стартует фоновый сервис.
     *
     * @param callType Информация о типе звонка.
     * @param isIncomingCallNotification Флаг того, что сервис был поднят от уведомления о входящем звонке.
     */
    fun start(callType: CallType, isIncomingCallNotification: Boolean) {
        // The flag is raised before startService and lowered before stopService, so code reading
        // it already sees the new state by the time the service starts or stops.
        shouldContinue = true
        val intent = createIntent(appContext)
            .addCallType(callType).addIsIncomingCall(isIncomingCallNotification)
        appContext.startService(intent)
    }

    /**
     * Останавливает фоновый сервис.
     */
    fun stop() {
        shouldContinue = false
        appContext.stopService(createIntent(appContext))
    }

    private fun bindService(connection: ServiceConnection, intent: Intent) {
        appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    private fun Intent.addCallType(callType: CallType) = apply {
        // The conversation id is sent as its string form, not as the original type. The document
        // name extra is null when docInfo is absent.
        putExtra(CALL_CONVERSATION_ID_BUNDLE_KEY, callType.conversationId.toString())
        putExtra(CALL_DOC_NAME_BUNDLE_KEY, callType.docInfo?.docName)
    }

    private fun Intent.addIsIncomingCall(isIncomingCall: Boolean) = apply {
        putExtra(IS_INCOMING_CALL_NOTIFICATION_BUNDLE_KEY, isIncomingCall)
    }

    companion object {
        /**
         * Only start and stop write this flag. Volatile makes each write visible to readers on
         * other threads.
         */
        @Volatile
        var shouldContinue: Boolean = false
            private set

        private fun createIntent(context: Context) = Intent(context, BackgroundCallService::class.java)

    }
}
internal const val CALL_CONVERSATION_ID_BUNDLE_KEY =
    "CALL_CONVERSATION_ID_BUNDLE_KEY"
internal const val IS_INCOMING_CALL_NOTIFICATION_BUNDLE_KEY =
    "IS_INCOMING_CALL_NOTIFICATION_BUNDLE_KEY"
internal const val CALL_DOC_NAME_BUNDLE_KEY =
    "CALL_DOC_NAME_BUNDLE_KEY"
private const val OVERLAY_MODEL_BUNDLE_KEY =
    "OVERLAY_MODEL_BUNDLE_KEY"
