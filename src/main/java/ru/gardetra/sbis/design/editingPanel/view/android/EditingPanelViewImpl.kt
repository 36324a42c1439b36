/*
 * Renders EditingPanelView.Model into the bound layout and turns user actions into Events. Text
 * edits become TextChanged, and the two buttons send the success and cancel clicks. A single
 * BlockInputFilter is shared between the input's filters and the render code, which switches its
 * needBlockInput flag as the panel state changes. Each model goes to a fixed list of renderers,
 * and each renderer remembers its last value, so only the parts that changed touch the views.
 */
package ru.gardetra.sbis.design.editingPanel.view.android

import android.text.InputFilter
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.editingPanel.api.InputViewConfig
import ru.gardetra.sbis.design.editingPanel.api.PanelViewState
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelState
import ru.gardetra.sbis.design.editingPanel.util.BlockInputFilter
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView.Event
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView.Model
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.MultilineInputView

/**
 * Вью панели редактирования тайтла.
 *
 * @see EditingPanelView
 */
internal class EditingPanelViewImpl(
    private val viewBinding: EditingPanelBinding,
    inputViewConfig: InputViewConfig?
) : BaseMviView<Model, Event>(),
    EditingPanelView {

    /**
     * The same instance sits in inputView.filters and is toggled by both renderState and
     * renderEditingText, so the installed filter follows the current panel state.
     */
    private val blockInputFilter = BlockInputFilter()

    init {

        val inputFilter = inputViewConfig?.inputFilter
        inputViewConfig?.let {
            viewBinding.inputView.maxLength = it.maxLength
        }
        // When the config has its own filter, it comes first and the block filter second. With no
        // config or no filter, only the block filter is installed, and maxLength is set only when
        // a config exists.
        viewBinding.inputView.filters =
            inputFilter?.let { arrayOf<InputFilter>(it, blockInputFilter) }
                ?: arrayOf<InputFilter>(blockInputFilter)
        viewBinding.inputView.onValueChanged = { _, s -> dispatch(Event.TextChanged(s)) }

        viewBinding.successBtn.setOnClickListener { dispatch(Event.OnSuccessButtonClicked) }
        viewBinding.cancelBtn.setOnClickListener { dispatch(Event.OnCancelButtonClicked) }

        viewBinding.inputView.requestFocus()
    }

    /**
     * Each renderer returns early when the new value equals its stored one. A null stored value
     * means nothing has been drawn yet, so the first model always applies. For example,
     * editingText "abc" followed by "abc" assigns the field only once.
     */
    private val renderers: List<ViewRenderer<Model>> = listOf(
            TitleTextRenderer(viewBinding),

            PlaceholderTextRenderer(viewBinding),

                object : ViewRenderer<Model> {

                    private var oldValue: String? = null

                    override fun render(model: Model) {
                        val newValue = model.editingText
                        val prevValue = oldValue
                        oldValue = newValue
                        if (prevValue != null && newValue == prevValue) return
                        renderEditingText(view = viewBinding.inputView, text = newValue)
                    }

                },

                object : ViewRenderer<Model> {

                    private var oldValue: TitleEditingPanelState? = null

                    override fun render(model: Model) {
                        val newValue = model.panelState
                        val prevValue = oldValue
                        oldValue = newValue
                        // The whole panelState is compared, so a change in either the button state
                        // or the input state re-renders the margin, the button and the input
                        // together.
                        if (prevValue != null && newValue == prevValue) return
                        setMarginIfInputError(viewBinding.successBtn, newValue.inputViewState)
                        renderState(button = viewBinding.successBtn, viewState = newValue.successButtonState)
                        renderState(view = viewBinding.inputView, viewState = newValue.inputViewState)
                    }

                }
        )

    override val renderer: ViewRenderer<Model> = object : ViewRenderer<Model> {
        override fun render(model: Model) {
            // Renderers run in list order: title, placeholder, editing text, then panel state.
            renderers.forEach { it.render(model) }
        }
    }

    private fun renderEditingText(view: MultilineInputView, text: String) {
        // The flag is cleared only for this assignment and then restored, so model text is written
        // with blocking off even while Loading or Disabled has it on. For example, the flag goes
        // true, then false, then back to true.
        val needBlockInput = blockInputFilter.needBlockInput
        blockInputFilter.needBlockInput = false
        view.value = text
        blockInputFilter.needBlockInput = needBlockInput
    }

    private fun renderState(button: SbisRoundButton, viewState: PanelViewState) {
        // Error leaves the button in the state it already had; the input view shows the error.
        when (viewState) {
            PanelViewState.Enabled -> button.state = SbisButtonState.ENABLED
            PanelViewState.Loading -> button.state = SbisButtonState.IN_PROGRESS
            PanelViewState.Disabled -> button.state = SbisButtonState.DISABLED
            // error handled in MultilineInputView see below
            is PanelViewState.Error -> Unit
        }
    }

    /** Установить отступ сверху для кнопки сохранения, если есть ошибка. */
    private fun setMarginIfInputError(button: SbisRoundButton, inputViewState: PanelViewState) {
        button.updateTopMargin(
            margin = if (inputViewState is PanelViewState.Error) {
                // The error margin from the style holder applies only in the Error state; every
                // other state uses the default margin.
                viewBinding.styleHolder.successBtnTopMarginError
            } else {
                viewBinding.styleHolder.successBtnTopMarginDefault
            }
        )
    }

    private fun renderState(view: MultilineInputView, viewState: PanelViewState) {
        // Enabled and Error keep input open and show the cursor and clear button. Loading and
        // Disabled block input and hide both, and only Loading shows progress. Every branch sets
        // validationStatus, so an old error message is replaced once the state leaves Error.
        when (viewState) {
            PanelViewState.Enabled -> {
                view.isProgressVisible = false
                view.validationStatus = ValidationStatus.Default("")
                blockInputFilter.needBlockInput = false
                view.isCursorVisible = true
                view.isClearVisible = true
            }
            PanelViewState.Loading -> {
                view.isProgressVisible = true
                view.validationStatus = ValidationStatus.Default("")
                blockInputFilter.needBlockInput = true
                view.isCursorVisible = false
                view.isClearVisible = false
            }
            PanelViewState.Disabled -> {
                view.isProgressVisible = false
                view.validationStatus = ValidationStatus.Default("")
                blockInputFilter.needBlockInput = true
                view.isCursorVisible = false
                view.isClearVisible = false
            }
            is PanelViewState.Error -> {
                view.isProgressVisible = false
                // A null text gives an empty error message.
                view.validationStatus = ValidationStatus.Error(message = viewState.text?.getString(viewBinding.root.context) ?: "")
                blockInputFilter.needBlockInput = false
                view.isCursorVisible = true
                view.isClearVisible = true
            }
        }
    }
}
