/*
 * Loads a reporting document and streams it to the view as mapped view models. A read first emits
 * the cached document, then either the cache after a repository update or, for letters, live data
 * from the notifications controller, whose update events can push more emissions until the stream
 * ends. A refresh reads only the cache. Every emission, including one for a missing document, goes
 * through the overridable getReportingDataModel hook.
 */
package ru.gardetra.sbis.reporting.data.interactor

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.HashMap
import java.util.UUID

import org.json.JSONObject

import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.rx.subscribe.SafeObservableOnSubscribe
import ru.gardetra.sbis.common.util.date.DateParseUtils
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.notices.generated.DataErrorEventCallback
import ru.gardetra.sbis.notices.generated.DataNetworkErrorEventCallback
import ru.gardetra.sbis.notices.generated.DataUpdateEventCallback
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notices.generated.NotificationsService
import ru.gardetra.sbis.reporting.data.command.DocumentState
import ru.gardetra.sbis.reporting.data.command.DocumentType
import ru.gardetra.sbis.reporting.data.greendao.Document
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingDataModel
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.data.repository.BaseReportingRepository

import timber.log.Timber

/** Базовый интерактор отчета. */
open class BaseReportingInteractorImpl<REPOSITORY : BaseReportingRepository, VIEW_MODEL>(
    val repository: REPOSITORY,
    private val mapper: BaseModelMapper<ReportingDataModel, VIEW_MODEL>
) : BaseInteractor(), BaseReportingInteractor<VIEW_MODEL> {

    /**
     * Builds the model from a possibly null document, so a missing document still produces a model
     * rather than an error.
     */
    open fun getReportingDataModel(document: Document?): ReportingDataModel = ReportingDataModel(document)

    /**
     * An initial lenient cache read is concatenated with the type-specific load.
     * concatArrayDelayError holds back an error from either source until both finish, so the
     * cached value still reaches the view. distinctUntilChanged drops a second view model equal to
     * the first, for example when the updated cache matches the earlier read.
     */
    override fun read(params: ReportingParams): Observable<VIEW_MODEL> =
        Observable.concatArrayDelayError(
            readRefreshDocument(params, true),
            when (params.type) {
                DocumentType.LETTER -> readLetterDocument(params)
                else -> readDocument(params)
            }
        )
            .map(mapper)
            .distinctUntilChanged()
            .compose(observableBackgroundSchedulersDelayError)

    /**
     * Reads the cache strictly, so a missing document surfaces as a NOT_FOUND error instead of an
     * empty model.
     */
    override fun refresh(params: ReportingParams): Observable<VIEW_MODEL> =
        readRefreshDocument(params, false)
            .map(mapper)
            .compose(observableBackgroundSchedulers)

    private fun readDocument(params: ReportingParams): Observable<ReportingDataModel> =
        Observable.create(object : SafeObservableOnSubscribe<ReportingDataModel>() {
            // A null pair from the update leads to a strict cache read. When the pair's second
            // flag is true, the cache is read with errors ignored. When it is false, the pair's
            // first value becomes the stream error.
            override fun process(emitter: ObservableEmitter<ReportingDataModel>) {
                repository.updateReportingDocument(params)
                    .also { Timber.tag("ReportLetterCardAction").i("readDocument: $it") }
                    ?.let { pair ->
                        if (pair.second) {
                            readFromCache(params, ignoreError = true, emitter)
                        } else {
                            emitter.onError(pair.first)
                        }
                    } ?: run {
                    readFromCache(params, ignoreError = false, emitter)
                }
            }
        })

    private fun readFromCache(
        params: ReportingParams,
        ignoreError: Boolean,
        emitter: ObservableEmitter<ReportingDataModel>
    ) {
        val loadedDocument = repository.loadDocumentFromCache(params)
        Timber.tag("ReportLetterCardAction").i("readFromCache: $loadedDocument")
        // Only a strict read fails on a missing document; a lenient read emits a model built from
        // null and completes.
        if (loadedDocument == null && !ignoreError) {
            emitter.onError(LoadDataException(LoadDataException.Type.NOT_FOUND))
        } else {
            emitter.onNext(getReportingDataModel(loadedDocument))
            emitter.onComplete()
        }
    }

    /**
     * Created on first access, which happens when a letter stream is first subscribed, so
     * non-letter reads never reach NotificationsService.
     */
    private val notificationsController: NotificationsController by lazy {
        NotificationsService.instance().notificationsController
    }

    private fun readRefreshDocument(params: ReportingParams, ignoreError: Boolean): Observable<ReportingDataModel> =
        Observable.create(object : SafeObservableOnSubscribe<ReportingDataModel>() {
            override fun process(emitter: ObservableEmitter<ReportingDataModel>) {
                readFromCache(params, ignoreError, emitter)
            }
        })

    /**
     * Both the notification UUID holder and its inner uuid must be present; either being null
     * gives an INCORRECT_LOADING_PARAMS error and no event callbacks are registered.
     */
    private fun readLetterDocument(params: ReportingParams): Observable<ReportingDataModel> {
        val notificationUuid = params.notificationUuid ?: return Observable.error(
            LoadDataException(LoadDataException.Type.INCORRECT_LOADING_PARAMS)
        )
        val uuid = notificationUuid.uuid ?: return Observable.error(
            LoadDataException(LoadDataException.Type.INCORRECT_LOADING_PARAMS)
        )

        return readLetterDetails(uuid, params)
    }

    private fun readLetterDetails(
        uuid: UUID,
        params: ReportingParams
    ): Observable<ReportingDataModel> {
        return Observable.create { emitter ->
            val dataUpdateEvent = notificationsController.dataUpdateEvent()
                .subscribe(object : DataUpdateEventCallback() {
                    // Each data update re-reads the letter through the refresh call and emits
                    // again.
                    override fun onEvent(eventData: HashMap<String, Any>) {
                        Timber.tag("ReportLetterCardAction").i("onEvent eventData: $eventData")
                        val notification = notificationsController.readLetterDetailsRefresh(uuid)
                        emitNotification(emitter, params, notification)
                    }
                })
            val dataErrorEvent = notificationsController.dataErrorEvent()
                .subscribe(object : DataErrorEventCallback() {
                    // The repository update is retried. If it returns a pair, the pair's first
                    // value ends the stream whatever the second flag says. A null pair leaves the
                    // stream open.
                    override fun onEvent(eventData: HashMap<String, Any>) {
                        repository.updateReportingDocument(params)?.let { pair ->
                            emitter.onError(pair.first)
                        }
                    }
                })
            val dataNetworkErrorEvent = notificationsController.dataNetworkErrorEvent()
                .subscribe(object : DataNetworkErrorEventCallback() {
                    override fun onEvent(eventData: HashMap<String, Any>) {
                        repository.updateReportingDocument(params)?.let { pair ->
                            emitter.onError(pair.first)
                        }
                    }
                })

            // Set before the callbacks are enabled, so disposal or termination at any later point
            // disables all three.
            emitter.setCancellable {
                dataUpdateEvent.disable()
                dataErrorEvent.disable()
                dataNetworkErrorEvent.disable()
            }

            dataUpdateEvent.enable()
            dataErrorEvent.enable()
            dataNetworkErrorEvent.enable()

            // Read after enabling, so update events raised from here on are handled.
            val notification = notificationsController.readLetterDetails(uuid)
            emitNotification(emitter, params, notification)
        }
    }

    private fun emitNotification(
        emitter: ObservableEmitter<ReportingDataModel>,
        params: ReportingParams,
        notification: Notification?
    ) {
        val viewModel = notification?.viewModel
        val loadedDocument = if (notification == null || viewModel == null) {
            null
        } else {
            createLetterDocument(params, viewModel)
        }
        getReportingDataModel(loadedDocument)
        emitter.onNext(getReportingDataModel(loadedDocument))
        // A null notification emits an empty model but keeps the stream open for a later update
        // event. A non-null one completes the stream, which also runs the cancellable and disables
        // the callbacks.
        if (notification != null) {
            emitter.onComplete()
        }
    }

    /**
     * Id and UUID fall back to the params when absent or null, while subDocumentId always comes
     * from params.
     */
    private fun createLetterDocument(params: ReportingParams, viewModel: String): Document {
        val json = JSONObject(viewModel)

        return Document().apply {
            documentId = json.optNullableString("Id") ?: params.documentId
            subDocumentId = params.sendDocumentId
            documentUuid = json.optNullableString("UUID") ?: params.documentUuid
            documentType = DocumentType.LETTER
            docType = json.optNullableString("DocType")
            inspectionName = json.optNullableString("StateInspCaption")
            companyName = json.optNullableString("OurOrgName")
            iconCode = json.optNullableString("IconCode")
            name = json.optNullableString("DocName")
            text = json.optNullableString("LetterTxt")
            encrypted = json.optBoolean("IsEncrypted", false)
            // A missing or false IsEncrypted gives ACTIVE.
            state = if (encrypted == true) DocumentState.ENCRYPTED else DocumentState.ACTIVE

            lastSyncDateStamp = System.currentTimeMillis()
            // creationDateStamp is set only when DateTime parses; otherwise it keeps its initial
            // value from Document().
            DateParseUtils.parseDate(json.optNullableString("DateTime"))
                ?.let { creationDateStamp = it.time }
        }
    }

    /**
     * Returns null for a missing key or JSON null instead of optString's fallback; any other value
     * comes back as text, for example "Id": 42 gives "42".
     */
    private fun JSONObject.optNullableString(name: String): String? {
        return if (!has(name) || isNull(name)) {
            null
        } else {
            optString(name)
        }
    }
}
