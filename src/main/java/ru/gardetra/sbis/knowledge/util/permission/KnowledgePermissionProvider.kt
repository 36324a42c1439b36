package ru.gardetra.sbis.knowledge.util.permission

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * @SelfDocumented
 */
class KnowledgePermissionProvider : DefaultPermissionHandler(), PermissionProvider {

    private val subject = BehaviorSubject.create<Boolean>()

    /**
     * Реализуем обработку прав доступа в соответствии с существующим контрактом.
     *
     * @return '[true]' в любом случае
     */
    override fun handle(hasPermission: Boolean): Boolean {
        // The value is published to observers. The result stays true whatever the permission is.
        subject.onNext(hasPermission)
        return true
    }

    /**
     * @SelfDocumented
     */
    override fun observePermission(): Observable<Boolean> {
        return subject
            .share()
            .distinctUntilChanged()
            .doOnSubscribe {
                // The current value is pushed, which is the default before any handle call. This
                // way each subscriber gets a value even if the shared stream is already connected
                // or the subject is empty.
                subject.onNext(hasPermission())
            }
    }
}
