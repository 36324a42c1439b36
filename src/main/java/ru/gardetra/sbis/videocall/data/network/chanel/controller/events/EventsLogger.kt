package ru.gardetra.sbis.videocall.data.network.chanel.controller.events

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

import timber.log.Timber

/**
 * Класс, логирующий все события релейного соединения.
 *
 * @param tag тэг, с которым выводить все сообщения в лог
 */
internal class EventsLogger(tag: String) : Subscriber<SocketEvent> {

    /**
     * A format string: the text goes in as an argument, so a '%' inside an event or stack trace is
     * never read as a format specifier.
     */
    private val TAG = "$tag: %s"

    override fun onComplete() {
        Timber.d(TAG, "Complete")
    }

    override fun onError(throwable: Throwable) {
        Timber.w(TAG, throwable.stackTraceToString())
    }

    override fun onSubscribe(subscription: Subscription) {
        Timber.d(TAG, "Subscribe")
    }

    override fun onNext(event: SocketEvent) {
        Timber.d(TAG, event.toString())
    }
}
