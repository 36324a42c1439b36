package ru.gardetra.sbis.motivation.presentation.utils

import ru.gardetra.sbis.motivation.presentation.ui.settlementsheet.SettlementType

/**
 * Событие выбора метода расчета в шторке
 */
data class SettlementTypePickedEvent(val settlementType: SettlementType)
