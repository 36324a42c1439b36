package ru.gardetra.sbis.design_selection_common

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.design_selection_common.controller.PreselectedData

/**
 * Поставщик элементов, выбранных до открытия экрана выбора.
 */
interface PreselectedDataProvider {

    /** Заранее выбранные элементы для экрана с конфигурацией [config]. */
    fun getPreselectedData(config: SelectionConfig): PreselectedData
}
