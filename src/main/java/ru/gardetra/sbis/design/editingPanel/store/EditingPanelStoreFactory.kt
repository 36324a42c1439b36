/*
 * Builds the MVIKotlin store for the title-editing panel. The initial state is made from the
 * model's strings, which are resolved once with the environment context. ExecutorImpl turns
 * intents into messages and labels, and ReducerImpl applies each message by copying the state.
 * Confirming runs the model's validators first, then shows loading and calls the suspend handler
 * in the executor's coroutine scope. A success closes the panel; an error is shown on the input.
 */
package ru.gardetra.sbis.design.editingPanel.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.editingPanel.api.PanelViewState
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelState
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStore.Intent
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStore.Label
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStore.State

/**
 * Фабрика [EditingPanelStore].
 *
 * @param storeFactory фабрика хранилищ.
 * @param environment окружение панели для обработчика действий.
 */
internal class EditingPanelStoreFactory(
    private val storeFactory: StoreFactory,
    private val environment: TitleEditingPanelEnvironment
) {

    /**
     * Создать хранилище панели с моделью [model] и обработчиком подтверждения [actionHandler].
     */
    fun create(model: TitleEditingPanelModel, actionHandler: TitleEditingPanelActionHandler): EditingPanelStore {
        val context = environment.context
        val initialText = model.initialText.getString(context)
        // An anonymous object gives the factory-made store the EditingPanelStore type by
        // delegating every call to it.
        return object : EditingPanelStore, Store<Intent, State, Label> by storeFactory.create(
            name = "EditingPanelStore",
            initialState = State(
                titleText = model.title.getString(context),
                placeHolderText = model.hint.getString(context),
                editingText = initialText,
                panelState = TitleEditingPanelState(
                    successButtonState = buttonState(model, initialText),
                    inputViewState = PanelViewState.Enabled
                )
            ),
            executorFactory = { ExecutorImpl(model, actionHandler) },
            reducer = ReducerImpl
        ) {}
    }

    /** Кнопка сохранения доступна, если текст не пуст. */
    @Suppress("UNUSED_PARAMETER")
    private fun buttonState(model: TitleEditingPanelModel, text: String): PanelViewState =
        if (text.isNotBlank()) PanelViewState.Enabled else PanelViewState.Disabled

    /** Сообщения для [ReducerImpl]. */
    private sealed interface Message {
        /**
         * Replaces the text being edited.
         */
        data class TextChanged(val text: String) : Message
        /**
         * Replaces both the button state and the input state at once.
         */
        data class PanelStateChanged(val state: TitleEditingPanelState) : Message
    }

    /**
     * Runs on Main.immediate, so work launched from here dispatches and publishes on the main
     * thread.
     */
    private inner class ExecutorImpl(
        private val model: TitleEditingPanelModel,
        private val actionHandler: TitleEditingPanelActionHandler
    ) : CoroutineExecutor<Intent, Nothing, State, Message, Label>(Dispatchers.Main.immediate) {

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.ChangeInputText -> {
                    // The new text is stored first. The panel state is then replaced, which clears
                    // any previous error and sets the save button for the new text.
                    dispatch(Message.TextChanged(intent.text))
                    // Editing clears a previous error and re-evaluates the save button.
                    dispatch(Message.PanelStateChanged(TitleEditingPanelState(buttonState(model, intent.text), PanelViewState.Enabled)))
                }
                // Uses the text stored in the state, not text carried by the intent.
                Intent.ConfirmInputText -> confirm(getState().editingText)
                // Cancelling only asks the view to close; the state is not changed.
                Intent.CancelInputText -> publish(Label.ClosePanel)
            }
        }

        private fun confirm(text: String) {
            // The first failed check of the model is shown on the input, and the handler is not called.
            model.validators.firstNotNullOfOrNull { it.validate(text) }?.let { error ->
                dispatch(Message.PanelStateChanged(TitleEditingPanelState(buttonState(model, text), PanelViewState.Error(error))))
                // Leaves `confirm`, not just the lambda, because `let` is inline; the handler is
                // not called.
                return
            }
            // While the handler runs, the button shows loading and the input is disabled.
            dispatch(Message.PanelStateChanged(TitleEditingPanelState(PanelViewState.Loading, PanelViewState.Disabled)))
            // The coroutine belongs to the executor's scope, so it stops when the store is
            // disposed.
            scope.launch {
                when (val result = actionHandler.onTitleConfirmed(environment, text)) {
                    // On success the panel is closed. On an error, the message is shown on the
                    // input and the button is set again from the same text.
                    TextConfirmationResult.Success -> publish(Label.ClosePanel)
                    is TextConfirmationResult.Error -> dispatch(
                        Message.PanelStateChanged(
                            TitleEditingPanelState(buttonState(model, text), PanelViewState.Error(result.text))
                        )
                    )
                }
            }
        }
    }

    /**
     * Each message replaces exactly one field of the state.
     */
    private object ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.TextChanged -> copy(editingText = msg.text)
            is Message.PanelStateChanged -> copy(panelState = msg.state)
        }
    }
}
