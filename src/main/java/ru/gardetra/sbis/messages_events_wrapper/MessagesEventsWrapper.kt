package ru.gardetra.sbis.messages_events_wrapper

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Подписка на события сообщений, отправляемых с экранов документов.
 */
interface MessagesEventsWrapper : Feature {

    /** Идентификатор сообщения, события которого ожидаются. */
    var expectedMessageUuid: UUID?

    /** Ошибки отправки из-за того, что к аккаунту не прикреплён номер телефона. */
    val unattachedPhoneNumberError: Observable<Unit>

    /** Начать получение событий. */
    fun start()

    /** Прекратить получение событий. */
    fun stop()

    /**
     * Реализация для случая, когда события сообщений недоступны: ошибок не приходит.
     */
    object Stub : MessagesEventsWrapper {

        override var expectedMessageUuid: UUID? = null

        override val unattachedPhoneNumberError: Observable<Unit> = Observable.never()

        override fun start() = Unit

        override fun stop() = Unit
    }
}
