/*
 * Wires a bottom button bar and a checked-item counter to flows from the button handler and the
 * counter state provider. Clicks go from the bar to the handler by button index. Four coroutines
 * launched in the given scope collect the button list, the bar's visibility, per-button enabled
 * state and the counter state, and apply each emission to the views. All four collections end when
 * the scope is cancelled, so the scope should not outlive the views.
 */
package ru.gardetra.sbis.attachments.list.ui

import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentControlButtonsHandler
import ru.gardetra.sbis.attachments.ui.v2.state.counter.AttachmentCheckCounterStateProvider
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView

/**
 * Связать нижнюю панель кнопок [bottomButtonsView] и счётчик отмеченных [counterView] со списком
 * вложений: кнопки и их состояние берутся из [controlButtonsHandler], счётчик из
 * [counterStateProvider]. Подписки живут в [scope].
 */
fun configureBottomControls(
    scope: CoroutineScope,
    scrollHelper: ScrollHelper?,
    counterView: SbisTextView,
    bottomButtonsView: SbisBottomButtonsView,
    controlButtonsHandler: AttachmentControlButtonsHandler,
    counterStateProvider: AttachmentCheckCounterStateProvider
) {
    // Only the index is forwarded; the handler decides what that index means.
    bottomButtonsView.setOnBottomButtonClickListener(object : SbisBottomButtonsView.OnBottomButtonClickListener {
        override fun onBottomButtonClick(buttonIndex: Int) {
            controlButtonsHandler.onControlButtonClick(buttonIndex)
        }
    })
    scope.launch {
        controlButtonsHandler.controlButtons.collect {
            // Each emission from controlButtons is passed whole to addButtons.
            bottomButtonsView.addButtons(it)
        }
    }
    scope.launch {
        controlButtonsHandler.isControlButtonsVisible.collect {
            // Fake scroll events go with visibility changes: down when the buttons appear, up when
            // they hide.
            scrollHelper?.sendFakeScrollEvent(if (it) ScrollEvent.SCROLL_DOWN_FAKE else ScrollEvent.SCROLL_UP_FAKE)
            // Visibility is set after the fake scroll event is sent; with a null scrollHelper only
            // the visibility changes.
            bottomButtonsView.isVisible = it
        }
    }
    scope.launch {
        controlButtonsHandler.controlButtonEnabledState.collect {
            // Each emission targets one button by its id with its enabled flag.
            bottomButtonsView.setButtonEnabled(it.buttonId, it.isEnabled)
        }
    }
    scope.launch {
        counterStateProvider.checkCounterState.collect {
            when (it) {
                is CheckCounterState.Enabled -> {
                    counterView.isVisible = true
                    // The count fills the template's format argument, so a count of 3 shows the
                    // template text with 3 in place of its placeholder; Disabled hides the view
                    // without changing the text.
                    counterView.text = counterView.context.getString(R.string.attachmentsui_check_counter_template, it.count)
                }
                is CheckCounterState.Disabled -> counterView.isVisible = false
            }
        }
    }
}
