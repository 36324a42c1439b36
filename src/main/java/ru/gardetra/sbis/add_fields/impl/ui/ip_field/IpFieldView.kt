/*
 * Binds an IpField to an IpInputView. The view is built once, with the input style, the default
 * background and a full-width layout, and bind and unbind go straight to an inner controller. The
 * controller works in both directions. Each value typed into the input is written into the field
 * that is currently bound. On updateViews, after the base controller's own update, the field's
 * value is copied back into the input.
 */
package ru.gardetra.sbis.add_fields.impl.ui.ip_field

import android.content.Context
import android.view.ViewGroup
import ru.gardetra.sbis.add_fields.generated.IpField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui._base.BaseSingleLineInputFieldViewController
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.view.input.mask.ip.IpInputView

/**
 * View для [IpField].
 *
 * @property listContext Данные, уникальные для списка доп. полей.
 */
internal class IpFieldView(context: Context, private val listContext: AddFieldListContext) :
    AddFieldReusableView<IpField> {

    override val view = IpInputView(
        context,
        defStyleRes = R.style.AddFieldsimplInputViewStyle,
    ).apply {
        id = R.id.addfieldsImpl_ip_field_view_id
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))

        // The input takes the full width of its parent row, while its height follows its own
        // content.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    private val controller = Controller()

    override fun bind(data: IpField) {
        controller.bind(data)
    }

    override fun unbind() {
        controller.unbind()
    }

    inner class Controller : BaseSingleLineInputFieldViewController<IpField>(view, listContext) {
        init {
            // The listener is attached once, when the controller is created. It is not reattached
            // on each bind, so typed text goes to whatever field is current at that moment.
            view.onValueChanged = { _, value ->
                onValueChanged(value = value)
            }
        }

        /** Сохранить введённое пользователем значение в поле. */
        private fun onValueChanged(value: String) {
            // When no field is bound, currentField is null and the typed value is dropped.
            currentField?.setValue(value)
        }

        override fun updateViews(data: IpField) {
            super.updateViews(data)
            // This runs after the base update, so the input ends up showing the value stored in
            // the field.
            view.value = data.value()
        }
    }
}
