package ru.gardetra.sbis.achievements.feature.document.ui.factories

import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.Fund

/** Конфигурация ячейки фонда основной ячейки тела */
internal data class FundCellConfig(

    /** Отображаемый фонд */
    val fund: Fund?,

    /** Признак готовности выбирать фонд */
    val canSelectOtherFund: Boolean,

    /** Идентификатор справочника фондов */
    val kindId: Long
)
