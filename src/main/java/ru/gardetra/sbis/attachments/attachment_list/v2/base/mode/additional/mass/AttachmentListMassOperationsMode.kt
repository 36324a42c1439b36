/*
 * Runs a mass-operation mode over a hierarchical attachment list. Each configured operation
 * becomes a bottom button, and a cancel button is added last. Each operation's completion event is
 * fed into clearNonexistent, so processed attachments drop out of the selection. Checking or
 * unchecking a model changes a per-operation lock count of checked models that the operation does
 * not allow. A button is enabled only while something is checked and its lock count is zero. A
 * click runs the operation on the main scope, and an emptied selection or a changed entity
 * deactivates the mode.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.mass

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeDispatcher
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.BaseAttachmentListCheckedFilesMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouter
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperation
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView.BottomButtonParams
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.design.toolbar.R as SbisR

/**
 * Режим списка вложений для проведения операций над выделенным набором элементов списка.
 *
 * @property operations Набор операций для проведения операций
 */
internal class AttachmentListMassOperationsMode<PARAMS : AttachmentListParams>(
    modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    resourceProvider: ResourceProvider,
    router: AttachmentListRouter,
    override val config: AttachmentListMassOperationsModeConfig,
    private val operations: Set<AttachmentListMassOperation<PARAMS>>
) : BaseAttachmentListCheckedFilesMode<PARAMS>(
    modeDispatcher = modeDispatcher,
    isHierarchical = true,
    router = router,
    resourceProvider = resourceProvider
) {

    /**
     * Maps an operation id to the number of checked models that operation refuses; every operation
     * id is seeded with zero while controlButtons is built, so a missing key means an unknown id.
     */
    private val controlButtonsLockCounts = mutableMapOf<Int, Int>()

    /**
     * Built eagerly during construction, so one completion-event subscription is launched per
     * operation, exactly once, at this point.
     */
    override val controlButtons: StateFlow<List<BottomButtonParams>> = operations
        .map { operation ->
            controlButtonsLockCounts[operation.id] = 0
            operation.completionEvent
                .onEach(::clearNonexistent)
                .launchIn(mainScope)
            return@map BottomButtonParams(
                id = operation.id,
                icon = operation.icon,
                titleResId = operation.text,
                alignToEnd = false,
                iconColor = operation.iconColor ?: SbisBottomButtonsView.getDefaultIconColor()
            )
        }
        .plus(SbisBottomButtonsView.cancelButtonParams())
        .let { MutableStateFlow(it) }

    /**
     * Runs after the property initializers above, so lock counts are already seeded before the
     * initial model is checked.
     */
    init {
        // Изначально заданное вложение сразу отмечаем выбранным.
        config.initialModel?.let(::changeCheckState)
    }

    override fun onListParamsChanged(params: PARAMS?) {
        /* Если у предыдущих и новых параметров списка разный entityId, то
         * сбрасываем выбранные и не ждем когда они пропадут из списка
         */
        if (this.params?.entityId != null && this.params?.entityId != params?.entityId) {
            checkedAttachments.clear()
            // Republishes the counter after clearing so observers see the emptied selection.
            checkCounterState.value = counterState
            deactivateMode()
        }
        super.onListParamsChanged(params)
    }

    private fun updateButtonEnabledState(buttonId: Int) {
        val buttonCount = controlButtonsLockCounts[buttonId]
        // Example: two models checked and one refused by this operation gives a count of 1, so the
        // button is disabled; a missing key yields null, which is not 0, so the button is disabled
        // too.
        val controlButtonEnabledState = checkedAttachments.isNotEmpty() && buttonCount == 0
        updateButtonEnabledState(buttonId, controlButtonEnabledState)
    }

    private fun updateButtonLockCount(buttonId: Int, increase: Boolean) {
        // Captured before the change so the warning pops up only on the transition from no locks
        // at all to the first lock.
        val hadLocks = hasLocks
        val lockCount = controlButtonsLockCounts[buttonId]
            ?: run {
                safeThrow(IllegalStateException("Lock count of button with id $buttonId was null"))
                // For an unknown id a decrement is dropped, while an increment starts from 0 and
                // creates the key.
                if (!increase)
                    return
                0
            }

        val newLockCount = lockCount + if (increase) 1 else -1
        controlButtonsLockCounts[buttonId] = newLockCount
        if (hadLocks.not() && hasLocks) {
            router.showPopupNotification(
                text = resourceProvider.getString(R.string.attachments_checked_immutable_objects_attention),
                style = SbisPopupNotificationStyle.WARNING
            )
        }
    }

    private val hasLocks: Boolean get() = controlButtonsLockCounts.isNotEmpty() && controlButtonsLockCounts.any { it.value > 0 }

    override fun clearNonexistent(isNonexistent: (AttachmentModel) -> Boolean) {
        val oldSize = checkedAttachments.size
        super.clearNonexistent(isNonexistent)
        val newSize = checkedAttachments.size

        // Only a non-empty to empty transition exits the mode; clearing an already empty selection
        // does nothing here.
        if (oldSize > 0 && newSize == 0) {
            deactivateMode()
        }
    }

    override fun onCheckStateChanged(attachmentModel: AttachmentModel, isChecked: Boolean) {
        operations.forEach { operation ->
            if (!operation.isAllowed(attachmentModel)) {
                updateButtonLockCount(operation.id, isChecked)
            }
            // Refreshed for every operation, allowed or not, because the enabled state also
            // depends on whether anything is checked.
            updateButtonEnabledState(operation.id)
        }
    }

    override fun onControlButtonClick(buttonId: Int) {
        if (buttonId == SbisR.id.toolbar_cancel_button_id) {
            deactivateMode()
        } else {
            // Copied into a local so the null check smart-casts and the coroutine uses the params
            // current at click time.
            val currentParams = this.params
            if (currentParams == null) {
                safeThrow(IllegalStateException("Params is null"))
                return
            }
            val operation = operations.find { it.id == buttonId }
            if (operation == null) {
                safeThrow(IllegalStateException("Not found operation"))
                return
            }
            mainScope.launch {
                operation.execute(
                    params = currentParams,
                    models = checkedAttachments
                )
            }
        }
    }

}
