/*
 * View model for a pane that lists file sources (camera, gallery, storage and plugin providers),
 * shows preview strips for those with a preview config, and reports the files the user picks.
 * Construction builds the enabled providers and watches their errors through the view model's own
 * lifecycle. It then either loads previews, asking once for all preview permissions, or publishes
 * the list right away. A click either confirms the checked previews or goes through a permission
 * request to `clickedItem`; `onActivityResult` turns the returned data into `selectedFiles` and
 * `closeEvent`. Pending permission and result state is kept in the `SavedStateHandle`, and preview
 * permission results reach waiting coroutines through a replay subject.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.subjects.ReplaySubject

import java.util.EnumMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.files_selection_pane.data.PermissionRequestEvent
import ru.gardetra.sbis.common.files_selection_pane.data.PreviewsWithSelection
import ru.gardetra.sbis.common.files_selection_pane.data.SelectionLimitMode
import ru.gardetra.sbis.common.files_selection_pane.data.defaultitem.CameraFilesSelectionItem
import ru.gardetra.sbis.common.files_selection_pane.data.defaultitem.GalleryDataSelectionItem
import ru.gardetra.sbis.common.files_selection_pane.data.defaultitem.GalleryImageSelectionItem
import ru.gardetra.sbis.common.files_selection_pane.data.defaultitem.GalleryVideoSelectionItem
import ru.gardetra.sbis.common.files_selection_pane.data.defaultitem.StorageFilesSelectionItem
import ru.gardetra.sbis.common.files_selection_pane.di.FilesSelectionPanePlugin
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.FilesSelectionPaneItem
import ru.gardetra.sbis.common.files_selection_pane.util.createFilesSelectionItems
import ru.gardetra.sbis.common.files_selection_pane.util.getDisabledSources
import ru.gardetra.sbis.common.files_selection_pane.util.getItemWaitingForResult
import ru.gardetra.sbis.common.files_selection_pane.util.getSelectedFiles
import ru.gardetra.sbis.common.files_selection_pane.util.getSelectionLimitMode
import ru.gardetra.sbis.common.files_selection_pane.util.getWaitingForPermissionItemId
import ru.gardetra.sbis.common.files_selection_pane.util.isWaitingForPreviewPermissions
import ru.gardetra.sbis.common.files_selection_pane.util.setItemWaitingForResult
import ru.gardetra.sbis.common.files_selection_pane.util.setWaitingForPermissionItemId
import ru.gardetra.sbis.common.files_selection_pane.util.setWaitingForPreviewPermissions
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SelectionDataProvider

import timber.log.Timber

/**
 * Реализация [FilesSelectionPaneViewModel].
 */
internal class FilesSelectionPaneViewModelImpl(
        private val resourceProvider: ResourceProvider,
        private val handle: SavedStateHandle,
        private val galleryDataSelectionItem: FilesSelectionDataProvider = GalleryDataSelectionItem(),
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(), FilesSelectionPaneViewModel, LifecycleOwner {

    /**
     * Lets the view model act as its own LifecycleOwner, so providers' error LiveData can be
     * observed without a UI owner; the init block moves it to STARTED and onCleared to DESTROYED.
     */
    private val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }

    /**
     * Must be initialised after lifecycleRegistry and before the init block, because initRawItems
     * observes with this view model as owner.
     */
    private val rawItems: List<SelectionDataProvider> = initRawItems()

    private val isSingleChoice = handle.getSelectionLimitMode() == SelectionLimitMode.SINGLE

    /**
     * Filled by updatePreview as each source finishes loading, so its size is the number of
     * preview sources already loaded.
     */
    private val previewsWithSelection: MutableMap<FilesSelectionSource, PreviewsWithSelection> = EnumMap(FilesSelectionSource::class.java)

    /**
     * A replay subject keeps every emitted result, so a coroutine that subscribes after a result
     * was pushed still receives it and filters it by source id.
     */
    private val permissionResultSubject = ReplaySubject.create<Pair<Boolean, SelectionDataProvider>>()

    private var previewLoadingStart = 0L

    override val expandedPreviewItemId: MutableLiveData<FilesSelectionSource?> = MutableLiveData()

    override val items: MutableLiveData<List<FilesSelectionPaneItem>> = MutableLiveData()

    override val clickedItem: SingleLiveEvent<SelectionDataProvider> = SingleLiveEvent()

    override val selectedFiles: SingleLiveEvent<List<SbisFile>> = SingleLiveEvent()

    override val permissionRequest: SingleLiveEvent<PermissionRequestEvent> = SingleLiveEvent()

    override val messageEvent: SingleLiveEvent<String> = SingleLiveEvent()

    override val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    override val alreadySelectedFiles: List<SbisFile> = handle.getSelectedFiles()

    /**
     * Computed once at construction; with DEFAULT_LIMIT and, say, a limit of 10 and 3 files
     * already selected, this is 7.
     */
    override val selectionLimit: Int = getSelectionLimitConsideringAlreadySelected()

    /**
     * Runs after every property above is set, since requestPreviews uses permissionRequest and the
     * lifecycle; reaching STARTED makes the error observers active.
     */
    init {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        if (hasPreviews()) {
            requestPreviews()
        } else {
            updateItems()
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * True once the waiting delay has passed or every preview source has an entry; e.g. with two
     * preview sources and one loaded after 120 ms, it stays false and the timer publishes later.
     */
    private fun arePreviewsExpectedToBeLoaded() =
            System.currentTimeMillis() - previewLoadingStart >= PREVIEW_WAITING_DELAY
                    || previewsWithSelection.size == getItemsWithPreview().size

    /**
     * Succeeds only when the source has checked previews, emitting their files in the order they
     * were checked.
     */
    private fun confirmFilesSelection(source: FilesSelectionSource): Boolean {
        previewsWithSelection[source]?.takeIf { it.selectedIndices.isNotEmpty() }?.let { previews ->
            selectedFiles.value = previews.selectedIndices.map { previews.files[it] }
            return true
        }
        return false
    }

    /**
     * Disabled sources are the union of plugin options and the handle's list; the final filter
     * drops every provider whose id is among them.
     */
    private fun getEnabledProviders(): List<SelectionDataProvider> {
        val disabledSources: Set<FilesSelectionSource> = (FilesSelectionPanePlugin.customizationOptions.disabledSources +
                handle.getDisabledSources()).toSet()
        val isVideoSelectionAvailable = FilesSelectionSource.GALLERY_VIDEO !in disabledSources
        return buildList {
            add(CameraFilesSelectionItem())
            // If either image or video is disabled, the gallery is split into separate image and
            // video items so the filter can remove just one; otherwise the combined gallery
            // provider is used.
            if (FilesSelectionSource.GALLERY_IMAGE in disabledSources || !isVideoSelectionAvailable) {
                add(GalleryImageSelectionItem(isVideoSelectionAvailable))
                add(GalleryVideoSelectionItem())
            } else {
                add(galleryDataSelectionItem)
            }
            add(StorageFilesSelectionItem())
            addAll(FilesSelectionPanePlugin.availableProviders)
        }.filter { it.id !in disabledSources }
    }

    /**
     * The non-null assertion holds because getItemsWithPreview keeps only providers with a preview
     * config.
     */
    private fun getItemIdsWithPreviewConfigs(): List<Pair<FilesSelectionSource, FilesSelectionPreviewConfig>> =
            getItemsWithPreview().map { it.id to it.previewConfig!! }

    private fun getItemsWithPreview(): List<SelectionDataProvider> =
            rawItems.filter { it.previewConfig != null }

    /**
     * One above the highest source ordinal, so it never matches the per-item codes, which are
     * ordinals; e.g. a highest ordinal of 4 gives 5, and no items gives 1.
     */
    private fun getPreviewPermissionRequestCode() = (rawItems.maxOfOrNull { it.id.ordinal } ?: 0) + 1

    private fun getSelectionLimitConsideringAlreadySelected(): Int {
        val selectionLimitMode = handle.getSelectionLimitMode()
        return when (selectionLimitMode) {
            SelectionLimitMode.SINGLE, SelectionLimitMode.UNLIMITED -> selectionLimitMode.limit
            SelectionLimitMode.DEFAULT_LIMIT -> {
                val selectedFiles = handle.getSelectedFiles()
                (selectionLimitMode.limit - selectedFiles.size).coerceAtLeast(0)
            }
        }
    }

    private fun handleRegularItemClick(source: FilesSelectionSource) {
        // Clicks are ignored while any permission request, per item or for previews, is pending.
        if (handle.getWaitingForPermissionItemId() != null || handle.isWaitingForPreviewPermissions()) return
        val specificItem = rawItems.firstOrNull { it.id == source }!!
        // Items needing no permissions skip the request and go straight to the granted path.
        if (specificItem.permissions.isEmpty()) {
            onPermissionsGranted(specificItem)
            return
        }
        // No new request is made while another provider still waits for its activity result.
        if (handle.getItemWaitingForResult() == null) {
            requestPermissions(specificItem.id, specificItem.permissions)
        }
    }

    private fun hasPreviews() = rawItems.any { it.previewConfig != null }

    private fun initRawItems(): List<SelectionDataProvider> {
        // On a provider error, the message is shown and, if that provider was waiting for a
        // result, the wait is cleared so later clicks are not blocked at the waiting-for-result
        // checks.
        return getEnabledProviders().sortedBy { it.order }.also { items ->
            items.forEach { provider ->
                provider.error.observe(this) { message ->
                    messageEvent.value = message
                    if (provider == handle.getItemWaitingForResult()) {
                        handle.setItemWaitingForResult(null)
                    }
                }
            }
        }
    }

    /**
     * Guarantees the list is published after the delay even when previews load slowly, since
     * per-preview updates are held back until all are loaded or the delay has elapsed.
     */
    private fun launchTimerToDeferredUpdate() {
        viewModelScope.launch {
            delay(PREVIEW_WAITING_DELAY)
            updateItems()
        }
    }

    /**
     * Загружает превьюшки и за одно определяет набор запрашиваемых разрешений.
     */
    private fun loadPreviews() {
        // Recorded before any load starts, as arePreviewsExpectedToBeLoaded measures from this
        // moment.
        previewLoadingStart = System.currentTimeMillis()
        val requestedPermissions = ArrayList<String>()
        // Sources whose previews need permissions wait for the permission result; the rest start
        // loading at once.
        for ((id, previewConfig) in getItemIdsWithPreviewConfigs()) {
            if (previewConfig.permissions.isNotEmpty()) {
                requestedPermissions.addAll(previewConfig.permissions)
                updatePreviewAfterPermissionResult(id, previewConfig)
            } else {
                updatePreview(id, previewConfig)
            }
        }
        // Issued after the loop with the permissions of every preview source combined into one
        // request.
        requestPreviewPermissions(requestedPermissions)
    }

    private fun onPermissionsDenied() {
        messageEvent.value = resourceProvider.getString(R.string.common_no_permission_error)
    }

    /**
     * Results pushed here are consumed by the coroutines started in
     * updatePreviewAfterPermissionResult.
     */
    private fun onPreviewPermissionsDenied(provider: SelectionDataProvider) {
        permissionResultSubject.onNext(false to provider)
    }

    private fun onPreviewPermissionsGranted(provider: SelectionDataProvider) {
        permissionResultSubject.onNext(true to provider)
    }

    private fun onSelectedMaxFiles() {
        // Adds back the already selected files so the message shows the total; e.g. 7 free slots
        // plus 3 selected gives 10.
        val maxFileCount = selectionLimit + alreadySelectedFiles.size
        messageEvent.value = resourceProvider.getQuantityString(
                ru.gardetra.sbis.common_attachments.R.plurals.common_attachments_max_count_restriction,
                maxFileCount,
                maxFileCount
        )
    }

    /**
     * In single choice mode one tap finishes selection and closes the pane.
     */
    private fun onSingleFileSelected(file: SbisFile) {
        selectedFiles.value = listOf(file)
        closeEvent.value = Unit
    }
    private fun prepareItems(): List<FilesSelectionPaneItem> {
        return rawItems.createFilesSelectionItems(
                previewsWithSelection,
                isSingleChoice,
                resourceProvider,
                expandedPreviewItemId.value
        )
    }

    /**
     * The source is stored in the handle so onPermissionsGranted can find the item; the request
     * code is its ordinal.
     */
    private fun requestPermissions(source: FilesSelectionSource, permissions: List<String>) {
        handle.setWaitingForPermissionItemId(source)
        permissionRequest.value = PermissionRequestEvent(permissions, source.ordinal)
    }

    private fun requestPreviewPermissions(permissions: List<String>) {
        // The flag routes the next onPermissionsGranted call to the preview branch.
        handle.setWaitingForPreviewPermissions(true)
        permissionRequest.value = PermissionRequestEvent(permissions, getPreviewPermissionRequestCode())
    }

    private fun requestPreviews() {
        // Starts the loads first so the deferred update's delay runs alongside them.
        loadPreviews()
        launchTimerToDeferredUpdate()
    }

    /**
     * Единственный метод, который должен закинуть новые элементы в [items].
     * Гарантирует дополнительную обработку данных перед их установкой в список.
     */
    private fun updateItems() {
        // Must be called on the main thread, since it sets the value synchronously.
        items.value = prepareItems()
    }

    private fun updatePreview(id: FilesSelectionSource, previewConfig: FilesSelectionPreviewConfig): Job {
        // Loads on ioDispatcher and stores the result back in viewModelScope's context; the list
        // is republished only when previews are expected to be loaded.
        return viewModelScope.launch {
            updatePreview(id, async(ioDispatcher) { loadPreviews(previewConfig) }.await())
            if (arePreviewsExpectedToBeLoaded()) updateItems()
        }
    }

    private fun updatePreviewAfterPermissionResult(id: FilesSelectionSource, previewConfig: FilesSelectionPreviewConfig) {
        // The coroutine stops without loading if the source's permissions were denied.
        viewModelScope.launch {
            // Waits for the first result addressed to this source; the subscription is disposed
            // when the coroutine is cancelled.
            val isAccessGranted = permissionResultSubject.skipWhile { it.second.id != id }
                    .firstOrError()
                    .await().first
            if (isAccessGranted) updatePreview(id, previewConfig)
        }
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            intent: Intent?,
            context: Context
    ) {
        // Throws IllegalStateException if no provider is waiting for a result, and the request
        // code must match that provider's ordinal.
        val itemWaitingForResult = checkNotNull(handle.getItemWaitingForResult())
        if (itemWaitingForResult is FilesSelectionDataProvider) {
            check(requestCode == itemWaitingForResult.id.ordinal)
            // Cleared before the result code is checked, so a cancelled activity also releases the
            // wait.
            handle.setItemWaitingForResult(null)
            if (resultCode != Activity.RESULT_OK) return
            val sourceData = itemWaitingForResult.getDataFromIntent(intent, context)
            // Result lists are truncated to the free slots with a warning; e.g. 5 returned files
            // and 3 free slots give the first 3.
            val freeFileSlots = getSelectionLimitConsideringAlreadySelected()
            selectedFiles.value = if (sourceData.files.size <= freeFileSlots) {
                sourceData.files
            } else {
                onSelectedMaxFiles()
                sourceData.files.take(freeFileSlots)
            }
            sourceData.error?.let { messageEvent.value = it }
            closeEvent.value = Unit
        }
    }

    override fun onCleared() {
        // Destroying the registry removes the error observers registered in initRawItems.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }

    override fun onMenuItemClicked(source: FilesSelectionSource) {
        // A source with checked previews is confirmed and the pane closes; otherwise the click
        // starts that source's own flow.
        if (confirmFilesSelection(source)) closeEvent.value = Unit else handleRegularItemClick(source)
    }

    override fun onPermissionsGranted(permissions: List<String>) {
        // In the preview branch each preview source gets true only if all its permissions are in
        // the granted list, else false, and then the flag is cleared.
        if (handle.isWaitingForPreviewPermissions()) {
            rawItems.forEach { rawItem ->
                rawItem.previewConfig?.permissions?.takeIf { it.isNotEmpty() }?.let { requestedPermissions ->
                    if (permissions.containsAll(requestedPermissions)) onPreviewPermissionsGranted(rawItem)
                    else onPreviewPermissionsDenied(rawItem)
                }
            }
            handle.setWaitingForPreviewPermissions(false)
        } else {
            // In the per-item branch the stored source id locates the item; a missing item throws
            // in debug builds and is logged otherwise, then handled as a denial.
            val item = rawItems.singleOrNull { it.id == handle.getWaitingForPermissionItemId() }
            if (item == null) {
                val exception = IllegalStateException(
                        "Unable to get item with id ${handle.getWaitingForPermissionItemId()} " +
                                "for permissions$permissions. Items list $rawItems"
                )
                if (isDebug()) throw exception else timber.log.Timber.e(exception)
            }
            if (item != null && permissions.containsAll(item.permissions)) onPermissionsGranted(item)
            else onPermissionsDenied()
            // Cleared in every case so later clicks are accepted again.
            handle.setWaitingForPermissionItemId(null)
        }
    }

    /**
     * Returns the 1-based position of the file in the checked order, or 0 when it ends up
     * unchecked, is refused, or single choice closes the pane.
     */
    override fun updateCheckStateOnClick(position: Int, id: FilesSelectionSource, isChecked: Boolean): Int {
        val previewsWithSelection = previewsWithSelection[id]!!
        if (isSingleChoice) {
            onSingleFileSelected(previewsWithSelection.files[position])
            return 0
        }
        val selectedIndices = previewsWithSelection.selectedIndices
        val isPreviouslyChecked = position in selectedIndices
        // A repeated state is not changed; e.g. with checked indices [4, 1], re-checking index 1
        // returns 2.
        if (isChecked == isPreviouslyChecked) {
            return selectedIndices.indexOf(position) + 1
        }
        // Checking a file expands its source's strip; unchecking the last checked one collapses
        // it. This runs before the limit check, so a refused check still expands the strip.
        if (isChecked) {
            expandedPreviewItemId.value = id
        } else if (selectedIndices.size == 1) {
            expandedPreviewItemId.value = null
        }
        return if (isPreviouslyChecked) {
            selectedIndices.remove(position)
            updateItems()
            0
        } else {
            // A new check is accepted only below selectionLimit; at the limit the user gets the
            // max-count message and 0 is returned.
            if (selectedIndices.size < selectionLimit) {
                selectedIndices.add(position)
                updateItems()
                selectedIndices.size
            } else {
                onSelectedMaxFiles()
                0
            }
        }
    }

    private fun updatePreview(id: FilesSelectionSource, previewItems: List<SbisFile>) {
        // Replaces any earlier entry for the source, and adding a source raises the count used by
        // arePreviewsExpectedToBeLoaded.
        previewsWithSelection[id] = PreviewsWithSelection(previewItems)
    }

    /**
     * A failing data provider is logged and yields an empty list, so the source still counts as
     * loaded.
     */
    private fun loadPreviews(previewConfig: FilesSelectionPreviewConfig) = try {
        previewConfig.dataProvider.items()
    } catch (e: Exception) {
        Timber.e(e)
        emptyList()
    }

    private fun onPermissionsGranted(provider: SelectionDataProvider) {
        // Providers that deliver data through an activity result are recorded as waiting for it;
        // if another is already waiting, the click is dropped.
        if (provider is FilesSelectionDataProvider) {
            if (handle.getItemWaitingForResult() != null) return
            handle.setItemWaitingForResult(provider)
        }
        // The UI reacts to this event by opening the provider, and onActivityResult later reads
        // the data back.
        clickedItem.value = provider
    }

    companion object {

        /**
         * Время ожидания подгрузки превью, после чего обновятся списки.
         */
        const val PREVIEW_WAITING_DELAY = 300L
    }
}
