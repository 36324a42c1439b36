/*
 * Shows a SNILSField in a MaskInputView that is created once per instance and reused across
 * bindings. bind and unbind go to an inner controller built on the shared single-line input
 * controller. Edits flow from the view's value-change callback into the bound field, and
 * updateViews pushes the field's value back into the view.
 */
package ru.gardetra.sbis.add_fields.impl.ui.snils_field

import android.content.Context
import android.view.ViewGroup
import ru.gardetra.sbis.add_fields.generated.SNILSField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui._base.BaseSingleLineInputFieldViewController
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.view.input.mask.MaskInputView

/**
 * Элемент, отображающий СНИЛС.
 * Отображается через [MaskInputView].
 */
internal class SNILSFieldView(
    context: Context,
    private val listContext: AddFieldListContext
) : AddFieldReusableView<SNILSField> {

    /**
     * The style resource gives the mask input its default look; the layout params make it full
     * width and only as tall as its content.
     */
    override val view = MaskInputView(
        context,
        defStyleRes = R.style.AddFieldsimplSNILSInputViewTheme
    ).apply {
        id = R.id.addfieldsImpl_snils_field_view_id
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * This must be declared after view, because the controller's constructor receives view and
     * Kotlin initializes properties in declaration order.
     */
    private val controller = Controller()

    override fun bind(field: SNILSField) = controller.bind(field)

    override fun unbind() = controller.unbind()

    inner class Controller : BaseSingleLineInputFieldViewController<SNILSField>(view, listContext){

        init {
            // A change made while no field is bound is dropped, because currentField is null.
            view.onValueChanged = { _, value -> currentField?.setValue(value) }
        }

        override fun updateViews(field: SNILSField) {
            // The base class updates its views first, and only then is the SNILS value written
            // into the mask input.
            super.updateViews(field)
            view.value = field.value()
        }
    }
}
