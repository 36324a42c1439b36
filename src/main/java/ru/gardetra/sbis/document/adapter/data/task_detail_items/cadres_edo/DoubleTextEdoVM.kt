package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

/**
 * VM для отображения вершруния записи Табель в бегунке.
 * При отоброжении титла комкается, а значение справа никогда
 */
data class DoubleTextEdoVM(
    val firstValue: TextEdoVM,
    val secondValue: TextEdoVM,
    override val config: CadresConfig = CadresConfig.NO_CONFIG,
) : CadresEdoVM() {
}
