/*
 * Adds violation handling to the base message panel binding. bind runs the base bind first, then
 * casts the inherited view model, live data and binding dependency to their violation types. It
 * drives the send button and the right padding from the send-control visibility stream. It also
 * forwards decision, explanation and keyboard events to the dependency's optional callbacks. Every
 * subscription goes into the inherited disposer.
 */
package ru.gardetra.sbis.schedulecontrol.messagepanel.view

import android.view.View
import android.view.ViewGroup

import androidx.core.view.updatePadding

import io.reactivex.Observable

import ru.gardetra.sbis.common.rx.livedata.bind
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.message_panel.view.MessagePanelBindingDelegate
import ru.gardetra.sbis.message_panel.view.MessagePanelViewDependency
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.messagepanel.contract.MessagePanelViolationBindingDependency
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.MessagePanelViolationViewModel
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.livedata.MessagePanelViolationLiveData

internal class MessagePanelViolationBindingDelegate(
    group: ViewGroup,
    dependency: MessagePanelViewDependency
) : MessagePanelBindingDelegate(
    group,
    dependency
) {

    override fun bind() {
        super.bind()

        // These casts throw ClassCastException unless the panel was built with the violation view
        // model, violation live data and violation binding dependency.
        val liveData =
            panelViewModel.liveData as MessagePanelViolationLiveData
        val violationMessagePanelViewModel =
            panelViewModel as MessagePanelViolationViewModel
        val bindingDependency = bindingDependency as MessagePanelViolationBindingDependency

        val decisionButtonsContainer = messagePanel.findViewById<View>(R.id.schedule_control_container)
        val sendButton =
            messagePanel.findViewById<View>(ru.gardetra.sbis.message_panel.R.id.message_panel_send_button_view)
        // The padding is read once, before the subscription below rewrites it, so the original
        // right padding can be restored when the send button comes back. It is 0 if the container
        // is missing.
        val decisionButtonsContainerPaddingRight = decisionButtonsContainer?.paddingRight ?: 0
        val floatingButtonMargin = messagePanel.resources.getDimensionPixelSize(
            ru.gardetra.sbis.design.view_ext.R.dimen.design_view_ext_floating_button_margin
        )
        // A null value counts as hidden. Example: with an original padding of 16 px and a margin
        // of 24 px, true shows the button and sets padding 16, while false or null hides the
        // button and sets padding 24.
        disposer += liveData.sendControlVisible
            .distinctUntilChanged()
            .bind {
                sendButton?.visibility = if (it == true) View.VISIBLE else View.GONE
                decisionButtonsContainer?.updatePadding(
                    right = if (it == true) decisionButtonsContainerPaddingRight else floatingButtonMargin
                )
            }
        // Each Violation emitted is handed to the matching callback of the binding dependency, and
        // a null callback simply drops it.
        disposer += violationMessagePanelViewModel.decisionMake
            .subscribe {
                bindingDependency.onMakeDecision?.invoke(it)
            }

        disposer += violationMessagePanelViewModel.explanatoryMake
            .subscribe {
                bindingDependency.onMakeExplanatory?.invoke(it)
            }

        disposer += liveData.keyboardViolationState
            .subscribe {
                bindingDependency.onViolationKeyboardEvent?.invoke(it)
            }
    }

    /**
     * This only builds the stream: it casts the model's live data and subscribes to nothing.
     */
    fun getDecisionButtonsEnabledObservable(model: MessagePanelViolationViewModel): Observable<Boolean> =
        (model.liveData as MessagePanelViolationLiveData)
            .decisionButtonsEnabled
            .distinctUntilChanged()

    /**
     * This works like the binding in bind, but it pads the passed group instead, setting the
     * padding to 0 while the button is visible. It also looks the send button up again on each
     * emission.
     */
    fun subscribeSendButtonObservable(model: MessagePanelViolationViewModel, group: ViewGroup) {
        val floatingButtonMargin = messagePanel.resources.getDimensionPixelSize(
            ru.gardetra.sbis.design.view_ext.R.dimen.design_view_ext_floating_button_margin
        )

        disposer += (model.liveData as MessagePanelViolationLiveData)
            .sendControlVisible
            .distinctUntilChanged()
            .bind { isSendButtonVisible ->
                messagePanel.findViewById<View>(ru.gardetra.sbis.message_panel.R.id.message_panel_send_button_view)
                    ?.visibility = if (isSendButtonVisible == true) View.VISIBLE else View.GONE
                group.updatePadding(
                    right = if (isSendButtonVisible == true) 0 else floatingButtonMargin
                )
            }
    }

}
