package ru.gardetra.sbis.add_fields.impl.ui._base

import android.content.Context
import androidx.annotation.CallSuper

import ru.gardetra.sbis.add_fields.generated.LeafField
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.FieldViewDescController

/** Базовый контроллер листового поля доп.полей. */
abstract class LeafFieldViewController<Field : LeafField>(
    context: Context, listContext: AddFieldListContext
) : AddFieldViewController<Field>(context, listContext), FieldViewDescController {

    /**
     * Subclasses must call super. Base state is applied first, then the required mark, error,
     * placeholder, quick-clear label and description, all from the same field.
     */
    @CallSuper
    override fun updateViews(field: Field) {
        super.updateViews(field)
        setRequired(field.needRequiredRedStar())
        setError(field.error())
        setPlaceholder(field.placeholder())
        setClearLabelVisibility(field.isQuickClearAvailable())
        // A field without a description passes null, which every description controller treats as
        // hiding its icon.
        setDescription(if (field.hasDescription()) field.description() else null)
    }

    /**
     * Задать состояние требования заполнения поля
     */
    abstract fun setRequired(isRequired: Boolean)

    /**
     * Задать действительность пользовательского ввода
     */
    abstract fun setError(error: String?)

    /**
     * Задать плейсхолдер для поля ввода
     */
    abstract fun setPlaceholder(placeholder: String)

    /**
     * Задать доступность/недоступность функции быстрой очистки поля
     */
    abstract fun setClearLabelVisibility(isVisible: Boolean)
}
