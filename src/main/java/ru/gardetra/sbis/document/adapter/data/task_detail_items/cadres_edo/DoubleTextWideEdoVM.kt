package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

/**
 * VM для отображения вершруния записи Табель в бегунке.
 * При отоброжении тайтл в любом случае отображается целиком, а значение справа в случае переполнения срезается
 */
data class DoubleTextWideEdoVM(
    val firstValue: TextEdoVM,
    val secondValue: TextEdoVM,
    override val config: CadresConfig = CadresConfig.NO_CONFIG,
) : CadresEdoVM()
