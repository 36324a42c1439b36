package ru.gardetra.sbis.attachments.action

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider

/**
 * Шина событий нажатия на прикладные операции над вложением: детали вложения отправляют события,
 * подписчики [AttachmentAppliedActionClickEventProvider] их получают.
 */
class AttachmentAppliedActionClickEventSubject : AttachmentAppliedActionClickEventProvider {

    private val subject = PublishSubject.create<AttachmentAppliedActionClickEvent>()

    /** Отправить событие нажатия на прикладную операцию. */
    fun sendEvent(event: AttachmentAppliedActionClickEvent) = subject.onNext(event)

    override fun attachmentDetailsAppliedActionClickEvents(): Observable<AttachmentAppliedActionClickEvent> =
        subject.hide()
}
