/*
 * Backs a disk file picker that shows three attachment lists: a table for either my disk or the
 * company disk, plus horizontal card rows for recent and favorite files. Init gives recent and
 * favorites their params and puts all three lists into file-selection mode. Every toggle there
 * updates one shared selection, hands a copy to tabFeature and repeats the click in the other two
 * lists. A coroutine then reads disk permissions and moves the screen from LOADING to MAIN. The
 * views must be bound through configure, and the open and back handlers switch the disk table's
 * source and the screen state.
 */
package ru.gardetra.sbis.disk.diskmain.files_picker.disk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AttachmentCategory
import ru.gardetra.sbis.attachments.decl.attachment_list.data.BaseFilterParams
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.DiskAttachmentListEntityFactory
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListSelectFilesModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AppliedRootFolder
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFileModel
import ru.gardetra.sbis.attachments.ui.v2.AttachmentListComponentView
import ru.gardetra.sbis.attachments.ui.v2.AttachmentListComponentViewPattern
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentVMMapper
import ru.gardetra.sbis.attachments.ui.v2.item.horizontal_card.AttachmentHorizontalCardItemVMMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentSwipeItemType
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemVMMapper
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedUnit
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.diskmain.data.DiskPermissionsProvider
import ru.gardetra.sbis.disk.diskmain.files_picker.utils.isAdded
import ru.gardetra.sbis.disk.diskmain.files_picker.utils.removeFile
import ru.gardetra.sbis.disk.diskmain.files_picker.utils.mapDiskDocumentParamsToPickedUnit
import ru.gardetra.sbis.disk.diskmain.params.toDiskDocumentParams
import java.util.EnumSet

internal class PickerDiskContentViewModel(
    private val diskListComponent: DefAttachmentListComponent,
    private val recentListComponent: DefAttachmentListComponent,
    private val favoritesListComponent: DefAttachmentListComponent,
    private val listEntityFactory: DiskAttachmentListEntityFactory,
    private val resourceProvider: ResourceProvider,
    private val diskPermissionsProvider: DiskPermissionsProvider,
    private val tableMapper: AttachmentTableItemVMMapper,
    private val horizontalCardMapper: AttachmentHorizontalCardItemVMMapper,
    private val tabFeature: PickerDiskContentTabFeature,
    recentVisible: Boolean,
    favoritesVisible: Boolean
) : ViewModel() {

    companion object {
        /**
         * Selection cap passed as fileMaxCount to all three lists' selection modes, so each list
         * enforces it on its own.
         */
        private const val MAX_RECENT_FILES_SELECTION_COUNT = 100
    }

    /**
     * Both disk flags stay false until the permission check in init completes.
     */
    private val _myDiskEnabledState = MutableStateFlow(false)
    private val _companyDiskEnabledState = MutableStateFlow(false)
    /**
     * Seeded from the constructor, then overwritten by the card row's item-count callback once
     * configure has bound the view.
     */
    private val _recentVisible = MutableStateFlow(recentVisible)
    private val _favoritesVisible = MutableStateFlow(favoritesVisible)

    val myDiskEnabledState: StateFlow<Boolean>
        get() = _myDiskEnabledState

    val companyDiskEnabledState: StateFlow<Boolean>
        get() = _companyDiskEnabledState

    val recentVisible: StateFlow<Boolean>
        get() = _recentVisible

    val favoritesVisible: StateFlow<Boolean>
        get() = _favoritesVisible

    val screenState: StateFlow<PickerDiskContentState>
        get() = _screenState

    /**
     * Starts at LOADING and becomes MAIN only after both permission reads in init have finished.
     */
    private val _screenState = MutableStateFlow(PickerDiskContentState.LOADING)
    /**
     * One selection shared by all three lists; a copy of the list is handed to tabFeature on
     * every change.
     */
    private val selectedFiles = mutableListOf<SbisPickedUnit.DiskDocument>()

    init {
        // The disk table gets no params here; onOpenMyDiskClicked or onOpenCompanyDiskClicked
        // supplies them later. Only this list activates selection mode silently. Each handler
        // repeats a toggle in the other two lists so the same file shows the same check state
        // everywhere.
        setSelectedMode(diskListComponent, true) {
            recentListComponent.onAttachmentClick(it)
            favoritesListComponent.onAttachmentClick(it)
        }
        recentListComponent.setParams(
            DefAttachmentListParams(
                entityListFactory = listEntityFactory.createRecentDiskEntity(),
                filterParams = BaseFilterParams(AttachmentCategory.FILE),
                appliedRootFolder = AppliedRootFolder(resourceProvider.getString(R.string.docview_recent))
            )
        )
        setSelectedMode(recentListComponent, false) {
            diskListComponent.onAttachmentClick(it)
            favoritesListComponent.onAttachmentClick(it)
        }
        favoritesListComponent.setParams(
            DefAttachmentListParams(
                entityListFactory = listEntityFactory.createFavoritesDiskEntity(),
                filterParams = BaseFilterParams(AttachmentCategory.FILE),
                appliedRootFolder = AppliedRootFolder(resourceProvider.getString(R.string.docview_favorites))
            )
        )
        setSelectedMode(favoritesListComponent, false) {
            diskListComponent.onAttachmentClick(it)
            recentListComponent.onAttachmentClick(it)
        }
        // The two permission reads run one after the other. A view watching the enabled flags may
        // briefly see the first set while the second is still false.
        viewModelScope.launch {
            _myDiskEnabledState.value = diskPermissionsProvider.isAvailableMyDisk()
            _companyDiskEnabledState.value = diskPermissionsProvider.isAvailableCommonDisk()
            _screenState.value = PickerDiskContentState.MAIN
        }
    }

    fun configure(
        recentCardView: AttachmentListComponentView,
        favoritesCardsView: AttachmentListComponentView,
        filesTableView: AttachmentListComponentView
    ) {
        // Recent and favorites both use horizontal cards with nested scrolling. Their item-count
        // callbacks drive the visibility flows; the disk table uses the table pattern without
        // nested scrolling.
        configure(
            recentCardView,
            recentListComponent,
            horizontalCardMapper,
            AttachmentListComponentViewPattern.HorizontalCards(
                isNestedScrollingEnabled = true,
                onItemCountChangedConsumer = {
                    _recentVisible.value = it
                }
            )
        )
        configure(
            favoritesCardsView,
            favoritesListComponent,
            horizontalCardMapper,
            AttachmentListComponentViewPattern.HorizontalCards(
                isNestedScrollingEnabled = true,
                onItemCountChangedConsumer = {
                    _favoritesVisible.value = it
                }
            )
        )
        configure(
            filesTableView,
            diskListComponent,
            tableMapper,
            AttachmentListComponentViewPattern.Table(isNestedScrollingEnabled = false)
        )
    }

    /**
     * Returns true only when it consumes back, going from either disk screen to MAIN. From MAIN or
     * LOADING it returns false so the caller handles back itself.
     */
    fun onBackClicked(): Boolean {
        if ((_screenState.value != PickerDiskContentState.COMPANY_DISK) && (_screenState.value != PickerDiskContentState.MY_DISK)) return false
        _screenState.value = PickerDiskContentState.MAIN
        return true
    }

    fun onOpenCompanyDiskClicked() {
        // Both disk screens share the one disk list component and only swap its params, so toggles
        // from either screen go through the same handler into selectedFiles.
        diskListComponent.setParams(companyDiskParams)
        _screenState.value = PickerDiskContentState.COMPANY_DISK
    }

    fun onOpenMyDiskClicked() {
        diskListComponent.setParams(myDiskParams)
        _screenState.value = PickerDiskContentState.MY_DISK
    }

    private fun setSelectedMode(
        listComponent: DefAttachmentListComponent,
        isActivationSilently: Boolean,
        dataModelHandler: (AttachmentFileModel) -> Unit
    ) {
        // The handler is Applied, so it gets each toggled model together with its new checked
        // state.
        listComponent.activateMode(
            AttachmentListSelectFilesModeConfig(
                fileMaxCount = MAX_RECENT_FILES_SELECTION_COUNT,
                isActivationSilently = isActivationSilently,
                toggledHandler = AttachmentListSelectFilesModeConfig.Handler.Applied { model, isChecked ->
                    val file: SbisPickedUnit.DiskDocument = model.toDiskDocumentParams().mapDiskDocumentParamsToPickedUnit()
                    // The file is compared against the selection through isAdded. A toggle only
                    // counts when it disagrees with the stored state.
                    val isAdded = selectedFiles.isAdded(file)
                    // Checking a file not yet stored adds it, and unchecking a stored file removes
                    // it. Any other combination leaves the selection unchanged. Example: checking
                    // file A in recent adds A and repeats the click in the disk and favorites
                    // lists. If that repeat comes back through their handlers as checked, isAdded
                    // is already true, wasUpdated is false, and the echo stops.
                    val wasUpdated: Boolean = when {
                        isAdded && !isChecked -> {
                            selectedFiles.removeFile(file)
                            true
                        }
                        !isAdded && isChecked -> {
                            selectedFiles.add(file)
                            true
                        }
                        else -> {
                            false
                        }
                    }
                    // Notification and mirroring happen only on a real change, which keeps
                    // mirrored clicks from bouncing between the lists without end.
                    if (wasUpdated) {
                        // toMutableList makes a new list, so tabFeature never holds the live
                        // selectedFiles that later toggles mutate.
                        tabFeature.onSelectedFilesChanged(selectedFiles.toMutableList())
                        dataModelHandler.invoke(model)
                    }
                }
            )
        )
    }

    // Binds the list component to the view, using it as data model, handlers and swipe provider.
    private fun <VM> configure(
        view: AttachmentListComponentView,
        component: DefAttachmentListComponent,
        mapper: AttachmentVMMapper<VM>,
        pattern: AttachmentListComponentViewPattern<VM>
    ) {
        // One component fills several handler slots, and an empty set of swipe item types goes
        // into AttachmentSwipeConfig.
        view.configure(
            component.collectionVM,
            mapper,
            pattern,
            component,
            true,
            component,
            component,
            component,
            AttachmentSwipeConfig(EnumSet.noneOf(AttachmentSwipeItemType::class.java), component),
            component,
            component,
            null
        )
    }

    /**
     * Built on the first open of my disk and reused on every later open. Its root-folder callback
     * sends the screen back to MAIN, as the back button does.
     */
    private val myDiskParams: DefAttachmentListParams by lazy {
        DefAttachmentListParams(
            entityListFactory = listEntityFactory.createMyDiskEntity(),
            appliedRootFolder = AppliedRootFolder(resourceProvider.getString(R.string.docview_my_disk_full)) {
                    _screenState.value = PickerDiskContentState.MAIN
            }
        )
    }
    /**
     * Same as myDiskParams but for the company disk, also built lazily once and returning to MAIN
     * from its root folder.
     */
    private val companyDiskParams: DefAttachmentListParams by lazy {
        DefAttachmentListParams(
            entityListFactory = listEntityFactory.createCompanyDiskEntity(),
            appliedRootFolder = AppliedRootFolder(resourceProvider.getString(R.string.docview_common_corporate_disk_full)) {
                _screenState.value = PickerDiskContentState.MAIN
            }
        )
    }
}

/**
 * A private top-level constant like this is visible only within this file and is separate from the
 * companion's MAX_RECENT_FILES_SELECTION_COUNT.
 */
private const val MAX_SELECTION_FILES = 100
