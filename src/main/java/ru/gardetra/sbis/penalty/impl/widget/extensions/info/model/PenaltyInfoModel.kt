package ru.gardetra.sbis.penalty.impl.widget.extensions.info.model

import java.math.BigDecimal
import java.util.UUID

/**
 * Данные для отображения информации о штрафе.
 *
 * @property id Идентификатор.
 * @property amount Сумма штрафа без скидки.
 * @property discount Данные о скидке, либо `null` если скидка не доступна в данный момент.
 * @property isPaid Оплачен ли штраф.
 * @property articleTitle Название статьи.
 * @property articleName Описание статьи.
 */
data class PenaltyInfoModel(
    val id: UUID,
    val amount: BigDecimal,
    val discount: DeptDiscount?,
    val isPaid: Boolean,
    val articleTitle: String,
    val articleName: String
)
