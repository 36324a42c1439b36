/*
 * Helpers shared by the additional-field UI. They clear the focused view of the hosting activity,
 * turn an optional error text into a validation status and switch a flow over a component that may
 * be absent. They also wire an input view's listeners to the field it currently shows and pick a
 * date range mask with a fallback.
 */
package ru.gardetra.sbis.add_fields.impl.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent
import ru.gardetra.sbis.add_fields.generated.LeafField
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.api.InputViewClearClickListener
import ru.gardetra.sbis.design.view.input.mask.range.api.DateRangeMask
import timber.log.Timber

object AddFieldsUtil {

    /**
     * Finds the fragment that owns the view; if the view belongs to no fragment, findFragment
     * throws and the exception is only logged, so nothing loses focus.
     */
    internal fun clearCurrentFocus(view: View) {
        try {
            FragmentManager.findFragment<Fragment>(view).activity?.currentFocus?.clearFocus()
        } catch (e: Exception) {
            Timber.e("Fragment is null")
        }
    }

    /**
     * A null error gives the default status, while any non-null text, even an empty one, gives an
     * error status.
     */
    internal fun createValidationStatus(error: String?): ValidationStatus =
        error?.let { ValidationStatus.Error(it) } ?: ValidationStatus.Default()

    /**
     * Because it uses flatMapLatest, each new component cancels collection of the previous
     * component's flow.
     */
    internal fun <T> StateFlow<AdditionalFieldsComponent?>.flatMap(
        mapper: (AdditionalFieldsComponent) -> Flow<T>
    ): Flow<T> = flatMapLatest { component ->
        // Пока компонента нет, поток пустой
        if (component == null) emptyFlow() else mapper(component)
    }

    internal fun <Field : LeafField> BaseInputView.initListeners(currentField: () -> Field?) {
        // The editor action listener and back-press behaviour are set only when no listener exists
        // yet, so one set earlier is kept; the focus and clear listeners below are replaced on
        // every call.
        if (onEditorActionListener == null) {
            // Returning false leaves the action unconsumed, so the view's default handling still
            // runs.
            onEditorActionListener = { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clearFocus()
                    currentField()?.finishEditing()
                }
                false
            }
            clearFocusOnBackPressed = true
        }
        setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) currentField()?.finishEditing()
        }
        onClearClickListener = InputViewClearClickListener { currentField()?.clear() }
    }

    /**
     * A null mask falls back to DATE_YEAR; a non-null mask goes to getByDateMask unchanged.
     */
    internal fun mapDateRangeMask(mask: String?): DateRangeMask =
        mask?.let { DateRangeMask.getByDateMask(it) } ?: DateRangeMask.DATE_YEAR
}
