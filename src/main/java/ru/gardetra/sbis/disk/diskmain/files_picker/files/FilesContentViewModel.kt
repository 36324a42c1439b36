/*
 * Drives a file picker screen with two sources: a list of files from the buffer and an optional
 * gallery component. Buffer selection changes are kept in bufferSelectedFiles, and a copy of that
 * list is sent to tabFeature after each real change. Files added from the gallery or from the
 * storage picker go to tabFeature.onForcedSelection instead. The screen switches between MAIN and
 * GALLERY through onOpenGalleryClicked, onBackClicked and the gallery's cancel event, and each
 * switch also calls setOnlyContentVisible. configure must be given the list view so that it is
 * bound to the buffer component's collection model.
 */
package ru.gardetra.sbis.disk.diskmain.files_picker.files

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import java.util.EnumSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListSelectFilesModeConfig
import ru.gardetra.sbis.attachments.ui.v2.AttachmentListComponentView
import ru.gardetra.sbis.attachments.ui.v2.AttachmentListComponentViewPattern
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentSwipeItemType
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemVMMapper
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedUnit
import ru.gardetra.sbis.design.gallery.decl.GalleryComponent
import ru.gardetra.sbis.design.gallery.decl.GalleryConfig
import ru.gardetra.sbis.design.gallery.decl.GalleryEvent
import ru.gardetra.sbis.design.gallery.decl.GalleryMode
import ru.gardetra.sbis.disk.diskmain.files_picker.utils.isAdded
import ru.gardetra.sbis.disk.diskmain.files_picker.utils.mapDiskDocumentParamsToPickedUnit
import ru.gardetra.sbis.disk.diskmain.files_picker.utils.mapUrisToPickedUnits
import ru.gardetra.sbis.disk.diskmain.files_picker.utils.removeFile
import ru.gardetra.sbis.disk.diskmain.params.toDiskDocumentParams

/**
 * Модель представления для экрана доступа к файловым источникам (Буфер, Галерея).
 *
 * @property galleryComponent Компонент галереи.
 */
class FilesContentViewModel(
    private val bufferListComponent: AttachmentListComponent<BufferListParams>,
    private val mapper: AttachmentTableItemVMMapper,
    private val tabFeature: PickerFilesContentTabFeature,
    private val galleryComponent: GalleryComponent?,
) : ViewModel() {

    /**
     * Текущее состояние экрана.
     */
    val screenState: StateFlow<PickerFilesContentState>
        get() = _screenState
    /**
     * Starts on MAIN, and onBackClicked handles only the GALLERY state specially.
     */
    private val _screenState = MutableStateFlow(PickerFilesContentState.MAIN)

    /**
     * Видимость заголовка, который относится только к блоку добавленных из Буфера файлам.
     */
    val bufferTitleVisible: StateFlow<Boolean>
        get() = _bufferTitleVisible
    /**
     * Stays false until stubVisibility first emits; after that it always holds the opposite of the
     * stub's visibility.
     */
    private val _bufferTitleVisible = MutableStateFlow(false)

    /**
     * Список выбранных файлов для списка буфера.
     * При каждом изменении передаётся в [tabFeature].
     */
    private val bufferSelectedFiles: MutableList<SbisPickedUnit.DiskDocument> = mutableListOf()

    init {
        bufferListComponent.setParams(BufferListParams(filesNeedToBeUploaded = false))

        // The selection limit here is fixed at 100, while tab.filesSelectionLimit is used only by
        // the gallery config.
        bufferListComponent.activateMode(
            AttachmentListSelectFilesModeConfig(
                selectFilesLimit = 100,
                canAddFiles = true,
                selectionHandler = AttachmentListSelectFilesModeConfig.Handler.Applied { model, isSelected ->
                    val pickedUnit = model.toDiskDocumentParams()
                        .mapDiskDocumentParamsToPickedUnit()
                    // Each toggled model is converted to a picked unit and checked against the
                    // local list, so the handler can tell a real change from a repeated one.
                    val isAdded = bufferSelectedFiles.isAdded(pickedUnit)

                    // Selecting a file already in the list, or deselecting one that is not there,
                    // reaches else and returns early, so tabFeature is not notified and no
                    // duplicate entry is added.
                    when {
                        isAdded && !isSelected -> bufferSelectedFiles.removeFile(pickedUnit)
                        !isAdded && isSelected -> bufferSelectedFiles.add(pickedUnit)
                        else -> return@Applied
                    }

                    // A copy of the list is passed on every change and holds all buffer files
                    // selected so far.
                    tabFeature.onSelectedFilesChanged(bufferSelectedFiles.toMutableList())
                }
            )
        )

        // Both collectors run as child coroutines of viewModelScope, so they run side by side and
        // stop when the ViewModel is cleared.
        viewModelScope.launch {
            launch {
                // With a null galleryComponent the safe calls make this coroutine finish at once;
                // gallery events other than add and cancel are ignored.
                galleryComponent?.events?.collect {
                    when (it) {
                        is GalleryEvent.OnAddButtonClick -> tabFeature.onForcedSelection(it.selectedFiles)
                        is GalleryEvent.OnCancelButtonClick -> {
                            // Same steps as the GALLERY branch of onBackClicked: the state returns
                            // to MAIN and the content-only mode is turned off.
                            _screenState.value = PickerFilesContentState.MAIN
                            tabFeature.setOnlyContentVisible(false)
                        }
                        else -> Unit
                    }
                }
            }
            launch {
                // The LiveData is read as a flow, and the title is the inverse of the stub: an
                // emitted true (stub shown) hides the title.
                bufferListComponent.collectionVM.stubVisibility.asFlow().collect {
                    _bufferTitleVisible.value = it.not()
                }
            }
        }
    }

    /**
     * При вызове должен быть настроен компонент списка.
     */
    fun configure(display: AttachmentListComponentView) {
        // bufferListComponent fills every delegate role; the empty EnumSet gives the swipe config
        // no item types, and swipeListState is null.
        with(display) {
            configure(
                viewModel = bufferListComponent.collectionVM,
                mapper = mapper,
                viewPattern = AttachmentListComponentViewPattern.Table(),
                rightsDelegate = bufferListComponent,
                showInvisibleItems = false,
                fileActionsDelegate = bufferListComponent,
                syncHandler = bufferListComponent,
                upDownDelegate = bufferListComponent,
                swipeConfig = AttachmentSwipeConfig(
                    EnumSet.noneOf(AttachmentSwipeItemType::class.java),
                    bufferListComponent,
                ),
                fileClickListener = bufferListComponent,
                messageBundle = bufferListComponent,
                swipeListState = null,
            )
        }
    }

    /**
     * Возвращает фабрику фрагмента галереи.
     */
    fun getGalleryFragmentFactory(): Fragment? = galleryComponent?.createFragment(
        GalleryConfig(
            galleryMode = GalleryMode.ByAlbums(),
            maximumSelectedImages = tabFeature.tab.filesSelectionLimit,
        )
    )

    /**
     * Read from the current tab on each call rather than cached.
     */
    fun isBufferEnabled(): Boolean {
        return tabFeature.tab.isBufferVisible
    }

    /**
     * Обработчик нажатия кнопки "назад".
     * Если в данный момент видно фрагмент галереи, возвращает к списку вкладок, иначе,
     * возвращает false.
     */
    fun onBackClicked() = when (_screenState.value) {
        // Returning true tells the caller the back press was consumed; in MAIN the caller gets
        // false and handles it.
        PickerFilesContentState.GALLERY -> {
            _screenState.value = PickerFilesContentState.MAIN
            tabFeature.setOnlyContentVisible(false)
            true
        }
        else -> false
    }

    /**
     * Обработчик нажатия на кнопку открытия галереи.
     */
    fun onOpenGalleryClicked() {
        // The reverse of the back path: content-only mode is turned on and the state becomes
        // GALLERY.
        tabFeature.setOnlyContentVisible(true)
        _screenState.value = PickerFilesContentState.GALLERY
    }

    @Suppress("UNUSED")
    fun onStorageFilesSelected(result: ActivityResult) {
        val data = result.data
        // A cancelled result or a result without an intent is dropped, and nothing reaches
        // tabFeature.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val selectedFiles = FileUriUtil.getUrisFromIntent(data)
                .mapUrisToPickedUnits()
            // Like gallery additions, these files bypass bufferSelectedFiles, so later buffer
            // selection copies do not include them.
            tabFeature.onForcedSelection(selectedFiles)
        }
    }
}
