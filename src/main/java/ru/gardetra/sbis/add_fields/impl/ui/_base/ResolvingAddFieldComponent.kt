package ru.gardetra.sbis.add_fields.impl.ui._base

import java.util.UUID

import ru.gardetra.sbis.add_fields.generated.AdditionalField
import ru.gardetra.sbis.common.util.safeThrow

/**
 * Базовая реализация компонента [AddFieldComponent],
 * которая упрощает доступ к полю по идентификатору внутри текущего экрана.
 *
 * @param Field Тип поля доп.полей
 * @param FieldView Тип view поля поля доп.полей.
 */
abstract class ResolvingAddFieldComponent<Field : AdditionalField, FieldView : AddFieldReusableView<Field>>(
    val listContext: AddFieldListContext,
    fieldClass: Class<Field>
) : AddFieldComponent<Field, FieldView>(fieldClass) {

    val hostContext: AddFieldHostContext
        get() = listContext.hostContext

    /**
     * Поиск поля по [fieldId] в доступных для текущего экрана.
     */
    fun getFieldById(fieldId: UUID): Field? = listContext.fieldProvider(fieldId).run {
        // A null result from fieldProvider also fails this check. A missing id and a field of
        // another class are handled the same way.
        if (fieldClass.isInstance(this)) {
            @Suppress("UNCHECKED_CAST")
            this as Field
        } else {
            // The mismatch goes to safeThrow. If that returns, the caller gets null rather than a
            // wrongly typed field.
            safeThrow(
                IllegalStateException(
                    "Expected ${fieldClass.simpleName}. fieldId=$fieldId, actual=${this?.javaClass?.name}"
                )
            )
            null
        }
    }

    /**
     * action runs only when the id resolves to a field of the expected class; otherwise nothing
     * happens.
     */
    inline fun withFieldById(fieldId: UUID, action: (Field) -> Unit) {
        getFieldById(fieldId)?.run(action)
    }
}
