package ru.gardetra.sbis.design.period_picker.decl

import ru.gardetra.sbis.design.period_picker.feature.SbisPeriodPickerFeatureImpl

/**
 * Создать календарь выбора периода.
 */
fun createSbisPeriodPickerFeature(): SbisPeriodPickerFeature = SbisPeriodPickerFeatureImpl()
