/*
 * Loads a document's detail card and re-reads it from cache each time the repository reports
 * refreshed data. Each read configures and refreshes the attachments, timeline and
 * additional-fields components, then combines their streams into one result. Construction
 * registers the refresh callback on a computation thread. dispose cancels that work, and a lock
 * shared with an isDisposed flag covers the case where dispose runs before registration ends.
 * Editing saves, deletion, validation and the user error callback go to the repository or
 * components.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.asObservable
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailServiceResult
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsAttachmentsHolder
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.data.MyDocsDetailRepository
import ru.gardetra.sbis.my_documents_utils.di.ScreenScope
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.staffdoc.generated.UpdateFilter

/**
 * Класс бизнес логики для экрана детальной карточке документа.
 *
 * @property myDocsDetailRepository репозитарий данных для работы экрана.
 * @property timelineComponent компонент таймлайна документа.
 * @property additionalFieldsComponent компонент для работы с доп. полями и вкладками.
 * @property userUUID uuid текущего пользователя.
 */
@ScreenScope
class MyDocsDetailInteractor @Inject constructor(
    private val myDocsDetailRepository: MyDocsDetailRepository,
    internal val timelineComponent: TimelineComponent,
    internal val additionalFieldsComponent: AdditionalFieldsComponent,
    private val attachmentsHolder: MyDocumentsAttachmentsHolder,
    private val additionalFieldsHelper: AdditionalFieldsHelper,
    @Named("USER_UUID") private val userUUID: UUID?,
) {

    /**
     * Kept so dispose can disable the callback set in setErrorCallback.
     */
    private var errorSubscription: Subscription? = null
    /**
     * Written only under the lock, together with isDisposed, so registration and dispose cannot
     * both miss the subscription.
     */
    private var refreshSubscription: Subscription? = null
    private var isDisposed = false

    /** Subject, для обновления данных на экране. */
    internal val refreshSubject: Subject<Unit> = PublishSubject.create()

    /**
     * Runs once, at construction, off the calling thread. The disposable is kept only so dispose
     * can cancel the registration if it has not started yet.
     */
    private val disposable =
        Observable.fromCallable {
            // Each repository refresh pushes Unit into refreshSubject, which loadDocument turns
            // into a cache read.
            val subscription = myDocsDetailRepository.setDataRefreshedCallback {
                refreshSubject.onNext(Unit)
            }
            // The check and the store happen under one lock with dispose. If dispose already ran,
            // the new subscription is disabled at once. Otherwise it would be stored where nothing
            // would disable it.
            synchronized(this) {
                if (isDisposed) subscription.disable() else refreshSubscription = subscription
            }
        }
            .subscribeOn(Schedulers.computation())
            .subscribe()

    /**
     * Метод установки начального значения в поток.
     * Счетчик сначала отображается пустым (0, 0), а затем приходят актуальные данные.
     */
    internal fun Observable<TimelineMessagesCounter>.startWithEmpty(): Observable<TimelineMessagesCounter> {
        // combineLatest emits nothing until every source has emitted. This (0, 0) item lets the
        // card appear before the first real counter arrives.
        return startWith(TimelineMessagesCounter(0, 0))
    }

    /** @SelfDocumented*/
    fun changeAdditionalFieldsMode(isEditState: Boolean, isCardReadOnly: Boolean) {
        // The helper maps the edit flag and the read-only flag to the component's mode.
        additionalFieldsComponent.setMode(additionalFieldsHelper.getMode(isEditState, isCardReadOnly))
    }

    /** @SelfDocumented */
    fun collectAdditionalFieldsEvents(
        isEditState: () -> Boolean,
        updateAdditionalFields: () -> Unit,
    ) {
        // Passes this interactor's additional-fields component to the helper together with both
        // callbacks.
        additionalFieldsHelper.collectAdditionalFieldsEvents(additionalFieldsComponent, isEditState, updateAdditionalFields)
    }

    /**
     * Загрузить данные экрана.
     *
     * @param filter фильтр для запроса.
     * @param needReInitComponents требуется ли переинициализация стороннеих компонентов, например, [AdditionalFieldsComponent]
     * или [TimelineComponent].
     * @param isEditState находимся ли на экране в состоянии редактирования.
     * @return [Observable], из которого можно получить результат загрузки детальной карточки.
     */
    fun loadDocument(
        filter: MyDocumentsDetailFilter,
        needReInitComponents: Boolean,
        isEditState: () -> Boolean,
    ): Observable<MyDocumentsDetailServiceResult> {
        // The first item is a full read. After it completes, each refreshSubject signal becomes a
        // cache read with the same filter. switchMap drops the combined stream of the previous
        // document when a new one arrives.
        return Observable.concat(
            Observable.fromCallable {
                myDocsDetailRepository.read(filter)
            },
            refreshSubject.map {
                myDocsDetailRepository.readFromCache(filter = filter)
            }
        ).switchMap { document ->
            if (document == MyDocumentsDetailDocument.NO_DOCUMENT) return@switchMap Observable.empty()

            val rpDocument = document.commonInfo.rpDocument

            // Reconfiguration happens only on request. If permissions are null, edit permission is
            // treated as false.
            if (needReInitComponents) {
                attachmentsHolder.configureAttachments(
                    docUUID = rpDocument.doc.uuid,
                    docType = rpDocument.doc.type,
                    docCloudId = rpDocument.doc.cloudId,
                    regulationUUID = rpDocument.regulation?.uuid,
                    hasEditPermission = rpDocument.doc.permissions?.canEdit ?: false
                )
                timelineComponent.setConfig(
                    TimelineConfig(
                        cloudFilesId = rpDocument.doc.cloudId,
                        docUUID = rpDocument.doc.uuid,
                        docExtId = rpDocument.doc.extId,
                        docType = rpDocument.doc.type,
                    )
                )
            }
            // Both refreshes run on every read, cache reads included, whether or not the
            // components were reconfigured.
            attachmentsHolder.refresh()
            timelineComponent.refresh()

            val additionalFields = rpDocument.additionalFields
            val config = additionalFieldsHelper.getConfig()

            // В режиме редактирования модели доп. полей не перезаписываются.
            if (needReInitComponents && additionalFields != null && !isEditState()) {
                // With no config from the helper, the models are not set either.
                config?.let {
                    additionalFieldsComponent.setConfig(
                        config = it,
                    )
                    // The models are given as a mapping function from the document's additional
                    // fields.
                    additionalFieldsComponent.setModels(additionalFields::toUIModel)
                }
            }

            // A document without additional fields supplies a single empty list. This lets
            // combineLatest still receive a value from this source.
            val observable =
                if (additionalFields == null) Observable.fromCallable {
                    emptyList<BindingItem<*>>()
                } else additionalFieldsComponent.items.asObservable()

            // Emits once all four sources have emitted, then again on any change. The attachments
            // list is read from the holder at emission time; only the count comes from
            // attachmentsState.
            return@switchMap Observable.combineLatest(
                timelineComponent.simpleTimeline,
                timelineComponent.messagesCounter.startWithEmpty(),
                observable,
                attachmentsHolder.listStateObservable,
            ) { timelineState, messagesCounter, uiModels, attachmentsState ->
                MyDocumentsDetailServiceResult(
                    document = document,
                    additionalItems = uiModels,
                    documentAttachments = attachmentsHolder.attachments,
                    attachmentsCount = attachmentsState.attachmentsCount,
                    timelineState = timelineState,
                    timelineMessagesCounter = messagesCounter,
                )
            }
        }
    }

    /** @SelfDocumented*/
    fun setErrorCallback(function: (Throwable) -> Unit) {
        // Replaces the stored subscription so dispose can disable it.
        errorSubscription =
            myDocsDetailRepository.setUserErrorCallback(function)
    }

    /**
     * Сохранение экрана в состоянии редактирования.
     *
     * @param documentUUID uuid карточки, которая редактируется.
     * @param models актуальное состояние моделей доп.полей и вкладок.
     * @return результат выполнения операции.
     */
    fun saveEditState(
        documentUUID: UUID,
        models: AdditionalItemsModels,
    ): Boolean {
        // The models are converted before the user check. With no user UUID the method returns
        // false and the repository is not called.
        val fields = models.toControllerModel()
        val userUUID = userUUID ?: return false
        myDocsDetailRepository.update(UpdateFilter(documentUUID, userUUID, fields = fields))
        // true only means the update was sent to the repository; the update's own result is not
        // checked.
        return true
    }

    /** Запрос на валидацию модели доп. полей и вкладок. */
    suspend fun validateAdditionalFields(): AdditionalFieldsGetModelsResult {
        // Suspends until the component returns its models and their validation result.
        return additionalFieldsComponent.getModels()
    }

    /** @SelfDocumented */
    fun delete(
        documentUUID: UUID
    ): Single<Boolean> {
        // Nothing runs until subscription. The result is false without a user UUID, otherwise
        // whatever the repository reports.
        return Single.fromCallable {
            userUUID?.let { myDocsDetailRepository.deleteDocument(documentUUID, it) } ?: false
        }
    }

    /**
     * The Rx work is disposed first so a registration that has not started never runs. One already
     * running is caught by the flag under the lock. Fields are nulled, so a second call disables
     * nothing twice.
     */
    fun dispose() {
        disposable.dispose()

        synchronized(this) {
            isDisposed = true
            refreshSubscription?.disable()
            refreshSubscription = null
        }

        errorSubscription?.disable()
        errorSubscription = null

    }
}
