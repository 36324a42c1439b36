/*
 * Copies a KpiDetailsData into the header view model of the indicator screen. The class holds no
 * state.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.presentation.mappers

import javax.inject.Inject

import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.cells.KpiIndicatorHeaderItemVM
import ru.gardetra.sbis.person_decl.motivation.ui.KpiDetailsData

/**
 * Класс преобразования объектов
 */
class KpiMapper @Inject constructor() {

    /**
     * Each field is copied as is. The only renaming is color, which becomes
     * operationalIndicatorColor.
     */
    fun toKpiIndicatorHeaderItemVM(data: KpiDetailsData) = KpiIndicatorHeaderItemVM(
        label = data.label,
        value = data.value,
        markId = data.markId,
        accuracy = data.accuracy,
        plan = data.plan,
        comment = data.comment,
        percentage = data.percentage,
        operationalIndicatorColor = data.color,
        planUnitAppearanceStyleRes = data.planUnitAppearanceStyleRes,
        valueUnitAppearanceStyleRes = data.valueUnitAppearanceStyleRes,
        isMoney = data.isMoney
    )
}
