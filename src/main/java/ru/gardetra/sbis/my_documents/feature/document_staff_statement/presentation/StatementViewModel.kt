/*
 * Drives the screen of a staff statement document: it creates, reads, updates and deletes the
 * document through the interactor and turns the results into list sections and one-off UI events.
 * The constructor wires everything in a fixed order. It hooks the holder's callbacks, configures
 * the delegated controllers and registers the screen builder. It then starts the interactor
 * streams and shows the loading state, and only after that launches the first create or read.
 * Results flow through process into processSuccess or processFailure, which update the holder and
 * the buttons and rebuild the screen. The processingJob field keeps one create, read, update or
 * delete request in flight at a time.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.isNotEmpty
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.passage.PassageEventsProvider
import ru.gardetra.sbis.list.base.presentation.ListLiveData
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.merge.DefaultMergeable
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.StatementInteractor
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.DeleteStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.ReadStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementEvent
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.BaseDocumentHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.UiEvent
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewMode
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.DividerCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.BaseStatementDocumentFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ViewModelInterfacesImpl
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.utils.attachmentsEditAllowedActions
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_archs.view.AbstractStatementViewModel

/**
 * View model for one statement; each controller interface it implements is delegated to
 * documentInterfacesImpl, so calls such as changeApplyButtonState or showData run there and this
 * class only decides when to call them.
 */
class StatementViewModel(
    internal val interactor: StatementInteractor,
    val attachmentsViewer: AttachmentCardListViewer,
    private val clipboardManager: ClipboardManager,
    factory: BaseStatementDocumentFactory,
    provider: PassageEventsProvider,
    internal val initialData: ViewType,
    private val documentInterfacesImpl: ViewModelInterfacesImpl,
    private val repositoryScope: CoroutineScope
) : AbstractStatementViewModel(),
    ContentController by documentInterfacesImpl,
    SwipeRefreshController by documentInterfacesImpl,
    ContextMenuController by documentInterfacesImpl,
    MessagePanelAndOperationButtonsController by documentInterfacesImpl,
    ApplyButtonController by documentInterfacesImpl,
    ViewModeController by documentInterfacesImpl {

    /** Холдер документа. */
    internal val holder: BaseDocumentHolder<out AbstractStatement>
    /**
     * Last timeline sections from the interactor, changed on the main dispatcher; updateScreen
     * appends them only in VIEW mode.
     */
    internal val timeline = mutableListOf<Section>()
    /**
     * Sections posted for the list; updateScreen is the only place in this class that writes it.
     */
    val items = ListLiveData()
    /**
     * Document items produced by the factory; the whole list is replaced on each factory update
     * and also searched by scrollToElement.
     */
    private val screen: MutableList<Item<out Any, out RecyclerView.ViewHolder>> = mutableListOf()
    /**
     * One extra buffer slot lets tryEmit succeed while a collector is busy with one event. With no
     * collector at all, a shared flow without replay drops the event.
     */
    internal val _uiEvent = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)
    /**
     * Current request job; it is cancelled or checked so that a refresh, apply or delete does not
     * run over another request.
     */
    private var processingJob: Job? = null
    /**
     * Set once an apply-driven update starts; nothing in this class clears it, so after that
     * deleteDraft returns without deleting.
     */
    private var isStatementUpdating: Boolean = false

    /**
     * Read-only view of _uiEvent for the screen to collect.
     */
    val uiEvent: SharedFlow<UiEvent>
        get() = _uiEvent

    /**
     * Falls back to VIEW while the holder has no mode set, so checks made before configureView
     * still see a defined mode.
     */
    val viewMode: ViewMode
        get() = holder.viewMode.get() ?: ViewMode.VIEW

    /**
     * The steps below run in order; processInitialData comes last, so the streams and the loading
     * state are in place before the first result can arrive.
     */
    init {
        // Holder callbacks only emit UI events; the screen performs the selection, date picker and
        // bottom panel work.
        holder = factory.getHolder().apply {
            onAttachClick = this@StatementViewModel::onAttachDocClick
            onSelectClick = { model -> _uiEvent.tryEmit(UiEvent.ShowSelection(model)) }
            onDateClick = { model -> _uiEvent.tryEmit(UiEvent.ShowDatePicker(model)) }
            showBottomPanel = { info -> _uiEvent.tryEmit(UiEvent.ShowBottomPanel(info)) }
        }.also { holder ->
            holder.viewMode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The cast assumes the observed field is an ObservableField; values that are
                    // not a ViewMode are ignored.
                    val value = (sender as ObservableField<*>).get()
                    if (value is ViewMode) {
                        configureForViewMode(value)
                    }
                }
            })
        }


        // The controllers are configured before any data arrives, so their handlers already exist
        // when results come in.
        documentInterfacesImpl.configurator.let { configurator ->
            configureContentController(configurator)
            configureSwipeRefresh(configurator)
            configureContextMenu(configurator)
            configureMessagePanelAndOperationButtons(configurator)
            configureViewMode(configurator)
        }

        // Each factory update replaces the screen items wholesale and rebuilds the list;
        // updateScreen still posts nothing until a document has been loaded.
        factory.setScreenUpdateAction(viewModelScope) {
            screen.clear()
            screen.addAll(it)
            updateScreen()
        }

        // Applies the mode the holder has now (VIEW if unset); later mode changes reach
        // configureForViewMode through the callback above.
        configureForViewMode(viewMode)
        configureView(initialData)
        initComponents(provider)
        collectData()
        // Puts the holder in read-only mode, the apply button in progress and the progress view on
        // screen; processSuccess or the failure handlers undo this later.
        setupViewLoadState()
        processInitialData(initialData)
    }

    /**
     * Получить необходимые данные и приступить к их обработке посредством асинхронного
     * получения данных из интерактора.
     */
    private fun collectData() {
        // Backend events are collected on IO; processEvents switches to the main dispatcher by
        // itself, so no dispatcher is passed here.
        launchAndCollect(
            flow = interactor.getEvent(),
            action = ::processEvents
        )

        // The count is moved to the main dispatcher before it updates the message button title.
        launchAndCollect(
            flow = interactor.getMessagesCounter(),
            dispatcher = Dispatchers.Main,
            action = { setMessageCount(it.count) }
        )

        // Each emission replaces the whole timeline, so the list holds only the latest sections,
        // and then the screen is rebuilt.
        launchAndCollect(
            flow = interactor.getTimeLine(),
            dispatcher = Dispatchers.Main,
            action = {
                timeline.clear()
                timeline += it
                updateScreen()
            }
        )

        // No dispatcher is given, so setRecipientAndSignerList runs on the IO collector.
        launchAndCollect(
            flow = interactor.getOrganizations(),
            action = holder::setRecipientAndSignerList
        )
    }

    /**
     * Конфигурация контент контроллера
     */
    private fun configureContentController(configurator: ContentController.Configurator) = configurator.run {
        // The stub for an error state uses the generic SBIS_ERROR content.
        setStubContentFactory { StubViewCase.SBIS_ERROR.getContent() }
        applyContent()
    }

    /**
     * Конфигурация контекстного меню
     */
    private fun configureContextMenu(configurator: ContextMenuController.Configurator) = configurator.run {
        setGetLinkVisibility { true }
        setOpenInBrowserVisibility { true }
        // Each menu visibility lambda reads the permissions of the loaded document and returns
        // false while no document is loaded.
        setAttachVisibility {
            holder.originalDocument?.additionalInfo?.permissions?.canAddAttachments ?: false
        }
        setAttach(this@StatementViewModel::onAttachDocClick)
        setEditVisibility {
            holder.originalDocument?.additionalInfo?.permissions?.canEdit ?: false
        }
        setDeleteVisibility {
            holder.originalDocument?.additionalInfo?.permissions?.canDelete ?: false
        }
        setGetLink(this@StatementViewModel::copyLinkDocumentToClipboard)
        setOpenInBrowser(this@StatementViewModel::openDocumentInBrowser)
        setEdit {
            // Перевод документа в режим редактирования. Таким образом после нажатия на кнопку "редактировать"
            // документ будет в состоянии UPDATE
            holder.setViewMode(ViewMode.UPDATE)
        }
        // The previous request is cancelled first. The deletion job runs in its own IO scope, not
        // in viewModelScope, so clearing the view model does not cancel it.
        setDelete {
            processingJob?.cancel()
            processingJob = CoroutineScope(Dispatchers.IO).launch { processStatementDeletion() }
        }
        applyContextMenu()
    }

    /**
     * Конфигурация панели сообщений и кнопки перехода по фазам при работе с документом
     */
    private fun configureMessagePanelAndOperationButtons(configurator: MessagePanelAndOperationButtonsController.Configurator) =
        configurator.run {
            // The provider reads viewMode on each call, so the panel always sees the current mode.
            setViewModeProvider { viewMode }
            setMessageClickAction { _uiEvent.tryEmit(UiEvent.ScrollToBottom) }
            setPhaseClickAction {
                // A phase click does nothing until a document has been loaded.
                val document = holder.originalDocument ?: return@setPhaseClickAction
                viewModelScope.launch {
                    showPassage(document)
                }
            }
            applyMessagePanelAndOperationButtons()
        }

    /**
     * Конфигурация обновления данных документа посредством свайпа
     */
    private fun configureSwipeRefresh(configurator: SwipeRefreshController.Configurator) = configurator.run {
        setRefreshAction {
            // A refresh is ignored while any request job is still running, so a second read cannot
            // run over it.
            val isActive = processingJob?.isActive == true
            if (isActive) {
                return@setRefreshAction
            }
            // Only a document opened for viewing can be re-read; in CREATE or UPDATE mode unsaved
            // edits would be overwritten.
            if (viewMode != ViewMode.VIEW) {
                return@setRefreshAction // в режим создания и редактирования обновление невозможно
            }
            (initialData as? ViewType.View)?.let { data ->
                processingJob = viewModelScope.launch { processStatementReading(data) }
            }
        }
        applySwipeRefresh()
    }

    /**
     * Конфигурация режима работы с документом
     */
    private fun configureView(data: ViewType) {
        // Maps the way the screen was opened to its starting mode: Create gives CREATE and View
        // gives VIEW.
        when (data) {
            is ViewType.Create -> holder.setViewMode(ViewMode.CREATE)
            is ViewType.View -> holder.setViewMode(ViewMode.VIEW)
        }
    }

    /**
     * Конфигурация параметров отображения в зависимости от [ViewMode]
     */
    private fun configureViewMode(configurator: ViewModeController.Configurator) = configurator.run {
        // Each mode only rebuilds the screen; VIEW adds the timeline sections that the other modes
        // leave out.
        setConfigurationByViewMode(ViewMode.VIEW) { updateScreen() }
        setConfigurationByViewMode(ViewMode.CREATE) { updateScreen() }
        setConfigurationByViewMode(ViewMode.UPDATE) { updateScreen() }
        applyViewMode()
    }

    /**
     * Скопировать ссылку на документ во внутренем формате. Этa ссылка генерируется на основе uuid документа
     */
    internal fun copyLinkDocumentToClipboard() {
        // Without a document uuid there is no link, so nothing is copied and no popup is shown.
        val documentUUID = holder.documentUuid ?: return
        clipboardManager.copyToClipboard(CommonUtils.createUnsupportedDocumentLinkByUuid(documentUUID.toString()))
        _uiEvent.tryEmit(
            UiEvent.ShowResourcePopup(
                R.string.my_documents_detail_menu_get_link_notification,
                SbisPopupNotificationStyle.SUCCESS
            )
        )
    }

    /**
     * Вернуть секции таймлайна.
     * В конец последней непустой секции добавляется разделитель.
     */
    private fun getTimeline(): List<Section> {
        // An empty timeline is returned as the same list; otherwise a new list is built, so the
        // stored sections are never changed.
        if (timeline.isEmpty()) return timeline
        // Only the section at the last index is checked: with sections of 3 and 2 items the result
        // holds 3 and 3 items. If the last section is empty, no divider is added anywhere.
        return timeline.mapIndexed { index, section ->
            // добавить в конец таймлайена разделитель
            if (index == timeline.lastIndex && section.items.isNotEmpty()) {
                // The divider gets a binding helper only if the cell implements
                // ViewHolderCallback; otherwise only its layout id is passed.
                val cell = DividerCell(DividerCell.BIG_HEIGHT)
                val mergeable: MergeableItem = cell as? MergeableItem ?: DefaultMergeable()
                val options = Options(null, null, 0, false, false, true)
                val dividerItem = if (cell is ViewHolderCallback) {
                    BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), cell, options, mergeable)
                } else {
                    BindingItem(cell, cell.layoutId, cell, options, mergeable)
                }
                // copy leaves the original section in the timeline unchanged, so the divider is
                // not added again on the next rebuild.
                section.copy(items = section.items + dividerItem)
            } else {
                section
            }
        }
    }

    /**
     * Настройка компонентов, в частности,
     *  - блока вложений,
     *  - обработки событий прохождения,
     *  - обработки ошибок автовалидации.
     *
     * @param provider провайдер событий прохождения
     */
    private fun initComponents(provider: PassageEventsProvider) {
        // The holder shows or hides its attachments block whenever the viewer's list changes
        // between empty and non-empty.
        attachmentsViewer.setAllowedActions(attachmentsEditAllowedActions)
        attachmentsViewer.attachmentListStateEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { holder.changeAttachmentsVisibility(it.isNotEmpty()) }
            .storeIn(compositeDisposable)

        // Any passage event closes the screen; emit suspends, so it is launched in viewModelScope
        // and is not dropped like a failed tryEmit.
        provider.getEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModelScope.launch { _uiEvent.emit(UiEvent.Close) } }
            .storeIn(compositeDisposable)

        // When automatic validation fails on an additional field, the list scrolls to that field's
        // item if it is on screen.
        viewModelScope.launch {
            holder.additionalFieldsComponent.autoValidationFails
                .collect { scrollToElement(it) }
        }
    }

    /**
     * Старт выполнения асинхронной задачи в корутине.
     * @param flow поток данных.
     * @param dispatcher диспатчер, на котором будет выполнен обработчик.
     * @param action обработчик данных из потока.
     */
    private inline fun <T> launchAndCollect(
        flow: Flow<T>,
        dispatcher: CoroutineDispatcher? = null,
        crossinline action: suspend (T) -> Unit
    ) {
        // Collection always runs on IO inside viewModelScope, so it stops when the view model is
        // cleared; only the action is moved to the given dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            flow.collect { value ->
                if (dispatcher != null) {
                    withContext(dispatcher) { action(value) }
                } else {
                    action(value)
                }
            }
        }
    }

    /**
     * Обработать нажатие на кнопку вложений на панели действий фрагмента
     */
    internal fun onAttachDocClick() {
        // The debounce handler drops repeated taps, so the add-attachment flow does not start
        // twice.
        DebounceActionHandler.INSTANCE.handle {
            _uiEvent.tryEmit(UiEvent.CloseKeyboard) // скрыть клавиатуру
            attachmentsViewer.startAddAttachmentProcess()
        }
    }

    /**
     * Открыть документ в браузере
     */
    internal fun openDocumentInBrowser() {
        // Uses the same uuid-based link as copyLinkDocumentToClipboard; without a uuid nothing
        // happens.
        val uuid = holder.documentUuid ?: return
        val link = CommonUtils.createUnsupportedDocumentLinkByUuid(uuid.toString())
        viewModelScope.launch {
            _uiEvent.emit(UiEvent.OpenLinkInBrowser(link))
        }
    }

    /**
     * Обработать событие от бэка.
     * Стоит понимать что обработка происходит обязательно в главном потоке.
     * @param event событие от бэка.
     */
    internal suspend fun processEvents(event: StatementEvent) = withContext(Dispatchers.Main) {
        // Runs on the main dispatcher because both branches change the holder or emit events for
        // the screen.
        when (event) {
            StatementEvent.CANT_ADD_ATTACHMENT -> {
                _uiEvent.emit(
                    UiEvent.ShowResourcePopup(
                        R.string.my_documents_staff_statement_not_add_attachment,
                        SbisPopupNotificationStyle.ERROR
                    )
                )
            }
            // The holder is switched to UPDATE before the re-read; the re-read runs only for a
            // View screen, and any running request is cancelled so it cannot apply an older
            // result.
            StatementEvent.AUTO_UPDATED -> {
                // Перевести документ в редактирование и начать загрузку
                holder.setViewMode(ViewMode.UPDATE)
                val data = initialData
                if (data is ViewType.View) {
                    processingJob?.cancel()
                    processingJob = viewModelScope.launch { processStatementReading(data) }
                }
            }
        }
    }

    /**
     * Обработать ошибку от API.
     * Стоит понимать что обработка происходит обязательно в главном потоке.
     * @param throwable ошибка от API.
     */
    private suspend fun processFailure(throwable: Throwable) = withContext(Dispatchers.Main) {
        // Failures of a View screen show nothing here; only a Create screen shows the error and
        // unlocks editing.
        when (initialData) {
            is ViewType.View -> Unit
            is ViewType.Create -> {
                // The exception message is shown as it is; the generic unknown-error text is used
                // only when the message is null.
                val message = throwable.message
                if (message != null) {
                    _uiEvent.tryEmit(UiEvent.ShowTextPopup(message, SbisPopupNotificationStyle.ERROR))
                } else {
                    _uiEvent.tryEmit(
                        UiEvent.ShowResourcePopup(
                            ru.gardetra.sbis.common.R.string.common_unknown_error,
                            SbisPopupNotificationStyle.ERROR
                        )
                    )
                }
                // Makes the form editable again and re-enables apply, so the user can retry after
                // the failed call.
                holder.setReadOnlyOff()
                changeApplyButtonState(SbisButtonState.ENABLED)
            }
        }
    }

    /**
     * Same popup and unlock as the Create branch of processFailure, but for every mode and without
     * switching to the main dispatcher; used after a failed update.
     */
    private fun processFailureActionForUpdate(throwable: Throwable) {
        val message = throwable.message
        if (message != null) {
            _uiEvent.tryEmit(UiEvent.ShowTextPopup(message, SbisPopupNotificationStyle.ERROR))
        } else {
            _uiEvent.tryEmit(
                UiEvent.ShowResourcePopup(
                    ru.gardetra.sbis.common.R.string.common_unknown_error,
                    SbisPopupNotificationStyle.ERROR
                )
            )
        }
        holder.setReadOnlyOff()
        changeApplyButtonState(SbisButtonState.ENABLED)
    }

    /**
     * Обработать первоначальные данные документа посредством вызова API метода документа.
     * @param initialData первоначальные данные документа.
     */
    private fun processInitialData(initialData: ViewType) {
        // The job is stored in processingJob, so a swipe refresh or apply while the first load
        // runs is ignored.
        processingJob = viewModelScope.launch {
            when (initialData) {
                is ViewType.Create -> processStatementCreation(initialData)
                is ViewType.View -> processStatementReading(initialData)
            }
        }
    }

    /**
     * Обработать результат API метода документа.
     * @param result результат API метода документа.
     * @param onSuccess обработчик успешного результата.
     * @param onError обработчик неуспешного результата.
     */
    private suspend fun process(
        result: Result<StatementDocument>,
        onSuccess: suspend (StatementDocument) -> Unit = {},
        onError: suspend (Throwable) -> Unit = {}
    ) {
        // The common handling runs first, so onSuccess and onError already see the new document or
        // the unlocked form.
        when (result) {
            is Result.Success -> {
                processSuccess(result.value)
                onSuccess(result.value)
            }
            is Result.Failure -> {
                processFailure(result.throwable)
                onError(result.throwable)
            }
        }
    }

    /**
     * Обработать создание документа посредством API метод (create) документа.
     * @param initialData режим первоначальной инициализации документа.
     */
    private suspend fun processStatementCreation(initialData: ViewType.Create) = withContext(Dispatchers.IO) {
        // переводим документ в состояние только для чтения, чтобы он не был доступен для изменений во время загрузки
        holder.setReadOnlyOn()
        // The holder stays read-only for the whole create call and is unlocked just after it,
        // before the result is handled.
        val result = interactor.create(initialData.toCreateStatementModel()) // вызываем метод создания документа
        // снимаем режим только для чтения
        holder.setReadOnlyOff()
        // обрабатываем успех
        process(result) { changeApplyButtonVisibility(true) }
    }

    /**
     * Обработать уничтожение документа посредством API метод (delete) документа.
     * @param skipUiEvents следует ли пропустить события пользовательского интерфейса
     */
    internal suspend fun processStatementDeletion(skipUiEvents: Boolean = false) = withContext(Dispatchers.IO) {
        // Without a uuid there is nothing to delete, so no request is sent and no event is
        // emitted.
        val uuid = holder.documentUuid ?: return@withContext
        val deleteResult = interactor.delete(DeleteStatementModel(uuid, null))
        // With skipUiEvents the delete request is still sent, but mapping the result to null means
        // neither Close nor an error popup is emitted.
        val result = if (skipUiEvents) null else deleteResult
        when (result) {
            is Result.Success -> _uiEvent.emit(UiEvent.Close)
            is Result.Failure -> _uiEvent.emit(
                UiEvent.ShowResourcePopup(
                    R.string.my_documents_detail_menu_delete_error_toast,
                    SbisPopupNotificationStyle.ERROR
                )
            )
            null -> Unit
        }
    }

    /**
     * Обработать чтение документа посредством API метод (read) документа.
     * @param initialData первоначальные данные документа.
     */
    internal suspend fun processStatementReading(initialData: ViewType.View) = withContext(Dispatchers.IO) {
        // вызываем метод чтения документа
        val result = interactor.read(
            ReadStatementModel(initialData.uuid, initialData.eventUuid)
        )
        // обрабатываем успех
        process(result, { changeContextMenuVisibility(true) })
        hideSwipeRefresh()
    }

    /**
     * Обработать обновление документа посредством API метод (update) документа.
     */
    private suspend fun processStatementUpdating() = withContext(Dispatchers.IO) {
        // Set before any work, so a deleteDraft call that comes later skips the deletion even if
        // this update fails.
        isStatementUpdating = true
        // переводим документ в состояние загрузки и получаем результат преобразования документа
        withContext(Dispatchers.Main) {
            holder.setReadOnlyOn()
            changeApplyButtonState(SbisButtonState.IN_PROGRESS)
        }
        // Builds the document from what the user entered; a failure stops the update before the
        // interactor is called.
        val resultDocument = holder.getResultDocument()
        // если не получилось, то обрабатываем ошибку
        if (resultDocument !is Result.Success) {
            // Casting is valid because any result that is not Success is treated as Failure;
            // processFailure shows the error only for a Create screen, while the unlock below runs
            // in every mode.
            processFailure((resultDocument as Result.Failure).throwable)
            holder.setReadOnlyOff()
            changeApplyButtonState(SbisButtonState.ENABLED)
            showData()
            return@withContext
        }
        val document = resultDocument.value

        // вызываем метод обновления документа
        val result = interactor.update(document)
        // In CREATE mode a successful update means the document has been saved, so apply is
        // disabled and the passage screen is opened instead of a re-read.
        if (viewMode == ViewMode.CREATE) {
            when (result) {
                is Result.Success -> {
                    // Отключаем возможность дальнейшего редактирования и открываем прохождение
                    changeApplyButtonState(SbisButtonState.DISABLED)
                    showPassage(result.value)
                }
                is Result.Failure -> processFailureActionForUpdate(result.throwable)
            }
        } else {
            when (result) {
                // отображаем обновленную карточку
                is Result.Success -> {
                    // After saving an edited document the holder returns to VIEW, and for a View
                    // screen the card is read again so it shows the server state.
                    holder.setViewMode(ViewMode.VIEW)
                    val data = initialData
                    if (data is ViewType.View) {
                        processStatementReading(data)
                    }
                }
                is Result.Failure -> processFailureActionForUpdate(result.throwable)
            }
        }
        // Runs after both success and failure, so the content replaces the progress view in every
        // case.
        showData()
    }

    /**
     * Обработать успешный результат API метода документа.
     * Стоит понимать что обработка происходит обязательно в главном потоке.
     * @param document успешный результат API метода документа.
     */
    private suspend fun processSuccess(document: StatementDocument) = withContext(Dispatchers.Main) {
        // Установить новый документ
        holder.setNewDocument(document)
        // установить доступность добавления вложений из документа
        holder.canAddAttachments.set(document.additionalInfo.permissions.canAddAttachments)
        // This also shows or hides the phase button in VIEW mode, depending on whether the phase
        // name is empty.
        setPhaseButtonTitle(document.additionalInfo.phaseName)
        // установить настройки просматриваемого контроллером вложений каталога
        attachmentsViewer.setCatalogParams(document.documentParams)
        // Leaves the in-progress state set by setupViewLoadState or processStatementUpdating.
        changeApplyButtonState(SbisButtonState.ENABLED)
        updateScreen()
        showData()
    }


    internal suspend fun scrollToElement(itemToScroll: Any?) {
        val position = withContext(Dispatchers.Main) {
            // The item is found by equality in the screen items on the main dispatcher; if it is
            // not found (-1) no scroll event is sent.
            screen.indexOfFirst { it == itemToScroll }.takeIf { it != -1 }
        } ?: return
        _uiEvent.emit(UiEvent.ScrollToPosition(position))
    }

    /**
     * Отобразить общее число сообщений.
     * @param value количество сообщений.
     */
    internal fun setMessageCount(value: Int) {
        // The count becomes the button title as text, for example 5 becomes "5".
        documentInterfacesImpl.updateMessageButton { it.copy(title = SbisButtonTitle(value.toString())) }
    }

    /**
     * Установить заголовок кнопки перехода по фазе
     * @param title название фазы.
     */
    private fun setPhaseButtonTitle(title: String) {
        documentInterfacesImpl.updatePhaseButton { it.copy(title = SbisButtonTitle(title)) }
        // Visibility changes only in VIEW mode: an empty phase name hides the button and any other
        // name shows it.
        if (viewMode == ViewMode.VIEW) documentInterfacesImpl.changePhaseButtonVisibility(title.isNotEmpty())
    }

    /**
     * Установить состояние начальной загрузки.
     */
    private fun setupViewLoadState() {
        // These three states are reset by processSuccess, or by the failure handlers for a Create
        // screen.
        holder.setReadOnlyOn() // выключаем возможность обработки данных из блоков у холдера данных
        changeApplyButtonState(SbisButtonState.IN_PROGRESS) // меняем состояние общей кнопки на "загрузка"
        // отображение индикатора загрузки
        showProgress()
    }

    /**
     * Открыть прохождение документа.
     * @param document документ.
     */
    internal suspend fun showPassage(document: StatementDocument) = withContext(Dispatchers.Main) {
        _uiEvent.emit(UiEvent.OpenPassage(document.passageConfig))
    }

    /**
     * Uses postValue, so it may be called from any dispatcher; nothing is posted until a document
     * has been loaded.
     */
    internal fun updateScreen() {
        if (holder.originalDocument != null) {
            // The screen items form the first section; timeline sections follow only in VIEW mode,
            // so CREATE and UPDATE show the form alone.
            items.postValue(
                Sections(
                    listOf(
                        Section(screen, SectionOptions(false, 0, false, null, false, 0))
                    ) + (if (viewMode == ViewMode.VIEW) getTimeline() else emptyList())
                )
            )
        }
    }

    /**
     * Требуется ли окно-подтверждение для сохранения изменений.
     */
    fun confirmationRequired() = viewMode != ViewMode.VIEW && holder.documentEdited()

    /**
     * Удалить черновик документа
     */
    fun deleteDraft() {
        // Once an update has started, the draft is kept.
        if (isStatementUpdating) return
        processingJob?.cancel()
        // Runs in its own IO scope with skipUiEvents set, so the deletion is not tied to
        // viewModelScope and does not close the screen or show a popup.
        processingJob = CoroutineScope(Dispatchers.IO).launch { processStatementDeletion(true) }
    }

    /**
     * Обработка клика на кнопку применения
     */
    fun onApplyButtonClick() {
        // An apply tap is ignored while any request job is still running.
        if (processingJob?.isActive == true) return
        DebounceActionHandler.INSTANCE.handle {
            _uiEvent.tryEmit(UiEvent.CloseKeyboard)
            processingJob = CoroutineScope(Dispatchers.IO).launch {
                // In VIEW mode the launched job does nothing; only CREATE and UPDATE save the
                // document.
                if (viewMode != ViewMode.VIEW) {
                    processStatementUpdating()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The repository scope is cancelled after the base cleanup, which stops any work still
        // running in it.
        repositoryScope.cancel()
    }

}
