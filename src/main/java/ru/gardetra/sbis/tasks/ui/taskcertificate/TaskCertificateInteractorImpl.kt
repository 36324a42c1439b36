/*
 * Implements certificate operations by wrapping Passages and PassagesApi calls in
 * Observable.fromCallable, so each call runs only on subscription. Each call then goes through the
 * base interactor's background schedulers. Activation turns a false result into an error carrying
 * a localized message. Preparation picks its backend by which task identifier is present: a UUID
 * uses Passages, a cloud id uses PassagesApi with mapped phase and passage records. The SMS
 * password request reuses the Passages preparation call with no comment and no files.
 */
package ru.gardetra.sbis.tasks.ui.taskcertificate

import android.content.Context
import io.reactivex.Observable
import java.util.ArrayList
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.signature.generated.Certificate
import ru.gardetra.sbis.task_common.data.Phase
import ru.gardetra.sbis.tasks.R
import ru.gardetra.sbis.tasks.generated.FileInfoRecord
import ru.gardetra.sbis.tasks.generated.FileInfoRecordset
import ru.gardetra.sbis.tasks.generated.Passages
import ru.gardetra.sbis.tasks.generated.PassagesApi
import ru.gardetra.sbis.tasks.repository.data.Passage
import ru.gardetra.sbis.tasks.repository.mapper.PassageRecordMapper
import ru.gardetra.sbis.tasks.repository.mapper.PhaseRecordMapper
import ru.gardetra.sbis.tasks.ui.common.attachment.AttachmentItem
import ru.gardetra.sbis.tasks.ui.taskreassign.AttachmentsMapper

/**
 * Бизнес логика экрана сертификата прохождения.
 */
class TaskCertificateInteractorImpl(
        private val passages: Passages,
        private val passagesApi: PassagesApi,
        private val fileUriUtil: FileUriUtil,
        private val context: Context
) : BaseInteractor(), CertificateInteractor {

    override fun activateCertificate(id: Long, password: String, type: Long): Observable<Boolean> =
            Observable.fromCallable { passages.activateCertificate(id, password, type) }
                    .map {
                        // A true result passes through. A false result throws inside map, which
                        // RxJava delivers to subscribers as onError with the string-resource
                        // message.
                        if (it) {
                            it
                        } else {
                            throw RuntimeException(context.getString(R.string.tasks_certificate_activation_error_message))
                        }
                    }
                    .compose(getObservableBackgroundSchedulers())

    override fun prepareAndExecuteViaCallback(identifiers: TaskIdentifiers, eventId: Long, passageId: Long, phase: Phase, passage: Passage,
                                              phases: List<Phase>, comment: String, files: List<AttachmentItem<*>>): Observable<Certificate> {
        // Attachments are mapped before the branch, so mapping runs even when no identifier
        // matches.
        val mappedFiles = AttachmentsMapper(fileUriUtil).apply(files)
        // The UUID is checked first, so it wins when both identifiers exist. When neither exists,
        // an error Observable is returned and no server call is made.
        return when {
            // The passageId argument goes into prepareExec's event id slot and passage.passageId
            // into its passage id slot.
            identifiers.hasUuid() -> prepareExec(passageId, passage.passageId, mappedFiles, comment)
            identifiers.hasCloudId() -> {
                Observable
                        .fromCallable {
                            // The phase and passage are converted to records by fresh mappers on
                            // each subscription.
                            passagesApi.prepareExec(
                                    identifiers.cloudId, passageId,
                                    PhaseRecordMapper().apply(phase),
                                    PassageRecordMapper().apply(passage),
                                    comment,
                                    FileInfoRecordset(ArrayList(mappedFiles)))
                        }
                        .compose(getObservableBackgroundSchedulers())
            }
            else -> Observable.error(Exception("Не найден подходящий идентификатор"))
        }

    }

    override fun prepareExec(eventId: Long, passageId: Long, files: List<FileInfoRecord>, comment: String): Observable<Certificate> {
        // The file list is copied into an ArrayList to build the recordset.
        return Observable
                .fromCallable { passages.prepareExec(eventId, passageId, comment, FileInfoRecordset(ArrayList(files))) }
                .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Identical to prepareExec with an empty comment and an empty file set. The presenter's
     * success callback ignores the returned value, so it is typed as Any.
     */
    override fun requestCertificatePasswordViaSms(eventId: Long, passageId: Long): Observable<Any> =
            Observable.fromCallable { passages.prepareExec(eventId, passageId, "", FileInfoRecordset(ArrayList<FileInfoRecord>())) }
                    .compose(getObservableBackgroundSchedulers())
}
