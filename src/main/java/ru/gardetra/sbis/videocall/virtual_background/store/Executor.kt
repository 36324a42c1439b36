/*
 * Drives the virtual background selection screen. It turns the one Initialize action and the user
 * intents into interactor calls, Message dispatches that change store state, and Label
 * publications that the UI handles once. Initialize applies the current snapshot first, then
 * subscribes to background updates, errors and network state, and finally starts a refresh.
 * Blocking work runs on ioDispatcher and switches back to Dispatchers.Main before it dispatches or
 * publishes. hasDefaultBackgrounds is shared between applySnapshot and isSkeletonNeeded. A
 * selection is persisted only while it is still the one held in state.
 */
package ru.gardetra.sbis.videocall.virtual_background.store

import android.net.Uri
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackgroundType
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsSnapshot
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundSelectionInteractor
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * ioDispatcher runs resolvePath, persistSelected and addPersonalBackgrounds, while the return to
 * the main thread is fixed to Dispatchers.Main.
 */
internal class Executor(
    private val interactor: VirtualBackgroundSelectionInteractor,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CoroutineExecutor<Intent, Action, VirtualBackgroundSelectionStore.State, Message, Label>() {

    // Меняется в applySnapshot().
    @Volatile
    private var hasDefaultBackgrounds: Boolean = false

    override fun executeAction(action: Action, getState: () -> VirtualBackgroundSelectionStore.State) {
        when (action) {
            is Action.Initialize -> {
                val state = getState()
                // Streaming starts only when permission is already granted, but the permission
                // check label is published in every case so the UI can request it.
                if (state.hasCameraPermissions) {
                    interactor.changeVideoStreaming(state.isPreviewStreamingEnabled)
                }
                publish(Label.CheckCameraPermissions)
                // Сразу применяем текущий snapshot, затем подписываемся на обновления и ошибки.
                applySnapshot(interactor.snapshot())
                // The subscriptions start after the first snapshot, so their emissions replace the
                // initial list rather than being overwritten by it.
                subscribeOnBackgroundsUpdates()
                subscribeOnBackgroundsError(getState)
                subscribeOnNetworkState(getState)
                // Reports an offline start at once, and showLoadError still does nothing unless
                // the skeleton is needed.
                if (!interactor.isNetworkAvailable) {
                    showLoadError(getState)
                }
                refreshBackgrounds(getState)
                updateUserPhotoData()
            }
        }
    }

    override fun executeIntent(
        intent: Intent,
        getState: () -> VirtualBackgroundSelectionStore.State
    )  {
        when (intent) {
            is Intent.NavigateBack -> publish(Label.CloseAndNavigateBack)
            is Intent.UpdateCameraState -> {
                // Repeated intents with an unchanged permission value are ignored, so streaming is
                // not toggled and the preview is not rebound for them.
                val isPreviewCameraSettingsChanged = getState().hasCameraPermissions != intent.hasCameraPermissions
                if (isPreviewCameraSettingsChanged) {
                    changePreviewStreamingState(intent.hasCameraPermissions)
                    dispatch(Message.UpdateCameraPermissionsChanges(intent.hasCameraPermissions))
                    publish(Label.BindPreview)
                }
            }
            Intent.SwitchCamera -> interactor.switchCamera()
            Intent.BindLocalPreview -> publish(Label.BindPreview)
            is Intent.SetupSelectedImageBackground -> {
                val image = intent.imageCell
                // A null imageCell yields a null selection, which clears the choice, and the cell
                // uri is stored as a string path.
                val selected = image?.let { VirtualBackground(it.backgroundId, it.type, it.uri.toString()) }
                // The unresolved value goes into state at once, and applyAndPersistSelected later
                // replaces it with the resolved one.
                dispatch(Message.SetSelectedBackground(selected))
                applyAndPersistSelected(selected, getState)
            }
            is Intent.SetupBlurBackground -> {
                val blur = VirtualBackground(type = VirtualBackgroundType.BLUR, path = null)
                dispatch(Message.SetSelectedBackground(blur))
                applyAndPersistSelected(blur, getState)
            }
            is Intent.StartPersonalBackgroundSelection -> {
                changePreviewStreamingState(false)
                publish(Label.ShowBackgroundSelectionControl)
            }
            is Intent.DoPersonalBackgroundSelection -> {
                // Runs on the executor's main scope so that Message and Label calls happen on the
                // main thread.
                scope.launch {
                    changePreviewStreamingState(true)
                    publish(Label.BindPreview)

                    if (!getState().hasCameraPermissions) {
                        publish(Label.CheckCameraPermissions)
                    }
                }

                val files = intent.files

                if (files != null) {
                    // A null list means nothing was picked. Only LocalFile items are kept, so a
                    // pick that has none of them passes an empty list to addPersonalBackgrounds.
                    scope.launch(ioDispatcher) {
                        val uris = files
                            .filterIsInstance<SbisPickedItem.LocalFile>()
                            .map { Uri.parse(it.uri) }
                        val snapshot = interactor.addPersonalBackgrounds(uris)
                        withContext(Dispatchers.Main) { applySnapshot(snapshot) }
                    }
                }
            }
            is Intent.IntentionToDeleteBackgroundImage -> {
                val backgroundId = getState().selectedBackground?.backgroundId

                // The selected background cannot be deleted. With no selection the id is null, so
                // any cell with a non-null id moves on to confirmation.
                if (backgroundId == intent.imageCell.backgroundId) {
                    publish(Label.ShowUnableToDeleteImageMessage)
                } else {
                    dispatch(Message.SetSelectedImageToDelete(intent.imageCell))
                    publish(Label.ShowDeleteImageConfirmationDialog(intent.imageCell))
                }
            }
            is Intent.ConfirmImageDeletion -> {
                scope.launch {
                    // imageToDelete was stored by IntentionToDeleteBackgroundImage. If it is null,
                    // nothing happens.
                    val image = getState().imageToDelete

                    if (image != null) {
                        // A missing uri or a false result from deletePersonalBackground leaves the
                        // list unchanged.
                        val uri = image.uri ?: return@launch
                        if (!interactor.deletePersonalBackground(uri)) return@launch
                        // The list is updated locally by uri right after a successful deletion
                        // instead of waiting for a backgrounds update.
                        val currentBackgrounds = getState().backgrounds.toMutableSet()
                        // Only the first background with a matching uri is removed.
                        currentBackgrounds.find { it.uri == uri }?.let { currentBackgrounds.remove(it) }
                        dispatch(Message.SetBackgrounds(currentBackgrounds))
                    }
                }
            }
            is Intent.RetryLoading -> {
                // Сбрасываем флаг показанной ошибки, показываем skeleton и повторяем запрос.
                dispatch(Message.UpdateLoadErrorShown(false))
                // The skeleton shows again until the refresh result recomputes it in
                // applySnapshot.
                dispatch(Message.UpdateSkeletonVisibility(true))
                refreshBackgrounds(getState)
            }
            is Intent.CancelLoadError -> {
                // Only the dialog flag is cleared. The skeleton stays as it is, and the next error
                // can show the dialog again.
                dispatch(Message.UpdateLoadErrorShown(false))
            }
        }
    }

    /**
     * Сначала resolvePath, затем сохранение выбора и публикация на главном потоке;
     * при ошибке возвращаем сохранённый выбор, если выбор за это время не менялся.
     */
    private fun applyAndPersistSelected(
        background: VirtualBackground?,
        getState: () -> VirtualBackgroundSelectionStore.State
    ) {
        scope.launch(ioDispatcher) {
            try {
                val resolved = background?.let { interactor.resolvePath(it) }
                // Example: the user picks A and then B. When resolving A finishes, state already
                // holds B, so A is neither persisted nor published.
                if (!isSameSelection(getState().selectedBackground, background)) return@launch
                // Saves the choice before the UI is told, so a later snapshot() returns the same
                // selection.
                interactor.persistSelected(resolved)
                withContext(Dispatchers.Main) {
                    publish(Label.BackgroundSelected(resolved))
                    // The resolved background replaces the unresolved one dispatched by the intent
                    // handler.
                    dispatch(Message.SetSelectedBackground(resolved))
                }
            } catch (error: Throwable) {
                Timber.e(error, "applyAndPersistSelected failed")
                withContext(Dispatchers.Main) {
                    // If the failed request is still the current one, state falls back to the
                    // selection stored in the interactor snapshot. A newer choice is left alone.
                    if (isSameSelection(getState().selectedBackground, background)) {
                        dispatch(Message.SetSelectedBackground(interactor.snapshot().selected))
                    }
                }
            }
        }
    }

    /** Включает или выключает стриминг превью и сохраняет состояние в Store. */
    private fun changePreviewStreamingState(isEnable: Boolean) {
        // Keeps the interactor and the state flag in step, so both are always changed together.
        interactor.changeVideoStreaming(isEnable)
        dispatch(Message.UpdatePreviewStreamingState(isEnable))
    }

    /** Skeleton нужен, пока нет фонов по умолчанию или нет сети. */
    private fun isSkeletonNeeded(): Boolean = !hasDefaultBackgrounds || !interactor.isNetworkAvailable

    /**
     * Once defaults have been seen, an empty snapshot is ignored. Example: defaults arrive, then
     * an update with no backgrounds, and the list stays as it was instead of going blank.
     */
    private fun applySnapshot(snapshot: BackgroundsSnapshot) {
        if (snapshot.backgrounds.isEmpty() && hasDefaultBackgrounds) {
            return
        }
        dispatch(Message.SetBackgrounds(snapshot.backgrounds))
        snapshot.selected?.let { dispatch(Message.SetSelectedBackground(it)) }
        // The flag is only ever set to true and is never reset for the life of the executor.
        if (snapshot.hasDefaultBackgrounds) hasDefaultBackgrounds = true
        // Пересчитываем видимость skeleton по hasDefaultBackgrounds и состоянию сети.
        dispatch(Message.UpdateSkeletonVisibility(isSkeletonNeeded()))
    }

    private fun refreshBackgrounds(getState: () -> VirtualBackgroundSelectionStore.State) {
        scope.launch {
            // Отмену корутины пробрасываем, остальные ошибки обрабатываем.
            val result = try {
                // Cancellation is thrown again so the coroutine stops, while every other error
                // becomes a failure result.
                Result.success(interactor.refresh(needCloudSync = true))
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                Result.failure(error)
            }
            result
                .onSuccess { snapshot ->
                    applySnapshot(snapshot)
                    // showLoadError is also called on success, but it only acts when defaults are
                    // still missing or the network is down.
                    showLoadError(getState)
                }
                .onFailure { error ->
                    Timber.w(error, "refresh failed")
                    showLoadError(getState)
                }
        }
    }

    private fun subscribeOnBackgroundsUpdates() {
        scope.launch {
            // Collects until the executor scope is cancelled in dispose.
            interactor.backgroundsUpdates.collect { snapshot -> applySnapshot(snapshot) }
        }
    }

    private fun subscribeOnBackgroundsError(
        getState: () -> VirtualBackgroundSelectionStore.State
    ) {
        scope.launch {
            // The error value is ignored, and every emission goes through the same skeleton and
            // dialog check.
            interactor.backgroundsErrors.collect { showLoadError(getState) }
        }
    }

    /** При потере сети показываем ошибку загрузки. */
    private fun subscribeOnNetworkState(getState: () -> VirtualBackgroundSelectionStore.State) {
        scope.launch {
            // Only a loss of network is acted on. A return of the network does not hide the
            // skeleton here, and that happens in the next applySnapshot.
            interactor.networkState.collect { available ->
                if (!available) showLoadError(getState)
            }
        }
    }

    /** Показывает skeleton и, если он ещё не показан, диалог ошибки загрузки. */
    private fun showLoadError(getState: () -> VirtualBackgroundSelectionStore.State) {
        // When defaults exist and the network is up, errors produce no skeleton and no dialog.
        if (isSkeletonNeeded()) {
            dispatch(Message.UpdateSkeletonVisibility(true))
            // The flag keeps repeated errors from stacking dialogs. It is cleared by RetryLoading
            // and CancelLoadError.
            if (!getState().isLoadErrorShown) {
                dispatch(Message.UpdateLoadErrorShown(true))
                publish(Label.ShowLoadErrorDialog)
            }
        }
    }

    private fun updateUserPhotoData() {
        scope.launch {
            // A null result leaves the photo data in state unchanged.
            val currentUserPhotoData = interactor.getCurrentUserPhotoData()
            if (currentUserPhotoData != null) {
                dispatch(Message.UpdateCurrentUserPhotoData(currentUserPhotoData))
            }
        }
    }

    override fun dispose() {
        super.dispose()
        // Releases the interactor after super.dispose has cancelled the scope and its collectors.
        interactor.release()
    }

    private fun isSameSelection(
        current: VirtualBackground?,
        requested: VirtualBackground?
    ): Boolean {
        // A null request matches only a null current selection. Path is not compared. Example: a
        // request for id 5 and IMAGE matches a state holding id 5, IMAGE and a resolved path.
        if (requested == null) return current == null
        return current?.backgroundId == requested.backgroundId &&
            current?.type == requested.type
    }
}
