/*
 * Turns the disk loader's event stream into the upload progress and error streams that attachment
 * code listens to. The constructor subscribes to loader events at once, and each event is passed
 * through accept, which sorts it by name and sends it to one of the subjects. A failure during
 * that subscription goes to fatal, which replays it, so subscribers that arrive later still see
 * it. Progress and errors are hot streams, so events are lost if nobody is subscribed when they
 * happen. dispose turns off the loader subscription but does not complete the streams.
 */
package ru.gardetra.sbis.message_panel.attachments.manager

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.diskmobile.generated.LoaderEventCallback
import ru.gardetra.sbis.diskmobile.generated.OperationErrorCode
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Генератор информации о загрузке файлов через диск.mobile.
 *
 * Сведения о ходе выполнения загрузки файлов преобразуются к универсальному формату и публикуются в свойствах
 * progress и errors.
 */
class FileLoaderUploadProgressSource : AttachmentsUploadProgressSource {

    /**
     * toSerialized makes onNext calls that happen at the same time be delivered one after another.
     */
    private val progressSubject: Subject<Pair<UUID, Int>> = PublishSubject.create<Pair<UUID, Int>>().toSerialized()
    private val errorsSubject: Subject<UploadError> = PublishSubject.create<UploadError>().toSerialized()
    private val fatalSubject: Subject<Throwable> = ReplaySubject.create<Throwable>().toSerialized()

    override val progress: Observable<Pair<UUID, Int>> = progressSubject.hide()

    override val errors: Observable<UploadError> = errorsSubject.hide()

    override val fatal: Observable<Throwable> = fatalSubject.hide()

    private var subscription: Subscription? = null

    init {
        try {
            subscription = FileLoaderApi.instance().loaderEvent().subscribe(object: LoaderEventCallback() {

                override fun onEvent(name: String, params: HashMap<String, String>) {
                    try {
                        // Errors inside accept are logged here, so they do not reach the loader's
                        // callback.
                        accept(EventData(name, params))
                    } catch (t: Throwable) {
                        Timber.w(t, "FileLoaderUploadProgressSource accept failed; event=$name params=$params")
                    }
                }

            })
        } catch (t: Throwable) {
            Timber.e(t, "FileLoaderUploadProgressSource init failed")
            fatalSubject.onNext(t)
        }
    }

    private fun accept(event: EventData) {
        when (event.name) {
            "OnUploadOperationSuccess" -> {
                // Success is reported as progress 100, which is the value that means the file is
                // ready to send.
                diskUuid(event)?.let { progressSubject.onNext(it to 100) }
            }
            "OnUploadOperationProgress" -> {
                // The value is clamped, so 150 becomes 100 and -5 becomes 0, and a value that is
                // not a number is dropped.
                diskUuid(event)?.let { uid -> progress(event)?.let { value -> progressSubject.onNext(uid to value.coerceIn(0, 100)) } }
            }
            "OnUploadOperationFailed" -> {
                diskUuid(event)?.let {
                    // A missing or non-numeric Status becomes -1, and getOrNull then gives null,
                    // so errorType is an empty string, and so is any index outside the enum.
                    val code: String = (event.data["Status"] as String?).let { status -> status?.toIntOrNull() ?: -1}
                        .let { index -> OperationErrorCode.entries.getOrNull(index)?.name ?: "" }
                    errorsSubject.onNext(UploadError(it, code))
                }
            }
        }
    }

    private fun diskUuid(event: EventData): UUID? {
        // An Id of "abc_2" becomes "abc", and an Id with no '_' is used whole; an event with no Id
        // is dropped.
        return (event.data["Id"] as String?)
            ?.let { diskId -> diskId.substringBefore('_', diskId) }
            ?.let { diskId -> UUIDUtils.fromString(diskId) }
    }

    private fun progress(event: EventData): Int? = (event.data["Progress"] as String?)?.toIntOrNull()

    /**
     * subscription is cleared even when disable throws, so a second call does nothing.
     */
    override fun dispose() {
        try {
            subscription?.disable()
        } catch (t: Throwable) {
            Timber.w(t, "disable FileLoaderApi subscription failed")
        } finally {
            subscription = null
        }
    }
}
