/*
 * Sends JSON messages and string reports through a controller-backed socket, and matches each one
 * to its reply by a fresh random request id. Each send subscribes to the incoming message stream
 * and fires the outgoing request from doOnSubscribe, so the id filter is in place when the request
 * goes out. Per-request subscriptions are grouped and stored in a session CompositeDisposable.
 * open replaces that container and close disposes it. getMessage separately exposes every incoming
 * message as a parsed SocketMessage.
 */
package ru.gardetra.sbis.videocall.data.network.chanel

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.videocall.data.VideoCallException
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.network.chanel.controller.ControllerMessageSender
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller

import timber.log.Timber

/**
 * Реализация канала через [IVideocallcontroller]
 */
class ControllerChanelImpl(
    controller: IVideocallcontroller,
    private val networkUtils: NetworkUtils,
    private val errorConsumer: CallErrorHandler
) : ServerChanelContract {

    private val controllerSender = ControllerMessageSender(controller)

    /**
     * This is the session container for per-request groups, and open swaps it for a new one.
     */
    private var disposables = CompositeDisposable()

    /**
     * Waits for the first incoming message that parses as a SocketResponse carrying the matching
     * request id. Messages that fail to parse are skipped. If the stream completes with no match,
     * toSingle fails with NoSuchElementException.
     */
    private fun getSocketServerResponseMessage(requestId: UUID): Single<ServerResponse> {
        return controllerSender.onMessage()
            //Буферизуем сообщения, пока они не обработаны
            .onBackpressureBuffer(1024)
            .flatMap { event ->
                SocketResponse.parse(event.message)?.let { Flowable.just(it) } ?: Flowable.empty()
            }
            .filter { it.requestId == requestId }
            .firstElement()
            .toSingle()
            .flatMap { response -> Single.just(response.toServerResponse()) }
    }

    private fun send(requestId: UUID, message: String, isMessage: Boolean): Observable<ServerResponse> =
        Single.create<ServerResponse> { emitter ->
            val requestDisposables = CompositeDisposable()
            // Captured locally so that cancelling removes the group from the session it joined,
            // even if open has since replaced the field.
            val sessionDisposables = disposables
            requestDisposables.storeIn(sessionDisposables)
            // CompositeDisposable.remove also disposes the removed group, which stops this
            // request's listener and send.
            emitter.setCancellable { sessionDisposables.remove(requestDisposables) }
            getSocketServerResponseMessage(requestId)
                .doOnSubscribe {
                    // Send failures reach the caller through tryOnError, which ignores an error if
                    // the Single has already terminated.
                    if (isMessage) {
                        controllerSender.sendMessage(requestId, message)
                            .doOnError { emitter.tryOnError(it) }
                            ?.subscribeOn(Schedulers.io())
                            ?.subscribe({}, { errorConsumer.accept(it) })
                            ?.storeIn(requestDisposables)

                    } else {
                        controllerSender.sendReport(requestId, message)
                            .doOnError { emitter.tryOnError(it) }
                            .subscribeOn(Schedulers.io())
                            .subscribe({}, { errorConsumer.accept(it) })
                            .storeIn(requestDisposables)
                    }
                }
                .doOnError { emitter.tryOnError(it) }
                .doOnSuccess { emitter.onSuccess(it) }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { errorConsumer.accept(it) })
                .storeIn(requestDisposables)
        }.toObservable()

    private fun writeLog(message: String) {
        Timber.d("RTC-SOCKET-CLIENT: %s, (Thread: %s)", message, AppRTCUtils.threadInfo)
    }

    /**
     * Disposing the session cancels every request still waiting for its reply.
     */
    fun close() {
        controllerSender.closeSocket()
        disposables.dispose()
    }

    /**
     * Independent of send: responses are delivered here too, and up to 1024 unhandled messages are
     * buffered before the overflow error.
     */
    fun getMessage(): Flowable<SocketMessage> =
        controllerSender.onMessage()
            //Буферизуем сообщения, пока они не обработаны
            .onBackpressureBuffer(1024)
            .flatMap { message ->
                try {
                    Flowable.just(SocketMessage(message.message))
                } catch (e: JSONException) {
                    //Если парс разорвался, то фатально
                    val s = String.format("parse message error %s\n", message)
                    writeLog(s + AppRTCUtils.throwableToString(e))
                    // A single malformed message ends the whole stream with a VideoCallException
                    // wrapping the JSONException.
                    Flowable.error(VideoCallException(s, e))
                }
            }
            .subscribeOn(Schedulers.io())

    override fun isAvailable(): Boolean = networkUtils.isConnected() && controllerSender.isSocketOpened()

    fun onError(): Observable<String> = controllerSender.onError().toObservable().map { it.message }

    fun open(): Observable<Boolean> {

        // Cancels the previous session's pending requests before a fresh container is installed.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }

        disposables =
            CompositeDisposable()

        return controllerSender.openSocket()
    }

    /**
     * JSON is serialized with toString and sent as a message, while sendReport passes its string
     * unchanged as a report.
     */
    override fun sendMessage(data: JSONObject): Observable<ServerResponse> =
        send(UUID.randomUUID(), data.toString(), true)

    override fun sendReport(data: String): Observable<ServerResponse> =
        send(UUID.randomUUID(), data, false)
}
