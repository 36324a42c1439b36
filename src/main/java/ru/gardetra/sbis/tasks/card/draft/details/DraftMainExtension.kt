package ru.gardetra.sbis.tasks.card.draft.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.document.card.ControllerProxy
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createDocCardBlockBottomSpacerSection
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeMember
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskDescriptionFile
import ru.gardetra.sbis.tasks.card.R
import ru.gardetra.sbis.tasks.card.draft.TaskDraftInitialStateHolder
import timber.log.Timber

/**
 * Расширение для блока деталей создаваемой задачи.
 *
 * @param onAddAttachmentsClickAction действие при клике на "добавить вложения"
 * @param descriptionMediaHelper хелпер для управления файлами описания
 * @param initial начальное состояние задачи при открытии карточки
 * @param isNewTasksTimelineLazy признак, что *новая* карточка задачи
 */
internal class DraftMainExtension(
    controllerLazy: Lazy<ControllerProxy>,
    private val onAddAttachmentsClickAction: () -> Unit,
    private val descriptionMediaHelper: DraftDescriptionMediaHelper,
    private val initial: TaskDraftInitialStateHolder,
    isNewTasksTimelineLazy: Lazy<Boolean>,
) : DocCardExtension<TaskCardFullModel, Unit>(Unit),
    DocCardListExtension,
    DocCardEditModeMember<TaskCardFullModel> {

    override val orderInList: Int = 101

    private val controller by controllerLazy
    private val isNewTasksTimeline by isNewTasksTimelineLazy
    /**
     * Set once a call with a non-null oldDoc is seen, and read before being set, so only later
     * calls are dropped. For calls (null, A), (A, B), (B, C): the first two are applied and the
     * second sets the flag, so (B, C) is logged and ignored.
     */
    private var isInitialDocChangedCallReached = false

    /**
     * Holds the block's editable UI state: description text, attach-button visibility, keyboard
     * flag and the media recorder that the helper reads.
     */
    private val draft = DraftMain()

    /**
     * Starts with the required placeholder and stays so until updateSections first assigns real
     * sections.
     */
    override val sections: MutableStateFlow<List<Section>> = createMutableSectionsFlow(
        DocCardListExtension.requiredSectionsPlaceholder,
    )

    /**
     * Gives the helper its recorder, its redraw hook and the host. The getters are read on each
     * access, so the helper always sees the current draft recorder and the currently bound uiHost.
     */
    init {
        descriptionMediaHelper.init(object : DraftDescriptionMediaHelper.Dependency {

            override val mediaRecorder: DraftDescriptionMediaRecorder
                get() = draft.mediaRecorder

            override fun updateUi() {
                updateSections()
            }

            override val uiHost: UIHost?
                get() = this@DraftMainExtension.uiHost
        })
    }

    /**
     * Shows an error dialog titled with the upload-error string and carrying the player's stored
     * sync error text. Does nothing while no uiHost is bound.
     */
    private val onErrorMessageClick: (DraftDescriptionMediaPlayer) -> Unit = { item ->
        uiHost?.let { host ->
            val syncDetails = item.syncDetails.get()
            ConfirmationDialog(
                contentProvider = BaseContentProvider(
                    title = host.screenContext.getString(R.string.tasks_card_desription_media_upload_error_confirmation_message),
                    message = syncDetails?.errorText,
                ),
                buttonsProvider = { OK },
                style = ConfirmationDialogStyle.ERROR,
                buttonCallback = MediaSyncErrorConfirmationButtonCallback(),
            ).show(host.fragmentManager)
        }
    }

    /**
     * Retries a failed upload only when the player has a local disk id and stored sync details. It
     * first marks the player in progress with empty sync details and redraws.
     */
    private val onRetryClick = retryMediaUploadClick@ { player: DraftDescriptionMediaPlayer ->
        val onDiskLocalId = player.sbisDiskIds.localId ?: return@retryMediaUploadClick
        val syncDetails = player.syncDetails.get() ?: return@retryMediaUploadClick
        val updatedMediaPlayer = descriptionMediaHelper.updateMediaPlayer(
            source = player,
            isProgress = true,
            syncDetails = DraftDescriptionMediaPlayer.SyncDetails(),
        ) ?: return@retryMediaUploadClick
        updateSections()
        // runCatching inside emit turns an export failure into a Result value, so the flow still
        // reaches onEach instead of failing.
        flow {
            emit(runCatching {
                controller.tryToExportDescriptionFile(id = onDiskLocalId)
            })
        }
            .flowOn(Dispatchers.IO)
            .onEach { result ->
                val descriptionFiles: List<TaskDescriptionFile>? = result.getOrNull()
                val throwable = result.exceptionOrNull()
                // On success, the returned file list rebuilds every player. On a failure or a null
                // list, the updated player gets its old sync details back and leaves progress.
                if (descriptionFiles != null && throwable == null) {
                    descriptionMediaHelper.updateMediaPlayers(descriptionFiles)
                    updateSections()
                } else {
                    descriptionMediaHelper.updateMediaPlayer(
                        source = updatedMediaPlayer,
                        isProgress = false,
                        syncDetails = syncDetails,
                    )
                    updateSections()
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Rebuilds the whole list from current state, with the draft item first and the media items
     * after it, and is called after every state change here.
     */
    private fun updateSections() {
        val mediaItems = descriptionMediaHelper.createBindingItems(
            onErrorMessageClick = onErrorMessageClick,
            onRetryClick = onRetryClick,
        )
        val detailsSection = Section(
            listOf(
                BindingItemsFactory.create(
                    item = draft,
                    onAddAttachmentsClickAction = onAddAttachmentsClickAction,
                    descriptionMediaListeners = descriptionMediaHelper.createEventListeners()
                )
            ) + mediaItems,
            Options(hasTopMargin = false, hasDividers = false)
        )

        // On the new timeline a bottom spacer is added. It is zero high with no media items and
        // 3dp otherwise.
        sections.value = if (isNewTasksTimeline) {
            listOf(
                detailsSection,
                createDocCardBlockBottomSpacerSection(
                    idInList,
                    if (mediaItems.isEmpty()) SbisDimen.ZERO else SbisDimen.Dp(3),
                    isTransparentBackground,
                ),
            )
        } else {
            listOf(detailsSection)
        }
    }

    /**
     * Joining the edit-mode handler each time edit mode becomes active is what makes fillDoc and
     * hasChanges take part in saving.
     */
    override fun onStateChanged(
        oldState: DocCardExtensionState<TaskCardFullModel>,
        newState: DocCardExtensionState<TaskCardFullModel>,
    ) {
        when (newState) {
            is DocCardExtensionState.Active.InEditMode -> {
                newState.editModeHandler.registerEditModeMember(this)
            }
            else -> Unit
        }
    }

    override fun onDocChanged(oldDoc: TaskCardFullModel?, newDoc: TaskCardFullModel) {
        val isDocChangedCallCancelled = isInitialDocChangedCallReached
        if (oldDoc != null) isInitialDocChangedCallReached = true
        if (isDocChangedCallCancelled) {
            Timber.w("DraftMainExtension.onDocChanged unexpected call!")
            return
        }

        draft.run {
            // The description keyboard opens on start only when the card is not being created.
            isDescriptionKeyboardOpenedOnStart.set(!initial.isCreate)
            // Follows the document's canBindAttachments permission, which may be null when the
            // document carries no permissions.
            isAttachButtonVisible.set(newDoc.rpDoc.doc.permissions?.canBindAttachments)
        }

        val documentDescription = newDoc.taskDescription
        val documentDescriptionFiles = newDoc.taskDescriptionFiles
        // Stores the loaded description and files as the baseline that hasChanges compares
        // against.
        initial.descriptionState = TaskDraftInitialStateHolder.DescriptionSnapshot(
            description = documentDescription,
            descriptionFiles = documentDescriptionFiles,
        )

        draft.run {
            description.set(documentDescription)
            mediaRecorder.run {
                // Re-enables video and audio attaching and stops any recorder state on each
                // applied document.
                isAttachVideoForDescriptionActivated.set(true)
                isAttachAudioForDescriptionActivated.set(true)
                isAudioRecorderActive.set(false)
            }
        }

        // Players are rebuilt from the document's files before the sections are redrawn, so the
        // new list uses them.
        descriptionMediaHelper.updateMediaPlayers(documentDescriptionFiles)
        updateSections()
    }

    override suspend fun fillDoc(doc: TaskCardFullModel): DocCardEditModeMember.FillDocResult<TaskCardFullModel> {
        // A null description is saved as an empty string.
        doc.taskDescription = draft.description.get().orEmpty()
        doc.taskDescriptionFiles = descriptionMediaHelper.createTaskDescriptionFiles()
        return DocCardEditModeMember.FillDocResult.Success(doc)
    }

    /**
     * Проверка был ли отредактирован текст описания или изменены файлы.
     * @return true, если были изменения.
     */
    override fun hasChanges(): Boolean {
        // Without a baseline stored by onDocChanged nothing counts as changed.
        val descriptionState = initial.descriptionState ?: return false
        // An audio recording still in progress counts as a change even when the text and files
        // match the baseline.
        return descriptionMediaHelper.isAudioRecordInProgress()
                || descriptionState.descriptionFiles != descriptionMediaHelper.createTaskDescriptionFiles()
                || draft.checkForChanges(descriptionState)
    }

    /**
     * Действия при уничтожении связанного [ViewModel].
     */
    override fun onCleared() {
        // The helper is released before the base class cleanup runs.
        descriptionMediaHelper.deinit()
        super.onCleared()
    }

    /**
     * The config type is Unit, so there is nothing to react to.
     */
    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) = Unit

    /**
     * Nothing is bound here; the host is read through the inherited uiHost where it is needed.
     */
    override fun bindUIHost(uiHost: UIHost) = Unit

    /**
     * ButtonCallback на кнопку в confirmation dialog, вызывываемое при ошибке медиа файла.
     */
    @Parcelize
    class MediaSyncErrorConfirmationButtonCallback : ConfirmationButtonCallback<ConfirmationButtonId> {

        /**
         * The dialog has only the OK button. Any click dismisses it, even after the host state has
         * been saved.
         */
        override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
            container.dismissAllowingStateLoss()
        }
    }
}
