/*
 * Bridges the videocall controller's connect, disconnect, error and message callbacks into one
 * Flowable emitter as SocketEvent objects. Calling setupSubscriptions before openSocketConnection
 * registers the callbacks ahead of any connect the controller performs, and apply lets the two
 * calls be chained. openSocketConnection either asks the controller to connect or, if it is
 * already connected, emits a connect event itself. closeSocketConnection disconnects and drops the
 * stored subscription handles.
 */
package ru.gardetra.sbis.videocall.data.network.chanel.controller

import io.reactivex.FlowableEmitter

import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketConnectEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketDisconnectEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketErrorEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketMessageEvent
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller
import ru.gardetra.sbis.videocall.generated.OnConnectCallback
import ru.gardetra.sbis.videocall.generated.OnDisconnectCallback
import ru.gardetra.sbis.videocall.generated.OnErrorCallback
import ru.gardetra.sbis.videocall.generated.OnMessageCallback

import timber.log.Timber

/**
 * Подписывает события контроллера и роутит их в эммитер.
 */
internal class ControllerEventRouter(
    private val controller: IVideocallcontroller,
    private val emitter: FlowableEmitter<SocketEvent>
) {

    /**
     * Handles returned by each subscribe call, held while the router lives and set to null in
     * closeSocketConnection.
     */
    private var onConnectSubscription: Subscription? = null
    private var onDisconnectSubscription: Subscription? = null
    private var onErrorSubscription: Subscription? = null
    private var onMessageSubscription: Subscription? = null

    /**
     * Подписаться на обновление состояния.
     */
    fun setupSubscriptions() = apply {
        // Each callback checks isCancelled so events after the downstream cancels are dropped, and
        // catches exceptions so a failure inside onNext is logged instead of propagating back into
        // the controller.
        onConnectSubscription = controller.onConnect().subscribe(object : OnConnectCallback() {
            override fun onEvent() {
                try {
                    if (emitter.isCancelled.not()) {
                        emitter.onNext(SocketConnectEvent())
                    }
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
        })
        onDisconnectSubscription = controller.onDisconnect().subscribe(object : OnDisconnectCallback() {
            override fun onEvent() {
                try {
                    if (emitter.isCancelled.not()) {
                        emitter.onNext(SocketDisconnectEvent())
                    }
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
        })
        // Error and message callbacks carry the controller's text, which is wrapped unchanged into
        // SocketErrorEvent and SocketMessageEvent.
        onErrorSubscription = controller.onError().subscribe(object : OnErrorCallback() {
            override fun onEvent(message: String) {
                try {
                    if (emitter.isCancelled.not()) {
                        emitter.onNext(SocketErrorEvent(message))
                    }
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
        })
        onMessageSubscription = controller.onMessage().subscribe(object : OnMessageCallback() {
            override fun onEvent(message: String) {
                try {
                    if (emitter.isCancelled.not()) {
                        emitter.onNext(SocketMessageEvent(message))
                    }
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
        })
    }

    /**
     * Сеттит состояние сокет соединения.
     */
    fun openSocketConnection() {
        // When already connected, connect() is skipped and a SocketConnectEvent is emitted
        // directly, so the stream still reports the existing connection.
        if (!controller.isConnected()) {
            controller.connect()
        } else if (!emitter.isCancelled) {
            emitter.onNext(SocketConnectEvent())
        }
    }

    /**
     * Разрывает сокет соединение.
     */
    fun closeSocketConnection() {
        // The emitter is not completed here, so the Flowable stays open until its subscriber
        // cancels it.
        controller.disconnect()
        onConnectSubscription = null
        onDisconnectSubscription = null
        onErrorSubscription = null
        onMessageSubscription = null
    }
}
