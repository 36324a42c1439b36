/*
 * Provides a base for a selection mode over an attachment list. Clicks on files, and on folders
 * when hierarchical, toggle membership in a shared checked list, with an optional cap on its size.
 * Each toggle calls the subclass hook onCheckStateChanged, then publishes a new counter, a fresh
 * check-state lookup function and a CheckStateChangedEvent. Item capability flows wrap open
 * predicates so subclasses can override them. close clears Rx subscriptions and cancels the
 * coroutine scope that runs the event emissions.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional

import io.reactivex.disposables.CompositeDisposable

import java.io.Closeable

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transform

import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeDispatcher
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouter
import ru.gardetra.sbis.attachments.base.asStateFlow
import ru.gardetra.sbis.attachments.base.falseFlow
import ru.gardetra.sbis.attachments.base.trueFlow
import ru.gardetra.sbis.attachments.base.stateFlow
import ru.gardetra.sbis.attachments.models.v2.base.isFolder
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFileModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFolderModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.BoolCheckState
import ru.gardetra.sbis.attachments.ui.v2.handler.ControlButtonEnabledState
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common_attachments.R
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Базовая реализация режима, предоставляющего возможность выбрать файлы из списка вложений.
 *
 * @property modeDispatcher реализация [AttachmentListModeDispatcher]
 * @property maxCheckedAttachments максимум вложений, доступных для выбора. null - всё без ограничений.
 * @property isHierarchical true - выбор доступен для файлов и папок, false - только для файлов
 * @property router роутер вью вложений
 * @property resourceProvider провайдер ресурсов
 */
internal abstract class BaseAttachmentListCheckedFilesMode<PARAMS : AttachmentListParams>(
    val modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    private val maxCheckedAttachments: Int? = null,
    private val isHierarchical: Boolean,
    val router: AttachmentListRouter,
    val resourceProvider: ResourceProvider,
) : AdditionalAttachmentListMode<PARAMS>, Closeable {

    /**
     * Written only by onListParamsChanged; stays null until that is first called.
     */
    var params: PARAMS? = null
    val mainScope = MainScope()
    val mainDisposable = CompositeDisposable()
    /**
     * One slot of extra buffer lets an emit finish without waiting for a slow collector while the
     * slot is free.
     */
    val checkStateChangedEvent = MutableSharedFlow<CheckStateChangedEvent>(extraBufferCapacity = 1)
    /**
     * Kept in insertion order; changeCheckState never adds a model that same already matches here.
     */
    val checkedAttachments: MutableList<AttachmentModel> = ArrayList()

    /**
     * Starts as Enabled(0) because the list is empty at construction; replaced by counterState
     * after each toggle.
     */
    override val checkCounterState: MutableStateFlow<CheckCounterState> =
        MutableStateFlow(CheckCounterState.Enabled(checkedAttachments.size))
    override val isAttachButtonUnavailable: StateFlow<Boolean> = trueFlow()
    override val isControlButtonsVisible: StateFlow<Boolean> = trueFlow()
    override val controlButtonEnabledState = MutableSharedFlow<ControlButtonEnabledState>(extraBufferCapacity = 1)

    /**
     * Runs after checkedAttachments has changed and before the counter and check-state flows
     * update, so implementations see the new list; never runs when the cap blocks an add.
     */
    abstract fun onCheckStateChanged(model: AttachmentModel, isChecked: Boolean)

    override fun onListParamsChanged(params: PARAMS?) {
        this.params = params
    }

    /** Re-emitted with a fresh function on every check change, so bound items re-read their state. */
    override val attachmentCheckState =
        MutableStateFlow<(AttachmentModel) -> AttachmentCheckState> { getAttachmentCheckState(it) }
    /**
     * Each lambda calls the open method on every lookup, so subclass overrides take effect without
     * re-emitting.
     */
    override val attachmentClickable = stateFlow<(AttachmentModel) -> Boolean> { isAttachmentClickable(it) }
    override val attachmentEnabled = stateFlow<(AttachmentModel) -> Boolean> { isAttachmentEnabled(it) }
    override val attachmentLongClickable = stateFlow<(AttachmentModel) -> Boolean> { isAttachmentLongClickable(it) }
    override val attachmentSwipeable = stateFlow<(AttachmentModel) -> Boolean> { isAttachmentSwipeable(it) }

    open fun isAttachmentEnabled(model: AttachmentModel): Boolean {
        // Folders are enabled only in hierarchical mode; files always are.
        return if (model.isFolder) isHierarchical else true
    }

    open fun isAttachmentSwipeable(model: AttachmentModel): Boolean = false

    open fun isAttachmentLongClickable(model: AttachmentModel): Boolean = false

    open fun isAttachmentClickable(model: AttachmentModel): Boolean = true

    /**
     * Checked when any entry in checkedAttachments matches the model by same.
     */
    open fun getAttachmentCheckState(model: AttachmentModel): AttachmentCheckState =
        BoolCheckState(findCheckedAttachmentIndex(model) != null)

    /**
     * Drops every checked entry for which callback returns true, using the iterator's remove so
     * the list is not modified mid-iteration. The counter and check-state flows are not updated
     * here.
     */
    open fun clearNonexistent(callback: (model: AttachmentModel) -> Boolean) {
        with(checkedAttachments.iterator()) {
            while (hasNext()) {
                if (callback.invoke(next())) {
                    remove()
                }
            }
        }
    }

    override fun onAttachmentClick(model: AttachmentModel) {
        // A model of any other type leaves the selection unchanged.
        when (model) {
            is AttachmentFileModel -> changeCheckState(model)
            is AttachmentFolderModel -> {
                if (isHierarchical) {
                    changeCheckState(model)
                } else {
                    // In non-hierarchical mode a folder click goes to safeThrow instead of
                    // toggling.
                    IllegalStateException("Unexpected folder click").safeThrow()
                }
            }
        }
    }

    override fun onAttachmentLongClick(model: AttachmentModel): Boolean {
        // Long clicks are disabled by isAttachmentLongClickable, so reaching this is reported via
        // safeThrow, and false is returned if it does not throw.
        return IllegalStateException("Unexpected attachment long click").safeThrow().let { false }
    }

    override fun onListChanged(list: List<AttachmentModel>) {}

    override fun onListRightsTypeChanged(type: AttachmentListRightsType) {}

    override fun onBackPressed(): Boolean = false

    /**
     * Cancelling the scope also stops emissions still pending from changeCheckState and
     * updateButtonEnabledState.
     */
    override fun close() {
        mainDisposable.clear()
        mainScope.cancel()
    }

    /**
     * Subclasses may override this; changeCheckState publishes whatever it returns.
     */
    open val counterState: CheckCounterState
        get() = CheckCounterState.Enabled(checkedAttachments.size)

    /**
     * Because && binds tighter than ||, a matching id alone is enough. Otherwise both cloudDiskIds
     * must be non-blank and equal, for example different ids with both cloudDiskIds "x" match,
     * while a null or blank cloudDiskId on either side means no match.
     */
    fun same(model1: AttachmentModel, model2: AttachmentModel): Boolean {
        return model1.id.id == model2.id.id
            /*
             * Для случаев, когда cloudDiskId есть у обеих моделей, производим проверку на совпадение и по нему тоже.
             */
            || model1.id.cloudDiskId != null
            && !model1.id.cloudDiskId.isNullOrBlank()
            && model2.id.cloudDiskId != null
            && !model2.id.cloudDiskId.isNullOrBlank()
            && model1.id.cloudDiskId.equals(model2.id.cloudDiskId)
    }

    fun changeCheckState(model: AttachmentModel) {
        // A found entry is unchecked; otherwise the model is added unless the cap is reached.
        // Example: with a maximum of 3 and three checked, clicking an unchecked fourth shows the
        // warning and returns with no events, while clicking a checked one removes it, leaving 2.
        val index = findCheckedAttachmentIndex(model)
        val isChecked = index == null
        when {
            index != null -> checkedAttachments.removeAt(index)
            maxCheckedAttachments != null && checkedAttachments.size == maxCheckedAttachments -> {
                router.showPopupNotification(
                    resourceProvider.getQuantityString(
                        R.plurals.common_attachments_max_count_restriction,
                        maxCheckedAttachments,
                        maxCheckedAttachments
                    ),
                    SbisPopupNotificationStyle.WARNING,
                )
                return
            }
            else -> checkedAttachments.add(model)
        }
        onCheckStateChanged(model, isChecked)
        checkCounterState.value = counterState
        // A new lambda instance is assigned so the StateFlow sees a different value and emits;
        // reusing the same function would be swallowed by its equality check.
        attachmentCheckState.value = { getAttachmentCheckState(it) }
        // emit is a suspend call, so it is launched in the main scope instead of running inline.
        mainScope.launch {
            checkStateChangedEvent.emit(CheckStateChangedEvent(model.id, isChecked))
        }
    }

    /**
     * Maps indexOfFirst's -1 to null so callers can test for absence.
     */
    private fun findCheckedAttachmentIndex(model: AttachmentModel): Int? =
        checkedAttachments.indexOfFirst { same(model, it) }.takeIf { it >= 0 }

    fun deactivateMode() {
        modeDispatcher.deactivateMode(this)
    }

    fun updateButtonEnabledState(id: Int, isEnabled: Boolean) {
        // Does nothing when no button has this id or its state already matches, so no redundant
        // event is emitted.
        controlButtons.value.find { it.id == id }?.let { btn ->
            if (btn.isEnabled != isEnabled) {
                btn.isEnabled = isEnabled
                mainScope.launch {
                    controlButtonEnabledState.emit(ControlButtonEnabledState(id, isEnabled))
                }
            }
        }
    }
}
