package ru.gardetra.sbis.pushnotification.center

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.buffer.Buffer
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.pushnotification.controller.PushHandler
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.util.PushLogger

/**
 * Центр push-уведомлений: принимает push-сообщения и направляет их зарегистрированным для их типов
 * контроллерам уведомлений и действий.
 *
 * Сообщения копятся в буфере [bufferDelayMs] и обрабатываются пачкой; сообщения типов с мгновенной обработкой
 * ([setInstantHandlingForType]) обрабатываются сразу.
 */
class PushCenter(
    notificationManager: TransactionNotificationManager,
    coroutineContext: CoroutineContext,
    bufferDelayMs: Long = DEFAULT_BUFFER_DELAY_MS
) : Feature {

    private val notificationControllers = ConcurrentHashMap<PushType, PushNotificationController>()
    private val actionControllers = ConcurrentHashMap<PushType, PushActionController>()
    private val pushHandlers = CopyOnWriteArrayList<PushHandler>()
    private val instantTypes = ConcurrentHashMap.newKeySet<PushType>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private val receiver = PushMessageReceiver(
        notificationManager,
        { type -> notificationControllers[type] },
        { type -> actionControllers[type] },
        coroutineContext
    )

    private val buffer = Buffer(receiver, bufferDelayMs) { delay, action ->
        val runnable = Runnable { action() }
        handler.postDelayed(runnable, delay)
        return@Buffer { handler.removeCallbacks(runnable) }
    }

    /**
     * Обработать push-сообщение по его полезной нагрузке.
     */
    fun handleMessage(rawMessage: Map<String, String>) {
        val message = try {
            PushNotificationMessage.fromPayload(rawMessage)
        } catch (e: RuntimeException) {
            PushLogger.error(e)
            null
        }
        pushHandlers.forEach { pushHandler ->
            try {
                pushHandler.handle(rawMessage, message)
            } catch (e: Exception) {
                PushLogger.error(e)
            }
        }
        message ?: return
        PushLogger.event("Push received, type: ${message.type}")
        if (message.type in instantTypes) {
            receiver.receive(mutableListOf(message))
        } else {
            buffer.put(message)
        }
    }

    /**
     * Зарегистрировать контроллер уведомлений для типа, заменив прежний.
     */
    fun registerNotificationController(type: PushType, controller: PushNotificationController) {
        notificationControllers[type] = controller
    }

    /**
     * Зарегистрировать контроллер действий для типа, заменив прежний.
     */
    fun registerActionController(type: PushType, controller: PushActionController) {
        actionControllers[type] = controller
    }

    /**
     * Убрать контроллер действий для типа.
     */
    fun unregisterActionController(type: PushType) {
        actionControllers.remove(type)
    }

    /**
     * Зарегистрировать обработчик всех поступающих push-сообщений.
     */
    fun registerPushHandler(pushHandler: PushHandler) {
        if (!pushHandlers.contains(pushHandler)) pushHandlers.add(pushHandler)
    }

    /**
     * Обрабатывать push-сообщения типа сразу, минуя буфер.
     */
    fun setInstantHandlingForType(type: PushType) {
        instantTypes.add(type)
    }

    /**
     * Убрать уведомления типа, подходящие под параметры отмены
     * ([ru.gardetra.sbis.pushnotification.contract.PushCancelContract]).
     */
    fun cancel(type: PushType, cancelParams: Bundle) {
        notificationControllers[type]?.cancel(cancelParams)
    }

    /**
     * Убрать все уведомления типа.
     */
    fun cancelAll(type: PushType) {
        notificationControllers[type]?.cancelAll()
    }

    /**
     * Убрать все уведомления типов.
     */
    fun cancelAll(types: Collection<PushType>) {
        types.forEach(::cancelAll)
    }

    /**
     * Убрать все уведомления всех контроллеров.
     */
    fun cancelAll() {
        notificationControllers.values.toSet().forEach { it.cancelAll() }
    }

    private companion object {
        const val DEFAULT_BUFFER_DELAY_MS = 500L
    }
}
