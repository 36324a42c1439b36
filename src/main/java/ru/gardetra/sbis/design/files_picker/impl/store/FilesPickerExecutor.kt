/*
 * Turns store intents and bootstrap actions into reducer messages and one-shot labels for the
 * picker screen. Intents and actions are handled against a state snapshot: the handlers do side
 * work such as saving the compress flag, listening to a tab feature or building snapshot URIs,
 * dispatch messages that the reducer folds into state, and publish labels through publishOnMain.
 * Picks from the accept button, the camera, the barcode reader, a crop result and a tab feature
 * all go through acceptSelectedItems, which either asks for a crop or hands the items to
 * filesPickerFeature and finishes. At most one tab feature subscription is live at a time, held in
 * observeTabFeatureJob. openCamera must run before AcceptCameraResult, because that intent reads
 * the snapshot URI that openCamera stored in state.
 */
package ru.gardetra.sbis.design.files_picker.impl.store

import android.content.SharedPreferences
import android.net.Uri

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.crop.decl.models.CropParams
import ru.gardetra.sbis.crop.decl.models.CropResult
import ru.gardetra.sbis.design.files_picker.decl.CameraType
import ru.gardetra.sbis.design.files_picker.decl.CompressStrategy
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabContent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.files_picker.impl.feature.FilesPickerFeature
import ru.gardetra.sbis.design.files_picker.impl.utils.FilesPickerStatistics
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.storage.contract.InternalStorageProvider

/**
 * Shortens the MVIKotlin coroutine executor type bound to the store's intent, action, state,
 * message and label types.
 */
private typealias StoreExecutor = CoroutineExecutor<FilesPickerStore.Intent, FilesPickerStore.Action, FilesPickerStore.State, FilesPickerStore.Message, FilesPickerStore.Label>

/**
 * Реализация исполнителя логики действий для [FilesPickerStore]
 *
 * @property sharedPreferences экземпляр [SharedPreferences] для сохранения значения настройки
 * по сжатию изображений по [compressStrategy]
 */
internal class FilesPickerExecutor(
    private val filesPickerFeature: FilesPickerFeature,
    private val tabDataList: List<FilesPickerTabData>,
    private val fileUriUtil: FileUriUtil,
    private val cameraType: CameraType,
    private val sharedPreferences: SharedPreferences,
    private val compressStrategy: CompressStrategy,
    private val maxFiles: UInt,
    private val cropParams: CropParams?,
    private val internalStorageProvider: InternalStorageProvider,
    private val statistic: FilesPickerStatistics,
) : StoreExecutor() {

    // Collection job for the current tab feature's events. subscribeToActiveTab replaces it and
    // closeTab cancels it, so events from a previously opened tab stop reaching the store.
    private var observeTabFeatureJob: Job? = null

    // currentState is read once on entry. Paths that need fresher data later, such as statistics
    // or the compress flag at event time, get getState itself.
    override fun executeIntent(intent: FilesPickerStore.Intent, getState: () -> FilesPickerStore.State) {
        val currentState = getState()
        filesPickerLog("executeIntent | intent: $intent | currentState: $currentState")
        when (intent) {
            is FilesPickerStore.Intent.Cancel -> {
                close()
            }
            is FilesPickerStore.Intent.AcceptAdd -> {
                // Pushes whatever a tab staged through OnSelectedItemsChanged. If nothing was
                // staged, acceptSelectedItems returns early and the picker stays open.
                acceptSelectedItems(
                    selectedItems = currentState.selectedItems,
                    compressImages = currentState.compressImages,
                    stateProvider = getState
                )
            }
            is FilesPickerStore.Intent.OpenTab -> {
                // requireTabData throws IllegalArgumentException for an id missing from
                // tabDataList, so an unknown id fails here before statistics are sent.
                val tabData = requireTabData(intent.id)
                statistic.onTabSelect(tabData.tab)
                openTab(tabData, getState)
            }
            is FilesPickerStore.Intent.CloseTab -> {
                closeTab()
            }
            is FilesPickerStore.Intent.AcceptCameraResult -> {
                statistic.onPhotoTaken()
                // The photo statistic is already counted above, but without a stored snapshot URI
                // the result is dropped. That happens when openCamera was never called or the URI
                // was already cleared by acceptCameraResult.
                currentState.cameraSnapshotUri?.let {
                    acceptCameraResult(
                        uri = it,
                        compressImages = currentState.compressImages
                    )
                }
            }
            is FilesPickerStore.Intent.AcceptBarcodeResult -> {
                statistic.onPhotoTaken()
                acceptBarcodeResult(
                    uri = intent.uri,
                    barcodeValue = intent.barcodeValue,
                    barcodeSymbology = intent.barcodeSymbology,
                    compressImages = currentState.compressImages,
                )
            }
            is FilesPickerStore.Intent.OpenMenu -> {
                publishOnMain(FilesPickerStore.Label.OpenCompressImagesMenu(getState().compressImages))
            }
            is FilesPickerStore.Intent.OpenCamera -> {
                openCamera()
            }
            is FilesPickerStore.Intent.RequireCameraCheckPermissions -> {
                publishOnMain(FilesPickerStore.Label.OpenCameraCheckPermissions)
            }
            is FilesPickerStore.Intent.AcceptCameraPermissions -> {
                // Permissions are only recorded in state; the reducer keeps userCheck true once it
                // has been set.
                dispatch(
                    FilesPickerStore.Message.OnCameraPermissionsChanged(
                        isAllowed = intent.isAllowed,
                        userCheck = intent.userCheck
                    )
                )
            }
            is FilesPickerStore.Intent.AcceptCompressImages -> {
                // State is updated right away. Only the Cached strategy also persists the flag,
                // under cacheKey, where ValidateInitialCompressStrategy reads it on a later start;
                // the Fixed strategy leaves preferences untouched.
                statistic.onCompressChanged(compress = intent.compressImages)
                dispatch(FilesPickerStore.Message.OnCompressImagesChanged(intent.compressImages))
                if (compressStrategy is CompressStrategy.Cached) {
                    scope.launch(defDispatcher) {
                        with(sharedPreferences.edit()) {
                            this@FilesPickerExecutor.filesPickerLog(
                                "executeIntent FilesPickerStore.Intent.AcceptCompressImages | sharedPreferences.edit | cacheKey: ${compressStrategy.cacheKey} | compress: ${intent.compressImages}"
                            )
                            putBoolean(compressStrategy.cacheKey, intent.compressImages)
                            // commit writes synchronously, which is why this block runs on
                            // defDispatcher rather than the caller's thread.
                            commit()
                        }
                    }
                }
            }
            is FilesPickerStore.Intent.AcceptCropImageResult -> {
                val result = intent.result
                // Only a successful crop is accepted; any other result leaves state and the picker
                // unchanged. afterCrop = true keeps the cropped image from being sent to crop
                // again.
                if (result is CropResult.Success) {
                    acceptSelectedItems(
                        selectedItems = listOf(
                            SbisPickedItem.LocalFile(
                                uri = result.uri.toString()
                            )
                        ),
                        compressImages = currentState.compressImages,
                        afterCrop = true,
                        stateProvider = getState
                    )
                }
            }
        }
    }

    override fun executeAction(action: FilesPickerStore.Action, getState: () -> FilesPickerStore.State) {
        filesPickerLog("executeAction | action: $action")
        when (action) {
            is FilesPickerStore.Action.SubscribeOnActiveTab -> {
                // Subscribes only when the state already holds an active tab at start. A stored id
                // that is absent from tabDataList makes requireTabData throw.
                getState().activeTab?.tab?.id?.let {
                    subscribeToActiveTab(requireTabData(it).feature, getState)
                }
            }
            is FilesPickerStore.Action.ValidateInitialCompressStrategy -> {
                // The preference read runs on defDispatcher. The result is then dispatched from
                // Dispatchers.Main so the message reaches the reducer on the main thread.
                scope.launch(defDispatcher) {
                    val initialCompressImages = when (compressStrategy) {
                        is CompressStrategy.Fixed -> {
                            compressStrategy.defCompress
                        }
                        is CompressStrategy.Cached -> {
                            // For Cached, defCompress is the fallback when nothing has been stored
                            // under cacheKey yet.
                            sharedPreferences.getBoolean(compressStrategy.cacheKey, compressStrategy.defCompress)
                        }
                    }
                    this@FilesPickerExecutor.filesPickerLog(
                        "executeAction FilesPickerStore.Action.ValidateInitialCompressStrategy | initialCompressImages: $initialCompressImages"
                    )
                    launch(Dispatchers.Main) {
                        dispatch(FilesPickerStore.Message.OnCompressImagesChanged(compressImages = initialCompressImages))
                    }
                }
            }
        }
    }

    /**
     * Пользователь выбрал файлы
     *
     * @param selectedItems файлы, выбранные пользователем
     * @param compressImages состояние сжатия изображений
     */
    private fun acceptSelectedItems(
        selectedItems: List<SbisPickedItem>,
        compressImages: Boolean,
        afterCrop: Boolean = false,
        stateProvider: (() -> FilesPickerStore.State)? = null,
    ) {
        filesPickerLog("acceptSelectedItems | selectedItems: $selectedItems | compress: $compressImages | afterCrop: $afterCrop | maxFiles: $maxFiles | cropParams: $cropParams")
        // An empty selection is neither reported nor pushed, and the picker stays open.
        if (selectedItems.isEmpty()) return
        // The pushed-files statistic is sent only when a stateProvider is passed and a tab is
        // active. The camera and barcode paths pass none, so they count only onPhotoTaken.
        stateProvider?.let {
            it().activeTab?.tab?.let { tab ->
                statistic.onFilesPushed(sourceTab = tab, files = selectedItems)
            }
        }

        // Example: with maxFiles = 5 and 7 picked items, the limit message shows 5 and only the
        // first five items are forwarded. The crop check below looks at selectedItems, not this
        // trimmed list.
        val safeSelection = if (selectedItems.size.toUInt() > maxFiles) {
            publishOnMain(FilesPickerStore.Label.ShowMaxFilesLimitMessage(maxFiles = maxFiles.toInt()))
            selectedItems.subList(0, maxFiles.toInt())
        } else {
            selectedItems
        }

        val singlePickedItem = selectedItems.firstOrNull()
        // The crop route is taken only for exactly one local image, with cropParams set, that is
        // not itself a crop result. Example: one image picked with cropParams set opens the
        // cropper; two images are pushed without cropping. On the crop route nothing is pushed and
        // the picker stays open until AcceptCropImageResult arrives.
        if (
            selectedItems.size == 1 &&
            cropParams != null &&
            singlePickedItem is SbisPickedItem.LocalFile &&
            singlePickedItem.isImage() &&
            !afterCrop
        ) {
            // The cropper writes into a newly named file in the internal cache directory.
            val croppedImageUri = internalStorageProvider.internalStorage.cacheDir().let {
                File(it, FileUriUtil.generateCroppedSnapshotName())
            }
            scope.launch(Dispatchers.Main) {
                publishOnMain(
                    FilesPickerStore.Label.OpenCropImage(
                        uri = singlePickedItem.uri,
                        outputFile = croppedImageUri,
                        cropParams = cropParams
                    )
                )
            }
        } else {
            // Otherwise the possibly trimmed selection goes to the feature along with the compress
            // flag, and the picker finishes.
            filesPickerFeature.onUnitsSelected(
                selectedItems = safeSelection,
                compressImages = compressImages
            )
            close()
        }
    }

    /**
     * Пользователь получил снапшот с камеры по системному интенту
     */
    private fun acceptCameraResult(uri: String, compressImages: Boolean) {
        filesPickerLog("acceptCameraResult | uri: $uri | compress: $compressImages")
        acceptSelectedItems(
            selectedItems = listOf(
                SbisPickedItem.LocalFile(uri = uri)
            ),
            compressImages = compressImages
        )
        // Clearing the snapshot URI makes a repeated AcceptCameraResult hit the null check in
        // executeIntent and do nothing.
        dispatch(FilesPickerStore.Message.OnCameraSnapshotUriChanged(null))
    }

    /**
     * Пользователь получил штрихкод и, возможно, снапшот
     */
    private fun acceptBarcodeResult(
        uri: String,
        barcodeValue: String?,
        barcodeSymbology: BarcodeSymbology?,
        compressImages: Boolean,
    ) {
        filesPickerLog("acceptBarcodeResult | uri: $uri | barcodeValue: $barcodeValue | barcodeSymbology: $barcodeSymbology | compressImages: $compressImages")
        // A missing value or symbology turns the capture into a plain camera snapshot, which also
        // clears the stored URI. A full barcode is pushed as a Barcode item whose snapshotPath is
        // the same uri, and the stored URI is kept.
        if (barcodeValue == null || barcodeSymbology == null) {
            acceptCameraResult(uri, compressImages)
        } else {
            acceptSelectedItems(
                selectedItems = listOf(
                    SbisPickedItem.Barcode(
                        barcode = Barcode(
                            value = barcodeValue,
                            symbology = barcodeSymbology,
                            snapshotPath = uri
                        ),
                        uri = uri,
                    )
                ),
                compressImages = compressImages
            )
        }
    }

    /**
     * Пользователь запросил открытие камеры
     */
    private fun openCamera() {
        // A new target URI is made for every camera open. It is stored in state before the label
        // goes out, because labels are published asynchronously, so the URI is already in state
        // when the camera returns.
        val cameraSnapshotUri = fileUriUtil.generateSnapshotUri().toString()
        filesPickerLog("openCamera | cameraSnapshotUri: $cameraSnapshotUri | cameraType: $cameraType | ")
        dispatch(FilesPickerStore.Message.OnCameraSnapshotUriChanged(cameraSnapshotUri))

        when (cameraType) {
            is CameraType.Default -> publishOnMain(FilesPickerStore.Label.OpenCamera(cameraSnapshotUri))
            is CameraType.BarcodeScanner -> {
                // The barcode reader opens with manual input off and burst scanning off, and
                // writes its snapshot to the same URI.
                val params = BarcodeReaderParams(
                    manualInputStrategy = ManualInputStrategy.NONE,
                    allowBurstScan = false,
                )
                publishOnMain(FilesPickerStore.Label.OpenBarcodeReader(params, cameraSnapshotUri))
            }
        }
    }

    /**
     * Закрытие пикера
     */
    private fun close() {
        filesPickerLog("close")
        // Only dispatches OnFinish. The reducer wraps it in a StateEvent so the finish is handled
        // once.
        dispatch(FilesPickerStore.Message.OnFinish)
    }

    /**
     * Закрытие активного таба
     */
    private fun closeTab() {
        filesPickerLog("closeTab")
        // The subscription is cancelled first so a late event from the closing tab cannot stage
        // items again. OnActiveTabChanged(null) also empties selectedItems in the reducer.
        observeTabFeatureJob?.cancel()
        publishOnMain(FilesPickerStore.Label.ClearEmbeddedTabContent)
        dispatch(FilesPickerStore.Message.OnActiveTabChanged(null))
    }

    /**
     * Открытие [SbisFilesPickerTab]
     */
    private fun openTab(
        tabData: FilesPickerTabData,
        stateProvider: () -> FilesPickerStore.State,
    ) {
        filesPickerLog("openTab | tabId: $tabData")
        // Подпишемся на события feature'а нового таба
        subscribeToActiveTab(tabData.feature, stateProvider)
        val tabContent = tabData.feature.content
        filesPickerLog("openTab | tab: ${tabData.tab} | tabContent: $tabContent")
        // Действие по отрисовке таба зависит от его контента
        when (tabContent) {
            is SbisFilesPickerTabContent.Modal -> {
                publishOnMain(FilesPickerStore.Label.OpenModalTabContent(tabContent.action))
                if (tabContent.autoClose) {
                    close()
                }
            }
            is SbisFilesPickerTabContent.Embedded -> {
                publishOnMain(FilesPickerStore.Label.OpenEmbeddedTabContent(tabContent.fragmentFactory))
            }
        }
        // EmbeddedContentData is built only for embedded content, with currentFolder null until
        // the tab reports a title. The reducer also empties selectedItems on this message.
        tabData.tab.let {
            dispatch(
                FilesPickerStore.Message.OnActiveTabChanged(
                    activeTab = FilesPickerActiveTab(
                        tab = it,
                        embeddedContentData = if (tabContent is SbisFilesPickerTabContent.Embedded) {
                            FilesPickerActiveTab.EmbeddedContentData(settings = tabContent.settings)
                        } else {
                            null
                        }
                    )
                )
            )
        }
    }

    /**
     * Подписка на события [tabFeature]
     */
    private fun subscribeToActiveTab(
        tabFeature: SbisFilesPickerTabFeature<*>,
        stateProvider: () -> FilesPickerStore.State,
    ) {
        // The previous collection is cancelled before it is replaced. The new one runs in the
        // executor scope, so it also ends when that scope is cancelled.
        observeTabFeatureJob?.cancel()
        observeTabFeatureJob = tabFeature.event
            .onEach { handleTabFeatureEvent(it, stateProvider) }
            .launchIn(scope)
    }

    /**
     * Обработка [event] [SbisFilesPickerTabFeature]
     */
    private fun handleTabFeatureEvent(
        event: SbisFilesPickerTabEvent,
        stateProvider: () -> FilesPickerStore.State,
    ) {
        filesPickerLog("handleTabFeatureEvent | event: $event")
        // Cancel only publishes RequestCloseTab; this method neither cancels the subscription nor
        // clears the active tab.
        when (event) {
            is SbisFilesPickerTabEvent.Cancel -> {
                publishOnMain(FilesPickerStore.Label.RequestCloseTab)
            }
            is SbisFilesPickerTabEvent.OnItemsSelected -> {
                // pushRightNow forwards the items at once, using the compress flag read at event
                // time. Otherwise they are only staged in state until an AcceptAdd intent.
                if (event.pushRightNow) {
                    acceptSelectedItems(
                        selectedItems = event.selectedItems,
                        compressImages = stateProvider().compressImages,
                        stateProvider = stateProvider
                    )
                } else {
                    dispatch(FilesPickerStore.Message.OnSelectedItemsChanged(selectedItems = event.selectedItems))
                }
            }
            is SbisFilesPickerTabEvent.ChangeCurrentFolderTitle -> {
                // The title is kept only when the active tab has embedded data; the reducer leaves
                // state unchanged otherwise.
                dispatch(FilesPickerStore.Message.OnTabCurrentFolderTitleChanged(title = event.title))
            }
        }
    }

    /**
     * Отправить [label] выполнив его на главном потоке
     */
    private fun publishOnMain(label: FilesPickerStore.Label) {
        // Publishing is asynchronous for the caller, so messages dispatched synchronously before
        // this call reach state first. For example, openCamera stores the URI before OpenCamera is
        // published.
        scope.launch(Dispatchers.Main) {
            publish(label)
        }
    }

    /**
     * Получить [FilesPickerTabData], соотвествующий таб-идентификатору [id]
     */
    private fun requireTabData(id: String): FilesPickerTabData =
        requireNotNull(tabDataList.firstOrNull { it.tab.id == id })

    /**
     * Является ли локальный файл изображением, по его MIME-типу
     */
    private fun SbisPickedItem.LocalFile.isImage(): Boolean {
        // A null MIME type counts as not an image; otherwise any type that contains "image/"
        // matches.
        val fileType = fileUriUtil.getFileType(Uri.parse(uri))
        return fileType != null && fileType.contains("image/")
    }
}

/**
 * Background dispatcher used for SharedPreferences reads and writes; the getter returns
 * Dispatchers.Default on each access.
 */
internal val defDispatcher: CoroutineDispatcher
    get() = Dispatchers.Default
