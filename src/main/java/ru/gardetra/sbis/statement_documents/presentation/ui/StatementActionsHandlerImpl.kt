/*
 * Turns calls from statement UI code into one-shot screen events: each show or update method hands
 * its argument to its own shared flow with a non-suspending tryEmit, and the screen collects the
 * matching read-only flow property. With no replay, an event sent while nothing collects is lost
 * and never reaches later collectors.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui

import java.util.UUID
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel.BottomPanelModel
import ru.gardetra.sbis.statement_documents.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionModel

@ExcludeFromCoverageGenerated
internal class StatementActionsHandlerImpl : StatementActionsHandler {

    /**
     * Every flow here uses this setup: one buffer slot with DROP_OLDEST. If updateScreen runs
     * twice before a slow collector resumes, the first pending Unit is dropped, so one update is
     * delivered.
     */
    private val update = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val attach = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val select = MutableSharedFlow<SelectionModel<*>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val pickDate = MutableSharedFlow<DatePickModel>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val openBottomPanel = MutableSharedFlow<BottomPanelModel>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val openWebView = MutableSharedFlow<UUID>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val writeMessageAction: SingleLiveEvent<Unit> = SingleLiveEvent()
    val setRecipientsAction: SingleLiveEvent<List<UUID>> = SingleLiveEvent()

    /**
     * These getters expose the mutable flows only through read-only types, so emitting stays
     * inside this class.
     */
    val attachFlow: SharedFlow<Unit>
        get() = attach

    val openBottomPanelFlow: Flow<BottomPanelModel>
        get() = openBottomPanel

    val openWebViewFlow: Flow<UUID>
        get() = openWebView

    val pickDateFlow: Flow<DatePickModel>
        get() = pickDate

    val selectFlow: Flow<SelectionModel<*>>
        get() = select

    val updateFlow: Flow<Unit>
        get() = update

    override fun showAddAttachments() {
        // tryEmit lets non-suspending UI callbacks call this method, and its Boolean result can be
        // ignored because DROP_OLDEST makes it always succeed.
        attach.tryEmit(Unit)
    }

    override fun showBottomPanel(model: BottomPanelModel) {
        // The same model instance goes to the collector, which opens the panel with it.
        openBottomPanel.tryEmit(model)
    }

    override fun showDatePicker(model: DatePickModel) {
        pickDate.tryEmit(model)
    }

    override fun showSelection(model: SelectionModel<*>) {
        select.tryEmit(model)
    }

    override fun showWebView(uuid: UUID) {
        openWebView.tryEmit(uuid)
    }

    override fun updateScreen() {
        update.tryEmit(Unit)
    }
}
