/*
 * Extends the message panel with a row of floating decision buttons built from Button models.
 * initFloatingButtons clears the container, turns each model into an SbisButton with its own
 * style, title and id, and lays them out with Space gaps between them. Every button click goes
 * into one shared stream, is throttled to 500 ms, and is then routed either to the view model or
 * to punishButtonClick. The view model is taken from the controller, which must be a
 * MessagePanelViolationControllerImpl. activeButtons holds the model-view pairs in display order,
 * and the enable-state logic reads it to switch FORGIVE and PUNISH buttons on or off from the
 * latest value in decisionButtonsEnabled.
 */
package ru.gardetra.sbis.schedulecontrol.messagepanel.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getSecondaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.schedule_control.generated.Button
import ru.gardetra.sbis.schedule_control.generated.ButtonType
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.messagepanel.contract.MessagePanelViolationController
import ru.gardetra.sbis.schedulecontrol.messagepanel.contract.MessagePanelViolationControllerImpl
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.MessagePanelViolationViewModel

/**
 * Модифицированный [MessagePanel] с поддержкой плавающих кнопок-решений.
 * Кнопки добавляются в [initFloatingButtons].
 */
class MessagePanelViolation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MessagePanel(context, attrs, defStyleAttr) {

    /**
     * Pairs each source model with the view created for it, in the order the views were added;
     * initFloatingButtons clears and refills it.
     */
    private val activeButtons: ArrayList<Pair<Button, SbisButton>> = arrayListOf()
    /**
     * Holds the enable-state subscriptions made by subscribeDecisionButtonsEnableState; it is
     * cleared on detach, so no enable updates arrive after that unless the method is called again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Keeps only the current click subscription: setting a new one disposes the previous one, so
     * repeated initFloatingButtons calls do not stack handlers.
     */
    private val buttonsDisposer = SerialDisposable()
    /**
     * Single stream of clicked button types shared by all floating buttons; clicks made while no
     * subscription is set, for example after detach, are dropped.
     */
    private val violationButtonClick = PublishSubject.create<ButtonType>()

    /**
     * Supplies the decision-enable observable and the send-button binding used further down.
     */
    override val bindingDelegate = MessagePanelViolationBindingDelegate(this, this)

    /**
     * Событие клика на кнопку [ButtonType.PUNISH].
     */
    val punishButtonClick = SingleLiveEvent<Unit>()

    /**
     * Доступность кнопок-решений ([ButtonType.FORGIVE] и [ButtonType.PUNISH]).
     */
    private val decisionButtonsEnabled = BehaviorSubject.createDefault(true)

    /**
     * Casts the generic view model and throws ClassCastException if it is not a
     * MessagePanelViolationViewModel; getViewModel itself already throws for controllers of any
     * other type.
     */
    private fun getViolationViewModel(controller: MessagePanelViolationController): MessagePanelViolationViewModel {
        return getViewModel(controller) as MessagePanelViolationViewModel
    }

    /**
     * Builds the view for one model; the click listener captures the model's type, so a click
     * emits that type. For example, a GUILTY model gets a primary-styled button with the guilty
     * id.
     */
    private fun mapButton(originalButton: Button): Pair<Button, SbisButton> {
        // Unknown types fall back to a secondary button with the punish text and View.NO_ID; their
        // clicks are still emitted but the handler in initFloatingButtons ignores them.
        val buttonParams = when (originalButton.type) {
            ButtonType.FORGIVE -> ButtonParams(
                priority = true,
                buttonTextRes = R.string.schedule_control_floating_button_forgive,
                id = R.id.schedule_control_forgive_button_id
            )
            ButtonType.PUNISH -> ButtonParams(
                priority = false,
                buttonTextRes = R.string.schedule_control_floating_button_punish,
                id = R.id.schedule_control_punish_button_id
            )
            ButtonType.GUILTY -> ButtonParams(
                priority = true,
                buttonTextRes = R.string.schedule_control_floating_button_personal_i_am_sorry,
                id = R.id.schedule_control_guilty_button_id
            )
            ButtonType.GUILTLESS -> ButtonParams(
                priority = false,
                buttonTextRes = R.string.schedule_control_floating_button_personal_no_fault,
                id = R.id.schedule_control_not_guilty_button_id
            )
            else -> ButtonParams(
                priority = false,
                buttonTextRes = R.string.schedule_control_floating_button_punish,
                id = View.NO_ID
            )
        }

        val sbisButton = SbisButton(context).apply {
            id = buttonParams.id
            size = SbisButtonSize.M
            style = when (buttonParams.priority) {
                true -> getPrimaryButtonStyle()
                false -> getSecondaryButtonStyle()
            }

            model = SbisButtonModel(
                title = SbisButtonTitle(context.getString(buttonParams.buttonTextRes))
            )

            // Emits only the type and leaves the action to the handler, so the same listener works
            // for every type.
            setOnClickListener {
                violationButtonClick.onNext(originalButton.type)
            }
        }
        return originalButton to sbisButton
    }

    /**
     * Удаляем все плавающие кнопки.
     */
    private fun removeFloatingButtons(buttonsContainer: ViewGroup) {
        // Views and pairs are dropped together so activeButtons stays in step with the container;
        // this also removes the Space gaps and any other children.
        buttonsContainer.removeAllViews()
        activeButtons.clear()
    }

    /**
     * Applies the latest enabled flag to FORGIVE and PUNISH buttons only, while GUILTY and
     * GUILTLESS keep their state. Both the visual state and isClickable are set, so taps on a
     * disabled decision button are not handled. It is called after a rebuild and on each new flag,
     * so whichever happens last decides the state.
     */
    private fun setDecisionButtonsEnabledStatus() {
        activeButtons
            .filter {
                it.first.type == ButtonType.FORGIVE || it.first.type == ButtonType.PUNISH
            }
            .map(Pair<Button, SbisButton>::second)
            .forEach {
                // Comparing with true treats a missing value as disabled; the subject starts with
                // true.
                val enabled = decisionButtonsEnabled.value == true
                it.state = if (enabled) SbisButtonState.ENABLED else SbisButtonState.DISABLED
                it.isClickable = enabled
            }
    }

    /**
     * Returns a new list holding the source models in display order.
     */
    fun getActiveButtonsModels(): ArrayList<Button> = activeButtons.map { it.first }.asArrayList()

    /**
     * Returns null when no PUNISH button is shown; if there are several, the first one added is
     * returned.
     */
    fun getPunishButtonView(): View? {
        return activeButtons.firstOrNull { it.first.type == ButtonType.PUNISH }?.second
    }


    @Suppress("UNCHECKED_CAST")
    override fun <MESSAGE_RESULT : Any, MESSAGE_SENT_RESULT : Any, DRAFT_RESULT : Any>
            getViewModel(controller: MessagePanelController<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>):
            MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> {
        // Only this controller type is accepted, and its viewModel is returned through an
        // unchecked cast; any other controller throws IllegalStateException.
        if (controller is MessagePanelViolationControllerImpl) {
            return controller.viewModel as MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
        } else {
            error("MessagePanelViolationController must be provided from DI as MessagePanelViolationControllerImpl")
        }
    }


    /**
     * Ищем ViewModel, затем создаём кнопки и вешаем на них [View.OnClickListener],
     * чтобы вызывать методы в ViewModel
     */
    fun initFloatingButtons(
        controller: MessagePanelViolationController,
        buttons: List<Button>,
        buttonsContainer: ViewGroup
    ) {
        // Old views are removed first, so an empty list leaves the container empty and hidden.
        removeFloatingButtons(buttonsContainer)
        if (buttons.isEmpty()) {
            buttonsContainer.visibility = View.GONE
            return
        }

        buttonsContainer.visibility = View.VISIBLE
        // A wrong controller type throws here, after the old buttons have already been removed.
        val viewModel = getViolationViewModel(controller)

        // Replacing the subscription disposes the old handler, so only the newest view model
        // receives clicks. throttleFirst passes the first click and drops any others within 500 ms
        // across all buttons: tapping FORGIVE and then GUILTY 200 ms later runs only the FORGIVE
        // action.
        with(buttonsDisposer) {
            set(
                violationButtonClick
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        when (it) {
                            ButtonType.FORGIVE -> viewModel.makeDecision(true)
                            // PUNISH does not call the view model; it only fires punishButtonClick
                            // for an observer to handle.
                            ButtonType.PUNISH -> {
                                punishButtonClick.value = Unit
                            }
                            ButtonType.GUILTY -> viewModel.makeExplanatory(true)
                            ButtonType.GUILTLESS -> viewModel.makeExplanatory(false)
                            else -> Unit
                        }
                    }
            )
        }

        // The same margin width is used for every gap between buttons.
        val spaceSize = context.resources.getDimensionPixelSize(
            ru.gardetra.sbis.design.view_ext.R.dimen.design_view_ext_floating_button_margin
        )
        val spaceLayoutParams = LinearLayout.LayoutParams(spaceSize, ViewGroup.LayoutParams.MATCH_PARENT)

        buttons
            .forEachIndexed { index, button ->
                val sbisButtonPair = mapButton(button)

                // A Space goes before every button except the first, so n buttons get n-1 gaps;
                // three buttons give button, space, button, space, button.
                if (index > 0) {
                    buttonsContainer.addView(
                        Space(context),
                        spaceLayoutParams
                    )
                }

                activeButtons.add(sbisButtonPair)
                // Weight 1 gives every button an equal share of the container's space.
                val layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                // Appending at childCount places each button after the Space that was just added.
                buttonsContainer.addView(sbisButtonPair.second, buttonsContainer.childCount, layoutParams)
            }
        // Applies the stored enable flag to the new buttons, so they show a value received before
        // they existed.
        setDecisionButtonsEnabledStatus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the enable subscriptions but lets new ones be added later; set(null)
        // disposes the click handler.
        compositeDisposable.clear()
        buttonsDisposer.set(null)
    }

    /**
     * Подписываемся на доступность кнопок-решений.
     */
    fun subscribeDecisionButtonsEnableState(controller: MessagePanelViolationController) {
        // Each call adds another subscription. Every emitted flag is stored for buttons built
        // later and applied at once to the current ones.
        compositeDisposable += bindingDelegate
            .getDecisionButtonsEnabledObservable(getViolationViewModel(controller))
            .subscribe {
                decisionButtonsEnabled.onNext(it)
                setDecisionButtonsEnabledStatus()
            }
    }

    fun subscribeSendButtonObservable(controller: MessagePanelViolationController, buttonsContainer: ViewGroup) {
        // Hands the resolved view model and the container to the binding delegate.
        bindingDelegate.subscribeSendButtonObservable(getViolationViewModel(controller), buttonsContainer)
    }
}
