/*
 * Wraps an IVideocallcontroller as a reactive socket and sends requests through it. openSocket
 * drops any earlier router subscription and builds a ControllerEventRouter whose events are pushed
 * into the shared eventProcessor. It returns a stream that emits true on a connect event, or fails
 * on an error event or after 15 seconds. The onConnect, onDisconnect, onError and onMessage
 * streams each filter that same processor by event class and log what passes. closeSocket closes
 * the router connection and disposes the forwarding subscription, which is what isSocketOpened
 * checks.
 */
package ru.gardetra.sbis.videocall.data.network.chanel.controller

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import java.util.UUID
import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.videocall.data.VideoCallException
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.EventsLogger
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketConnectEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketDisconnectEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketErrorEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketEvent
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketEventType
import ru.gardetra.sbis.videocall.data.network.chanel.controller.events.SocketMessageEvent
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller
import ru.gardetra.sbis.videocall.generated.RequestType

import timber.log.Timber

class ControllerMessageSender(private val controller: IVideocallcontroller) {

        /**
         * Fed by the router subscription in openSocket; eventSource may swap in a new instance
         * after an error.
         */
        internal var eventProcessor: PublishProcessor<SocketEvent> = PublishProcessor.create()

        private var disposables = SerialDisposable()
        private var connectionTimerDisposable = SerialDisposable()
        /**
         * Set inside Flowable.create in openSocket and never cleared, so isSocketOpened also
         * checks disposables.
         */
        private var eventRouter: ControllerEventRouter? = null


        // On error the processor is replaced with a fresh one so that new subscribers keep receiving events
        private val eventSource: Flowable<SocketEvent>
            get() = eventProcessor.onErrorResumeNext { throwable: Throwable ->
                Timber.w(TAG, throwable.stackTraceToString())
                eventProcessor = PublishProcessor.create()
                eventProcessor
            }

        private fun onConnect(): Flowable<SocketConnectEvent> =
                eventSource
                .ofType(SocketConnectEvent::class.java)
                .doOnEach(EventsLogger("onOpen"))

        private fun onDisconnect(): Flowable<SocketDisconnectEvent> =
            eventSource
                .ofType(SocketDisconnectEvent::class.java)
                .doOnEach(EventsLogger("onClosed"))

        fun closeSocket() {
            eventRouter?.closeSocketConnection()
            disposables.dispose()
        }

        /**
         * True only after openSocket has run and before closeSocket disposes the forwarding
         * subscription.
         */
        fun isSocketOpened(): Boolean = eventRouter != null && !disposables.isDisposed

        fun onError(): Flowable<SocketErrorEvent> =
            eventSource
                .ofType(SocketErrorEvent::class.java)
                .doOnEach(EventsLogger("onFailure"))


        fun onMessage(): Flowable<SocketMessageEvent> =
            eventSource
                .ofType(SocketMessageEvent::class.java)
                .doOnEach(EventsLogger("onTextMessage"))


        fun openSocket(): Observable<Boolean> {
            if (!disposables.isDisposed) {
                disposables.dispose()
            }
            // A disposed SerialDisposable disposes anything later set into it, so the new
            // subscription needs a fresh container.
            disposables = SerialDisposable()

            // subscribe runs the create block synchronously here, so eventRouter is set before the
            // merge below opens the connection; BUFFER queues events instead of failing if they
            // arrive faster than they are forwarded.
            disposables.set( Flowable.create<SocketEvent>({ emitter ->
                eventRouter = ControllerEventRouter(controller, emitter).setupSubscriptions()
            }, BackpressureStrategy.BUFFER).subscribe { event -> eventProcessor.onNext(event) })


            // Emits no events; it only carries the timeout error into the merged stream.
            val timeoutSignal = PublishProcessor.create<SocketEvent>()
            // Whichever comes first decides the result: a connect event, an error event or the
            // timeout; firstElement then cancels the rest.
            return Flowable.merge(onConnect(), onError(), timeoutSignal, Completable.fromAction {
                    // The connection is opened only after the event streams are subscribed,
                    // because PublishProcessor drops events that arrive with no subscriber.
                    eventRouter?.openSocketConnection()
                }.toFlowable<SocketEvent>())
                .doOnSubscribe {
                    connectionTimerDisposable.dispose()
                    // Replaced for the same reason as disposables above.
                    connectionTimerDisposable = SerialDisposable()
                    // Connection timeout
                    Observable.timer(15, TimeUnit.SECONDS).observeOn(Schedulers.computation())
                        .subscribe {
                            // The socket is closed before the error is signalled, so the caller's
                            // error handler runs after teardown.
                            closeSocket()
                            timeoutSignal.onError(VideoCallException("Connection timeout"))
                        }.storeIn(connectionTimerDisposable)
                }
                .doFinally {
                    // Runs on success, failure or cancellation, so the timer cannot later close a
                    // socket that connected in time.
                    connectionTimerDisposable.dispose()
                }.firstElement().toSingle().toObservable()
                .flatMap {
                    // For example, if a SocketErrorEvent arrives before any connect event, its
                    // type is not CONNECT and the caller gets a VideoCallException with the
                    // event's text.
                    when (it.eventType) {
                        SocketEventType.CONNECT -> Observable.just(true)
                        else -> {
                            Timber.w(TAG, it.toString())
                            Observable.error(VideoCallException(it.toString()))
                        }
                    }
                }

        }


        /**
         * Nothing is sent until the Completable is subscribed, and each subscription sends the
         * request again.
         */
        fun sendMessage(requestId: UUID, message: String): Completable {
            return Completable.fromCallable {
                controller.sendRequest(RequestType.MESSAGE, requestId, message)
            }
        }

        fun sendReport(requestId: UUID, message: String): Completable {
            return Completable.fromCallable {
                controller.sendRequest(RequestType.REPORT, requestId, message)
            }
        }

        companion object {
            /**
             * Timber uses this as the format string, with the logged text filling %s.
             */
            private const val TAG = "ControllerSocket: %s"
        }
    }
