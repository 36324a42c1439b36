/*
 * Shows a payment-card-number field as one masked input that serves as both the root view and the
 * only view. bind and unbind go straight to an inner controller built on the shared single-line
 * input base, which handles the common field setup. The controller passes each edited value to the
 * bound field and, on each view update, writes the field's value back into the input.
 */
package ru.gardetra.sbis.add_fields.impl.ui.card_number_field

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import ru.gardetra.sbis.add_fields.generated.CardNumberField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui._base.BaseSingleLineInputFieldViewController
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.view.input.mask.MaskInputView

/**
 * Вью дополнительного поля "Номер платежной карты".
 *
 * @param context Контекст.
 * @param listContext Контекст списка полей.
 *
 */
internal class CardNumberFieldView(
    context: Context,
    private val listContext: AddFieldListContext
) : AddFieldReusableView<CardNumberField> {

    /** Корневое (здесь единственное) вью. */
    override val view: MaskInputView = MaskInputView(
        context,
        defStyleRes = R.style.AddFieldsimplCardNumberInputViewTheme,
    ).apply {
        id = R.id.addfieldsImpl_card_number_field_view_id
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    /** Контроллер. */
    private val controller: Controller = Controller()

    /** @SelfDocumented */
    override fun bind(field: CardNumberField) = controller.bind(field)

    /** @SelfDocumented */
    override fun unbind() = controller.unbind()

    /**
     * Контроллер.
     */
    inner class Controller : BaseSingleLineInputFieldViewController<CardNumberField>(view, listContext) {

        // This runs once, when the view is built. While no field is bound, currentField is null,
        // so the safe call drops any value typed in that time.
        init {
            // Введённое значение передаётся в текущее поле
            this@CardNumberFieldView.view.onValueChanged = { _, value ->
                currentField?.setValue(value)
            }
        }

        override fun updateViews(field: CardNumberField) {
            super.updateViews(field)
            // The base update runs first, then the input is set to the bound field's current
            // value, so a reused view never keeps text from the field it showed before.
            this@CardNumberFieldView.view.value = field.value()
        }

    }
}
