/*
 * Draws EnterPoaModel onto the screen binding and turns user actions into EnterPoaEvent
 * dispatches. The mode decides which block is visible: the method buttons in METHOD, the id input
 * in ID and the POA list in POA. Listeners are wired once in init, before any render. Each render
 * then keeps the model as lastModel so the next render can spot a switch into ID mode.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi

import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo

import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.crypto_common.presentation_utils.setVisibleOrGone
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2EnterPoaFragmentBinding
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui.EnterPoaMode
import ru.gardetra.sbis.cryptography.generated.FaceType
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * View экрана ввода машиночитаемой доверенности или её идентификатора.
 */
internal class EnterPoaView(
    private val binding: CryopSelection2EnterPoaFragmentBinding
) : BaseMviView<EnterPoaModel, EnterPoaEvent>() {

    /**
     * Последняя отрендеренная модель.
     */
    private var lastModel: EnterPoaModel? = null

    /**
     * Введённый идентификатор доверенности.
     */
    val enteredId: String
        get() = binding.cryopSelection2EnterPoaInput.value.toString()

    /**
     * Listeners are attached only here, so repeated renders only change state and visibility and
     * never stack listeners.
     */
    init {
        setupMethodButtons(binding)
        setupInput(binding)
    }

    /**
     * Настраивает [binding] для отображения модели с состоянием [model].
     */
    override fun render(model: EnterPoaModel) {
        with(binding) {
            configureDescription(this, model.faceType, model.organization)
            configureMethodButtons(this, model)
            configureInput(this, model)
            configurePoaList(this, model)
            // Stored after configureInput, so during this render configureInput still sees the
            // previous model's mode.
            lastModel = model
        }
        super.render(model)
    }

    /**
     * Настраивает описание для [binding] на основании [faceType] и [organization].
     */
    private fun configureDescription(
        binding: CryopSelection2EnterPoaFragmentBinding,
        faceType: FaceType?,
        organization: String?
    ) {
        // Without a faceType the description is null, so the text is cleared and the view is gone.
        val description = faceType?.let {
            getDescription(binding, faceType, organization)
        }
        binding.cryopSelection2EnterPoaDescription.let { textView ->
            textView.text = description
            textView.setVisibleOrGone(description != null)
        }
    }

    /**
     * Настраивает поле ввода [binding] на основании [model].
     */
    private fun configureInput(binding: CryopSelection2EnterPoaFragmentBinding, model: EnterPoaModel) {
        binding.cryopSelection2EnterPoaInput.let { inputView ->
            inputView.setVisibleOrGone(model.mode == EnterPoaMode.ID)
            // The input is disabled while loading, so the id cannot be edited or resubmitted
            // meanwhile.
            inputView.isEnabled = !model.isLoading
            // On the first render lastModel is null, so a model that already starts in ID mode
            // also gets focus.
            val lastMode = lastModel?.mode
            // Focus is requested only on entering ID. For example, METHOD to ID focuses the input,
            // but ID to ID with only isLoading changed does not.
            if (lastMode != EnterPoaMode.ID && model.mode == EnterPoaMode.ID) inputView.requestFocus()
        }
    }

    /**
     * Настраивает кнопки выбора метода ввода доверенности.
     */
    private fun configureMethodButtons(binding: CryopSelection2EnterPoaFragmentBinding, model: EnterPoaModel) {
        binding.cryopSelection2EnterPoaMethods.setVisibleOrGone(model.mode == EnterPoaMode.METHOD)
        // While loading, the id button is disabled and the file button shows progress instead.
        // Both buttons return to ENABLED when loading ends.
        binding.cryopSelection2EnterPoaIdButton.state =
            if (model.isLoading) SbisButtonState.DISABLED else SbisButtonState.ENABLED
        binding.cryopSelection2EnterPoaFileButton.state =
            if (model.isLoading) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
    }

    /**
     * Настраивает список доверенностей [binding] на основании [model].
     */
    private fun configurePoaList(binding: CryopSelection2EnterPoaFragmentBinding, model: EnterPoaModel) {
        binding.cryopSelection2EnterPoaPoaList.let { poaList ->
            val sections = model.sections
            // The list shows only in POA mode with non-null sections.
            poaList.setVisibleOrGone(model.mode == EnterPoaMode.POA && sections != null)
            // With null sections the list keeps whatever data it had before.
            if (sections == null) return@let
            // Each render that has sections rebuilds the list data and keeps the current scroll
            // position.
            val sectionsHolder = SectionsHolder(sections.sections)
            val listSections = Sections(sectionsHolder)
            poaList.setListData(listSections)
        }
    }

    /**
     * Получает описание для отображения для [binding] по сущности [faceType] и организации [organization].
     */
    private fun getDescription(
        binding: CryopSelection2EnterPoaFragmentBinding,
        faceType: FaceType,
        organization: String?
    ): String = with(binding.root.context) {
        // Branches are checked in order. A natural person gets the natural-person text, with the
        // organization when it is known. Any other face type gets the general text, again with or
        // without the organization. For example, a non-natural-person faceType with an
        // organization gets the specific-organization string.
        when {
            faceType == FaceType.NATURAL_PERSON && organization != null ->
                getString(
                    R.string.cryop_selection_natural_person_sign_doc_for_specific_organization,
                    organization
                )
            faceType == FaceType.NATURAL_PERSON ->
                getString(
                    R.string.cryop_selection_natural_person_sign_doc_for_organization
                )
            organization != null ->
                getString(
                    R.string.cryop_selection_sign_doc_for_specific_organization,
                    organization
                )
            else ->
                getString(R.string.cryop_selection_sign_doc_for_organization)
        }
    }

    /**
     * Настраивает поле ввода [binding].
     */
    private fun setupInput(binding: CryopSelection2EnterPoaFragmentBinding) {
        binding.cryopSelection2EnterPoaInput.let { inputView ->
            inputView.inputType = InputType.TYPE_CLASS_TEXT
            inputView.imeOptions = EditorInfo.IME_ACTION_DONE
            // Only IME_ACTION_DONE is consumed by returning true. Other actions return false and
            // fall through to default handling.
            inputView.onEditorActionListener = { _: BaseInputView, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Sends the text as it is at the moment of the action, the same value
                    // enteredId reads.
                    dispatch(EnterPoaEvent.SetIdClicked(inputView.value.toString()))
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Настраивает клики по методам ввода доверенности.
     */
    private fun setupMethodButtons(binding: CryopSelection2EnterPoaFragmentBinding) {
        // These buttons only dispatch events. The screen's mode is not changed here and comes back
        // later through render.
        binding.cryopSelection2EnterPoaIdButton.preventDoubleClickListener {
            dispatch(EnterPoaEvent.EnterIdClicked)
        }
        binding.cryopSelection2EnterPoaFileButton.preventDoubleClickListener {
            dispatch(EnterPoaEvent.UploadFileClicked)
        }
    }
}
