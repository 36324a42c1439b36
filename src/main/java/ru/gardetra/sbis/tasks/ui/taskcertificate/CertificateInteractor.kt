/*
 * Contract for certificate steps in a task passage: preparing execution, which yields a
 * Certificate, activating a certificate with a password, and requesting a password by SMS. Every
 * operation returns an Observable, so callers subscribe to run it and receive errors through
 * onError.
 */
package ru.gardetra.sbis.tasks.ui.taskcertificate

import io.reactivex.Observable
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.signature.generated.Certificate
import ru.gardetra.sbis.task_common.data.Phase
import ru.gardetra.sbis.tasks.generated.FileInfoRecord
import ru.gardetra.sbis.tasks.repository.data.Passage
import ru.gardetra.sbis.tasks.ui.common.attachment.AttachmentItem

/**
 * Интерфейс интерактора сертификатов.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
interface CertificateInteractor {
    /**
     * The comment defaults to an empty string when callers omit it.
     */
    fun prepareExec(
            eventId: Long,
            passageId: Long,
            files: List<FileInfoRecord>,
            comment: String = ""
    ): Observable<Certificate>

    fun activateCertificate(id: Long, password: String, type: Long): Observable<Boolean>
    fun requestCertificatePasswordViaSms(eventId: Long, passageId: Long): Observable<Any>
    /**
     * Takes attachments in their screen form and the task identifiers, so the implementation can
     * choose the backend call by identifier type.
     */
    fun prepareAndExecuteViaCallback(
            identifiers: TaskIdentifiers, eventId: Long,
            passageId: Long,
            phase: Phase,
            passage: Passage,
            phases: List<Phase>,
            comment: String,
            files: List<AttachmentItem<*>>
    ): Observable<Certificate>
}
