package ru.gardetra.sbis.login.common.domain.interactor.session

import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.host.HostDataProvider
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Класс, хранящий в себе Subject событий авторизации. Вызов [onUiActionsCompleted] отправляет в него
 * событие входа.
 *
 * @deprecated Будет удалено. Наличие координатора решает необходимость 2 событий.
 */
@Deprecated("Будет удалено. Наличие координатора решает необходимость 2 событий. https://tracker.example/opendoc.html?guid=58840b5c-f6a6-4cec-8995-0f11b5c145e2&client=3")
class AuthEventPostponer @Inject constructor() {

    /**
     * Setter is internal, so only this module can attach or replace the subject.
     */
    var target: PublishSubject<AuthEvent>? = null
        internal set

    /**
     * Действия на UI завершены, отправляем событие входа в [target], если он задан.
     */
    fun onUiActionsCompleted() {
        // Host is read on each call, so the event carries the current host.
        val authEvent = AuthEvent(
            AuthEvent.EventType.LOGIN,
            domain = HostDataProvider.getHost().fullUrl,
            isPhysicLogin = true
        )
        // When target is unset the event is dropped, not queued, and a PublishSubject only reaches
        // observers subscribed at emission time.
        target?.onNext(authEvent)
    }

}
