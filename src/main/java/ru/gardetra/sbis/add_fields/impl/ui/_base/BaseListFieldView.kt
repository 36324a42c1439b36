/*
 * Wraps a ValueSelectionInputView as a reusable additional-field view and forwards bind and unbind
 * to the controller that subclasses supply. The view is built during base-class construction, full
 * width with wrap-content height and the default background.
 */
package ru.gardetra.sbis.add_fields.impl.ui._base

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.IdRes
import ru.gardetra.sbis.add_fields.generated.LeafField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView

/**
 * Базовое вью для [ListField].
 *
 * @param context Context для создания [ValueSelectionInputView].
 * @param viewId идентификатор вью.
 *
 * @see ListFieldViewController
 */
abstract class BaseListFieldView<Field : LeafField>(context: Context, @IdRes val viewId: Int) :
    AddFieldReusableView<Field> {
    /**
     * This runs before subclass property initializers, so it must not touch controller.
     */
    override val view = ValueSelectionInputView(
        context,
        defStyleRes = R.style.AddFieldsimplInputViewStyle
    ).apply {
        id = viewId
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    abstract val controller: ListFieldViewController<Field>

    /**
     * Field lifecycle belongs to the controller, and this view only delegates to it.
     */
    override fun unbind() {
        controller.unbind()
    }

    override fun bind(field: Field) {
        controller.bind(field)
    }
}
