/*
 * Shows a phone-number field as a reusable list item over a PhoneInputView in MIXED phone format.
 * bind and unbind go to the inner Controller, whose updateViews copies the field's value into the
 * view. The listener installed in the Controller's init writes typed values to the field bound at
 * that moment.
 */
package ru.gardetra.sbis.add_fields.impl.ui.phone_field

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import ru.gardetra.sbis.add_fields.generated.PhoneField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui._base.BaseSingleLineInputFieldViewController
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneFormat
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView

@SuppressLint("ViewConstructor")
class PhoneFieldView(
    context: Context,
    private val listContext: AddFieldListContext
) : AddFieldReusableView<PhoneField> {

    override val view: PhoneInputView = PhoneInputView(context, defStyleRes = R.style.AddFieldsimplInputViewStyle).apply {
        id = R.id.addfieldsImpl_phone_field_view_id
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    /**
     * This is declared after view because Controller hands view to its superclass and configures
     * it in init, and both run during this initializer.
     */
    private val controller = Controller()

    override fun unbind() = controller.unbind()

    override fun bind(field: PhoneField) = controller.bind(field)

    inner class Controller : BaseSingleLineInputFieldViewController<PhoneField>(view, listContext) {

        init {
            view.phoneFormat = PhoneFormat.MIXED
            view.onValueChanged = { _, value -> onUserValueChanged(value) }
        }

        /** Сохранить введённое пользователем значение в поле. */
        private fun onUserValueChanged(newValue: String) {
            // This has no effect while unbound, when currentField is null.
            currentField?.setValue(newValue)
        }

        override fun updateViews(field: PhoneField) {
            super.updateViews(field)
            view.value = field.value()
        }
    }
}
