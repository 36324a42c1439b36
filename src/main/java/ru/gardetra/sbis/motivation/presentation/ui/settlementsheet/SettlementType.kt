package ru.gardetra.sbis.motivation.presentation.ui.settlementsheet

import ru.gardetra.sbis.motivation.R

/**
 * Тип расчётного листка
 */
enum class SettlementType(val menuOptionName: Int, val displayedName: Int) {
    /**
     * Declaration order sets the index used by getTypeByIndexOrDefault, so reordering constants
     * changes which type a stored index selects.
     */
    TOTAL(R.string.motivation_total_settlement_menu_option_name,
            R.string.motivation_total_settlement_displayed_name),
    WITHOUT_NDFL(R.string.motivation_no_ndfl_settlement_menu_option_name,
            R.string.motivation_no_ndfl_settlement_displayed_name),
    WITH_NDFL(R.string.motivation_with_ndfl_settlement_menu_option_name,
            R.string.motivation_with_ndfl_settlement_displayed_name);

    companion object {
        private val DEFAULT_TYPE = WITHOUT_NDFL

        /** Возвращает тип листка из списка по индексу или по умолчанию, если нет в списке с таким индексом */
        fun getTypeByIndexOrDefault(index: Int): SettlementType {
            // A negative or too-large index yields WITHOUT_NDFL.
            return if (index in values().indices) values()[index] else DEFAULT_TYPE
        }
    }
}
