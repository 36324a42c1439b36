package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui

import android.view.View
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerHeaderMask
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.mvi_extension.view.AndroidMviView

/**
 * View for the period picker API.
 */
internal interface PeriodPickerView :
    AndroidMviView<PeriodPickerView.Model, PeriodPickerView.Event, PeriodPickerView.Effect> {

    /**
     * Model for the screen.
     */
    data class Model(
        val mode: SbisPeriodPickerMode,
        val isOneDaySelection: Boolean,
        val selectionType: SbisPeriodPickerSelectionType,
        val headerMask: SbisPeriodPickerHeaderMask,
        val isEnabled: Boolean,
        val startPeriod: Calendar?,
        val endPeriod: Calendar?
    )

    /**
     * Describes events emitted by the view.
     */
    sealed interface Event {

        /**
         * Complete button has been clicked in the period picker.
         */
        data class ClickCompleteButton(
            val startInputDate: Calendar?,
            val endInputDate: Calendar?
        ) : Event

        /**
         * Mode switch button has been clicked in the period picker.
         */
        data object ClickModeButton : Event

        /**
         * Find current date button has been clicked in the period picker.
         */
        data object ClickCurrentDateButton : Event
    }

    /**
     * Describes effects emitted by the view.
     */
    sealed interface Effect {

        /**
         * Render date overlay validation status according to the target [status].
         */
        class RenderDateValidationStatus(val status: ValidationStatus) : Effect
    }

    /**
     * Factory for the [PeriodPickerView].
     */
    fun interface Factory : (View) -> PeriodPickerView
}
