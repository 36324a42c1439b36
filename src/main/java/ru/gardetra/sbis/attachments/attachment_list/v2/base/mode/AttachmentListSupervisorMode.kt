/*
 * Combines one base view mode with a stack of additional modes and presents whichever mode is on
 * top as the single active list mode. Each exposed state follows currentMode, so observers switch
 * to the top mode's buttons, counters and per-attachment predicates whenever the stack changes.
 * Clicks go only to the current mode. Params, rights and list updates are stored and then passed
 * to every stacked mode from top to bottom, and finally to the view mode. New additional modes are
 * started with the stored values, so non-null params must be set before any mode is activated, and
 * close() closes the stacked modes and cancels the scope behind the derived states.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import java.io.Closeable

import kotlin.collections.ArrayDeque
import kotlin.reflect.KClass

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest

import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.AdditionalAttachmentListMode
import ru.gardetra.sbis.attachments.base.flatMapLatest
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.handler.ControlButtonEnabledState
import ru.gardetra.sbis.attachments.ui.v2.state.CurrentFolderViewModel
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView

internal class AttachmentListSupervisorMode<PARAMS: AttachmentListParams>(private val modeFactory: AttachmentListModeFactory<PARAMS>): Closeable,
    AttachmentListModeDispatcher<PARAMS>, AttachmentListMode<PARAMS>, CurrentFolderViewModel {

    private val mainScope = MainScope()

    /**
     * Created with this supervisor passed in and never removed; it is the mode that currentMode
     * falls back to when the stack is empty.
     */
    override val viewMode: AttachmentListViewMode<PARAMS> = modeFactory.createViewMode(this)

    /**
     * Only onLastAdditionalModeChanged writes this value, so it is always the top of the stack or
     * viewMode.
     */
    private val currentMode = MutableStateFlow<AttachmentListMode<PARAMS>>(viewMode)

    /** стек - это массив, на последнем месте можно удалять и добавлять элементы*/
    private val secondaryToolbarModesStack: ArrayDeque<AdditionalAttachmentListMode<PARAMS>> = ArrayDeque()

    /** текущие параметры, актуальные для всех режимов */
    private var params: PARAMS? = null

    /** текущий тип прав, актуальный для всех режимов */
    private var rightsType: AttachmentListRightsType = AttachmentListRightsType.EMPTY

    /** текущий список вложений, актуальный для всех режимов */
    private var attachments: List<AttachmentModel> = emptyList()

    /**
     * The folder title always comes from viewMode, even while an additional mode is on top.
     */
    override val currentFolderTitleState: StateFlow<String?> by viewMode::currentFolderTitleState


    /**
     * Each of these states switches to the matching flow of whatever mode currentMode holds; the
     * project helper takes mainScope and yields a StateFlow.
     */
    override val isAttachButtonUnavailable: StateFlow<Boolean> =
        currentMode.flatMapLatest(mainScope, AttachmentListMode<PARAMS>::isAttachButtonUnavailable)


    override val controlButtons: StateFlow<List<SbisBottomButtonsView.BottomButtonParams>> =
        currentMode.flatMapLatest(mainScope, AttachmentListMode<PARAMS>::controlButtons)


    override val isControlButtonsVisible: StateFlow<Boolean> =
        currentMode.flatMapLatest(mainScope, AttachmentListMode<PARAMS>::isControlButtonsVisible)


    /**
     * Unlike its neighbours, this uses the kotlinx operator without a scope, so it stays a cold
     * Flow that runs only while collected.
     */
    override val controlButtonEnabledState: Flow<ControlButtonEnabledState> =
        currentMode.flatMapLatest { it.controlButtonEnabledState }


    override val checkCounterState: StateFlow<CheckCounterState> =
        currentMode.flatMapLatest(mainScope, AttachmentListMode<PARAMS>::checkCounterState)


    override val attachmentCheckState: StateFlow<(AttachmentModel) -> AttachmentCheckState> =
        currentMode.flatMapLatest(mainScope, AttachmentListMode<PARAMS>::attachmentCheckState)

    override val attachmentClickable: StateFlow<(AttachmentModel) -> Boolean> =
        currentMode.flatMapLatest(mainScope, AttachmentListMode<PARAMS>::attachmentClickable)

    override val attachmentEnabled: StateFlow<(AttachmentModel) -> Boolean> =
        currentMode.flatMapLatest(mainScope, AttachmentListMode<PARAMS>::attachmentEnabled)

    override val attachmentLongClickable: StateFlow<(AttachmentModel) -> Boolean> =
        currentMode.flatMapLatest(mainScope, AttachmentListMode<PARAMS>::attachmentLongClickable)

    override val attachmentSwipeable: StateFlow<(AttachmentModel) -> Boolean> =
        currentMode.flatMapLatest(mainScope, AttachmentListMode<PARAMS>::attachmentSwipeable)

    /**
     * currentMode.value is read at call time, so only the top mode sees the event and the modes
     * below it do not.
     */
    override fun onAttachmentClick(model: AttachmentModel) =
        currentMode.value.onAttachmentClick(model)

    override fun onAttachmentLongClick(model: AttachmentModel) =
        currentMode.value.onAttachmentLongClick(model)

    override fun onControlButtonClick(buttonId: Int) =
        currentMode.value.onControlButtonClick(buttonId)

    /**
     * Folder clicks always go to viewMode, whatever mode is on top.
     */
    override fun onCurrentFolderClicked() =
        viewMode.onCurrentFolderClicked()

    override fun onListParamsChanged(params: PARAMS?) {
        // The value is stored before it is passed on, so modes created later by
        // createAdditionalMode start with the latest params.
        this.params = params
        processByAllModes { mode -> mode.onListParamsChanged(params) }
    }

    override fun onListRightsTypeChanged(rightsType: AttachmentListRightsType) {
        this.rightsType = rightsType
        processByAllModes { mode -> mode.onListRightsTypeChanged(rightsType) }
    }

    override fun onListChanged(attachments: List<AttachmentModel>) {
        this.attachments = attachments
        processByAllModes { mode -> mode.onListChanged(attachments) }
    }


    /**
     * If the top mode returns false, it is popped and currentMode moves to the next mode, and the
     * mode is closed only after that switch. The press counts as handled either way. With an empty
     * stack, viewMode's answer is returned.
     */
    override fun onBackPressed() = if (secondaryToolbarModesStack.isNotEmpty()) {
        if (!secondaryToolbarModesStack.last().onBackPressed()) {
            val removedMode = secondaryToolbarModesStack.removeLast()
            onLastAdditionalModeChanged()
            (removedMode as? Closeable)?.close()
        }
        true
    } else {
        viewMode.onBackPressed()
    }


    /**
     * This compares exact runtime classes, so a subclass of modeType does not count as active.
     */
    override fun <T : AdditionalAttachmentListMode<*>> isModeActive(modeType: KClass<T>) =
        secondaryToolbarModesStack.any { mode -> mode::class == modeType }

    override fun activateMode(modeConfig: AttachmentListModeConfig) {
        secondaryToolbarModesStack.addLast(createAdditionalMode(modeConfig))
        onLastAdditionalModeChanged()
    }

    override fun replaceMode(mode: AdditionalAttachmentListMode<PARAMS>, newModeConfig: AttachmentListModeConfig) {
        // If the replaced mode is below the top, currentMode is not changed; only a replacement at
        // lastIndex switches it to the new mode.
        val i = secondaryToolbarModesStack.indexOf(mode)
        if (i >= 0) {
            secondaryToolbarModesStack[i] = createAdditionalMode(newModeConfig)
            if (i == secondaryToolbarModesStack.lastIndex) {
                onLastAdditionalModeChanged()
            }
            (mode as? Closeable)?.close()
        } else {
            // An unknown mode is passed to safeThrow and the stack is left unchanged.
            IllegalStateException("Mode $mode not found in stack").safeThrow()
        }
    }

    override fun deactivateMode(mode: AdditionalAttachmentListMode<PARAMS>) {
        // The check runs before remove() because the old top cannot be identified afterwards. For
        // example, with stack [A, B], removing B makes A current, while removing A leaves B
        // current.
        val lastWasRemoved = secondaryToolbarModesStack.lastOrNull() == mode
        if (secondaryToolbarModesStack.remove(mode)) {
            if (lastWasRemoved) {
                onLastAdditionalModeChanged()
            }
            (mode as? Closeable)?.close()
        } else {
            IllegalStateException("Mode $mode not found in stack").safeThrow()
        }
    }

    override fun close() {
        // Only the stacked modes are closed here; viewMode is not.
        secondaryToolbarModesStack.forEach { (it as? Closeable)?.close() }
        mainScope.cancel()
    }

    /**
     * The params!! call fails unless onListParamsChanged received non-null params before
     * activateMode or replaceMode. The new mode is then given the stored params, rights and list
     * so it starts in step with the others.
     */
    private fun createAdditionalMode(modeConfig: AttachmentListModeConfig): AdditionalAttachmentListMode<PARAMS> =
        modeFactory.createAdditionalMode(params!!, this, modeConfig).also { mode ->
            mode.onListParamsChanged(params)
            mode.onListRightsTypeChanged(rightsType)
            mode.onListChanged(attachments)
        }


    private fun forByAdditionalModesStack(action: (m: AdditionalAttachmentListMode<PARAMS>) -> Unit) {
        // reversed() walks a copy from the top down, so stack [A, B] is visited as B, A.
        secondaryToolbarModesStack.reversed().forEach(action)
    }

    private fun onLastAdditionalModeChanged() {
        currentMode.value = secondaryToolbarModesStack.lastOrNull() ?: viewMode
    }

    private fun processByAllModes(action: (m: AttachmentListMode<PARAMS>) -> Unit) {
        forByAdditionalModesStack(action)
        // viewMode always comes last, so for stack [A, B] the order is B, A, then viewMode.
        action(viewMode)
    }
}
