package ru.gardetra.sbis.document.adapter.data.payment_fields

import androidx.annotation.DimenRes
import java.util.UUID
import ru.gardetra.sbis.document.R

/**
 * Отображаемое на карточке поле-группа.
 * Поля в группах должны показываться с отступами между группами.
 *
 * Значения приватных полей для класса вычисляются следующим образом:
 * paddingTopDimenId:
 *              - <b>R.dimen.document_payment_field_vertical_padding</b>, если группа первая в списке
 *              - <b>R.dimen.document_payment_field_group_top_padding</b> в остальных случаях
 *
 * @property paddingTopDimenId для верхнего отступа, если это поле - группа
 */
data class GroupPaymentField(
        override val uuid: UUID,
        override val title: String,
        override val isAlwaysShown: Boolean,
        @DimenRes val paddingTopDimenId: Int = 0) : PaymentField() {

    /**
     * Конструктор с доинициализацией **паддингов**
     */
    constructor(uuid: UUID, title: String, isAlwaysShown: Boolean, isVerticalPadding: Boolean)
            : this(uuid, title, isAlwaysShown,
            if (isVerticalPadding) {
                // The first group keeps the ordinary vertical padding, so no extra gap appears
                // above the list.
                R.dimen.document_payment_field_vertical_padding
            } else {
                // Every later group gets the larger top padding, which visibly separates it from
                // the fields of the previous group.
                R.dimen.document_payment_field_group_top_padding
            })
}
