package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

/**
 * Модель представления двух значений [DoubleTextEdoVM] в одну строку.
 */
data class TwoDoubleTextWideOneLine(
        val firstValue: DoubleTextEdoVM,
        val secondValue: DoubleTextEdoVM,
        override val config: CadresConfig = CadresConfig.NO_CONFIG

) : CadresEdoVM()
