/*
 * Data binding adapters that map layout attributes onto views of the additional fields screen:
 * paddings from a nesting level, a required marker, validation status, input value with its change
 * callback, placeholder, movement method and click behavior. Several take a nullable argument and
 * fall back to a default, or clear a listener, when it is null. All value adapters end in
 * setChangeableCharSequenceValue.
 */
package ru.gardetra.sbis.edo.additional_fields.view

import android.view.View
import android.text.method.ArrowKeyMovementMethod
import android.text.method.LinkMovementMethod
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.edo.additional_fields.vm.item.FieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.TextFieldVM
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.number.NumberInputView
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.DoubleValue

/** Установить паддинг для элемента. */
@BindingAdapter("itemPaddings")
fun View.setHorizontalPaddings(level: Int) {
    // 12 dp in pixels, used as the base left padding, the step per level and the right padding.
    // Example: density 2 and level 1 give left 24 + 24 = 48 px and right 24 px.
    val levelOffset = (12 * resources.displayMetrics.density).toInt()
    setPadding(
        levelOffset + level * levelOffset,
        paddingTop,
        levelOffset,
        paddingBottom
    )
}

/** Установить верхний паддинг для элемента. */
@BindingAdapter("topOffset")
fun View.setTopPadding(useTopOffset: Boolean) {
    // 20 dp in pixels when enabled; otherwise the top padding becomes 0, replacing any layout
    // value.
    val topPadding = if (useTopOffset) (20 * resources.displayMetrics.density).toInt() else 0
    setPadding(
        paddingLeft,
        topPadding,
        paddingRight,
        paddingBottom
    )
}

@BindingAdapter("addFieldTitle", "addFieldIsRequired")
fun SbisTextView.addRequiredMarker(title: String, isRequired: Boolean) {
    // Example: title "Amount" on a required field shows "Amount*".
    text = if (isRequired) "$title*" else title
}

@BindingAdapter("nullableValidationStatus")
fun BaseInputView.setValidationStatus(validationStatus: ValidationStatus?) {
    // Null becomes a Default status with an empty message.
    this.validationStatus = validationStatus ?: ValidationStatus.Default("")
}

@BindingAdapter("emptyValidationStatus")
fun BaseInputView.setEmptyValidationStatus(validationStatus: ValidationStatus?) {
    // An Error keeps its kind but loses its message, so the field is marked without showing text;
    // null becomes Default.
    this.validationStatus = when (validationStatus) {
        is ValidationStatus.Error -> ValidationStatus.Error("")
        else -> validationStatus ?: ValidationStatus.Default("")
    }
}

@BindingAdapter(
    value = [
        "changeableNumberValue",
        "onValueChanged"
    ],
    requireAll = true
)
fun NumberInputView.setChangeableNumberValue(
    value: DoubleValue?,
    onValueChanged: (view: BaseInputView, value: String) -> Unit
) {
    // A null value gives an empty string rather than the text "null".
    val formattedValue = value?.toString().orEmpty()

    setChangeableStringValue(formattedValue, onValueChanged)
}

@BindingAdapter(
    value = [
        "changeableValue",
        "onValueChanged"
    ],
    requireAll = true
)
fun BaseInputView.setChangeableStringValue(
    value: String?,
    onValueChanged: (view: BaseInputView, value: String) -> Unit
) {
    setChangeableCharSequenceValue(value, onValueChanged)
}

@BindingAdapter(
    value = [
        "changeableValue",
        "onValueChanged"
    ],
    requireAll = true
)
fun BaseInputView.setChangeableCharSequenceValue(
    value: CharSequence?,
    onValueChanged: (view: BaseInputView, value: String) -> Unit
) {
    // The callback is set before the value, so it is in place when the value changes; null becomes
    // an empty string.
    this.onValueChanged = onValueChanged
    this.value = value ?: ""
}

@BindingAdapter("setPlaceholder")
fun ValueSelectionInputView.setPlaceholder(placeholder: String?){
    // Null, empty or blank placeholders are replaced by the module's undefined-value string.
    this.placeholder = placeholder.takeIf { !it.isNullOrBlank() } ?: context.getString(R.string.edoaddfields_undefined_value)
}

/** Снимать фокус с поля при завершении ввода с клавиатуры, чтобы VM [viewModel] зафиксировала значение. */
@BindingAdapter("focusClearingOnInputComplete")
fun BaseInputView.enableFocusClearingOnInputComplete(viewModel: FieldVM<*, *, *>?) {
    // The view model only decides whether a listener exists; with null the listener is removed.
    onEditorActionListener = if (viewModel == null) null else { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) view.clearFocus()
        // Returning false leaves the action unconsumed, so default IME handling still runs after
        // focus is cleared.
        false
    }
}

/** Курсор и выделение для редактируемого поля, переход по ссылкам - для поля только для чтения. */
@BindingAdapter("editableMovementMethod")
fun BaseInputView.setMovementMethod(editable: Boolean) {
    // ArrowKeyMovementMethod keeps cursor and selection for editing; LinkMovementMethod makes
    // links in read-only text clickable.
    movementMethod = if (editable) ArrowKeyMovementMethod.getInstance() else LinkMovementMethod.getInstance()
}

/** По нажатию на нередактируемое поле показать его значение целиком в диалоге. */
@BindingAdapter("showDialogOnClick")
fun BaseInputView.onFieldClickShowDialog(viewModel: TextFieldVM?) {
    setOnClickListener(
        if (viewModel == null) null else View.OnClickListener {
            // Value and editable state are read at click time, not at bind time.
            val value = viewModel.currentModel.value
            // Opens only for a read-only field with a non-empty value; other clicks do nothing.
            if (!viewModel.editable.value && !value.isNullOrEmpty()) {
                AlertDialog.Builder(context)
                    .setTitle(viewModel.currentModel.title)
                    .setMessage(value)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    )
}
