/*
 * Binds the period picker layout to an MVI view: models are rendered onto the date inputs, the
 * mode button and the complete button, and clicks become view events through dispatch. The diff
 * renderer reapplies the header mask, the enabled state and the mode only when those fields
 * change. In contrast, render writes the dates and picks which date view is visible on every
 * model. Effects push the validation status to both inputs. Container layout and click listeners
 * are set up in init, at construction, before any model is rendered.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerFragmentBinding
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerHeaderMask
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.view.utils.PeriodPickerHost
import ru.gardetra.sbis.design.period_picker.view.utils.hideKeyboard
import ru.gardetra.sbis.design.period_picker.view.utils.updateContentLayoutParams
import ru.gardetra.sbis.design.period_picker.view.utils.updateDate
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.view.input.mask.range.api.DateRangeMask
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация вьюхи пикера периода
 *
 * @property binding           интерфейс viewBinding
 */
internal class PeriodPickerViewImpl(
    private val binding: PeriodPickerFragmentBinding,
    private val viewHost: PeriodPickerHost<*>,
) : BaseMviView<PeriodPickerView.Model, PeriodPickerView.Event>(), PeriodPickerView {

    /**
     * Each diff compares its getter's value with the previous model and calls the setter only on
     * change. For example, a model where only isEnabled flipped touches just the read-only flags
     * and the complete button.
     */
    override val renderer = diff<PeriodPickerView.Model> {
        diff(get = PeriodPickerView.Model::headerMask, set = ::headerMaskRenderer)
        diff(get = PeriodPickerView.Model::isEnabled, set = ::instKeyboardEnableRenderer)
        diff(get = PeriodPickerView.Model::mode, set = ::modeChangeRenderer)
    }

    init {
        initContainerView()

        binding.dateRangeInput.apply {
            isClearVisible = false
            fontSize = SbisDimen.Px(FontSize.X2L.getScaleOffDimenPx(context))
        }

        binding.modeButton.apply {
            // The unchecked state shows arrangeList and the checked state shows arrangePreview;
            // modeChangeRenderer drives the checked state.
            icon = SbisButtonTextIcon(icon = SabyIcon.Icon.arrangeList)
            iconSelected = SbisButtonTextIcon(icon = SabyIcon.Icon.arrangePreview)
            setOnClickListener(::onModeButtonClick)
        }

        binding.currentDate.setOnClickListener {
            dispatch(PeriodPickerView.Event.ClickCurrentDateButton)
        }

        binding.completeButton.apply {
            setSabyIcon(SabyIcon.Icon.yes)
            setOnClickListener(::onCompleteButtonClick)
        }
    }

    private fun onModeButtonClick(view: View) {
        dispatch(PeriodPickerView.Event.ClickModeButton)
    }

    private fun onCompleteButtonClick(view: View) {
        // Focus is cleared and the keyboard hidden before dispatching, and the dates are then read
        // from whichever input is visible.
        clearDateInputViewFocus()
        hideKeyboard()
        // When the single-date input is visible, its one date is sent as both start and end.
        // Otherwise the range input's start and end values are sent as they are.
        dispatch(
            PeriodPickerView.Event.ClickCompleteButton(
                startInputDate = if (binding.singleDateInput.visibility == View.VISIBLE) binding.singleDateInput.getDate() else binding.dateRangeInput.startValue,
                endInputDate = if (binding.singleDateInput.visibility == View.VISIBLE) binding.singleDateInput.getDate() else binding.dateRangeInput.endValue,
            )
        )
    }

    private fun modeChangeRenderer(mode: SbisPeriodPickerMode) {
        // Only MONTH mode checks the button; any other mode unchecks it.
        binding.modeButton.isChecked = mode == SbisPeriodPickerMode.MONTH
    }

    private fun instKeyboardEnableRenderer(isEnabled: Boolean) {
        binding.dateRangeInput.readOnly = !isEnabled
        binding.singleDateInput.readOnly = !isEnabled
        binding.completeButton.isEnabled = isEnabled
    }

    private fun headerMaskRenderer(headerMask: SbisPeriodPickerHeaderMask) {
        // A mask the range input does not recognise falls back to DATE_YEAR, while the single
        // input always receives the raw mask.
        binding.dateRangeInput.dateRangeMask =
            DateRangeMask.getByInputMask(headerMask.mask) ?: DateRangeMask.DATE_YEAR
        binding.singleDateInput.mask = headerMask.mask
    }

    private fun clearDateInputViewFocus() =
        with(binding) {
            dateRangeInput.clearFocus()
            singleDateInput.clearFocus()
        }

    private fun hideKeyboard() {
        binding.root.hideKeyboard()
    }

    override fun render(model: PeriodPickerView.Model) {
        // super.render runs the diff renderer first. The dates are then written to all three date
        // views on every model, including hidden ones.
        super.render(model)
        binding.dateRangeInput.startValue = model.startPeriod
        binding.dateRangeInput.endValue = model.endPeriod
        binding.singleDateInput.updateDate(model.startPeriod)
        binding.periodPickerPeriodDate.updateDate(model.startPeriod, model.endPeriod)
        // A one-day selection shows only the single input. Otherwise the Single selection type
        // shows the read-only period text, and every other type shows the range input.
        if (model.isOneDaySelection) {
            binding.dateRangeInput.visibility = View.GONE
            binding.singleDateInput.visibility = View.VISIBLE
        } else {
            binding.singleDateInput.visibility = View.GONE
            if (model.selectionType == SbisPeriodPickerSelectionType.Single) {
                binding.periodPickerPeriodDate.visibility = View.VISIBLE
                binding.dateRangeInput.visibility = View.GONE
            } else {
                binding.periodPickerPeriodDate.visibility = View.GONE
                binding.dateRangeInput.visibility = View.VISIBLE
            }
        }
    }

    override fun effect(e: PeriodPickerView.Effect) {
        when (e) {
            is PeriodPickerView.Effect.RenderDateValidationStatus -> {
                // The same status goes to both ends of the range and to the single input,
                // whichever of them is visible.
                binding.dateRangeInput.apply {
                    startValidationStatus = e.status
                    endValidationStatus = e.status
                }
                binding.singleDateInput.validationStatus = e.status
            }
        }
    }

    private fun initContainerView() {
        // Content layout params are adjusted only for a Container host whose isParent() returns
        // true.
        viewHost.let { host ->
            if (host is PeriodPickerHost.Container && host.isParent()) {
                binding.root.updateContentLayoutParams()
            }
        }
    }
}
