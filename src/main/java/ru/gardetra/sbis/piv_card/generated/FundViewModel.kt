package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * Модель фонда для отображения в списке.
 *
 *
 * @property id              Идентификатор фонда (ид записи).
 * @property name            Наименование фонда.
 * @property kindName        Наименование вида фонда.
 * @property balance         Баланс фонда.
 * @property virtualCoinIcon Идентификатор иконки из фонда пользователя с признаком "виртуал-койн" или
 *                           идентификатор общедоступной иконки, если в фонде доступ "для всех", в других
 *                           фондах данных такой иконки не нашлось.
 * @property highlighted     Выделенный список для плиток
 */
@Keep
data class FundViewModel(
        var id : Long = 0,
        var name : String = "",
        var kindName : String = "",
        var balance : FundValueTypeVariant = FundValueTypeVariant(),
        var virtualCoinIcon : String? = null,
        var highlighted : ArrayList<HighlightedBlock>? = null
)
