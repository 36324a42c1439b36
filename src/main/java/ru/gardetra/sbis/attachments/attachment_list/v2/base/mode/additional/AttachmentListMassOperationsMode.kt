/*
 * Runs the attachment list's mass-operations mode. It builds bottom buttons for each of move,
 * access rights and delete that the setting provides, then adds a cancel button. Each check-state
 * change adds to or subtracts from a per-button lock count for the operations the model does not
 * allow. A button is enabled only while something is checked and its count is zero. Clicks hand
 * move to a replacement move mode via the dispatcher, and access rights and delete to the action
 * performer. Deleted and access-rights events prune the selection, and the mode deactivates when
 * the selection empties or the list's entity id changes.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional

import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.DeleteAttachmentAction
import ru.gardetra.sbis.attachments.action.ProvideAccessRightsAction
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeDispatcher
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouter
import ru.gardetra.sbis.attachments.base.data.event.AttachmentAccessRightsProvidedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.listFlow
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsModeConfig
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsModeSetting
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMoveModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFileModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFolderModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.FileActionType
import ru.gardetra.sbis.attachments.models.v2.base.file.FileState
import ru.gardetra.sbis.attachments.models.v2.base.folder.FolderActionType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Режим массовых операции в списке вложений.
 * Предоставляет кнопки массового перемещения, предостваления доступа, удаления.
 *
 * @param modeDispatcher Обработчик режимов (контроллер)
 * @param resourceProvider Провайдер ресурсов
 * @param router Навигатор
 * @param manager Менеджер событий
 * @param actionPerformer сервис проведения действий
 * @param setting настройки режима. Кнопки отсутствующих операций не отображаются
 */
internal class AttachmentListMassOperationsMode<PARAMS : AttachmentListParams>(
    modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    resourceProvider: ResourceProvider,
    router: AttachmentListRouter,
    manager: AttachmentEventManager,
    private val actionPerformer: AttachmentActionPerformer,
    private val setting: AttachmentListMassOperationsModeSetting,
    config: AttachmentListMassOperationsModeConfig
) : BaseAttachmentListCheckedFilesMode<PARAMS>(
    modeDispatcher,
    allowCheckFolders = true,
    router = router,
    resourceProvider = resourceProvider
) {

    /**
     * Per-button count of checked items that forbid that operation. For example, checking two
     * files where only one lacks Remove gives the remove button a count of 1, so it is disabled;
     * unchecking that file brings it back to 0. All three ids are present even when the setting
     * lacks an operation, but only operations present in the setting ever change.
     */
    private val controlButtonsLockCounts = mutableMapOf(
        R.id.attachments_mass_operations_mode_move_btn to 0,
        R.id.attachments_mass_operations_mode_provide_access_rights_btn to 0,
        R.id.attachments_mass_operations_mode_remove_btn to 0
    )

    /**
     * Assigned once in init and never rebuilt, so the set of buttons is fixed for the life of the
     * mode.
     */
    override val controlButtons: StateFlow<List<SbisBottomButtonsView.BottomButtonParams>>

    init {
        val buttons = mutableListOf<SbisBottomButtonsView.BottomButtonParams>()
        // A null entry in the setting means that button is never created; later click and lock
        // logic for its id then has nothing to act on.
        setting.massMove?.let {
            buttons.add(
                SbisBottomButtonsView.BottomButtonParams(
                        id = R.id.attachments_mass_operations_mode_move_btn,
                        iconName = SbisMobileIcon.Icon.smi_moveToFolder,
                        titleStringRes = R.string.attachments_mass_operations_mode_move_btn,
                        isFolded = false
                )
            )
        }
        setting.massProvideAccessRights?.let {
            buttons.add(
                    SbisBottomButtonsView.BottomButtonParams(
                            id = R.id.attachments_mass_operations_mode_provide_access_rights_btn,
                            iconName = SbisMobileIcon.Icon.smi_menuContacts,
                            titleStringRes = R.string.attachments_mass_operations_mode_provide_access_rights_btn,
                            isFolded = false
                    )
            )
        }
        setting.massDelete?.let {
            buttons.add(
                    SbisBottomButtonsView.BottomButtonParams(
                            id = R.id.attachments_mass_operations_mode_remove_btn,
                            iconName = SbisMobileIcon.Icon.smi_Trash,
                            titleStringRes = R.string.attachments_mass_operations_mode_remove_btn,
                            isFolded = false
                    )
            )
        }
        // The cancel button is always last; its id is handled in onControlButtonClick by
        // deactivating the mode.
        buttons.add(SbisBottomButtonsView.cancelButtonParams())
        controlButtons = listFlow(buttons)

        // Both event subscriptions go into mainDisposable and deliver on the Android main thread,
        // so the selection pruning and button updates they trigger run there.
        with(mainDisposable) {
            addAll(
                manager.eventSubject
                    .filter { it is AttachmentAccessRightsProvidedEvent }
                    .cast(AttachmentAccessRightsProvidedEvent::class.java)
                    .share()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::onAttachmentAccessRightsProvidedEvent),
                manager.eventSubject
                    .filter { it is AttachmentDeletedEvent }
                    .cast(AttachmentDeletedEvent::class.java)
                    .share()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::onAttachmentDeletedEvent)
            )
            // Checking the initial model comes last, after the buttons and subscriptions exist, so
            // its lock and enabled-state updates have the lock map and controlButtons in place.
            changeCheckState(config.initialModel)
        }
    }

    private fun move() {
        // Without params there is no entity id to move from; once safeThrow returns, the method
        // exits without changing mode.
        val params = params ?: kotlin.run {
            safeThrow(IllegalStateException("Current params is null"))
            return
        }
        // Move and delete identify attachments by id.id, while access rights use id.idLong.
        val attachments = checkedAttachments.map { it.id.id }
        val moveService = setting.massMove?.service ?: kotlin.run {
            safeThrow(IllegalStateException("Move service is null"))
            return
        }
        // Swaps this mode for a move mode that is given the checked ids, the current entity id as
        // the only source, and the move service from the setting.
        modeDispatcher.replaceMode(
            this,
            AttachmentListMoveModeConfig(
                attachments,
                listOf(params.entityId),
                moveService
            )
        )
    }

    private fun onAttachmentAccessRightsProvidedEvent(event: AttachmentAccessRightsProvidedEvent) {
        // Access-rights events carry idLong values, so matching uses idLong here, unlike the
        // deleted-event handler, which matches by id.id.
        clearNonexistent { event.localIds.contains(it.id.idLong) }
    }

    private fun onAttachmentDeletedEvent(event: AttachmentDeletedEvent) {
        clearNonexistent { event.localIds.contains(it.id.id) }
    }

    /**
     * An id missing from the lock map yields null, which is not equal to 0, so that button would
     * be reported disabled.
     */
    private fun updateButtonEnabledState(id: Int) {
        val disabledByCheck = checkedAttachments.isEmpty()
        val enabledByLocks = controlButtonsLockCounts[id] == 0
        updateButtonEnabledState(id, !disabledByCheck && enabledByLocks)
    }

    private fun updateButtonLockCount(id: Int, isAdd: Boolean) {
        // Snapshot taken before the change so the code below can detect the switch from no locks
        // at all to at least one lock.
        val hasLocks = hasLocks
        // For a missing entry, a decrement is dropped and an increment starts from 0.
        val lockCount = controlButtonsLockCounts[id] ?: kotlin.run {
            safeThrow(IllegalStateException("Lock count of button with id $id was null"))
            if (!isAdd) return
            else 0
        }
        // A count of 0 with isAdd true becomes 1; if no other button was locked beforehand, the
        // warning popup follows.
        controlButtonsLockCounts[id] = lockCount + if (isAdd) 1 else -1
        // Предупреждение показывается только при появлении первой блокировки
        if (!hasLocks && this.hasLocks) {
            router.showPopupNotification(
                    resourceProvider.getString(R.string.attachments_checked_immutable_objects_attention),
                    SbisPopupNotificationStyle.WARNING
            )
        }
    }

    /**
     * True while any button has a positive lock count, including buttons whose operation is absent
     * from the setting.
     */
    private val hasLocks get() = controlButtonsLockCounts.any { it.value > 0 }

    override fun clearNonexistent(condition: (AttachmentModel) -> Boolean) {
        val countBefore = checkedAttachments.size
        super.clearNonexistent(condition)
        val countAfter = checkedAttachments.size
        // Deactivates only when this pruning emptied a selection that was non-empty; a selection
        // that was already empty leaves the mode active.
        if (countBefore > 0 && countAfter == 0) {
            deactivateMode()
        }
    }

    override fun onCheckStateChanged(model: AttachmentModel, isChecked: Boolean) {
        // Destructures a three-element Boolean list by position: move, access rights, remove.
        val (isAllowMove, isAllowModifyAccessRights, isAllowModifyRemove) = when (model) {
            is AttachmentFileModel -> {
                val file = model.state
                when (file) {
                    is FileState.Default -> {
                        listOf(
                            file.allowedActionsTypes.contains(FileActionType.Move),
                            file.allowedActionsTypes.contains(FileActionType.ChangeAccessRights),
                            file.allowedActionsTypes.contains(FileActionType.Remove)
                        )
                    }
                    is FileState.Uploading -> {
                        // An uploading file reports all three operations as disallowed, so every
                        // operation present in the setting gets a lock.
                        safeThrow(IllegalStateException("Unexpected check upload file"))
                        listOf(false, false, false)
                    }
                }
            }
            is AttachmentFolderModel -> {
                listOf(
                    model.allowedActionsTypes.contains(FolderActionType.Move),
                    model.allowedActionsTypes.contains(FolderActionType.ChangeAccessRights),
                    model.allowedActionsTypes.contains(FolderActionType.Remove)
                )
            }
            else -> {
                // Any other model type also locks every operation present in the setting.
                listOf(false, false, false)
            }
        }

        // isChecked true adds a lock and false removes one. Counts stay balanced only if a model
        // reports the same allowed actions when checked and when unchecked.
        setting.massMove?.let {
            if (!isAllowMove)
                updateButtonLockCount(R.id.attachments_mass_operations_mode_move_btn, isChecked)
        }
        setting.massProvideAccessRights?.let {
            if (!isAllowModifyAccessRights)
                updateButtonLockCount(R.id.attachments_mass_operations_mode_provide_access_rights_btn, isChecked)
        }
        setting.massDelete?.let {
            if (!isAllowModifyRemove)
                updateButtonLockCount(R.id.attachments_mass_operations_mode_remove_btn, isChecked)
        }

        // All three buttons are refreshed because the emptiness of the selection affects every
        // button, not only the ones whose count changed.
        updateButtonEnabledState(R.id.attachments_mass_operations_mode_move_btn)
        updateButtonEnabledState(R.id.attachments_mass_operations_mode_provide_access_rights_btn)
        updateButtonEnabledState(R.id.attachments_mass_operations_mode_remove_btn)
    }

    override fun onControlButtonClick(id: Int) {
        when (id) {
            R.id.attachments_mass_operations_mode_move_btn -> move()
            R.id.attachments_mass_operations_mode_provide_access_rights_btn -> {
                // The performer receives the checked attachments' idLong values.
                val attachments = checkedAttachments.map { it.id.idLong }
                actionPerformer.performAction(ProvideAccessRightsAction(attachments))
            }
            R.id.attachments_mass_operations_mode_remove_btn -> {
                val params = params ?: kotlin.run {
                    safeThrow(IllegalStateException("Current params was null"))
                    return
                }
                val attachments = checkedAttachments.map { it.id.id }
                // Delete needs the business-object name from the current params as well as the
                // checked ids and the delete service.
                val blObjectName = params.blObjectName
                val deleteService = setting.massDelete?.service ?: kotlin.run {
                    safeThrow(IllegalStateException("Delete service is null"))
                    return
                }
                actionPerformer.performAction(DeleteAttachmentAction(blObjectName, attachments, deleteService))
            }
            // The cancel button's id comes from the design toolbar's resources, not this module's
            // R.
            ru.gardetra.sbis.design.toolbar.R.id.toolbar_cancel_button_id -> {
                deactivateMode()
            }
        }
    }

    override fun onListParamsChanged(params: PARAMS?) {
        // The qualified this reads the mode's current params before super stores the incoming
        // ones.
        val oldEntityId = this@AttachmentListMassOperationsMode.params?.entityId
        // Resets only when an earlier entity id existed and differs. For example, 5 to 7 clears
        // the selection, and 5 to null also clears it, but the first params arriving after null do
        // not.
        if (oldEntityId != null && oldEntityId != params?.entityId) {
            checkedAttachments.clear()
            // Publishes the counter state for the now-empty selection before the mode is
            // deactivated.
            checkCounterState.value = counterState
            deactivateMode()
        }
        // The base handler runs in every case, after any reset.
        super.onListParamsChanged(params)
    }
}
