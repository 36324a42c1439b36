/*
 * Turns screen intents and the startup action into state messages and one-off view labels for the
 * document details screen. Loading runs through subscribeToData: the interactor's Rx stream is
 * subscribed on the io scheduler and observed on the main one, ScreenBuilder turns each result
 * into list data, and that is dispatched together with the raw result. The same load also restarts
 * the coroutine that listens to additional-field events, and those events can switch the screen
 * into edit state. Edit mode is entered from the EDIT menu item or from field events; ApplyClick
 * validates and saves on the io dispatcher, and CancelClick resets the fields or closes the
 * screen. Rx work goes through the base executor's serial/launch, coroutine work goes through
 * scope, and dispose tears down all three.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.mvi_extension.rx.RxJavaExecutor
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailServiceResult
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.AdditionalAgreementDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.OtherCadresDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.DocumentMenuItem
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.domain.MyDocsDetailInteractor
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.MyDocsDetailStore.Intent
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.additional_states.isExpanded
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.ScreenBuilder
import ru.gardetra.sbis.my_documents_archs.utils.ResourceException
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeDocType
import timber.log.Timber
import java.util.UUID

/** Класс для обработки действий пользователя на экране. */
internal class MyDocsDetailExecutor(
    val myDocsInteractor: MyDocsDetailInteractor,
    val additionalFieldsComponent: AdditionalFieldsComponent,
    private val screenBuilder: ScreenBuilder,
    private val clipboardManager: ClipboardManager,
    private val viewer: AttachmentCardListViewer,
    private val passageComponent: PassageComponent,
    private val passageDi: PassageDI,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    internal val scope: CoroutineScope
) : RxJavaExecutor<MyDocsDetailStore.Intent, Action, MyDocsDetailStore.State, Message, MyDocsDetailStore.Label>() {

    /**
     * Wraps the injected io scheduler, so coroutine work in processApplyClick and setErrorCallback
     * uses the same threads as the Rx loading chain.
     */
    private val ioDispatcher: CoroutineDispatcher = ioScheduler.asCoroutineDispatcher()
    /**
     * Coroutines switch to this dispatcher before they dispatch messages or publish labels, so
     * those calls happen on the main scheduler.
     */
    internal val mainDispatcher: CoroutineDispatcher = mainScheduler.asCoroutineDispatcher()

    /** Текущий сборщик событий дополнительных полей. */
    private var additionalFieldsJob: Job? = null

    /** Скопировать ссылку на документ в буфер обмена. */
    private fun copyLinkDocumentToClipboard(getState: () -> MyDocsDetailStore.State) {
        val state = getState()
        // The link comes from the filter's UUID, not from the loaded document, so it does not
        // depend on serviceResult.
        val uuid = state.filter.documentUUID
        val link = CommonUtils.createUnsupportedDocumentLinkByUuid(uuid.toString())

        clipboardManager.copyToClipboard(link)
        publish(MyDocsDetailStore.Label.ShowToast(R.string.my_documents_detail_menu_get_link_notification))
    }

    /** Создать список элементов для отображения. */
    internal fun createScreen(
        serviceResult: MyDocumentsDetailServiceResult,
        state: MyDocsDetailStore.State
    ): ListData = screenBuilder.create(
        serviceResult,
        state,
        {
            // Documents other than additional agreements and other-cadres documents map to null,
            // so the callback returns without publishing and the employee selector does not open.
            val type = serviceResult.document.getHrDocEmployeeDocType() ?: return@create
            publish(MyDocsDetailStore.Label.OpenEmployeeSelector(serviceResult.document.commonInfo.rpDocument.doc.uuid, type))
        },
        { uuid, docType -> publish(MyDocsDetailStore.Label.RouteToDocument(uuid, docType)) }
    )


    /** Удалить текущий документ. */
    private fun deleteDocument(uuid: UUID) {
        // This chain uses Schedulers.io() and AndroidSchedulers.mainThread() directly, not the
        // injected ioScheduler and mainScheduler.
        launch {
            myDocsInteractor
                .delete(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result: Boolean?, throwable: Throwable? ->
                    if (result == true) {
                        publish(MyDocsDetailStore.Label.CloseScreen)
                    } else {
                        publish(MyDocsDetailStore.Label.ShowToast(R.string.my_documents_detail_menu_delete_error_toast))
                    }
                }
        }

    }

    /**
     * Maps the document subtype to the employee document type that the selector label needs; any
     * other subtype gives null.
     */
    private fun MyDocumentsDetailDocument.getHrDocEmployeeDocType(): HrDocEmployeeDocType? = when (this) {
        is AdditionalAgreementDetailDocument -> HrDocEmployeeDocType.TYPE_ADD_AGREEMENT
        is OtherCadresDetailDocument -> HrDocEmployeeDocType.TYPE_OTHER
        else -> null
    }

    /** Сформировать список пунктов для контекстного меню в зависимости от разрешённых действий. */
    private fun getMenuItems(state: MyDocsDetailStore.State): List<DocumentMenuItem> {
        // GET_LINK and OPEN_IN_BROWSER are always listed first, then ATTACH, EDIT and DELETE in
        // that order, depending on the flags. For example, if only canDelete is set, the menu is
        // [GET_LINK, OPEN_IN_BROWSER, DELETE].
        return mutableListOf<DocumentMenuItem>().apply {
            add(DocumentMenuItem.GET_LINK)
            add(DocumentMenuItem.OPEN_IN_BROWSER)

            with(state.serviceResult.document.commonInfo) {
                if (canBindAttachments) {
                    add(DocumentMenuItem.ATTACH)
                }

                if (canEditIfHasAdditionalFields) {
                    add(DocumentMenuItem.EDIT)
                }

                if (canDelete) {
                    add(DocumentMenuItem.DELETE)
                }
            }
        }
    }

    /** Открыть ссылку на документ во внешнем приложении. */
    private fun openDocumentInBrowser(getState: () -> MyDocsDetailStore.State) {
        val state = getState()
        val uuid = state.filter.documentUUID
        // Builds the same link that GET_LINK copies, but sends it to the view to open instead of
        // copying it.
        val redirectUrl = CommonUtils.createUnsupportedDocumentLinkByUuid(uuid.toString())

        publish(MyDocsDetailStore.Label.OpenLinkInExternalApp(redirectUrl))
    }

    /** Обработать действие по раскрытию или сворачиванию содержимого карточки. */
    private fun openOrCloseDocument(getState: () -> MyDocsDetailStore.State) {
        val isExpanded = getState().additionalStates.isExpanded
        // The state is read again after this dispatch, so createScreen rebuilds the list with the
        // toggled expansion flag and not the old one.
        dispatch(Message.OpenOrCloseDocument(!isExpanded))
        val state = getState()
        dispatch(Message.UpdateScreen(createScreen(state.serviceResult, state), state.serviceResult))
    }

    /** Обработать нажатие на кнопку сохранения изменений для дополнительных полей. */
    private fun processApplyClick(getState: () -> MyDocsDetailStore.State) {
        // The SupervisorJob has the scope's job as its parent, so cancelling scope also cancels
        // this work, but a failure here does not cancel the scope's other coroutines.
        scope.launch(SupervisorJob(scope.coroutineContext[Job]) + ioDispatcher) {
            // Проверяем что данные в доп. полях валидны
            val result = myDocsInteractor.validateAdditionalFields()
            // Any result other than Success ends the coroutine without a toast or any state
            // change.
            if (result is AdditionalFieldsGetModelsResult.Success) {
                // Получаем список аддитивов
                val models = result.models
                    ?: return@launch
                // Сохраняем изменения в дополнительных полях
                val saveIsSuccessful = myDocsInteractor.saveEditState(getState().serviceResult.document.commonInfo.rpDocument.doc.uuid, models)
                // Меняем режим в аддитивах, очищаем фокус и показываем кнопки если сохранилось успешно, иначе показываем ошибку
                withContext(mainDispatcher) {
                    if (saveIsSuccessful) {
                        // true is passed whenever edit mode ends (here and in CancelClick), and
                        // false when it starts from the EDIT menu item.
                        myDocsInteractor.changeAdditionalFieldsMode(true, getState().canEdit)
                        dispatch(Message.ConfigureDocState(false))
                        // On a failed save, edit state is kept, so the user's input stays on
                        // screen next to the error toast.
                        publish(MyDocsDetailStore.Label.HideKeyboardAndClearFocus)
                    } else {
                        publish(MyDocsDetailStore.Label.ShowToast(R.string.my_documents_detail_save_error))
                    }
                }

            }
        }
    }

    /** Обработка нажатия на кнопку в контекстном меню. */
    private fun processMenuItemClick(item: DocumentMenuItem, getState: () -> MyDocsDetailStore.State) {
        // Menu items not listed here are ignored.
        when (item) {
            DocumentMenuItem.GET_LINK -> copyLinkDocumentToClipboard(getState)
            DocumentMenuItem.OPEN_IN_BROWSER -> openDocumentInBrowser(getState)
            DocumentMenuItem.ATTACH -> viewer.startAddAttachmentProcess()
            DocumentMenuItem.DELETE -> deleteDocument(getState().filter.documentUUID)
            DocumentMenuItem.EDIT -> {
                // Переключаем документ и дополнительные поля в режим редактирования
                dispatch(Message.ConfigureDocState(true))
                myDocsInteractor.changeAdditionalFieldsMode(false, getState().canEdit)
            }
            else -> {}
        }
    }

    /** Обработать обновление данных на экране. */
    private fun processRefresh(isSwipeRefresh: Boolean, getState: () -> MyDocsDetailStore.State) {
        val state = getState()
        // A swipe refresh shows the swipe indicator when content is on screen (stubState is null)
        // and the progress bar when a stub is shown. A plain Refresh shows neither.
        when {
            // Обновление без перерисовки всего экрана, только показываем лоадер
            isSwipeRefresh -> {
                val message = if (state.stubState == null) {
                    Message.ChangeSwipeRefreshIndicatorVisibility(true)
                } else {
                    Message.ChangeProgressBarVisibility(true)
                }
                dispatch(message)
            }
        }
        // Both refresh kinds reload with needReInitComponents set to false, unlike LoadDocument,
        // and use the filter from the state captured before the indicator message.
        subscribeToData(state.filter, false, getState)
    }

    /** Установить колбек для обработки ошибок, возникаемых во время получения данных. */
    private fun setErrorCallback() {
        // Registered on every LoadDocument. The interactor may call the callback from any thread,
        // so each call moves to the main dispatcher before publishing.
        scope.launch(ioDispatcher) {
            myDocsInteractor.setErrorCallback { error: Throwable ->
                scope.launch(mainDispatcher) {
                    // В первую очередь пытаемся получить понятное сообщение об ошибке из ResourceException.
                    // Если не получатся, показываем текст из перехваченного исключения.
                    if (error is ResourceException) {
                        // A ResourceException carries a string resource that is shown as a toast,
                        // and the screen stays open.
                        publish(MyDocsDetailStore.Label.ShowToast(error.value))
                    } else {
                        // Any other error shows its message, or an empty text if it has none, and
                        // then closes the screen.
                        publish(MyDocsDetailStore.Label.ShowTextToast(error.message.orEmpty()))
                        publish(MyDocsDetailStore.Label.CloseScreen)
                    }
                }
            }
        }
    }

    /** Подписаться на данные для отображения экрана. */
    private fun subscribeToData(
        filter: MyDocumentsDetailFilter,
        needReInitComponents: Boolean,
        getState: () -> MyDocsDetailStore.State
    ) {
        serial {
            // isEditState is passed as a lambda, so the interactor reads the value current at the
            // time it uses it, not the value at subscription time.
            myDocsInteractor.loadDocument(filter, needReInitComponents, { getState().isEditState })
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    { result: MyDocumentsDetailServiceResult ->
                        val data = createScreen(result, getState())
                        dispatch(Message.UpdateScreen(data, result))
                        // The previous collector is cancelled before anything else, so reloads do
                        // not stack collectors and a document without additional fields leaves
                        // none running.
                        additionalFieldsJob?.cancel()
                        if (result.document.commonInfo.rpDocument.additionalFields != null) {
                            additionalFieldsJob = scope.launch {
                                additionalFieldsComponent.items.collect {
                                    // Called for every emission of the field items; when the
                                    // interactor invokes the callback, edit state is entered
                                    // unless already active, so repeated events do not resend
                                    // ConfigureDocState.
                                    myDocsInteractor.collectAdditionalFieldsEvents({ getState().canEdit }) {
                                        if (!getState().isEditState) dispatch(
                                            Message.ConfigureDocState(
                                                true
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    },
                    { throwable: Throwable? ->
                        Timber.e(throwable)
                        // Load failures are logged and replace the content with the generic error
                        // stub, whatever the error was.
                        dispatch(Message.ShowStubView(StubViewCase.SBIS_ERROR.content))
                    }
                )
        }
    }

    /** Подписаться на события прохождения документа. */
    private fun subscribeToPassageEvents() {
        // Subscribed on each PhaseBtnClick. Success closes the screen, Failed reloads through the
        // Refresh intent without an indicator, Cancelled does nothing, and stream errors are only
        // logged.
        serial {
            passageComponent.events
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    { event ->
                        when (event) {
                            is PassageEvent.Success -> publish(MyDocsDetailStore.Label.CloseScreen)
                            is PassageEvent.Failed -> executeIntent(Intent.Refresh)
                            is PassageEvent.Cancelled -> Unit
                        }
                    },
                    { throwable -> Timber.e(throwable) }
                )
        }
    }

    /** Обновить видимость элементов управления на экране. */
    private fun updateControlViewsVisibility(isShow: Boolean) {
        // The two control groups are always set to opposite visibility: isShow true shows the
        // apply controls and hides the record controls, and false does the reverse.
        val message = if (isShow) {
            Message.ChangeControlViewsVisibility(
                applyControlsVisibility = true,
                recordControlsVisibility = false
            )
        } else {
            Message.ChangeControlViewsVisibility(
                applyControlsVisibility = false,
                recordControlsVisibility =  true
            )
        }
        dispatch(message)
    }

    /**
     * The base executor is disposed first, then the interactor, and cancelling scope stops the
     * field-event collector and any pending apply or error-callback coroutines.
     */
    override fun dispose() {
        super.dispose()
        myDocsInteractor.dispose()
        scope.cancel()
    }

    override fun executeAction(action: Action, getState: () -> MyDocsDetailStore.State) {
        // Only LoadDocument is handled; it forwards to the intent of the same name.
        when (action) {
            is Action.LoadDocument -> executeIntent(Intent.LoadDocument)
            else -> Unit
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> MyDocsDetailStore.State) {
        when (intent) {
            is Intent.LoadDocument -> {
                // The progress bar is shown and the error callback is registered before the first
                // subscription, and this first load asks the interactor to reinitialize its
                // components.
                dispatch(Message.ChangeProgressBarVisibility(true))
                setErrorCallback()
                subscribeToData(getState().filter, true, getState)
            }
            is Intent.ApplyClick -> processApplyClick(getState)
            is Intent.SwipeRefresh -> processRefresh(true, getState)
            is Intent.Refresh -> processRefresh(false, getState)
            is Intent.MessageSent -> updateControlViewsVisibility(isShow = false)
            is Intent.MessageBtnClick -> updateControlViewsVisibility(isShow = true)
            is Intent.PhaseBtnClick -> {
                // Events are subscribed before the label is published, so the outcome of a passage
                // started by the label's lambda is not missed.
                subscribeToPassageEvents()

                // The document is captured now, but the ids are built only when the view runs the
                // lambda with its fragment manager.
                val doc = getState().serviceResult.document.commonInfo.rpDocument
                publish(
                    MyDocsDetailStore.Label.OpenPassage { fragmentManager ->
                        val ids = PassageDocumentIds(doc.doc.uuid, doc.doc.type, doc.doc.activeEvent)
                        val config = PassageConfig(passageDi, ids, PassageDataProvider.Default)
                        passageComponent.start(fragmentManager, config)
                    }
                )
            }
            is Intent.MenuIconClick -> publish(MyDocsDetailStore.Label.OpenPopupMenu(getMenuItems(getState())))
            is Intent.AttachedFragment -> publish(MyDocsDetailStore.Label.AttachViewer(viewer))
            is Intent.MenuItemClick -> processMenuItemClick(intent.item, getState)
            is Intent.ScrollHasReachedEndOfDocument -> {
                // While editing, scroll position does not change the control visibility, so the
                // edit controls stay in place.
                if (!getState().isEditState) {
                    updateControlViewsVisibility(intent.value)
                }
            }
            is Intent.CancelClick -> {
                // In edit state, Cancel discards the input and returns to view mode; outside it,
                // Cancel closes the screen.
                if (getState().isEditState) {
                    // Сбрасываем введенные данные в аддитивах и меняем режим с режима редактирования на режим отображения
                    myDocsInteractor.changeAdditionalFieldsMode(true, getState().canEdit)
                    dispatch(Message.ConfigureDocState(false))
                } else {
                    publish(MyDocsDetailStore.Label.CloseScreen)
                }
            }
            is Intent.OpenCloseClick -> openOrCloseDocument(getState)
            else -> Unit
        }
    }
}
