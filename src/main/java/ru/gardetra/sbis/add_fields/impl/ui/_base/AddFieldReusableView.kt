package ru.gardetra.sbis.add_fields.impl.ui._base

import android.view.View
import ru.gardetra.sbis.add_fields.generated.AdditionalField

/**
 * Переиспользуемое view поля дополнительного реквизита
 */
interface AddFieldReusableView<Field : AdditionalField> {

    /**
     * Связывание с view поля для установки данных [Field]
     */
    fun bind(data: Field)

    /**
     * Отвязывание от view поля, последующая активация view переиспользует
     */
    fun unbind()

    /**
     * View кастомного контрола
     */
    val view: View
}
