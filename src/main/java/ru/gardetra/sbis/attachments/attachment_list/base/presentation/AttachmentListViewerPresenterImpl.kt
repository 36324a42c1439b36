/*
 * Shows a paginated list of attachments, loads it through a swappable list command, keeps it in
 * step with attachment and upload events, and turns file picker selections into add-attachment
 * requests. The presenter starts with the empty-list command. setCatalogParams switches it to the
 * controller command, runs the add calls that were queued while no DocumentParams were known, and
 * reloads the list if the presenter is prepared. bindFilesPicker collects picker events and splits
 * the picked items by kind. A pending required-attachment stub takes a single item, and everything
 * else is added to the document through addAttachmentsUseCase, with the results re-emitted as
 * attach events. RxJava subscriptions are kept in fullLifecycleDisposable and coroutines run in
 * mainScope, and onDestroy tears both down.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.annotation.StringRes
import androidx.annotation.UiThread

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

import java.util.EnumSet
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.AttachmentListCommand
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.impl.AttachmentControllerListCommand
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.impl.AttachmentEmptyListCommand
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentDeleteService
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorStub
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentUpdatedEvent
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.AttachmentAppliedBindParams
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedActionsProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.FolderParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentAttachEvent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentBarcodeInfo
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentFilesPickerConfig
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.decl.migrateToExcludedActions
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentFlagsProvider
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.details.DefReadAttachmentModelService
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.attachments.models.isAccessDenied
import ru.gardetra.sbis.attachments.models.isFolder
import ru.gardetra.sbis.attachments.models.isMedia
import ru.gardetra.sbis.attachments.models.nameWithExt
import ru.gardetra.sbis.attachments.models.previewInfo
import ru.gardetra.sbis.attachments.models.v2.base.fromOldId
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadStateVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionMode
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionParams
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

import timber.log.Timber

/**
 * Базовая реализация [AttachmentListViewerPresenter].
 *
 * @param networkUtils                          Объект для работы с сетью
 * @param emptyListCommand                      Команда пустого списка, используется до установки параметров каталога
 * @param controllerListCommand                 Команда загрузки списка аттачей из контроллера
 * @param addAttachmentsUseCase                 Сценарий добавления аттачей
 * @param modelToVMMapper                       Mapper из AttachmentModel в AttachmentVM
 * @param localActionFactory                    Фабрика локальных действий над аттачами
 * @param uploadEventHandler                    Обработчик событий обновлений статусов загрузки файлов.
 * @param allowedActions                        Набор разрешённых действий над аттачами
 * @param scannerProvider                       Поставщик интента сканера
 * @param diskActivityIntentFactory             Фабрика для создания интента для открытия диска в режиме выбора
 * @param resourceProvider                      Предоставляет возможность получения ресурсов по ID
 * @param loginInterface                        Предоставляет текущий аккаунт пользователя
 * @param context                               Контекст
 * @param refreshErrorHandler                   Обработчик ошибок
 * @param attachmentsLoadingManager             Источник состояний загрузки аттачей
 * @param componentKey                          Ключ компонента, из которого формируется ключ событий пикера файлов
 */
internal abstract class AttachmentListViewerPresenterImpl<VM : AttachmentVM,V: AttachmentListViewerView<VM>> constructor(
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    emptyListCommand: AttachmentEmptyListCommand<VM>,
    private val controllerListCommand: AttachmentControllerListCommand<VM>,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val modelToVMMapper: Function<AttachmentModel, VM>,
    private val localActionFactory: AttachmentLocalActionFactory,
    private val uploadEventHandler: AttachmentUploadEventHandler,
    val allowedActions: EnumSet<AttachmentActionType>,
    private val scannerProvider: ScannerIntentProvider?,
    private val diskActivityIntentFactory: DiskActivityIntentFactory?,
    val resourceProvider: ResourceProvider,
    private val loginInterface: LoginInterface,
    private val context: Context,
    private val refreshErrorHandler: RefreshErrorHandler,
    attachmentsLoadingManager: AttachmentsLoadingManager,
    componentKey: String
) : BaseListAbstractTwoWayPaginationPresenter<V, VM, AttachmentListUiFilter, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>(
    AttachmentListUiFilter(),
    subscriptionManager,
    networkUtils
), AttachmentListViewerPresenter<V> {

    /**
     * Key built from componentKey; bindFilesPicker drops every picker event whose featureKey
     * differs, so a picker shared by several screens only reaches its owner. For example,
     * componentKey "list" yields "list_files_picker_feature_key".
     */
    private val filesPickerFeatureKey = "${componentKey}_files_picker_feature_key"

    override fun getFilesPickerFeatureKey(): String = filesPickerFeatureKey

    /**
     * Stub waiting for a file. startAddRequiredAttachmentProcess sets it, and onBottomMenuClick
     * and each addRequired* call clear it. While it is non-null, the next picker selection fills
     * this stub instead of going to the document. It survives recreation through savedState and
     * applySavedState.
     */
    private var pendingStubRequiredModel: AttachmentStubRequiredModel? = null

    /**
     * Model waiting for the user to confirm cancelling its upload.
     * onCancelAttachmentUploadBtnClick sets it only when a view is attached, and
     * onCancelAddingConfirmed consumes it once.
     */
    private var pendingCancelAddingConfirmationModel: AttachmentModel? = null

    /**
     * Last stub passed through showStubIfNeeded. While it overlaps content,
     * processUpdatingDataListResult discards update results.
     */
    private var errorStub: RefreshErrorStub? = null

    /**
     * Created with default settings, so it keeps no replay and events emitted while nothing
     * collects are dropped. emitAttachEvents launches each emit in mainScope, so Rx callbacks
     * never suspend on it.
     */
    private val _onAttachEvent = MutableSharedFlow<List<AttachmentAttachEvent>>()
    override val onAttachEvent: Flow<List<AttachmentAttachEvent>> get() = _onAttachEvent

    /**
     * Main-looper handler; the refresh callback from getDataRefreshCallback posts through it so
     * that onRefreshCallback runs on the main thread.
     */
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Every onAttachmentClick runs its dispatch through this handler.
     */
    private val debounceClickHandler = DebounceActionHandler()

    /**
     * Current picker collector. bindFilesPicker cancels it before launching a new one, so at most
     * one picker is collected at a time.
     */
    private var filesPickerJob: Job? = null

    /**
     * Команда для загрузки списка аттачей
     */
    private var listCommand: AttachmentListCommand<VM> = emptyListCommand

    /**
     * Диспозабл для результата сканирования штрих-кода.
     */
    private val scannerResultDisposable = SerialDisposable()

    /**
     * Holds the three event subscriptions from init plus every add and cancel request. It is
     * disposed only in onDestroy, which also ends any request still in flight.
     */
    private val fullLifecycleDisposable = CompositeDisposable()

    /**
     * Main-thread scope for the picker collector and attach-event emits. Cancelling it in
     * onDestroy stops both.
     */
    private val mainScope = MainScope()

    /**
     * A BehaviorSubject keeps the latest AttachmentListState, so a new subscriber to
     * attachmentListStateEvents gets the current counts at once.
     */
    private val attachmentListStateSubject = BehaviorSubject.create<AttachmentListState>()

    /**
     * Copy of the constructor's actions, used by setAllowedActions(null) to restore them.
     * EnumSet.clone returns a separate set, so the later clear and addAll on allowedActions leave
     * this copy intact.
     */
    private val initialAllowedActions = allowedActions.clone()

    /**
     * Действия для экрана деталей.
     */
    private var detailsAppliedActions: List<AttachmentDetailsAppliedAction> = emptyList()

    /**
     * Флаг доступности экрана запроса доступа.
     */
    private var isRequestAccessFeatureAvailable = true

    /**
     * Конфигурация пикера файлов.
     */
    private var filesPickerConfig = AttachmentFilesPickerConfig()

    /**
     * Список функций добавления аттачей, которые не могут быть вызваны ввиду отсутствия нужных данных. Например,
     * в фильтре отсутствуют данные источника (каталога).
     */
    private val pendingAddAttachmentsCalls = mutableListOf<(DocumentParams) -> Unit>()

    /**
     * Defaults to an empty instance until setAppliedBindParams is called. It is passed to every
     * add request except the disk required-attachment one.
     */
    private var appliedBindParams: AttachmentAppliedBindParams = AttachmentAppliedBindParams()

    init {

        // Updated and renamed events are picked from the shared AttachmentEventManager stream and
        // moved to the main thread. onAttachmentChanged then refreshes only when the changed id is
        // in the current list.
        val attachmentUpdatedSubscription = AttachmentEventManager.eventSubject
            .filter { it is AttachmentUpdatedEvent }
            .cast(AttachmentUpdatedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onAttachmentChanged(it.id)
            }

        val attachmentRenamedSubscription = AttachmentEventManager.eventSubject
            .filter { it is AttachmentRenamedEvent }
            .cast(AttachmentRenamedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onAttachmentChanged(it.id)
            }

        // There is no observeOn here, so processEvent and updateAttachmentListState run on
        // whatever thread uploadStates() emits on. processEvent receives
        // findAttachmentUploadStateVM to locate the affected item by its local UUID.
        val uploadSubscription = attachmentsLoadingManager.uploadStates().subscribe { event ->
            uploadEventHandler.processEvent(event, ::findAttachmentUploadStateVM)
            // Recounted after every upload event, so the upload and error totals follow the item
            // state that processEvent just changed.
            updateAttachmentListState()
        }

        fullLifecycleDisposable.addAll(
            attachmentUpdatedSubscription,
            attachmentRenamedSubscription,
            uploadSubscription
        )
    }

    private fun addAttachments(uriStringList: List<String>, compressImages: Boolean) {
        logAttachProcess("addAttachments $uriStringList")
        // Returns before the stub is checked, so an empty local selection leaves
        // pendingStubRequiredModel for the disk and barcode handlers that bindFilesPicker calls
        // next.
        if (uriStringList.isEmpty()) return
        // Если уже знаем, зачем связи аттач и куда добавляем, выполняем присоединение
        pendingStubRequiredModel?.let { stubRequiredModel ->
            addRequiredAttachment(stubRequiredModel, uriStringList.firstOrNull() ?: return)
            // Only the first URI fills the stub; the remaining URIs in the selection are not added
            // anywhere.
            return
        }
        // Иначе добавляем аттачи в документ
        addAttachmentsOrSaveCall {
            // Runs now if DocumentParams are known; otherwise the whole request is queued and
            // issued later from setCatalogParams.
            fullLifecycleDisposable.add(
                addAttachmentsUseCase.addAttachmentsWithResult(
                    params = it,
                    uriList = uriStringList,
                    compressImages = compressImages,
                    appliedBindParams = appliedBindParams
                ).subscribe(
                    { infoList -> emitAttachEvents(infoList.map {
                        // Each added local file becomes one local event with no barcode data.
                        AttachmentAttachEvent(
                            attachmentId = it.attachmentId,
                            barcodeInfo = null,
                            originalLocalUri = it.canonicalLocalUri,
                            isLocal = true
                        )
                    }) },
                    addAttachmentsConsumer(R.string.attachments_add_failed_unknown_error)
                )
            )
        }
    }

    /**
     * Builds an error consumer that logs the throwable and shows the given message. With no
     * attached view it only logs.
     */
    private fun addAttachmentsConsumer(@StringRes unknownErrorMessageId: Int) = Consumer<Throwable>{
        Timber.e(it)
        mView?.showError(unknownErrorMessageId)
    }

    /**
     * Вызвать коллбэк добавления аттачей или запомнить его на случай, если в фильтре отсутствуют данные источника, [CatalogParams],
     * типа [DocumentParams], и отложить выполнение вызова добавления аттачей до получения данных в setCatalogParams.
     * @param addAttachmentsCall добавляющая аттачи функция
     */
    private fun addAttachmentsOrSaveCall(addAttachmentsCall: (DocumentParams) -> Unit) {
        // The call's Unit result is non-null, so run fires only when no DocumentParams exist. That
        // covers both missing catalog params and params of another type. setCatalogParams drops
        // the queued calls if the new params are not DocumentParams.
        safeRequireExistingDocumentParams()
            ?.let(addAttachmentsCall)
            ?: run {
                pendingAddAttachmentsCalls.add(addAttachmentsCall)
            }
    }

    private fun addBarcodeAttachments(barcodeItems: List<SbisPickedItem.Barcode>, compressImages: Boolean) {
        // Empty selections return before the stub is consumed, as in addAttachments.
        if (barcodeItems.isEmpty()) return
        // Если уже знаем, зачем связи аттач и куда добавляем, выполняем присоединение
        pendingStubRequiredModel?.let { stubRequiredModel ->
            addRequiredBarcodeAttachment(
                stubRequiredModel,
                barcodeItems.firstOrNull() ?: return
            )
            // Only the first barcode item fills the stub; the rest are not added.
            return
        }
        // Иначе добавляем аттачи в документ
        barcodeItems.forEach { barcodeItem ->
            addAttachmentsOrSaveCall {
                // Each barcode item gets its own request with a one-element URI list, so every
                // resulting event carries the barcode of the item that produced it.
                fullLifecycleDisposable.add(
                    addAttachmentsUseCase.addAttachmentsWithResult(
                        params = it,
                        uriList = listOf(barcodeItem.uri),
                        compressImages = compressImages,
                        appliedBindParams = appliedBindParams
                    ).subscribe(
                        { barcodeInfoList ->
                            emitAttachEvents(barcodeInfoList.map {
                                AttachmentAttachEvent(
                                    attachmentId = it.attachmentId,
                                    barcodeInfo = barcodeItem.barcode.toAttachmentBarcodeInfo(),
                                    originalLocalUri = it.canonicalLocalUri,
                                    isLocal = true
                                )
                            })
                        },
                        addAttachmentsConsumer(R.string.attachments_add_failed_unknown_error)
                    )
                )
            }
        }
    }

    private fun addDiskAttachments(diskDocumentParamsList: List<DiskDocumentParams>) {
        // Empty lists return without touching the stub.
        if (diskDocumentParamsList.isEmpty() ) return
        // Если уже знаем, зачем связи аттач и куда добавляем, выполняем присоединение
        pendingStubRequiredModel?.let { stubRequiredModel ->
            addRequiredAttachment(
                stubRequiredModel,
                diskDocumentParamsList.firstOrNull() ?: return
            )
            // Only the first disk document fills the stub.
            return
        }
        // Иначе добавляем аттачи в документ
        addAttachmentsOrSaveCall {
            // Disk requests take no compression flag. Results are reported like the local ones,
            // but with the disk flag described below.
            fullLifecycleDisposable.add(
                addAttachmentsUseCase.addAttachmentsWithResult(
                    params = it,
                    diskDocumentParamsList = diskDocumentParamsList,
                    appliedBindParams = appliedBindParams
                ).subscribe(
                    { diskInfoList -> emitAttachEvents(diskInfoList.map {
                        // Disk documents are reported with isLocal = false, unlike local files and
                        // barcodes.
                        AttachmentAttachEvent(
                            attachmentId = it.attachmentId,
                            barcodeInfo = null,
                            originalLocalUri = it.canonicalLocalUri,
                            isLocal = false
                        )
                    }) },
                    addAttachmentsConsumer(R.string.attachments_add_disk_failed_unknown_error)
                )
            )
        }
    }

    /**
     * Clears the stub before anything else, so neither a failed request nor missing params leaves
     * the next selection bound to it. In debug builds, params that are not DocumentParams throw
     * from safeRequireDocumentParams instead of reaching the error message.
     */
    private fun addRequiredAttachment(stubRequiredModel: AttachmentStubRequiredModel, uri: String) {
        pendingStubRequiredModel = null
        // also returns the non-null params, so the run branch runs only when
        // safeRequireDocumentParams gives null.
        safeRequireDocumentParams()
            ?.also { documentParams ->
                fullLifecycleDisposable.add(
                    addAttachmentsUseCase.addRequiredAttachment(
                        params = documentParams,
                        stubRequiredModel = stubRequiredModel,
                        uri = uri,
                        appliedBindParams = appliedBindParams
                    )
                        .subscribe(
                            {},
                            addAttachmentsConsumer(R.string.attachments_add_required_failed_unknown_error)
                        )
                )
            }
            ?: run {
                mView?.showError(R.string.attachments_add_required_failed_unknown_error)
            }
    }

    /**
     * Disk variant: it passes no appliedBindParams and emits no attach event on success.
     */
    private fun addRequiredAttachment(stubRequiredModel: AttachmentStubRequiredModel, diskDocumentParams: DiskDocumentParams) {
        pendingStubRequiredModel = null
        safeRequireDocumentParams()
            ?.also { documentParams ->
                fullLifecycleDisposable.add(
                    addAttachmentsUseCase.addRequiredAttachment(
                        documentParams,
                        stubRequiredModel,
                        diskDocumentParams
                    )
                        .subscribe(
                            {},
                            addAttachmentsConsumer(R.string.attachments_add_required_failed_unknown_error)
                        )
                )
            }
            ?: run {
                mView?.showError(R.string.attachments_add_required_failed_unknown_error)
            }
    }

    /**
     * Barcode variant: on success it emits one event built from the stub's id and the picked
     * item's URI and barcode, not from the request's result.
     */
    private fun addRequiredBarcodeAttachment(stubRequiredModel: AttachmentStubRequiredModel, barcodeItem: SbisPickedItem.Barcode) {
        pendingStubRequiredModel = null
        safeRequireDocumentParams()
            ?.also { documentParams ->
                fullLifecycleDisposable.add(
                    addAttachmentsUseCase.addRequiredAttachment(
                        params = documentParams,
                        stubRequiredModel = stubRequiredModel,
                        uri = barcodeItem.uri,
                        appliedBindParams = appliedBindParams
                    )
                        .subscribe(
                            {
                                emitAttachEvents(
                                    listOf(
                                        AttachmentAttachEvent(
                                            attachmentId = stubRequiredModel.id,
                                            barcodeInfo = barcodeItem.barcode.toAttachmentBarcodeInfo(),
                                            originalLocalUri = barcodeItem.uri,
                                            isLocal = true
                                        )
                                    )
                                )
                            },
                            addAttachmentsConsumer(R.string.attachments_add_required_failed_unknown_error)
                        )
                )
            }
            ?: run {
                mView?.showError(R.string.attachments_add_required_failed_unknown_error)
            }
    }

    /**
     * Позволяет открыть детали по длительному нажатию on click listener.
     */
    private fun allowedViewDetailsByLongTap(attachmentModel: AttachmentModel): Boolean {
        val isMedia = attachmentModel.isMedia

        // Long tap opens details only for media EDO models whose own allowedActionsTypes contain
        // VIEW_DETAILS; the presenter's allowedActions are not consulted.
        return isMedia && attachmentModel is AttachmentEdoModel &&
                attachmentModel.allowedActionsTypes.contains(AttachmentActionType.VIEW_DETAILS)
    }

    internal fun emitAttachEvents(list: List<AttachmentAttachEvent>) {
        // Empty lists are never emitted, so collectors only see batches with at least one event.
        if (list.isEmpty()) return
        // Launched in mainScope, so nothing is emitted once onDestroy has cancelled the scope.
        mainScope.launch {
            _onAttachEvent.emit(list)
        }
    }

    /**
     * Linear scan for the load-state item whose model's local UUID matches. Returns null when no
     * such item is in the list, for example after a refresh has replaced it.
     */
    internal fun findAttachmentUploadStateVM(localUuid: UUID): AttachmentLoadStateVM? {
        return mDataList.find {
            (it is AttachmentLoadStateVM) && it.model.id.localUuid == localUuid
        } as? AttachmentLoadStateVM
    }

    /**
     * Read from the current filter on every access, so it follows later setCatalogParams calls.
     */
    private val blObjectName get() = mFilter.catalogParams.blObjectName

    private fun indexOfAttachmentById(id: AttachmentId): Int {
        // Matches by local ids only and returns -1 when the id is absent.
        return mDataList.indexOfFirst { it.model.id.equalsByLocalIds(id) }
    }

    private fun isDemoAccount(): Boolean {
        // A missing current account counts as not demo.
        return loginInterface.getCurrentAccount()?.isDemo == true
    }

    private fun safeRequireDocumentParams(): DocumentParams? {
        // DocumentParams return directly from inside the if branch; only the else branch builds
        // the exception.
        val throwable = if (mFilter.catalogParams is DocumentParams) {
            return mFilter.catalogParams as DocumentParams
        } else IllegalStateException("CatalogParams is not DocumentParams")

        // Debug builds throw the exception; release builds log it and return null.
        if (isDebug()) throw throwable else Timber.e(throwable)
        return null
    }

    /**
     * Unlike safeRequireDocumentParams, absent or non-document params yield null without logging.
     * addAttachmentsOrSaveCall reads that null as "queue for later".
     */
    private fun safeRequireExistingDocumentParams(): DocumentParams? = if (mFilter.isCatalogParamsExists) {
        mFilter.catalogParams.let { it as? DocumentParams }
    } else null

    /**
     * Показать список аттачей доступных для просмотра.
     */
    private fun showAttachmentViewer(model: AttachmentModel) {
        // The viewer call is wrapped in a Unit-returning lambda so that it can be handed to
        // openAttachmentUrl as the continuation.
        val showViewer = { mView?.showAttachmentsViewer(createAttachmentsViewerParams(activeModel = model)); Unit }
        // URL and SABYREPORT files go through openAttachmentUrl with that continuation; every
        // other type opens the viewer directly.
        if (model.type == FileUtil.FileType.URL || model.type == FileUtil.FileType.SABYREPORT) {
            mView?.openAttachmentUrl(blObjectName, model.id.localId, showViewer)
        } else {
            showViewer()
        }
    }

    private fun showStubIfNeeded(errorStub: RefreshErrorStub) {
        // A stub is shown only if the view is attached and prepared, no sync or older-page
        // progress is showing, and there is no newer page. The list must also be empty, or the
        // stub must overlap content.
        if (mView != null && mPrepared && !mShowSyncProcess && !mShowOlderProgress && !mHasNewerPage &&
            (dataList.isEmpty() || errorStub.isOverlappingContent)
        ) {
            // An overlapping stub clears a non-empty list first and pushes the empty list to the
            // view at offset 0. For example, 5 items with an overlapping error stub end up as no
            // items and the stub. 5 items with a non-overlapping stub fail the check above, and
            // nothing changes.
            if (dataList.isNotEmpty() && errorStub.isOverlappingContent) {
                swapDataList(emptyList())
                mView?.updateDataList(dataList, 0)
            }
            // Remembered so that processUpdatingDataListResult can discard results while an
            // overlapping stub is shown.
            this.errorStub = errorStub
            // mView was checked non-null in the condition above.
            showStub(checkNotNull(mView), errorStub.stubContent)
        }
    }

    /**
     * Keeps only the barcode's display value and symbology.
     */
    private fun Barcode.toAttachmentBarcodeInfo() = AttachmentBarcodeInfo(displayValue, barcodeSymbology)

    /**
     * Преобразование [AttachmentModel] в [RegularAttachmentViewerArgs].
     */
    private fun toAttachmentViewerArgs(model: AttachmentModel): RegularAttachmentViewerArgs {
        // Title, preview and flags come from the model, blObjectName and catalog params from the
        // current filter, and the details actions and request-access flag from presenter state at
        // call time.
        return RegularAttachmentViewerArgs(
            attachmentParams = RegularAttachmentParams(
                blObjectName = blObjectName,
                attachmentId = model.id,
                catalogParams = mFilter.catalogParams,
                fileType = model.type
            ),
            title = model.nameWithExt(),
            allowedActionResolver = AllowedActionResolver.FromActions(allowedActions),
            previewInfo = model.previewInfo(),
            detailsAppliedActions = detailsAppliedActions,
            flagsProvider = AttachmentFlagsProvider.ByAttachmentModel(model),
            isRequestAccessFeatureAvailable = isRequestAccessFeatureAvailable
        )
    }

    /**
     * Every AttachmentLoadStateVM counts as uploading, and the ones whose state.isError is set
     * also count as errors. For example, 4 items with 2 load-state items, 1 of them failed, give
     * (4, 2, 1).
     */
    private fun updateAttachmentListState() {
        var uploadProgressItemCount = 0
        var errorItemCount = 0
        for (item in mDataList) {
            if (item is AttachmentLoadStateVM) {
                uploadProgressItemCount++
                if (item.state.isError.get()) {
                    errorItemCount++
                }
            }
        }

        attachmentListStateSubject.onNext(
            AttachmentListState(
                attachmentsCount = mDataList.size,
                uploadAttachmentsCount = uploadProgressItemCount,
                errorUploadAttachmentsCount = errorItemCount
            )
        )

    }

    // region Presenter

    override fun applySavedState(savedState: AttachmentListViewerSavedState) {
        logAttachProcess("applySavedState - $savedState")
        // Only the pending stub is restored, so a picker result that arrives after recreation
        // still fills it.
        pendingStubRequiredModel = savedState.pendingStubRequiredModel
    }

    /**
     * distinctUntilChanged drops a state equal to the previous one, and share lets all subscribers
     * use one upstream subscription.
     */
    override fun attachmentListStateEvents(): Observable<AttachmentListState> =
        attachmentListStateSubject.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).share()

    override fun bindFilesPicker(filesPicker: SbisFilesPicker?) {
        // A null picker still cancels the previous collector; the new job then has nothing to
        // collect and ends.
        filesPickerJob?.cancel()
        // Dispatchers.Main.immediate starts the collector in place when called on the main thread,
        // without posting it.
        filesPickerJob = mainScope.launch(Dispatchers.Main.immediate) {
            filesPicker?.events
                ?.filter { it.featureKey == filesPickerFeatureKey }
                ?.collect { pickerEvent ->
                    when (pickerEvent) {
                        is SbisFilesPickerEvent.OnItemsSelected -> {
                            logAttachProcess("onItemsSelected - ${pickerEvent.selectedItems}")
                            val uriList = mutableListOf<String>()
                            val diskDocumentParamsList = mutableListOf<DiskDocumentParams>()
                            val barcodeItems = mutableListOf<SbisPickedItem.Barcode>()

                            // Items are split by kind; SbisPickedItem.Uri items are ignored.
                            pickerEvent.selectedItems.forEach { pickedItem ->
                                when (pickedItem) {
                                    is SbisPickedItem.DiskDocument -> diskDocumentParamsList.add(pickedItem.params)
                                    is SbisPickedItem.LocalFile -> uriList.add(pickedItem.uri)
                                    is SbisPickedItem.Uri -> Unit
                                    is SbisPickedItem.Barcode -> barcodeItems.add(pickedItem)
                                }
                            }

                            // The order matters. The pending stub is filled by the first non-empty
                            // group in the order local, disk, barcode, because that handler clears
                            // it, and every later group goes to the document.
                            addAttachments(uriList, pickerEvent.compressImages)
                            addDiskAttachments(diskDocumentParamsList)
                            addBarcodeAttachments(barcodeItems, pickerEvent.compressImages)

                        }
                        is SbisFilesPickerEvent.OnCancel -> {}
                        is SbisFilesPickerEvent.OnError -> {}
                    }
                }
        }
    }

    open fun createAttachmentsViewerParams(activeModel: AttachmentModel): ViewerSliderArgs {
        // Required-attachment stubs are left out of the viewer items.
        val items = mDataList.mapNotNull {
            if (it.model is AttachmentStubRequiredModel) null else toAttachmentViewerArgs(it.model)
        }
        val names = toAttachmentViewerArgs(activeModel)
        // Only the active model's id is compared. With a list [A, stub, B] and B active, the items
        // are [A, B] and the position is 1. An active model that is not among the items, such as a
        // stub, falls back to position 0.
        val index = items.indexOfFirst {
            it.attachmentParams.attachmentId.equalsByLocalIds(names.attachmentParams.attachmentId)
        }
        return ViewerSliderArgs(
            items = items,
            initialPosition = if (index != -1) index else 0,
            thumbnailListDisplayArgs = ThumbnailListDisplayArgs(visible = true)
        )
    }

    override fun finalProcessNextPageLoading() {
        super.finalProcessNextPageLoading()
        // Recounted after a page load so the published state matches the grown list.
        updateAttachmentListState()
    }

    override fun finalProcessUpdating() {
        super.finalProcessUpdating()
        // Recounted after a full update for the same reason.
        updateAttachmentListState()
    }

    override fun getAttachments(): List<AttachmentVM> {
        return dataList
    }

    override fun getEmptyViewErrorId(): Int {
        return StubViewCase.NO_FILES.messageRes
    }

    override fun getListObservableCommand(): BaseListObservableCommand<PagedListResult<VM>, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback> {
        // This is the empty-list command until setCatalogParams switches it to
        // controllerListCommand.
        return listCommand
    }

    override fun getPageSize(): Int {
        // Requests up to Int.MAX_VALUE items per page. Together with auto next-page loading off
        // and newer pagination off below, this avoids paging in either direction.
        return Int.MAX_VALUE
    }

    override fun getRefreshCallbackSubscription(): Observable<Subscription> {
        // Refresh events always come from controllerListCommand, even while listCommand is still
        // the empty command.
        return controllerListCommand.subscribeDataRefreshedEvent(getDataRefreshCallback())
    }

    override val savedState: AttachmentListViewerSavedState
        get() = AttachmentListViewerSavedState(
            pendingStubRequiredModel = pendingStubRequiredModel,
        )

    override fun isNeedAutoLoadingNextPage(): Boolean {
        return false
    }

    override fun isNeedToDisplayViewState(): Boolean {
        return true
    }

    override fun isNewerPaginationSupported(): Boolean {
        return false
    }

    override fun onAttachmentActionClick(attachmentModel: AttachmentModel, actionId: Any) {
        // Allowed actions are converted to their excluded-actions form for the read service. Only
        // VIEW_DETAILS is handled; any other actionId does nothing.
        val actions = AllowedActionResolver.FromActions(allowedActions)
        when (actionId) {
            AttachmentActionType.VIEW_DETAILS -> {
                mView?.showAttachmentDetails(
                    AttachmentDetailsArgs(
                        attachmentId = ru.gardetra.sbis.attachments.models.v2.base.AttachmentId.fromOldId(attachmentModel.id),
                        blObjectName = blObjectName,
                        appliedActionsProvider = AttachmentDetailsAppliedActionsProvider.by(detailsAppliedActions),
                        moveScreenIntentFactory = null,
                        deleteService = DefAttachmentDeleteService(),
                        readAttachmentModelServiceFactory = DefReadAttachmentModelService.Factory(actions.migrateToExcludedActions())
                    )
                )

            }
        }
    }

    @UiThread
    open fun onAttachmentChanged(id: AttachmentId) {
        // Refreshes from cache only when the changed attachment is in the current list.
        // refresh(true) reaches updateDataList with fromPullToRefresh = false.
        if (indexOfAttachmentById(id) != -1) {
            refresh(onlyFromCache = true)
        }
    }

    override fun onAttachmentClick(attachmentModel: AttachmentModel) {
        debounceClickHandler.handle {
            // Checked in order: a required-attachment stub first, then folders, where denied
            // access shows an error instead of opening the folder, and finally files.
            when {
                attachmentModel is AttachmentStubRequiredModel -> onStubRequiredClick(attachmentModel)
                attachmentModel.isFolder -> if (attachmentModel.isAccessDenied) {
                    mView?.showError(R.string.attachments_viewer_access_denied_error_title)
                } else {
                    onFolderClick(attachmentModel)
                }
                else -> onFileClick(attachmentModel)
            }
        }
    }

    override fun onAttachmentLongClick(attachmentModel: AttachmentModel) {
        // Reuses the details path, with the same allowedActions conversion as an explicit
        // VIEW_DETAILS action.
        if (allowedViewDetailsByLongTap(attachmentModel)) {
            onAttachmentActionClick(attachmentModel, AttachmentActionType.VIEW_DETAILS)
        }
    }

    override fun onBottomMenuClick() {
        // Clears the pending stub so that a selection from the general picker goes to the document
        // rather than into an earlier stub. This picker uses the full config and applied tabs.
        pendingStubRequiredModel = null
        mView?.showFilesPicker(
            config = filesPickerConfig.config,
            appliedTabs = filesPickerConfig.appliedTabs,
            compressStrategy = filesPickerConfig.compressSettings
        )
    }

    override fun onCancelAddingConfirmed() {
        // The model is read and cleared before the request, so a second confirmation does nothing.
        // Cancel errors are only logged.
        val model = pendingCancelAddingConfirmationModel ?: return
        pendingCancelAddingConfirmationModel = null
        fullLifecycleDisposable.add(
            addAttachmentsUseCase.cancelAdding(model).subscribe({}, { Timber.e(it) })
        )
    }

    override fun onCancelAttachmentUploadBtnClick(attachmentModel: AttachmentModel) {
        // With no attached view, nothing is recorded and no dialog is shown.
        mView?.let { view ->
            pendingCancelAddingConfirmationModel = attachmentModel
            view.showCancelAddingConfirmationDialog(
                resourceProvider.getString(
                    R.string.attachments_cancel_adding_confirmation_message,
                    attachmentModel.name
                )
            )

        }
    }

    override fun onDestroy() {
        // Rx subscriptions and the coroutine scope are stopped before the base class's own
        // teardown.
        scannerResultDisposable.dispose()
        fullLifecycleDisposable.dispose()
        mainScope.cancel()
        super.onDestroy()
    }

    open fun onFileClick(model: AttachmentModel) {
        showAttachmentViewer(model)
    }

    override fun onRefreshCallback(hashMap: HashMap<String, String>?) {
        hashMap?.let {
            // Keys read from the refresh event. For example, with DocumentParams whose id prints
            // as "42", an event with CatalogId "42" is handled. With FolderParams only FolderId
            // can match, because curDocId is null.
            val newCatalogId: String? = it["CatalogId"]
            val newFolderId: String? = it["FolderId"]
            val curDocId: String? = (mFilter.catalogParams as? DocumentParams)?.id?.toString()
            val curFolderId: String? = (mFilter.catalogParams as? FolderParams)?.id?.diskUuid?.toString()
            // Events for any other catalog or folder are ignored completely, including the base
            // handling.
            if ((newCatalogId != null && newCatalogId == curDocId) || (newFolderId != null && newFolderId == curFolderId)) {
                val errorStub = refreshErrorHandler.handleAsStub(hashMap)
                if (errorStub != null) {
                    // Progress flags are cleared first so that showStubIfNeeded's conditions can
                    // pass for the error stub.
                    mHasNewerPage = false
                    mShowOlderProgress = false
                    showStubIfNeeded(errorStub)
                } else {
                    // Events that are not errors go through the normal base refresh handling.
                    super.onRefreshCallback(hashMap)
                }
            }
        }
    }

    open fun onStubRequiredClick(model: AttachmentStubRequiredModel) {
        // Models that disallow adding show an error instead of opening the picker.
        if (model.canAdd) {
            startAddRequiredAttachmentProcess(model)
        } else {
            mView?.showError(R.string.attachments_add_required_failed_denied_error)
        }
    }

    override fun processUpdatingDataListResult(data: PagedListResult<VM>, isUpdatingWithPullToRefresh: Boolean) {
        // While an overlapping error stub is shown, new results are discarded, so content does not
        // reappear under it.
        if (errorStub?.isOverlappingContent == true) return
        super.processUpdatingDataListResult(data, isUpdatingWithPullToRefresh)
    }

    override fun refresh(onlyFromCache: Boolean) {
        // onlyFromCache is inverted into the pull-to-refresh flag.
        updateDataList(fromPullToRefresh = !onlyFromCache)
    }

    override fun setAllowedActions(allowedActions: Set<AttachmentActionType>?, withRefresh: Boolean) {
        // An EnumSet never equals null, so a null argument always resets to the initial actions.
        // For example, current {A} with null becomes {A, B} if those were the constructor's
        // actions.
        if (this.allowedActions != allowedActions) {
            // Mutated in place, so anything holding the public allowedActions set sees the change.
            // The list reloads only when the presenter is prepared and withRefresh is set.
            this.allowedActions.clear()
            this.allowedActions.addAll(allowedActions ?: initialAllowedActions)
            if (mPrepared && withRefresh) {
                updateDataList(fromPullToRefresh = false)
            }
        }
    }

    override fun setAppliedBindParams(appliedBindParams: AttachmentAppliedBindParams?) {
        // Null resets the params to a default instance instead of keeping the previous ones.
        this.appliedBindParams = appliedBindParams ?: AttachmentAppliedBindParams()
    }

    override fun setAppliedFilterParams(params: AppliedFilterParams?) {
        // Sync is toggled only when params are non-null. Clearing the params leaves isSyncEnabled
        // at its last value.
        mFilter.appliedFilterParams = params
        val notNullable = mFilter.appliedFilterParams
        if (notNullable != null) {
            controllerListCommand.isSyncEnabled = !notNullable.withoutSync
        }
    }

    override fun setAttachmentDetailsAppliedActions(actions: List<AttachmentDetailsAppliedAction>) {
        // Read by later viewer and details calls; screens that are already open keep their old
        // list.
        this.detailsAppliedActions = actions
    }

    override fun setCatalogParams(catalogParams: CatalogParams) {
        // Equal params are ignored entirely, so any queued add calls stay queued.
        if (mFilter.catalogParams != catalogParams) {
            mFilter.catalogParams = catalogParams
            (catalogParams as? DocumentParams)?.let {
                // Queued additions run in the order they were queued, against the new document.
                pendingAddAttachmentsCalls.forEach { addAttachmentsCall ->
                    addAttachmentsCall.invoke(it)
                }
            }
            // Cleared even when the new params are not DocumentParams, which drops the calls
            // queued so far.
            pendingAddAttachmentsCalls.clear()
            // The switch to the controller command is one-way.
            listCommand = controllerListCommand
            if (mPrepared) {
                // Reloads only when the presenter is prepared; otherwise the first load picks up
                // the new params.
                forceReloadDataList()
            }
        }
    }

    override fun setFilesPickerConfig(config: AttachmentFilesPickerConfig) {
        this.filesPickerConfig = config
    }

    override fun setRequestAccessFeatureAvailability(isRequestAccessFeatureAvailable: Boolean) {
        this.isRequestAccessFeatureAvailable = isRequestAccessFeatureAvailable
    }

    override fun startAddRequiredAttachmentProcess(stubRequiredModel: AttachmentStubRequiredModel) {
        pendingStubRequiredModel = stubRequiredModel
        mView?.apply {
            // Forces single selection while keeping the selection type. For example, a Multiple
            // config becomes Default(type, Single), and a Single config is reused unchanged.
            // Applied tabs are left empty for this picker.
            val config = filesPickerConfig.config.let {
                val mode = it.selectionParams.mode
                if (mode == FilesPickerSelectionMode.Single) it else it.copy(
                    selectionParams = FilesPickerSelectionParams.Default(
                        type = it.selectionParams.type,
                        mode = FilesPickerSelectionMode.Single
                    )
                )
            }

            showFilesPicker(
                config = config,
                appliedTabs = emptyList(),
                compressStrategy = filesPickerConfig.compressSettings
            )
        }
    }

    @UiThread
    @Throws(Exception::class)
    open fun updateAttachment(index: Int, attachmentModel: AttachmentModel) {
        // An index outside mDataList throws from the list access. The view is notified only when
        // the new VM differs from the old one by equals.
        val attachmentVM = modelToVMMapper.apply(attachmentModel)
        if (mDataList[index] != attachmentVM) {
            mDataList[index] = attachmentVM
            mView?.notifyItemsChanged(index, 1)
        }
    }

    override fun updateDataList(fromPullToRefresh: Boolean) {
        // Without catalog params nothing loads, which also makes refresh and setAllowedActions
        // reloads do nothing until setCatalogParams.
        if (mFilter.isCatalogParamsExists) super.updateDataList(fromPullToRefresh)
    }

    override fun displayViewState(view: V) {
        super.displayViewState(view)
        // After the base state, the full list is pushed with the current offset.
        view.updateDataList(dataList, mDataListOffset)
    }

    override fun getDataRefreshCallback(): DataRefreshedAttachmentViewModelDataSourceCallback {
        return object : DataRefreshedAttachmentViewModelDataSourceCallback() {
            override fun onEvent(param: HashMap<String, String>) {
                // The event may arrive off the main thread; posting it makes onRefreshCallback run
                // on the main looper.
                uiHandler.post {
                    onRefreshCallback(param)
                }
            }
        }
    }

    /**
     * Implemented by subclasses; called only for folders that are not access-denied.
     */
    abstract fun onFolderClick(model: AttachmentModel)

    /**
     * Called from showStubIfNeeded once all of its display conditions hold.
     */
    abstract fun showStub(view: V, stub: StubViewContent)

    override fun showEmptyViewIfNeeded(
        view: V,
        dataList: List<VM>?,
        @StringRes holderErrorId: Int,
        @StringRes errorDetailedId: Int
    ) {
        // The passed list and message ids are ignored; the stub is always the NO_FILES case.
        val stubContent = StubViewCase.NO_FILES.let { ImageStubContent(it.imageType, it.messageRes, null) }

        // The stub is not overlapping, so showStubIfNeeded shows it only when the list is empty.
        // Storing it replaces any overlapping error stub, which lets later update results through
        // again.
        showStubIfNeeded(RefreshErrorStub(stubContent, false))
    }

    // endregion
}
