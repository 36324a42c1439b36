package ru.gardetra.sbis.calendar.events.business_trip.data.items

import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi

/**
 * Данные адаптеров расходов по поездке.
 *
 * @property expense основные данные для отображения расходов.
 * @property btParticipantsCount количество участников поездки.
 * @property hasHeader признак отображения заголовка таблицы.
 * @property isBoldText признак выделения текста жирным.
 *
 * @property isEditable признак разрешения редактирования.
 */
data class ExpensesAdapterItem(
    var expense: BtExpenseDtoUi,
    var btParticipantsCount: Int,
    var hasHeader: Boolean = false,
    val isBoldText: Boolean = false,
    override val isEditable: Boolean
) : BusinessTripAdapterItem
